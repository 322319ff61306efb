/*
 * Lays out one list cell after every view is scaled at a 0.3 rate. The search button becomes a
 * square 60% of the cell height, centred vertically near the right edge, and two half-height
 * labels stack so they meet at the vertical middle.
 */
package b4a.jrzvcu.designerscripts;

import android.view.View;

public class LS_cellitemsearchbluetooth {

	public static void LS_general(anywheresoftware.b4a.BA ba, View viewObject, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int w, int h, float vh) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("btnbluetoothsearch").vw.setHeight((int)(h*0.6d));
props.get("btnbluetoothsearch").vw.setWidth(props.get("btnbluetoothsearch").vw.getHeight());
// The right inset is 2% of the width plus 20*vh. For example, with w=400, h=100 and vh=5, the
// button is 60 wide and its left is 400-60-8-100 = 232.
props.get("btnbluetoothsearch").vw.setLeft((int)(1d*w-props.get("btnbluetoothsearch").vw.getWidth()-(w*0.02d)-(vh*20d)));
props.get("btnbluetoothsearch").vw.setTop((int)(h*1d/2d-props.get("btnbluetoothsearch").vw.getHeight()/2d));
props.get("lblbluetoothline1").vw.setHeight((int)(h*1d/2d));
props.get("lblbluetoothline2").vw.setHeight((int)(h*1d/2d));
props.get("lblbluetoothline1").vw.setTop((int)(h*1d/2d-props.get("lblbluetoothline1").vw.getHeight()));
props.get("lblbluetoothline2").vw.setTop((int)(h*1d/2d));
}
}
