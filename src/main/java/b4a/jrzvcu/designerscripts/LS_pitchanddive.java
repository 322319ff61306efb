/*
 * Lays out one screen after B4A's automatic scaling: a square car image near the top, a slider
 * overlapping its lower edge, two stacked buttons in the space below, and four image/panel pairs
 * just under the slider. Later sizes are read back from views set earlier, so the order of
 * statements is the order of dependencies, and every name looked up must be in the views map.
 */
package b4a.jrzvcu.designerscripts;

public class LS_pitchanddive {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map Props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // Runs first so the explicit values below overwrite the scaled ones; views not touched later keep
 // their scaled geometry.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// For 1080x1920 the full width 1080 exceeds 1056 and is clamped, giving left 12 and top 75 (7% of
// the width, not the height).
views.get("autozijkant").vw.setWidth((int)(width*1.0));
// the car image is square and never wider than 55% of the height
if (views.get("autozijkant").vw.getWidth()>height*0.55) { 
views.get("autozijkant").vw.setWidth((int)(height*0.55));
 };
views.get("autozijkant").vw.setHeight(views.get("autozijkant").vw.getWidth());
views.get("autozijkant").vw.setLeft((int)(width*0.5-views.get("autozijkant").vw.getWidth()/2.0));
views.get("autozijkant").vw.setTop((int)(width*0.07));
views.get("slidebarhorizontalpitchanddive").vw.setLeft((int)(width*0.1));
views.get("slidebarhorizontalpitchanddive").vw.setWidth((int)(width*0.8));
views.get("slidebarhorizontalpitchanddive").vw.setHeight((int)(width*0.15));
// Aligns the slider's bottom with the car's bottom; in the example its height is 162 and its top
// 969.
views.get("slidebarhorizontalpitchanddive").vw.setTop((int)(views.get("autozijkant").vw.getTop()+views.get("autozijkant").vw.getHeight()-views.get("slidebarhorizontalpitchanddive").vw.getHeight()));
views.get("btnpitchanddivecomfort").vw.setWidth((int)(width*0.7));
// Each button takes half the space below the car after an 18% reserve: (1920-75-1056-345.6)/2
// truncates to 221.
views.get("btnpitchanddivecomfort").vw.setHeight((int)((1.0*height-views.get("autozijkant").vw.getTop()-views.get("autozijkant").vw.getHeight()-0.18*height)/2.0));
views.get("btnpitchanddivecomfort").vw.setTop((int)((height-2*(views.get("btnpitchanddivecomfort").vw.getHeight())-0.02*height)));
views.get("btnpitchanddivesport").vw.setWidth((int)(width*0.7));
views.get("btnpitchanddivesport").vw.setHeight((int)((1.0*height-views.get("autozijkant").vw.getTop()-views.get("autozijkant").vw.getHeight()-0.18*height)/2.0));
// Sport ends 1% of the height above the bottom and comfort sits one button plus 1% higher, about
// 1% apart; left positions keep their scaled values.
views.get("btnpitchanddivesport").vw.setTop((int)((height-views.get("btnpitchanddivecomfort").vw.getHeight()-0.01*height)));
views.get("imageviewpithdivebarfrontright").vw.setTop((int)((views.get("slidebarhorizontalpitchanddive").vw.getTop()+views.get("slidebarhorizontalpitchanddive").vw.getHeight()+3.0*scale)));
views.get("panelpitchdivefrontright").vw.setTop((int)((views.get("slidebarhorizontalpitchanddive").vw.getTop()+views.get("slidebarhorizontalpitchanddive").vw.getHeight()+3.0*scale)));
// Left-side bars go below the front-right image plus 5*scale, right-side ones 3*scale under the
// slider; both rear rows reuse the front-right image height.
views.get("imageviewpithdivebarfrontleft").vw.setTop((int)((views.get("slidebarhorizontalpitchanddive").vw.getTop()+views.get("slidebarhorizontalpitchanddive").vw.getHeight()+views.get("imageviewpithdivebarfrontright").vw.getHeight()+5.0*scale)));
views.get("panelpitchdivefrontleft").vw.setTop((int)((views.get("slidebarhorizontalpitchanddive").vw.getTop()+views.get("slidebarhorizontalpitchanddive").vw.getHeight()+views.get("imageviewpithdivebarfrontright").vw.getHeight()+5.0*scale)));
views.get("imageviewpithdivebarrearright").vw.setTop((int)((views.get("slidebarhorizontalpitchanddive").vw.getTop()+views.get("slidebarhorizontalpitchanddive").vw.getHeight()+3.0*scale)));
views.get("panelpitchdiverearright").vw.setTop((int)((views.get("slidebarhorizontalpitchanddive").vw.getTop()+views.get("slidebarhorizontalpitchanddive").vw.getHeight()+3.0*scale)));
views.get("imageviewpithdivebarrearleft").vw.setTop((int)((views.get("slidebarhorizontalpitchanddive").vw.getTop()+views.get("slidebarhorizontalpitchanddive").vw.getHeight()+views.get("imageviewpithdivebarfrontright").vw.getHeight()+5.0*scale)));
views.get("panelpitchdiverearleft").vw.setTop((int)((views.get("slidebarhorizontalpitchanddive").vw.getTop()+views.get("slidebarhorizontalpitchanddive").vw.getHeight()+views.get("imageviewpithdivebarfrontright").vw.getHeight()+5.0*scale)));
}
}
