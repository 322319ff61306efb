/*
 * Positions a numeric keypad in two passes. The first pass is horizontal: it centres a title
 * label, places an X/V pair meeting at the middle, and sets rows of three keys around each row's
 * middle key. The second pass is vertical: each row starts at the bottom of the row above, and
 * label1's top is anchored at half the height minus 185*vh. Both orientation branches run the same
 * steps, except that portrait also moves button10 under button12 after button12 is placed.
 */
package b4a.jrzvcu.designerscripts;

import android.view.View;

public class LS_numpad {

	public static void LS_general(anywheresoftware.b4a.BA ba, View viewObject, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int w, int h, float vh) throws Exception {
 // No scaleAll call follows, so the widths and heights read below are the ones the views already
 // have.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
props.get("label1").vw.setLeft((int)(w*0.5d-props.get("label1").vw.getWidth()/2d));
// btnx ends and btnv begins exactly at the centre line.
props.get("btnx").vw.setLeft((int)(w*0.5d-props.get("btnx").vw.getWidth()));
props.get("btnv").vw.setLeft((int)(w*0.5d));

// Each row is centred on its middle key, with the third key on the left and the first on the
// right. With w=400 and 80-wide keys, button3, button2 and button1 get lefts of 120, 160 and 240.
props.get("button3").vw.setLeft((int)(w*0.5d-props.get("button2").vw.getWidth()/2d-props.get("button3").vw.getWidth()));
props.get("button2").vw.setLeft((int)(w*0.5d-props.get("button2").vw.getWidth()/2d));
props.get("button1").vw.setLeft((int)(w*0.5d+props.get("button2").vw.getWidth()/2d));

props.get("button6").vw.setLeft((int)(w*0.5d-props.get("button5").vw.getWidth()/2d-props.get("button6").vw.getWidth()));
props.get("button5").vw.setLeft((int)(w*0.5d-props.get("button5").vw.getWidth()/2d));
props.get("button4").vw.setLeft((int)(w*0.5d+props.get("button5").vw.getWidth()/2d));

props.get("button9").vw.setLeft((int)(w*0.5d-props.get("button8").vw.getWidth()/2d-props.get("button9").vw.getWidth()));
props.get("button8").vw.setLeft((int)(w*0.5d-props.get("button8").vw.getWidth()/2d));
props.get("button7").vw.setLeft((int)(w*0.5d+props.get("button8").vw.getWidth()/2d));

// The bottom-left key is offset by button8's half width and btndecimal's full width.
props.get("button12").vw.setLeft((int)(w*0.5d-props.get("button8").vw.getWidth()/2d-props.get("btndecimal").vw.getWidth()));
props.get("button10").vw.setLeft(props.get("button12").vw.getLeft());
// This reads button12's top before either branch has moved it. Only the portrait branch recomputes
// button10 once button12 is placed.
props.get("button10").vw.setTop(props.get("button12").vw.getTop()+props.get("button12").vw.getHeight());
props.get("btndecimal").vw.setLeft((int)(w*0.5d-props.get("btndecimal").vw.getWidth()/2d));
// btndel is offset by its own half width, so it meets btndecimal only when the two keys are
// equally wide.
props.get("btndel").vw.setLeft((int)(w*0.5d+props.get("btndel").vw.getWidth()/2d));
// Landscape is taken only when the width is strictly greater than the height, so a square area
// counts as portrait.
if(1d*w > 1.0d*h){
 //ORIENTATION: LANDSCAPE
props.get("label1").vw.setTop((int)(h*0.5d-370d*vh/2d));
// label1's top is half the height minus 185*vh, which centres a 370*vh block. The X and V buttons
// sit directly under it.
props.get("btnx").vw.setTop(props.get("label1").vw.getTop()+props.get("label1").vw.getHeight());
props.get("btnv").vw.setTop(props.get("label1").vw.getTop()+props.get("label1").vw.getHeight());

// Each row's top is the previous row's top plus its height, so rows touch with no gaps. The other
// keys copy the first key's top.
props.get("button3").vw.setTop(props.get("btnv").vw.getTop()+props.get("btnv").vw.getHeight());
props.get("button2").vw.setTop(props.get("button3").vw.getTop());
props.get("button1").vw.setTop(props.get("button3").vw.getTop());

props.get("button6").vw.setTop(props.get("button3").vw.getTop()+props.get("button3").vw.getHeight());
props.get("button4").vw.setTop(props.get("button6").vw.getTop());
props.get("button5").vw.setTop(props.get("button6").vw.getTop());

props.get("button9").vw.setTop(props.get("button6").vw.getTop()+props.get("button6").vw.getHeight());
props.get("button7").vw.setTop(props.get("button9").vw.getTop());
props.get("button8").vw.setTop(props.get("button9").vw.getTop());

// The bottom row sits under the 7-8-9 row, and button10 keeps the top set before this branch.
props.get("button12").vw.setTop(props.get("button9").vw.getTop()+props.get("button9").vw.getHeight());
props.get("btndecimal").vw.setTop(props.get("button12").vw.getTop());
props.get("btndel").vw.setTop(props.get("button12").vw.getTop());
}else{
 //ORIENTATION: PORTRAIT
props.get("label1").vw.setTop((int)(h*0.5d-370d*vh/2d));
// Identical to the landscape steps up to the bottom row.
props.get("btnx").vw.setTop(props.get("label1").vw.getTop()+props.get("label1").vw.getHeight());
props.get("btnv").vw.setTop(props.get("label1").vw.getTop()+props.get("label1").vw.getHeight());

props.get("button3").vw.setTop(props.get("btnv").vw.getTop()+props.get("btnv").vw.getHeight());
props.get("button2").vw.setTop(props.get("button3").vw.getTop());
props.get("button1").vw.setTop(props.get("button3").vw.getTop());

props.get("button6").vw.setTop(props.get("button3").vw.getTop()+props.get("button3").vw.getHeight());
props.get("button4").vw.setTop(props.get("button6").vw.getTop());
props.get("button5").vw.setTop(props.get("button6").vw.getTop());

props.get("button9").vw.setTop(props.get("button6").vw.getTop()+props.get("button6").vw.getHeight());
props.get("button7").vw.setTop(props.get("button9").vw.getTop());
props.get("button8").vw.setTop(props.get("button9").vw.getTop());

props.get("button12").vw.setTop(props.get("button9").vw.getTop()+props.get("button9").vw.getHeight());
// button10 is placed after button12 has its final top, which adds one more row below.
props.get("button10").vw.setTop(props.get("button12").vw.getTop()+props.get("button12").vw.getHeight());
props.get("btndecimal").vw.setTop(props.get("button12").vw.getTop());
props.get("btndel").vw.setTop(props.get("button12").vw.getTop());}
}
}
