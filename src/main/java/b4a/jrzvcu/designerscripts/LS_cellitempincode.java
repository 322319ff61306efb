/*
 * Auto-scales every view at rate 0.3, then places a square pin code button near the right edge and
 * vertically centres both it and the label.
 */
package b4a.jrzvcu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cellitempincode {
    public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vaule, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _lvs, int _w, int _h, float _s) throws Exception{

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_lvs);
                                // btnpincode
_lvs.get("btnpincode").vw.setHeight((int) (0.6*_h));
// The width also uses _h, so the button stays square with side 0.6*_h.
_lvs.get("btnpincode").vw.setWidth((int) (0.6*_h));
// Leaves a gap of 2% of _w plus 20 times _s before the right edge.
_lvs.get("btnpincode").vw.setLeft((int) (1*_w-_lvs.get("btnpincode").vw.getWidth()-0.02*_w-20.0*_s));
_lvs.get("btnpincode").vw.setTop((int) (1*_h/2.0-_lvs.get("btnpincode").vw.getHeight()/2.0));
                                // lbl
_lvs.get("lblchangepincode").vw.setTop((int) (1*_h/2.0-_lvs.get("lblchangepincode").vw.getHeight()/2.0));
return;
    }
}
