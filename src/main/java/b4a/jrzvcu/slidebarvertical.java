/*
 * Implements a vertical slider custom view for the B4A runtime. It uses the same layout, rounded
 * background and overlay canvas as the horizontal slider, but its track runs top to bottom and
 * values count from the bottom. A touch moves the knob only while a drag flag is set: going down
 * within 10 percent of the current knob sets it, and going up clears it. While the flag is set,
 * each touch maps y to a top-based percent, stores 100 minus it, redraws the ring and label and
 * calls <eventname>_ValueChanged with that value if the sub exists. _setvalue inverts a given
 * value the same way to place the knob without calling back.
 */
package b4a.jrzvcu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class slidebarvertical extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared across instances and filled by reflection only by the first instance that creates its
     * ba while this is null.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.jrzvcu.slidebarvertical");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Whichever branch runs, class globals reset every field, including the drag flag.
        if (BA.isShellModeRuntimeCheck(ba)) {
			 {
				java.lang.reflect.Method mh;
				Class<?> c;
				c = this.getClass();
				mh = c.getMethod("_class_globals", b4a.jrzvcu.slidebarvertical.class);
				mh.invoke(this, new Object[] {null});
			}

        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _mbase = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Object _tag = null;
public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbbackground = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
/**
 * Ring stroke width in pixels; half of it is subtracted from the radius so the stroke fits inside
 * the base width.
 */
public int _strokewidth = 0;
/**
 * Counted from the bottom and -1 before any touch or _setvalue. With -1, the first ACTION_DOWN
 * starts a drag only when 101 − percent < 10, that is, below about 91 percent from the top.
 */
public int _slidervalue = 0;
/**
 * Drag flag, changed only by ACTION_DOWN and ACTION_UP.
 */
public boolean _enableslider = false;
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
public b4a.jrzvcu.genericfunc _genericfunc = null;
public b4a.jrzvcu.changepin _changepin = null;
public b4a.jrzvcu.xuiviewsutils _xuiviewsutils = null;
/**
 * Scales the bitmap to panel1's size, draws a rounded white mask of the same size, then clears
 * target pixels where the mask stayed 0 before using the result as the panel background.
 */
public String  _assignbitmaptopanelwithroundborders(anywheresoftware.b4a.objects.PanelWrapper _panel1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _target = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mask = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _y = 0;
int _x = 0;
_target = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mask = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_mask.InitializeMutable(_panel1.getWidth(),_panel1.getHeight());
_canvas.Initialize2(_mask.getObject());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(__c.Colors.White,_radius);
// The mask-sized rectangle doubles as the image destination, relying on both bitmaps having
// panel1's size.
_r.Initialize((int) (0),(int) (0),(int) (_mask.getWidth()-1),(int) (_mask.getHeight()-1));
_canvas.DrawDrawable((android.graphics.drawable.Drawable)(_cd.getObject()),(android.graphics.Rect)(_r.getObject()));
_target.InitializeMutable(_panel1.getWidth(),_panel1.getHeight());
_canvas.Initialize2(_target.getObject());
_canvas.DrawBitmap((android.graphics.Bitmap)(_bitmap.getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r.getObject()));
// clear every target pixel that lies outside the rounded mask
{
final int step7 = 1;
final int limit7 = (int) (_mask.getHeight()-1);
_y = (int) (0) ;
for (;_y <= limit7 ;_y = _y + step7 ) {
{
final int step8 = 1;
final int limit8 = (int) (_mask.getWidth()-1);
_x = (int) (0) ;
for (;_x <= limit8 ;_x = _x + step8 ) {
if (_mask.GetPixel(_x,_y)==0) { 
_canvas.DrawPoint((float) (_x),(float) (_y),__c.Colors.Transparent);};
 }
};
 }
};
_panel1.SetBackgroundImageNew((android.graphics.Bitmap)(_target.getObject()));
return "";
}
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_meventname = "";
_mcallback = new Object();
_tag = new Object();
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_mbbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_strokewidth = (int) (20);
_slidervalue = (int) (-1);
_enableslider = __c.False;
return "";
}
/**
 * The background is inset 5 dip on each side, and the full-size overlay added after it carries the
 * ring and label. The label's top-based position therefore adds 5 dip to coordinates measured on
 * the background.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
_tag = _mbase.getTag();
_mbase.setTag(this);
_panel = _xui.CreatePanel(ba,"");
_mbbackground.Initialize(ba,"mbBackground");
_mbbackground.setColor(__c.Colors.Transparent);
_mbase.AddView((android.view.View)(_mbbackground.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),(int) (_mbase.getWidth()-__c.DipToCurrent((int) (10))),(int) (_mbase.getHeight()-__c.DipToCurrent((int) (10))));
_mbase.AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_cvs.Initialize(_panel);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loaded at the base size, then scaled down to the inset background by the round-border helper.
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Bar vertical trans.png",_mbase.getWidth(),_mbase.getHeight(),__c.True);
_assignbitmaptopanelwithroundborders(_mbbackground,_bmp,(int) (90));
// Draws only a label, 100, at the top (0 percent) position, with no ring.
_cvs.DrawText(ba,BA.NumberToString(100),(float) (_mbase.getWidth()/(double)2),(float) ((_mbbackground.getHeight()-_mbbackground.getWidth())*(0/(double)100)+_mbbackground.getWidth()/(double)2+8),_xui.CreateDefaultBoldFont((float) (16)),__c.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return "";
}
/**
 * Event name and callback are stored after innerInitialize, because its class globals pass would
 * otherwise reset them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * Only down and up change the drag flag; any other action leaves it as it is.
 */
