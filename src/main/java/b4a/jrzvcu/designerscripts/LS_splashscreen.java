/*
 * Sizes the splash image with a 1:2 width-to-height ratio at the parent's left edge, vertically
 * centred so that it overflows above and below.
 */
package b4a.jrzvcu.designerscripts;

public class LS_splashscreen {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// landscape
if (width*1.0>height*1.0) { 
// For 1920x1080 this gives 1080 wide, 2160 tall, top -540.
views.get("imagesplashscreen").vw.setHeight((int)(height*1.0*2));
views.get("imagesplashscreen").vw.setWidth((int)(height*1.0));
views.get("imagesplashscreen").vw.setTop((int)(height*0.5-views.get("imagesplashscreen").vw.getHeight()/2.0));
views.get("imagesplashscreen").vw.setLeft((int)(0));
 }else {
// Portrait uses the width instead; a square parent also lands here.
views.get("imagesplashscreen").vw.setWidth((int)(width*1.0));
views.get("imagesplashscreen").vw.setHeight((int)(width*1.0*2));
views.get("imagesplashscreen").vw.setTop((int)(height*0.5-views.get("imagesplashscreen").vw.getHeight()/2.0));
views.get("imagesplashscreen").vw.setLeft((int)(0));
 };
}
}
