/*
 * Lays out a PIN-entry screen by computing each view's left, top, width or height from the area's
 * width and height, the scale factor and the current geometry of other views. Each result is
 * written back before the next view is computed. The views are a row of four keys, two labels and
 * ten buttons. The buttons form a centre column (button2, button5, button8, button12) flanked by a
 * left column (button3, button6, button9) and a right column (button1, button4, button7). A first
 * pass centres the keys and buttons horizontally. A branch on width versus height then resizes and
 * places everything again for landscape or portrait. Because later steps read values that earlier
 * steps wrote, the blocks must keep their order.
 */
package b4a.jrzvcu.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine and declares no fields, so no state survives between calls;
 * all geometry lives on the views.
 */
public class LS_pinpad{

/**
 * Every name looked up here must be a key in views, because each lookup is dereferenced straight
 * to .vw and a missing entry throws NullPointerException. Fixed offsets such as 60, 20, 5 and 3
 * are multiplied by scale, so at scale 2 they become 120, 40, 10 and 6.
 */
public static void LS_general (BA ba, View parent, LayoutValues lv, Map preVariables, Map<String, LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
{
// Centres key1 at 60×scale left of the middle. With width 1000, scale 2 and a key width of 40, the
// centre is 500 − 120 = 380, so left = 380 − 20 = 360.
final double Vt0 = (double)(0.5d *width);
final double Vt =(double)( ((Vt0 -((double)(60.0d ) *scale)) - (double)((double)(views.get("key1").vw.getWidth() ) / (double)2.0d)) );
views.get("key1").vw.setLeft((int)(Vt));
}
;
{
// Key2 to key4 subtract key1's half-width rather than their own. With the same numbers their lefts
// are 440, 520 and 600, so the centres sit 80 apart.
final double Vt =(double)(0.5d *width) -((double)(20.0d ) *scale);
views.get("key2").vw.setLeft((int)(Vt -(double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d )));
}
;
{
final double Vt =(double)(0.5d *width) +((double)(20.0d ) *scale);
views.get("key3").vw.setLeft((int)(Vt -(double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d )));
}
;
{
final double Vt =(double)(0.5d *width) +((double)(60.0d ) *scale);
views.get("key4").vw.setLeft((int)(Vt -(double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d )));
}
;
{
// Places button3 to the left of the centred button2, with a 3×scale gap. With width 1000, both
// buttons 100 wide and scale 2: 500 − 50 − 100 − 6 = 344, so button3 ends at 444 and button2
// starts at 450.
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("button2").vw.getWidth() ) / (double)2.0d ) -(double)(views.get("button3").vw.getWidth() ) -((double)(3.0d ) *scale));
views.get("button3").vw.setLeft((int)(Vt));
}
;
{
// Centres button2 on the middle of the width; it is the anchor for the first row, so 1000 wide
// with a 100-wide button gives 450.
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("button2").vw.getWidth() ) / (double)2.0d ));
views.get("button2").vw.setLeft((int)(Vt));
}
;
{
// Button1 starts 3×scale past button2's right edge, measured from the middle: 500 + 50 + 6 = 556
// in the same example.
final int Vt =(int)((double)(0.5d *width) +(double)( (double)(views.get("button2").vw.getWidth() ) / (double)2.0d ) +((double)(3.0d ) *scale));
views.get("button1").vw.setLeft((int)(Vt));
}
;
{
// The second row repeats the three-across pattern with button5 as the centred anchor. Button6 goes
// to its left and button4 to its right.
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("button5").vw.getWidth() ) / (double)2.0d ) -(double)(views.get("button6").vw.getWidth() ) -((double)(3.0d ) *scale));
views.get("button6").vw.setLeft((int)(Vt));
}
;
{
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("button5").vw.getWidth() ) / (double)2.0d ));
views.get("button5").vw.setLeft((int)(Vt));
}
;
{
final int Vt =(int)((double)(0.5d *width) +(double)( (double)(views.get("button5").vw.getWidth() ) / (double)2.0d ) +((double)(3.0d ) *scale));
views.get("button4").vw.setLeft((int)(Vt));
}
;
{
// The third row uses button8 as the anchor, with button9 to its left and button7 to its right.
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("button8").vw.getWidth() ) / (double)2.0d ) -(double)(views.get("button9").vw.getWidth() ) -((double)(3.0d ) *scale));
views.get("button9").vw.setLeft((int)(Vt));
}
;
{
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("button8").vw.getWidth() ) / (double)2.0d ));
views.get("button8").vw.setLeft((int)(Vt));
}
;
{
final int Vt =(int)((double)(0.5d *width) +(double)( (double)(views.get("button8").vw.getWidth() ) / (double)2.0d ) +((double)(3.0d ) *scale));
views.get("button7").vw.setLeft((int)(Vt));
}
;
{
// Button12 is alone in the last row and is only centred.
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("button12").vw.getWidth() ) / (double)2.0d ));
views.get("button12").vw.setLeft((int)(Vt));
}
;
 // landscape layout; the else branch lays out portrait
 if ((double)(1.0d *width) > (double)(1.0d *height)) { 
 {
// The landscape branch first repeats the key centring from the first pass with the same formulas.
// It then adds the labels' horizontal centring and every vertical position and size.
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("label1").vw.getWidth() ) / (double)2.0d ));
views.get("label1").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("label2").vw.getWidth() ) / (double)2.0d ));
views.get("label2").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(0.5d *width) -(double)((double)(60.0d ) *scale) - (double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d ));
views.get("key1").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(0.5d *width) -(double)((double)(20.0d ) *scale) - (double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d ));
views.get("key2").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(0.5d *width) +(double)((double)(20.0d ) *scale) - (double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d ));
views.get("key3").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(0.5d *width) +(double)((double)(60.0d ) *scale) - (double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d ));
views.get("key4").vw.setLeft((int)(Vt));
}
;
 {
// The key row sits at a fifth of the height, e.g. 180 for a height of 900, and the (int) cast
// truncates any fraction.
final int Vt =(int)(0.2d *height);
views.get("key1").vw.setTop((int)(Vt));
}
;
 {
// Key2 to key4 copy key1's top so the row stays level, which needs key1's top to be set first.
final int Vt =views.get("key1").vw.getTop();
views.get("key2").vw.setTop((int)(Vt));
}
;
 {
final int Vt =views.get("key1").vw.getTop();
views.get("key3").vw.setTop((int)(Vt));
}
;
 {
final int Vt =views.get("key1").vw.getTop();
views.get("key4").vw.setTop((int)(Vt));
}
;
 {
// Both labels share one top at 5% of the height, e.g. 45 for 900, which keeps them above the key
// row at 180.
final int Vt =(int)(0.05d *height);
views.get("label1").vw.setTop((int)(Vt));
}
;
 {
final int Vt =(int)(0.05d *height);
views.get("label2").vw.setTop((int)(Vt));
}
;
 {
// The keypad's size follows the height, not the width: 0.12 × 900 = 108. Every other button copies
// this value, directly or through the centre column.
final int Vt =(int)(0.12d *height);
views.get("button2").vw.setWidth((int)(Vt));
}
;
 {
// Making button2 square must come before the horizontal centring, which reads its height.
final int Vt =views.get("button2").vw.getWidth();
views.get("button2").vw.setHeight((int)(Vt));
}
;
 {
// Centres using getHeight instead of getWidth, which gives the same result only because the
// previous step made the button square. For width 1600 that is 800 − 54 = 746.
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("button2").vw.getHeight() ) / (double)2.0d ));
views.get("button2").vw.setLeft((int)(Vt));
}
;
 {
// Centres button2 vertically on 40% of the height: 360 − 54 = 306 for a height of 900.
final int Vt =(int)((double)(0.4d *height) -(double)( (double)(views.get("button2").vw.getWidth() ) / (double)2.0d ));
views.get("button2").vw.setTop((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button5").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button5").vw.getWidth();
views.get("button5").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getLeft();
views.get("button5").vw.setLeft((int)(Vt));
}
;
 {
// Stacks button5 directly under button2 with a 5×scale gap: 306 + 108 + 10 = 424 at scale 2.
// Button8 then lands at 542 and button12 at 660.
final int Vt =(int)((double)(views.get("button2").vw.getTop() +views.get("button2").vw.getHeight() ) +((double)(5.0d ) *scale));
views.get("button5").vw.setTop((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button5").vw.getWidth() );
views.get("button8").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button8").vw.getWidth();
views.get("button8").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button5").vw.getLeft();
views.get("button8").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(views.get("button5").vw.getTop() +views.get("button5").vw.getHeight() ) +((double)(5.0d ) *scale));
views.get("button8").vw.setTop((int)(Vt));
}
;
 {
// Button12 copies button8's width, which came from button5 and, through it, from button2. The
// whole centre column therefore shares one size.
final int Vt =(int)(views.get("button8").vw.getWidth() );
views.get("button12").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button12").vw.getWidth();
views.get("button12").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button8").vw.getLeft();
views.get("button12").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(views.get("button8").vw.getTop() +views.get("button8").vw.getHeight() ) +((double)(5.0d ) *scale));
views.get("button12").vw.setTop((int)(Vt));
}
;
 {
// Each side button takes button2's width and height, and the top of the centre-column button in
// its own row, so rows stay aligned.
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button3").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button3").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getTop();
views.get("button3").vw.setTop((int)(Vt));
}
;
 
