/*
 * Implements a horizontal slider custom view for the B4A runtime. A designer-created base view
 * gets a rounded-corner background panel that receives touches, plus a transparent overlay panel
 * on which a red ring and the numeric value are drawn through a B4XCanvas. _initialize must run
 * first so that ba and the class globals exist before _designercreateview builds the views. Each
 * touch on the background maps its x position to a 0–100 percent, redraws the knob and stores the
 * integer value. If the callback object has an <eventname>_ValueChanged sub, the touch also calls
 * it with 100 minus that value, while _setvalue redraws the knob without calling back.
 */
package b4a.jrzvcu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class slidebarhorizontal extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance whose ba is created while this
     * is still null loads the name-to-method table by reflection, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created once per instance, but each call still reruns class globals below,
        // resetting every field.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.jrzvcu.slidebarhorizontal");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked reflectively; otherwise it is raised as the
        // class_globals event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) {
			 {
				java.lang.reflect.Method mh;
				Class<?> c;
				c = this.getClass();
				mh = c.getMethod("_class_globals", b4a.jrzvcu.slidebarhorizontal.class);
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
/**
 * Holds the base view's original tag, because _designercreateview replaces that tag with this
 * instance.
 */
public Object _tag = null;
public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbbackground = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
/**
 * Ring stroke width in pixels; the ring radius is reduced by half of it so the stroke stays within
 * the base height.
 */
public int _strokewidth = 0;
/**
 * Stays -1 until the first touch or _setvalue, so a first _setvalue with any value from 0 to 100
 * differs from it and draws.
 */
public int _slidervalue = 0;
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
 * Scales the bitmap to panel1's size and gives it corners of the given radius. A white rounded
 * ColorDrawable is first drawn into a mask bitmap. The canvas is then rebound to a second bitmap
 * of the same size that holds the scaled image, and target pixels are cleared wherever the mask
 * pixel stayed 0.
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
// r is sized from the mask but reused below as the image destination, which lines up only because
// both bitmaps take panel1's size.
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
// Visits width × height pixels, for example 14,500 GetPixel calls for a 290 × 50 panel, so the
// cost grows with the panel area.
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
/**
 * Resets every field to its starting state; _initialize runs this before it stores the event name
 * and callback.
 */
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
return "";
}
/**
 * Insets the background 5 dip on every side, making it 10 dip narrower and shorter than the base.
 * The overlay covers the whole base and is added afterwards, so it sits on top. Knob positions are
 * measured on the background but drawn on the overlay, which is why they add the 5 dip inset.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
_tag = _mbase.getTag();
// Setting the tag to this lets code that holds only the view reach this instance.
_mbase.setTag(this);
_panel = _xui.CreatePanel(ba,"");
// The event name mbBackground routes this panel's touch events to _mbbackground_touch.
_mbbackground.Initialize(ba,"mbBackground");
_mbbackground.setColor(__c.Colors.Transparent);
_mbase.AddView((android.view.View)(_mbbackground.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (5)),(int) (_mbase.getWidth()-__c.DipToCurrent((int) (10))),(int) (_mbase.getHeight()-__c.DipToCurrent((int) (10))));
_mbase.AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_cvs.Initialize(_panel);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The image is loaded at the full base size and then scaled again to the smaller background panel
// inside the round-border helper.
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Bar horizontal.png",_mbase.getWidth(),_mbase.getHeight(),__c.True);
_assignbitmaptopanelwithroundborders(_mbbackground,_bmp,(int) (90));
return "";
}
/**
 * innerInitialize must come first: it reruns class globals, which would blank the event name and
 * callback if they were set before it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * Every touch action, including move and up, redraws the knob. Example with a 300 × 60 background
 * and 5 dip = 5 px: x = 150 gives (150 − 30) / (240 − 5) × 100 ≈ 51.06. The ring is then centred
 * at 30 + 240 × 0.5106 + 5 ≈ 157.6, the stored value is 51 and the callback receives 49.
 */
public String  _mbbackground_touch(int _action,float _x,float _y) throws Exception{
float _relval = 0f;
_cvs.ClearRect(_cvs.getTargetRect());
// position of the touch along the track, in percent
_relval = (float) ((_x-_mbbackground.getHeight()/(double)2)/((double)(_mbbackground.getWidth()-_mbbackground.getHeight())-__c.DipToCurrent((int) (5)))*100);
// Clamping pins touches in the end caps, or outside the view, at 0 or 100.
if (_relval<0) { 
_relval = (float) (0);};
if (_relval>100) { 
_relval = (float) (100);};
__c.LogImpl("711993097",BA.NumberToString(_relval),0);
_cvs.DrawCircle((float) (_mbbackground.getHeight()/(double)2+((_mbbackground.getWidth()-_mbbackground.getHeight())*(_relval/(double)100))+__c.DipToCurrent((int) (5))),(float) (_mbase.getHeight()/(double)2),(float) (_mbase.getHeight()/(double)2-_strokewidth/(double)2),__c.Colors.Red,__c.False,_strokewidth);
_slidervalue = (int) (_relval);
_cvs.DrawText(ba,BA.NumberToString(_slidervalue),(float) (_mbbackground.getHeight()/(double)2+((_mbbackground.getWidth()-_mbbackground.getHeight())*(_relval/(double)100))+__c.DipToCurrent((int) (5))),(float) (_mbase.getHeight()/(double)2+8),_xui.CreateDefaultBoldFont((float) (16)),__c.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_cvs.Invalidate();
if (__c.SubExists(ba,_mcallback,_meventname+"_ValueChanged")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_ValueChanged",(Object)(100-_slidervalue));};
return "";
}
/**
 * Places the ring at value percent from the left using the touch geometry, with no clamping and no
 * callback. The comparison is against the stored integer, so 42.5 after 42 redraws, while 42 again
 * does nothing.
 */
public String  _setvalue(float _value) throws Exception{
if (_value!=_slidervalue) { 
_slidervalue = (int) (_value);
_cvs.ClearRect(_cvs.getTargetRect());
_cvs.DrawCircle((float) (_mbbackground.getHeight()/(double)2+((_mbbackground.getWidth()-_mbbackground.getHeight())*(_value/(double)100))+__c.DipToCurrent((int) (5))),(float) (_mbase.getHeight()/(double)2),(float) (_mbase.getHeight()/(double)2-_strokewidth/(double)2),__c.Colors.Red,__c.False,_strokewidth);
__c.LogImpl("712124169",BA.NumberToString(_value),0);
_cvs.DrawText(ba,BA.NumberToString(_slidervalue),(float) (_mbbackground.getHeight()/(double)2+((_mbbackground.getWidth()-_mbbackground.getHeight())*(_value/(double)100))+__c.DipToCurrent((int) (5))),(float) (_mbase.getHeight()/(double)2+8),_xui.CreateDefaultBoldFont((float) (16)),__c.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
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
