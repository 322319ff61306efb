/*
 * Sizes a full-screen list, pins a label to the bottom and, depending on orientation, makes a
 * square logo 70% of the shorter side centred on the screen, with the keypad's centre at 80% of
 * the height.
 */
package b4a.jrzvcu.designerscripts;

public class LS_scanning {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

views.get("lvbtdevices").vw.setWidth((int)(width*1.0));
views.get("lvbtdevices").vw.setHeight((int)(height*1.0));
// Uses the label's scaled height, so its bottom meets the parent's bottom.
views.get("lblconnection").vw.setTop((int)(height*1.0-views.get("lblconnection").vw.getHeight()));
// landscape
if (width*1.0>height*1.0) { 
// For 1920x1080 the logo is 756 square, top 162, left 582.
views.get("imagecustlogo").vw.setHeight((int)(height*0.7));
views.get("imagecustlogo").vw.setWidth(views.get("imagecustlogo").vw.getHeight());
views.get("imagecustlogo").vw.setTop((int)(height*0.5-views.get("imagecustlogo").vw.getHeight()/2.0));
views.get("imagecustlogo").vw.setLeft((int)(width*0.5-views.get("imagecustlogo").vw.getWidth()/2.0));
views.get("numpad1").vw.setTop((int)(height*0.8-views.get("numpad1").vw.getHeight()/2.0));
 }else {
// In portrait too the keypad's vertical centre is 80% of the height.
views.get("numpad1").vw.setTop((int)(height*0.8-views.get("numpad1").vw.getHeight()/2.0));
views.get("imagecustlogo").vw.setWidth((int)(width*0.7));
views.get("imagecustlogo").vw.setHeight(views.get("imagecustlogo").vw.getWidth());
views.get("imagecustlogo").vw.setTop((int)(height*0.5-views.get("imagecustlogo").vw.getHeight()/2.0));
// A 15% left margin plus 70% width centres the logo horizontally; a square parent takes this
// branch.
views.get("imagecustlogo").vw.setLeft((int)(width*0.15));
 };
}
}
