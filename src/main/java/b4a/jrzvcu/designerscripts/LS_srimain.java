/*
 * Lays out one screen by scaling every view, then sizing and placing named views as fractions of
 * the given width and height. The logo is centred, the side view is a square centred below it, a
 * status label is pinned to the bottom, and two panels share one rectangle. Steps run in order
 * because later sizes read earlier ones.
 */
package b4a.jrzvcu.designerscripts;

public class LS_srimain{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues _lv
,final java.util.Map _pc
,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views 
,int _width
,int _height
,float _scale) throws Exception{
// The scale rate must be set before scaleAll so the scaling uses it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("imageviewlogo").vw.setWidth((int)((0.15d)*_width));
 // Copying the width makes the logo square.
 _views.get("imageviewlogo").vw.setHeight(_views.get("imageviewlogo").vw.getWidth());
 _views.get("imageviewlogo").vw.setLeft((int)((0.5d)*_width-(_views.get("imageviewlogo").vw.getWidth()/2d)));
 _views.get("tabstrip1").vw.setTop(_views.get("imageviewlogo").vw.getHeight());
 _views.get("lblconnectionstatus").vw.setHeight((int)((30d)*_scale));
 // Pins the label to the bottom edge: with height 800 and scale 2, the label is 60 high at top
 // 740.
 _views.get("lblconnectionstatus").vw.setTop((int)((_height)*1d-_views.get("lblconnectionstatus").vw.getHeight()));
 _views.get("autozijkant").vw.setWidth((int)((1d)*_width));
 //Limit the side view to 55% of the layout height
 if (_views.get("autozijkant").vw.getWidth()>(_height)*0.55d) {
 _views.get("autozijkant").vw.setWidth((int)((_height)*0.55d));
 }
 // Height follows the possibly clamped width, so the side view stays square.
 _views.get("autozijkant").vw.setHeight(_views.get("autozijkant").vw.getWidth());
 _views.get("autozijkant").vw.setLeft((int)((0.5d)*_width-(_views.get("autozijkant").vw.getWidth()/2d)));
 _views.get("autozijkant").vw.setTop((int)((0.07d)*_width+_views.get("imageviewlogo").vw.getHeight()+50d*_scale));
 _views.get("panelseekbarpitch").vw.setLeft((int)((0.1d)*_width));
 _views.get("panelseekbarpitch").vw.setWidth((int)((0.8d)*_width));
 _views.get("panelseekbarpitch").vw.setHeight((int)((_width)*0.25d));
 // Aligns the panel's bottom edge with the side view's bottom, so the panel overlaps the square's
 // lower part.
 _views.get("panelseekbarpitch").vw.setTop((int)(_views.get("autozijkant").vw.getTop()+_views.get("autozijkant").vw.getHeight()-_views.get("panelseekbarpitch").vw.getHeight()));
 //The roll panel takes the same position and size as the pitch panel
 _views.get("panelseekbarroll").vw.setWidth(_views.get("panelseekbarpitch").vw.getWidth());
 _views.get("panelseekbarroll").vw.setLeft(_views.get("panelseekbarpitch").vw.getLeft());
 _views.get("panelseekbarroll").vw.setHeight(_views.get("panelseekbarpitch").vw.getHeight());
 _views.get("panelseekbarroll").vw.setTop(_views.get("panelseekbarpitch").vw.getTop());
}
}
