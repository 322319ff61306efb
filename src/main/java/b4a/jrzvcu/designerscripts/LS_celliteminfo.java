/*
 * Auto-scales every view at rate 0.3, then gives two labels a third of the cell height each and
 * stacks them in the upper two thirds.
 */
package b4a.jrzvcu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_celliteminfo {
    public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vaule, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _lvs, int _w, int _h, float _s) throws Exception{

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_lvs);
// 1*_h/3 is integer division, so _h=100 gives 33.
_lvs.get("lblappversion").vw.setHeight((int) (1*_h/3));
_lvs.get("lblhardwareversion").vw.setHeight((int) (1*_h/3));
// 100.0/3 - 33 = 0.33, which truncates to 0, so this label sits at the top.
_lvs.get("lblappversion").vw.setTop((int) (1.0*_h/3-_lvs.get("lblappversion").vw.getHeight()));
_lvs.get("lblhardwareversion").vw.setTop((int) (1*_h/3));
return;
    }
}
