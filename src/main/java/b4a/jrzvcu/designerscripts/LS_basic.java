/*
 * Lays out three equal buttons stacked against the right edge and four damper images in a
 * two-by-two grid at the top left, all sized as fractions of the parent width _w and height _h.
 * The comfort button is placed first, and the other two buttons are placed from it. The damper
 * heights depend on the default button's top, so the blocks must run in this order.
 */
package b4a.jrzvcu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_basic {
    public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _parent, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vaule, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _lvs, int _w, int _h, float _s) throws Exception{

// Auto-scales all views at rate 0.3 first, so every size and position set below overrides the
// scaled value.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(_lvs);
                                // btnbasiccomfort
_lvs.get("btnbasiccomfort").vw.setWidth((int) (0.6*_w));
_lvs.get("btnbasiccomfort").vw.setHeight((int) (0.15*_h));
// Anchors the stack from the bottom: for _h=1000 the height is 150 and top = 1000 - (150+40)*2 =
// 620.
_lvs.get("btnbasiccomfort").vw.setTop((int) (1*_h-(_lvs.get("btnbasiccomfort").vw.getHeight()+0.04*_h)*2));
_lvs.get("btnbasiccomfort").vw.setLeft((int) (1*_w-_lvs.get("btnbasiccomfort").vw.getWidth()));
                                // btnbasicsport
_lvs.get("btnbasicsport").vw.setWidth((int) (0.6*_w));
_lvs.get("btnbasicsport").vw.setHeight((int) (0.15*_h));
// Sits 1% of _h below comfort: 620+150+10 = 780 for _h=1000.
_lvs.get("btnbasicsport").vw.setTop((int) (_lvs.get("btnbasiccomfort").vw.getTop()+_lvs.get("btnbasiccomfort").vw.getHeight()+0.01*_h));
_lvs.get("btnbasicsport").vw.setLeft((int) (1*_w-_lvs.get("btnbasicsport").vw.getWidth()));
                                // btnbasicdefault
_lvs.get("btnbasicdefault").vw.setWidth((int) (0.6*_w));
_lvs.get("btnbasicdefault").vw.setHeight((int) (0.15*_h));
// Sits 1% of _h above comfort: 620-150-10 = 460 for _h=1000.
_lvs.get("btnbasicdefault").vw.setTop((int) (_lvs.get("btnbasiccomfort").vw.getTop()-_lvs.get("btnbasiccomfort").vw.getHeight()-0.01*_h));
_lvs.get("btnbasicdefault").vw.setLeft((int) (1*_w-_lvs.get("btnbasicdefault").vw.getWidth()));
                                // viewDemper
                                // damper images keep a height to width ratio of 5.375
_lvs.get("imageviewdemperfrontleft").vw.setWidth((int) (_lvs.get("imageviewdemperfrontleft").vw.getHeight()/5.375));
_lvs.get("imageviewdemperfrontright").vw.setWidth((int) (_lvs.get("imageviewdemperfrontright").vw.getHeight()/5.375));
_lvs.get("imageviewdemperrearleft").vw.setWidth((int) (_lvs.get("imageviewdemperrearleft").vw.getHeight()/5.375));
_lvs.get("imageviewdemperrearright").vw.setWidth((int) (_lvs.get("imageviewdemperrearright").vw.getHeight()/5.375));
_lvs.get("imageviewdemperfrontleft").vw.setTop((int) (0.02*_h));
_lvs.get("imageviewdemperfrontleft").vw.setLeft((int) (_w*0.05));
// Half the distance between the default button's top and 80% of _h: (800-460)/2 = 170 for _h=1000,
// so a lower default top gives shorter dampers.
_lvs.get("imageviewdemperfrontleft").vw.setHeight((int) ((_h*0.8-_lvs.get("btnbasicdefault").vw.getTop())/2));
_lvs.get("imageviewdemperfrontright").vw.setTop((int) (0.02*_h));
// The right column starts four of its own widths from the parent's left edge.
_lvs.get("imageviewdemperfrontright").vw.setLeft((int) (_lvs.get("imageviewdemperfrontright").vw.getWidth()*4));
_lvs.get("imageviewdemperfrontright").vw.setHeight((int) ((_h*0.8-_lvs.get("btnbasicdefault").vw.getTop())/2));
// The rear row starts 3% of _h below the front-left image, read after that image's height was set:
// 20+170+30 = 220 for _h=1000.
_lvs.get("imageviewdemperrearleft").vw.setTop((int) (_lvs.get("imageviewdemperfrontleft").vw.getTop()+_lvs.get("imageviewdemperfrontleft").vw.getHeight()+0.03*_h));
_lvs.get("imageviewdemperrearleft").vw.setLeft((int) (_w*0.05));
_lvs.get("imageviewdemperrearleft").vw.setHeight((int) ((_h*0.8-_lvs.get("btnbasicdefault").vw.getTop())/2));
_lvs.get("imageviewdemperrearright").vw.setTop((int) (_lvs.get("imageviewdemperfrontleft").vw.getTop()+_lvs.get("imageviewdemperfrontleft").vw.getHeight()+0.03*_h));
_lvs.get("imageviewdemperrearright").vw.setLeft((int) (_lvs.get("imageviewdemperfrontright").vw.getWidth()*4));
_lvs.get("imageviewdemperrearright").vw.setHeight((int) ((_h*0.8-_lvs.get("btnbasicdefault").vw.getTop())/2));
return;
    }
}
