/*
 * Auto-scales every view at rate 0.3, then centres the label vertically in the cell while keeping
 * its scaled height.
 */
package b4a.jrzvcu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cellitemfrontleftcurrent {
    public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vaule, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _lvs, int _w, int _h, float _s) throws Exception{

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_lvs);
// For _h=60 and a scaled height of 20, the top is 30-10 = 20.
_lvs.get("lblfrontleftcurrent").vw.setTop((int) (1*_h/2.0-_lvs.get("lblfrontleftcurrent").vw.getHeight()/2.0));
return;
    }
}