{
// The left column's left edge subtracts button2's width on the basis that the side button was just
// given that same width. Example: 746 − 108 − 10 = 628, leaving a 10 gap before 746.
final int Vt =(int)((double)(views.get("button2").vw.getLeft() -views.get("button2").vw.getWidth() ) -((double)(5.0d ) *scale));
views.get("button3").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button6").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button6").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button5").vw.getTop();
views.get("button6").vw.setTop((int)(Vt));
}
;
 
{
final int Vt =(int)((double)(views.get("button2").vw.getLeft() -views.get("button2").vw.getWidth() ) -((double)(5.0d ) *scale));
views.get("button6").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button9").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button9").vw.setHeight((int)(Vt));
}
;
 {
// Button9 aligns with the third row by copying button8's top, not button2's, so it must follow
// button8's placement.
final int Vt =views.get("button8").vw.getTop();
views.get("button9").vw.setTop((int)(Vt));
}
;
 
{
final int Vt =(int)((double)(views.get("button2").vw.getLeft() -views.get("button2").vw.getWidth() ) -((double)(5.0d ) *scale));
views.get("button9").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button1").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button1").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getTop();
views.get("button1").vw.setTop((int)(Vt));
}
;
 
{
// The right column starts 5×scale after button2's right edge: 746 + 108 + 10 = 864.
final int Vt =(int)((double)(views.get("button2").vw.getLeft() +views.get("button2").vw.getWidth() ) +((double)(5.0d ) *scale));
views.get("button1").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button4").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button4").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button5").vw.getTop();
views.get("button4").vw.setTop((int)(Vt));
}
;
 
