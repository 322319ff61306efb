/*
 * Auto-scales every view at rate 0.3, then stretches the channel current label to the cell's full
 * height _h from the top, overriding its scaled height and position.
 */
package b4a.jrzvcu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cellitemchannelcurrent {
    public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vaule, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _lvs, int _w, int _h, float _s) throws Exception{

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_lvs);
_lvs.get("lblchannelcurrent").vw.setHeight((int) (1*_h));
_lvs.get("lblchannelcurrent").vw.setTop((int) (0));
return;
    }
}
