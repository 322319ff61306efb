// Stand-in for the B4A runtime's LayoutValues (not served by any registry): LoadLayout returns it
// and hands it to the designer scripts, which read nothing from it.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