{
final int Vt =(int)((double)(views.get("button2").vw.getLeft() +views.get("button2").vw.getWidth() ) +((double)(5.0d ) *scale));
views.get("button4").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button7").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button7").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button8").vw.getTop();
views.get("button7").vw.setTop((int)(Vt));
}
;
 
{
final int Vt =(int)((double)(views.get("button2").vw.getLeft() +views.get("button2").vw.getWidth() ) +((double)(5.0d ) *scale));
views.get("button7").vw.setLeft((int)(Vt));
}
;
 
} else { 
 {
// The portrait branch uses the same steps in the same order. Only the height fractions differ, for
// the key row, the labels and the button size.
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("label1").vw.getWidth() ) / (double)2.0d ));
views.get("label1").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("label2").vw.getWidth() ) / (double)2.0d ));
views.get("label2").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(0.5d *width) -(double)((double)(60.0d ) *scale) - (double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d ));
views.get("key1").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(0.5d *width) -(double)((double)(20.0d ) *scale) - (double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d ));
views.get("key2").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(0.5d *width) +(double)((double)(20.0d ) *scale) - (double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d ));
views.get("key3").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(0.5d *width) +(double)((double)(60.0d ) *scale) - (double)( (double)(views.get("key1").vw.getWidth() ) / (double)2.0d ));
views.get("key4").vw.setLeft((int)(Vt));
}
;
 {
// The keys drop lower in portrait, to 30% of the height, e.g. 0.3 × 1600 = 480.
final int Vt =(int)(0.3d *height);
views.get("key1").vw.setTop((int)(Vt));
}
;
 {
final int Vt =views.get("key1").vw.getTop();
views.get("key2").vw.setTop((int)(Vt));
}
;
 {
final int Vt =views.get("key1").vw.getTop();
views.get("key3").vw.setTop((int)(Vt));
}
;
 {
final int Vt =views.get("key1").vw.getTop();
views.get("key4").vw.setTop((int)(Vt));
}
;
 {
// The labels sit at 20% of the height, e.g. 320 for 1600, still above the key row at 480.
final int Vt =(int)(0.2d *height);
views.get("label1").vw.setTop((int)(Vt));
}
;
 {
final int Vt =(int)(0.2d *height);
views.get("label2").vw.setTop((int)(Vt));
}
;
 {
// Buttons use a smaller fraction of the taller height: 0.08 × 1600 = 128.
final int Vt =(int)(0.08d *height);
views.get("button2").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getWidth();
views.get("button2").vw.setHeight((int)(Vt));
}
;
 {
// This again relies on the square from the previous step. For width 900: 450 − 64 = 386.
final int Vt =(int)((double)(0.5d *width) -(double)( (double)(views.get("button2").vw.getHeight() ) / (double)2.0d ));
views.get("button2").vw.setLeft((int)(Vt));
}
;
 {
// For height 1600: 640 − 64 = 576.
final int Vt =(int)((double)(0.4d *height) -(double)( (double)(views.get("button2").vw.getWidth() ) / (double)2.0d ));
views.get("button2").vw.setTop((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button5").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button5").vw.getWidth();
views.get("button5").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getLeft();
views.get("button5").vw.setLeft((int)(Vt));
}
;
 {
// At scale 2: 576 + 128 + 10 = 714, so button8 lands at 852 and button12 at 990.
final int Vt =(int)((double)(views.get("button2").vw.getTop() +views.get("button2").vw.getHeight() ) +((double)(5.0d ) *scale));
views.get("button5").vw.setTop((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button5").vw.getWidth() );
views.get("button8").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button8").vw.getWidth();
views.get("button8").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button5").vw.getLeft();
views.get("button8").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(views.get("button5").vw.getTop() +views.get("button5").vw.getHeight() ) +((double)(5.0d ) *scale));
views.get("button8").vw.setTop((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button8").vw.getWidth() );
views.get("button12").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button12").vw.getWidth();
views.get("button12").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button8").vw.getLeft();
views.get("button12").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)((double)(views.get("button8").vw.getTop() +views.get("button8").vw.getHeight() ) +((double)(5.0d ) *scale));
views.get("button12").vw.setTop((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button3").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button3").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getTop();
views.get("button3").vw.setTop((int)(Vt));
}
;
 
{
// With the portrait numbers, 386 − 128 − 10 = 248, keeping the same 10 gap as the vertical
// spacing.
final int Vt =(int)((double)(views.get("button2").vw.getLeft() -views.get("button2").vw.getWidth() ) -((double)(5.0d ) *scale));
views.get("button3").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button6").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button6").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button5").vw.getTop();
views.get("button6").vw.setTop((int)(Vt));
}
;
 
{
final int Vt =(int)((double)(views.get("button2").vw.getLeft() -views.get("button2").vw.getWidth() ) -((double)(5.0d ) *scale));
views.get("button6").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button9").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button9").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button8").vw.getTop();
views.get("button9").vw.setTop((int)(Vt));
}
;
 
{
final int Vt =(int)((double)(views.get("button2").vw.getLeft() -views.get("button2").vw.getWidth() ) -((double)(5.0d ) *scale));
views.get("button9").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button1").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button1").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getTop();
views.get("button1").vw.setTop((int)(Vt));
}
;
 
{
// With the portrait numbers, 386 + 128 + 10 = 524.
final int Vt =(int)((double)(views.get("button2").vw.getLeft() +views.get("button2").vw.getWidth() ) +((double)(5.0d ) *scale));
views.get("button1").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button4").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button4").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button5").vw.getTop();
views.get("button4").vw.setTop((int)(Vt));
}
;
 
{
final int Vt =(int)((double)(views.get("button2").vw.getLeft() +views.get("button2").vw.getWidth() ) +((double)(5.0d ) *scale));
views.get("button4").vw.setLeft((int)(Vt));
}
;
 {
final int Vt =(int)(views.get("button2").vw.getWidth() );
views.get("button7").vw.setWidth((int)(Vt));
}
;
 {
final int Vt =views.get("button2").vw.getHeight();
views.get("button7").vw.setHeight((int)(Vt));
}
;
 {
final int Vt =views.get("button8").vw.getTop();
views.get("button7").vw.setTop((int)(Vt));
}
;
 
{
// This is the last step of either branch. Each row's top and each column's left derive only from
// button2, button5 and button8, so changing the centre column's size or gap moves the whole
// keypad.
final int Vt =(int)((double)(views.get("button2").vw.getLeft() +views.get("button2").vw.getWidth() ) +((double)(5.0d ) *scale));
views.get("button7").vw.setLeft((int)(Vt));
}
;
 };
}
}
