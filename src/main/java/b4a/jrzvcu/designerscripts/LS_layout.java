/*
 * Only sets a 0.3 scale rate and hands every entry in props to scaleAll. No view gets any further
 * positioning.
 */
package b4a.jrzvcu.designerscripts;

import android.view.View;

public class LS_layout {

	public static void LS_general(anywheresoftware.b4a.BA ba, View viewObject, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int w, int h, float vh) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
}
}