public String  _mbbackground_touch(int _action,float _x,float _y) throws Exception{
// Example with a 60 × 300 background and 5 dip = 5 px: y = 150 gives (150 − 30) / (240 − 5) × 100
// ≈ 51.06. The ring centre then lands at 30 + 240 × 0.5106 + 5 ≈ 157.6 on the overlay, and the
// stored value becomes (int) 48.94 = 48.
float _relval = 0f;
// position of the touch along the track, in percent from the top
_relval = (float) ((_y-_mbbackground.getWidth()/(double)2)/((double)(_mbbackground.getHeight()-_mbbackground.getWidth())-__c.DipToCurrent((int) (5)))*100);
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
// dragging only starts when the touch goes down near the current knob
if (__c.Abs(100-_slidervalue-_relval)<10) { 
_enableslider = __c.True;
 }else {
_enableslider = __c.False;
 };
 }else if(_action==android.view.MotionEvent.ACTION_UP) { 
_enableslider = __c.False;
 };
// A down that misses the knob, and every move after it, draws nothing and leaves the value
// unchanged.
if (_enableslider) { 
_cvs.ClearRect(_cvs.getTargetRect());
if (_relval<0) { 
_relval = (float) (0);};
if (_relval>100) { 
_relval = (float) (100);};
_cvs.DrawCircle((float) (_mbase.getWidth()/(double)2),(float) (_mbbackground.getWidth()/(double)2+((_mbbackground.getHeight()-_mbbackground.getWidth())*(_relval/(double)100))+__c.DipToCurrent((int) (5))),(float) (_mbase.getWidth()/(double)2-_strokewidth/(double)2),__c.Colors.Red,__c.False,_strokewidth);
// Stored bottom-based, so the top of the track reads 100 and the bottom 0.
_slidervalue = (int) ((100-_relval));
_cvs.DrawText(ba,BA.NumberToString(_slidervalue),(float) (_mbase.getWidth()/(double)2),(float) ((_mbbackground.getHeight()-_mbbackground.getWidth())*(_relval/(double)100)+_mbbackground.getWidth()/(double)2+8+__c.DipToCurrent((int) (5))),_xui.CreateDefaultBoldFont((float) (16)),__c.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_cvs.Invalidate();
if (__c.SubExists(ba,_mcallback,_meventname+"_ValueChanged")) { 
// The callback gets the stored bottom-based value as it is, not the top-based touch percent.
__c.CallSubNew2(ba,_mcallback,_meventname+"_ValueChanged",(Object)(_slidervalue));};
 };
return "";
}
/**
 * No clamping and no callback; it redraws only when the value differs from the stored integer.
 * Example: value 30 renders at 70 percent from the top, so on a 60 × 300 background the ring
 * centre is 30 + 240 × 0.7 + 5 = 203.
 */
public String  _setvalue(float _value) throws Exception{
float _renderval = 0f;
if (_value!=_slidervalue) { 
_slidervalue = (int) (_value);
// the knob is drawn from the top, so the value is inverted for rendering
_renderval = (float) (100-_value);
_cvs.ClearRect(_cvs.getTargetRect());
_cvs.DrawCircle((float) (_mbase.getWidth()/(double)2),(float) (_mbbackground.getWidth()/(double)2+((_mbbackground.getHeight()-_mbbackground.getWidth())*(_renderval/(double)100))+__c.DipToCurrent((int) (5))),(float) (_mbase.getWidth()/(double)2-_strokewidth/(double)2),__c.Colors.Red,__c.False,_strokewidth);
__c.LogImpl("712582920",BA.NumberToString(_renderval),0);
_cvs.DrawText(ba,BA.NumberToString(_slidervalue),(float) (_mbase.getWidth()/(double)2),(float) ((_mbbackground.getHeight()-_mbbackground.getWidth())*(_renderval/(double)100)+_mbbackground.getWidth()/(double)2+8+__c.DipToCurrent((int) (5))),_xui.CreateDefaultBoldFont((float) (16)),__c.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_cvs.Invalidate();
 };
return "";
}
/**
 * Records the sender and reports every sub as not found.
 */
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
public String  _base_resize(double _width,double _height) throws Exception{
return "";
}
}
