// Stand-in for the B4A runtime's LayoutValues (not served by any registry): the screen a layout
// was loaded for.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;
}
