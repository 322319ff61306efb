/*
 * Sizes a square gauge view and four damper images in a two-row grid inside a cell of width _w and
 * height _h, after auto-scaling every view at rate 0.3. The damper heights are a fixed 40% of _h
 * rather than depending on any button.
 */
package b4a.jrzvcu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_cellitemlevelsensor {
    public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vaule, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _lvs, int _w, int _h, float _s) throws Exception{

LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_lvs);
_lvs.get("acclevelsensor").vw.setWidth((int) (0.5*_w));
// The height copies the width just set, so the gauge is a square of side 0.5*_w, and its top stays
// as scaled.
_lvs.get("acclevelsensor").vw.setHeight(_lvs.get("acclevelsensor").vw.getWidth());
_lvs.get("acclevelsensor").vw.setLeft((int) (0.4*_w));
                                // damper images keep a height to width ratio of 5.375
_lvs.get("imageviewdemperfrontleftlevel").vw.setWidth((int) (_lvs.get("imageviewdemperfrontleftlevel").vw.getHeight()/5.375));
_lvs.get("imageviewdemperfrontrightlevel").vw.setWidth((int) (_lvs.get("imageviewdemperfrontrightlevel").vw.getHeight()/5.375));
_lvs.get("imageviewdemperrearleftlevel").vw.setWidth((int) (_lvs.get("imageviewdemperrearleftlevel").vw.getHeight()/5.375));
_lvs.get("imageviewdemperrearrightlevel").vw.setWidth((int) (_lvs.get("imageviewdemperrearrightlevel").vw.getHeight()/5.375));
_lvs.get("imageviewdemperfrontleftlevel").vw.setTop((int) (0.02*_h));
_lvs.get("imageviewdemperfrontleftlevel").vw.setLeft((int) (_w*0.01));
_lvs.get("imageviewdemperfrontleftlevel").vw.setHeight((int) (0.4*_h));
_lvs.get("imageviewdemperfrontrightlevel").vw.setTop((int) (0.02*_h));
// The right column starts four of its own widths from the left edge.
_lvs.get("imageviewdemperfrontrightlevel").vw.setLeft((int) (_lvs.get("imageviewdemperfrontrightlevel").vw.getWidth()*4));
_lvs.get("imageviewdemperfrontrightlevel").vw.setHeight((int) (0.4*_h));
// The rear row top is 0.02*_h + 0.4*_h + 0.03*_h, which for _h=1000 is 20+400+30 = 450. The grid
// therefore ends at 850.
_lvs.get("imageviewdemperrearleftlevel").vw.setTop((int) (_lvs.get("imageviewdemperfrontleftlevel").vw.getTop()+_lvs.get("imageviewdemperfrontleftlevel").vw.getHeight()+0.03*_h));
_lvs.get("imageviewdemperrearleftlevel").vw.setLeft((int) (_w*0.01));
_lvs.get("imageviewdemperrearleftlevel").vw.setHeight((int) (0.4*_h));
_lvs.get("imageviewdemperrearrightlevel").vw.setTop((int) (_lvs.get("imageviewdemperfrontleftlevel").vw.getTop()+_lvs.get("imageviewdemperfrontleftlevel").vw.getHeight()+0.03*_h));
_lvs.get("imageviewdemperrearrightlevel").vw.setLeft((int) (_lvs.get("imageviewdemperrearrightlevel").vw.getWidth()*4));
_lvs.get("imageviewdemperrearrightlevel").vw.setHeight((int) (0.4*_h));
return;
    }
}
