/*
 * Auto-scales every view at rate 0.3, then places a square calibration button near the right edge
 * and stretches the label to the full cell height.
 */
package b4a.jrzvcu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cellitemexternalsensors {
    public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vaule, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _lvs, int _w, int _h, float _s) throws Exception{

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_lvs);
                                // btnCal
_lvs.get("btncalexternalsensors").vw.setHeight((int) (0.3*_h));
// The width also uses _h, so the button stays square with side 0.3*_h.
_lvs.get("btncalexternalsensors").vw.setWidth((int) (0.3*_h));
// Leaves a gap of 2% of _w plus 20 times _s before the right edge.
_lvs.get("btncalexternalsensors").vw.setLeft((int) (1*_w-_lvs.get("btncalexternalsensors").vw.getWidth()-0.02*_w-20.0*_s));
// Centres the button vertically: for _h=100 the side is 30 and the top is 50-15 = 35.
_lvs.get("btncalexternalsensors").vw.setTop((int) (1*_h/2.0-_lvs.get("btncalexternalsensors").vw.getHeight()/2.0));
                                // lbl
_lvs.get("lblexternalsensors").vw.setHeight((int) (1*_h));
_lvs.get("lblexternalsensors").vw.setTop((int) (0));
return;
    }
}
