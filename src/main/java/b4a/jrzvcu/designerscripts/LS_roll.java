/*
 * Lays out one screen after B4A's automatic scaling: a square car image centred near the top, a
 * slider overlapping its lower edge, two buttons stacked in the leftover height, and four
 * image/panel pairs under the slider. Each position is read back from views already set, so moving
 * a statement can change the result.
 */
package b4a.jrzvcu.designerscripts;

public class LS_roll {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // Explicit sizes follow scaleAll so they replace the scaled ones; unset properties such as the
 // buttons' left stay scaled.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// On a 720x1280 screen the width 720 is above 704, so the image becomes 704 square, left 8, top
// 50.
views.get("autovoorkant").vw.setWidth((int)(width*1.0));
// the car image is square and never wider than 55% of the height
if (views.get("autovoorkant").vw.getWidth()>height*0.55) { 
views.get("autovoorkant").vw.setWidth((int)(height*0.55));
 };
views.get("autovoorkant").vw.setHeight(views.get("autovoorkant").vw.getWidth());
views.get("autovoorkant").vw.setLeft((int)(width*0.5-views.get("autovoorkant").vw.getWidth()/2.0));
views.get("autovoorkant").vw.setTop((int)(width*0.07));
views.get("slidebarhorizontalroll").vw.setLeft((int)(width*0.1));
views.get("slidebarhorizontalroll").vw.setWidth((int)(width*0.8));
views.get("slidebarhorizontalroll").vw.setHeight((int)(width*0.15));
// Slider height is 108 (15% of the width); its top 50+704-108 = 646 puts its bottom on the image's
// bottom.
views.get("slidebarhorizontalroll").vw.setTop((int)(views.get("autovoorkant").vw.getTop()+views.get("autovoorkant").vw.getHeight()-views.get("slidebarhorizontalroll").vw.getHeight()));
views.get("btnrollcomfort").vw.setWidth((int)(width*0.7));
// Half of the height left after the image and an 18% reserve: (1280-50-704-230.4)/2 = 147.8,
// truncated to 147.
views.get("btnrollcomfort").vw.setHeight((int)((1.0*height-views.get("autovoorkant").vw.getTop()-views.get("autovoorkant").vw.getHeight()-0.18*height)/2.0));
views.get("btnrollcomfort").vw.setTop((int)((height-2*(views.get("btnrollcomfort").vw.getHeight())-0.02*height)));
views.get("btnrollsport").vw.setWidth((int)(width*0.7));
views.get("btnrollsport").vw.setHeight((int)((1.0*height-views.get("autovoorkant").vw.getTop()-views.get("autovoorkant").vw.getHeight()-0.18*height)/2.0));
// Sport's bottom is 1% of the height above the screen bottom; comfort sits two button heights plus
// 2% up, so about 1% separates them.
views.get("btnrollsport").vw.setTop((int)((height-views.get("btnrollsport").vw.getHeight()-0.01*height)));
views.get("imageviewrollbarfrontright").vw.setTop((int)((views.get("slidebarhorizontalroll").vw.getTop()+views.get("slidebarhorizontalroll").vw.getHeight()+3.0*scale)));
views.get("panelrollfrontright").vw.setTop((int)((views.get("slidebarhorizontalroll").vw.getTop()+views.get("slidebarhorizontalroll").vw.getHeight()+3.0*scale)));
// Left-hand rows sit below the front-right image plus 5*scale, the right-hand ones 3*scale under
// the slider; the rear-left row also uses the front-right height.
views.get("imageviewrollbarfrontleft").vw.setTop((int)((views.get("slidebarhorizontalroll").vw.getTop()+views.get("slidebarhorizontalroll").vw.getHeight()+views.get("imageviewrollbarfrontright").vw.getHeight()+5.0*scale)));
views.get("panelrollfrontleft").vw.setTop((int)((views.get("slidebarhorizontalroll").vw.getTop()+views.get("slidebarhorizontalroll").vw.getHeight()+views.get("imageviewrollbarfrontright").vw.getHeight()+5.0*scale)));
views.get("imageviewrollbarrearright").vw.setTop((int)((views.get("slidebarhorizontalroll").vw.getTop()+views.get("slidebarhorizontalroll").vw.getHeight()+3.0*scale)));
views.get("panelrollrearright").vw.setTop((int)((views.get("slidebarhorizontalroll").vw.getTop()+views.get("slidebarhorizontalroll").vw.getHeight()+3.0*scale)));
views.get("imageviewrollbarrearleft").vw.setTop((int)((views.get("slidebarhorizontalroll").vw.getTop()+views.get("slidebarhorizontalroll").vw.getHeight()+views.get("imageviewrollbarfrontright").vw.getHeight()+5.0*scale)));
views.get("panelrollrearleft").vw.setTop((int)((views.get("slidebarhorizontalroll").vw.getTop()+views.get("slidebarhorizontalroll").vw.getHeight()+views.get("imageviewrollbarfrontright").vw.getHeight()+5.0*scale)));
}
}
