/*
 * Auto-scales every view at rate 0.3, then makes the label fill the full cell height _h starting
 * at the top edge.
 */
package b4a.jrzvcu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cellitemgeneral {
    public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vaule, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _lvs, int _w, int _h, float _s) throws Exception{

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_lvs);
_lvs.get("lblgeneral").vw.setHeight((int) (1*_h));
_lvs.get("lblgeneral").vw.setTop((int) (0));
return;
    }
}
