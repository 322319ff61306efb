/*
 * Only sets the framework's scale rate to 0.3 and passes every entry in props to scaleAll. No view
 * is then moved or resized by hand.
 */
package b4a.jrzvcu.designerscripts;

import android.view.View;

public class LS_changepin {

	public static void LS_general(anywheresoftware.b4a.BA ba, View viewObject, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int w, int h, float vh) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
}
}
