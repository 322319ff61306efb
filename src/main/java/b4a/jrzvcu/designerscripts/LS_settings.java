/*
 * Stretches the settings list to nearly full width and 90% of the height after B4A's scaling,
 * leaving its left as scaled.
 */
package b4a.jrzvcu.designerscripts;

public class LS_settings {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("lvsettings").vw.setWidth((int)(width*1.0-20.0*scale));
views.get("lvsettings").vw.setHeight((int)(height*0.9));
// A negative top of 4*scale moves the list slightly above the parent's top edge.
views.get("lvsettings").vw.setTop((int)(0.0-scale*4.0));
}
}
