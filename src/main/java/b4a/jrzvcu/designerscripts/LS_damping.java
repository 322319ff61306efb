/*
 * Builds the damping screen around a square car image sized from the width but capped at 55% of
 * the height. Two sliders take the image's top and height and sit at either side. Comfort and
 * sport buttons share the space left below the image. Bar images and panels are then stacked under
 * the sliders, so the image must be placed before everything else reads its position.
 */
package b4a.jrzvcu.designerscripts;

import android.view.View;

public class LS_damping {

	public static void LS_general(anywheresoftware.b4a.BA ba, View viewObject, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int w, int h, float vh) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// Starts at full width, and the check below shrinks it when that would exceed 55% of the height.
props.get("autozijkant").vw.setWidth((int)(1d*w));
//limit the width to 55% of the height
if (props.get("autozijkant").vw.getWidth() > (h*0.55d)) //check if width is allowed
{
props.get("autozijkant").vw.setWidth((int)(h*0.55d));}
// The height copies the final width, so the image stays square whichever value won.
props.get("autozijkant").vw.setHeight(props.get("autozijkant").vw.getWidth());
//place center top of dialog
props.get("autozijkant").vw.setLeft((int)(w*0.5d-props.get("autozijkant").vw.getWidth()/2d));
// The top is 7% of the width, not the height.
props.get("autozijkant").vw.setTop((int)(w*0.07d));
props.get("slidebarverticaldampfront").vw.setTop(props.get("autozijkant").vw.getTop());
props.get("slidebarverticaldampfront").vw.setWidth((int)(w*0.15d));
props.get("slidebarverticaldampfront").vw.setHeight(props.get("autozijkant").vw.getHeight());
// The left equals the slider's own width, so there is a gap one slider-width wide at the left
// edge.
props.get("slidebarverticaldampfront").vw.setLeft((int)(0d+props.get("slidebarverticaldampfront").vw.getWidth()));
//sliding bar verical front

props.get("slidebarverticaldamprear").vw.setTop(props.get("autozijkant").vw.getTop());
props.get("slidebarverticaldamprear").vw.setWidth((int)(w*0.15d));
props.get("slidebarverticaldamprear").vw.setHeight(props.get("autozijkant").vw.getHeight());
// The right edge lands at 85% of the width, mirroring the front slider's one-width inset on the
// left.
props.get("slidebarverticaldamprear").vw.setLeft((int)(w*0.85d-props.get("slidebarverticaldamprear").vw.getWidth()));
//sliding bar verical rear

props.get("btncomfort").vw.setWidth((int)(w*0.7d));
// Each button gets half of the height below the image, after 18% of h is held back. With w=300 and
// h=600, the image is 300 square at top 21, so the height is (600-21-300-108)/2 = 85.
props.get("btncomfort").vw.setHeight((int)((1d*h-props.get("autozijkant").vw.getTop()-props.get("autozijkant").vw.getHeight()-(h*0.18d))/2d));
	//comfort button size
props.get("btncomfort").vw.setTop((int)(1d*h-props.get("btncomfort").vw.getHeight()*2d-(h*0.02d)));
	//comfort button placing
props.get("btnsport").vw.setWidth((int)(w*0.7d));
// Comfort's top is h-2*85-12 = 418 and sport's top is h-85-6 = 509. This leaves a 1%-of-h gap
// between the buttons and 1% under sport.
props.get("btnsport").vw.setHeight((int)((1d*h-props.get("autozijkant").vw.getTop()-props.get("autozijkant").vw.getHeight()-(h*0.18d))/2d));
	//sport button size
props.get("btnsport").vw.setTop((int)(1d*h-props.get("btncomfort").vw.getHeight()-(h*0.01d)));
	//sport button placing

//sliding bar vertical front
props.get("imageviewdampingbarfrontright").vw.setTop((int)(props.get("slidebarverticaldampfront").vw.getTop()+props.get("slidebarverticaldampfront").vw.getHeight()+3d*vh));
// Bars and panels in the first row start 3*vh under the front slider's bottom edge.
props.get("paneldampingfrontright").vw.setTop((int)(props.get("slidebarverticaldampfront").vw.getTop()+props.get("slidebarverticaldampfront").vw.getHeight()+3d*vh));
//collor of bar of vertical front
props.get("imageviewdampingbarfrontleft").vw.setTop((int)(props.get("slidebarverticaldampfront").vw.getTop()+props.get("slidebarverticaldampfront").vw.getHeight()+props.get("imageviewdampingbarfrontright").vw.getHeight()+5d*vh));
// The second row is offset by the front-right image's height plus 5*vh, which leaves 2*vh between
// the rows.
props.get("paneldampingfrontleft").vw.setTop((int)(props.get("slidebarverticaldampfront").vw.getTop()+props.get("slidebarverticaldampfront").vw.getHeight()+props.get("imageviewdampingbarfrontright").vw.getHeight()+5d*vh));

//sliding bar vertical rear
props.get("imageviewdampingbarrearright").vw.setTop((int)(props.get("slidebarverticaldampfront").vw.getTop()+props.get("slidebarverticaldampfront").vw.getHeight()+3d*vh));
// The rear rows read the front slider's top and height. Both sliders were given the same top and
// height above, so rear rows line up with front rows.
props.get("paneldampingrearright").vw.setTop((int)(props.get("slidebarverticaldampfront").vw.getTop()+props.get("slidebarverticaldampfront").vw.getHeight()+3d*vh));
//collor of bar of vertical rear
props.get("imageviewdampingbarrearleft").vw.setTop((int)(props.get("slidebarverticaldampfront").vw.getTop()+props.get("slidebarverticaldampfront").vw.getHeight()+props.get("imageviewdampingbarfrontright").vw.getHeight()+5d*vh));
props.get("paneldampingrearleft").vw.setTop((int)(props.get("slidebarverticaldampfront").vw.getTop()+props.get("slidebarverticaldampfront").vw.getHeight()+props.get("imageviewdampingbarfrontright").vw.getHeight()+5d*vh));

}
}
