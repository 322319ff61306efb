/*
 * Only applies auto-scaling at rate 0.3 to every view in _lvs. No view gets an explicit size or
 * position afterwards.
 */
package b4a.jrzvcu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cellitemheader {
    public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vaule, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _lvs, int _w, int _h, float _s) throws Exception{

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_lvs);
return;
    }
}
