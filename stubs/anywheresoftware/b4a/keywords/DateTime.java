// Stand-in for the B4A runtime's DateTime keyword (not served by any registry).
package anywheresoftware.b4a.keywords;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
