/*
 * Picks a text size that fits a pixel limit by starting at size 200 and stepping down until a
 * measurement fits. One routine measures a temporary label's wrapped height inside the activity.
 * The other two draw nothing and measure a single string on a canvas bound to the activity: bold
 * typeface for height, default typeface for width. The routines share no state, so they can be
 * called in any order.
 */
package b4a.jrzvcu;

import anywheresoftware.b4a.BA;

public class genericfunc {
	private static genericfunc mostCurrent = new genericfunc();
    /**
     * Callers must use the static routines; asking for an instance object always throws.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	 public anywheresoftware.b4a.keywords.Common __c = null;
	public b4a.example.dateutils _dateutils = null;
	public b4a.jrzvcu.main _main = null;
	public b4a.jrzvcu.starter _starter = null;
	public b4a.jrzvcu.sriapp _sriapp = null;
	public b4a.jrzvcu.settingsfunc _settingsfunc = null;
	public b4a.jrzvcu.statemanager _statemanager = null;
	public b4a.jrzvcu.bluetooth _bluetooth = null;
	public b4a.jrzvcu.serial _serial = null;
	public b4a.jrzvcu.notificationbar _notificationbar = null;
	public b4a.jrzvcu.btscanning _btscanning = null;
	public b4a.jrzvcu.changepin _changepin = null;
	public b4a.jrzvcu.xuiviewsutils _xuiviewsutils = null;
/**
 * The label spans the full activity width, so the measured height includes wrapping at that width;
 * its initial 1% height is replaced on the first pass. Returns the first size whose height is at
 * most the limit, e.g. a limit of 40 stops at the largest size measuring 40 pixels or less.
 */
public static int  _getfontsize(anywheresoftware.b4a.BA _ba,int _desiredheight,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.StringUtils _stu = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_stu = new anywheresoftware.b4a.objects.StringUtils();
_act.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),_ba));
_lbl.setText(BA.ObjectToCharSequence("I'M A NONSENSE TEXT"));
_lbl.setTextSize((float) (200));
// Shrink the text one step at a time until its measured height fits
while (true) {
_lbl.setHeight(_stu.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
if (_lbl.getHeight()<=_desiredheight) { 
break;};
_lbl.setTextSize((float) (_lbl.getTextSize()-1));
}
;
// The probe label is removed before returning so it does not stay in the activity.
_lbl.RemoveView();
anywheresoftware.b4a.keywords.Common.LogImpl("78519698","Text size",0);
anywheresoftware.b4a.keywords.Common.LogImpl("78519699",BA.NumberToString(_lbl.getTextSize()),0);
return (int) (_lbl.getTextSize());
}
public static int  _gettextheight(anywheresoftware.b4a.BA _ba,String _text,int _desiredheight,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv = null;
int _i = 0;
_cnv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cnv.Initialize((android.view.View)(_act.getObject()));
{
final int step3 = -1;
final int limit3 = (int) (1);
_i = (int) (200) ;
for (;_i >= limit3 ;_i = _i + step3 ) {
// Unlike the label routine, the test here is strictly less than the limit.
if (_cnv.MeasureStringHeight(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (_i))<_desiredheight) { 
return _i;
 };
 }
};
// Reached only when even size 1 does not measure under the limit, so 10 is a fixed fallback.
return (int) (10);
}
/**
 * Same descent as the height routine, but compares the string's single-line width in the default
 * typeface against the limit.
 */
public static int  _gettextsize(anywheresoftware.b4a.BA _ba,String _text,int _desiredwidth,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv = null;
int _i = 0;
_cnv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cnv.Initialize((android.view.View)(_act.getObject()));
{
final int step3 = -1;
final int limit3 = (int) (1);
_i = (int) (200) ;
for (;_i >= limit3 ;_i = _i + step3 ) {
if (_cnv.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (_i))<_desiredwidth) { 
return _i;
 };
 }
};
return (int) (10);
}
public static String  _process_globals() throws Exception{
return "";
}
}
