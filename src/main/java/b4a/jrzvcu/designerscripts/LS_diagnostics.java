/*
 * Scales every view at a 0.3 rate, then gives the diagnostics list a negative top. This lifts it
 * 4*vh above its parent's top edge.
 */
package b4a.jrzvcu.designerscripts;

import android.view.View;

public class LS_diagnostics {

	public static void LS_general(anywheresoftware.b4a.BA ba, View viewObject, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int w, int h, float vh) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("lvdiagnostics").vw.setTop((int)(0d-4d*vh));
}
}
