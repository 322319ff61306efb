/*
 * Draws a circular level indicator: two fixed green rings and a red circle whose centre is shifted
 * by two sensor readings. _initialize must run first, then _designercreateview builds the panel
 * and canvas, and _setvalue is then called repeatedly with new readings. _prevxaxis and _prevyaxis
 * carry the marker's current pixel offset between calls, so each redraw moves the marker only a
 * small step towards the latest reading. Every draw clears the canvas and repaints all three
 * circles before invalidating it.
 */
package b4a.jrzvcu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class levelsensor extends B4AClass.ImplB4AClass implements BA.SubDelegator  {
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper.XUI _xui = null;
public Object _tag = null;
public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panel = null;
public int _slidervalue = 0;
public int _borderwidth = 0;
public float _prevxaxis = 0f;
public float _prevyaxis = 0f;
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
   * Shared by every instance: the sub lookup table is loaded during the first instance's setup and
   * reused afterwards.
   */
  private static HashMap<String, Method> htSubs;
	/**
	 * Runs on each _initialize call. It creates the BA only once per instance, then resets the
	 * fields through _class_globals, by reflection in shell mode or via the raised event
	 * otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "b4a.jrzvcu.levelsensor");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4a.jrzvcu.levelsensor.class).invoke(this, new Object[] {null});
			
		} else {ba.raiseEvent2(null, true, "class_globals", false);}
	}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_tag = new Object();
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_panel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_slidervalue = (int) (100);
_borderwidth = 0;
_prevxaxis = (float) (0);
_prevyaxis = (float) (0);
return "";
}
/**
 * Keeps the base's original tag in _tag and tags the base with this instance. The panel is square
 * and sized from the base width only. For a 500-pixel-wide base it is 400 pixels at (50,50),
 * giving a border of 5, ring radii 195 and 35, and a red radius of about 109.3.
 */
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _base);
_tag = _mbase.getTag();
_mbase.setTag(levelsensor.this);
_panel = _xui.CreatePanel(ba,"");
_mbase.AddView((android.view.View)(_panel.getObject()),(int) (_mbase.getWidth()*0.1),(int) (_mbase.getWidth()*0.1),(int) (_mbase.getWidth()*0.8),(int) (_mbase.getWidth()*0.8));
_cvs.Initialize(_panel);
_borderwidth = (int) (_panel.getWidth()/(double)80);
_cvs.ClearRect(_cvs.getTargetRect());
// Outer ring, inner ring and the centred red marker
_cvs.DrawCircle((float) ((_panel.getWidth())/(double)2),(float) ((_panel.getWidth())/(double)2),(float) ((_panel.getWidth())/(double)2-_borderwidth),__c.Colors.ARGB((int) (255),(int) (166),(int) (206),(int) (57)),__c.False,(float) (_borderwidth));
_cvs.DrawCircle((float) ((_panel.getWidth())/(double)2),(float) ((_panel.getWidth())/(double)2),(float) ((_panel.getWidth())/(double)10-_borderwidth),__c.Colors.ARGB((int) (255),(int) (166),(int) (206),(int) (57)),__c.False,(float) (_borderwidth));
_cvs.DrawCircle((float) ((_panel.getWidth())/(double)2),(float) ((_panel.getWidth())/(double)2),(float) ((_panel.getWidth())/(3.5)-_borderwidth),__c.Colors.Red,__c.False,(float) (_borderwidth));
_cvs.Invalidate();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * Does nothing, so after a resize the drawing keeps the sizes computed at creation.
 */
public String  _base_resize(double _width,double _height) throws Exception{
return "";
}
/**
 * Needs _designercreateview to have run first, since it draws on the panel's canvas and uses its
 * width. With a 400-pixel panel and border 5 the scale is 400/7.5-5 ≈ 48.3, so a reading of 500
 * targets an offset of about 24.2 pixels.
 */
public String  _setvalue(float _xaxis,float _yaxis) throws Exception{
float _xaxisinpiel = 0f;
float _yaxisinpiel = 0f;
_xaxisinpiel = 0f;
// Scale the sensor reading (per mille) to a pixel offset
_xaxisinpiel = (float) (((((_panel.getWidth())/(double)7.5-_borderwidth)*(double)_xaxis)/(double)1000));
_yaxisinpiel = 0f;
_yaxisinpiel = (float) (((((_panel.getWidth())/(double)7.5-_borderwidth))*(double)_yaxis)/(double)1000);
// Move the marker one dip per call towards the target position
if (_prevxaxis<_xaxisinpiel) { 
_prevxaxis = (float) (_prevxaxis+__c.DipToCurrent((int) (1)));
};
if (_prevxaxis>_xaxisinpiel) { 
_prevxaxis = (float) (_prevxaxis-__c.DipToCurrent((int) (1)));
};
if (_prevyaxis<_yaxisinpiel) { 
_prevyaxis = (float) (_prevyaxis+__c.DipToCurrent((int) (1)));
};
if (_prevyaxis>_yaxisinpiel) { 
_prevyaxis = (float) (_prevyaxis-__c.DipToCurrent((int) (1)));
};
// The two rings are redrawn at fixed positions; only the red circle is moved by the stored
// offsets.
_cvs.ClearRect(_cvs.getTargetRect());
_cvs.DrawCircle((float) ((_panel.getWidth())/(double)2),(float) ((_panel.getWidth())/(double)2),(float) ((_panel.getWidth())/(double)2-_borderwidth),__c.Colors.ARGB((int) (255),(int) (166),(int) (206),(int) (57)),__c.False,(float) (_borderwidth));
_cvs.DrawCircle((float) ((_panel.getWidth())/(double)2),(float) ((_panel.getWidth())/(double)2),(float) ((_panel.getWidth())/(double)10-_borderwidth),__c.Colors.ARGB((int) (255),(int) (166),(int) (206),(int) (57)),__c.False,(float) (_borderwidth));
_cvs.DrawCircle((float) ((_panel.getWidth())/(double)2+_prevxaxis),(float) ((_panel.getWidth())/(double)2+_prevyaxis),(float) ((_panel.getWidth())/(3.5)-_borderwidth),__c.Colors.Red,__c.False,(float) (_borderwidth));
_cvs.Invalidate();
return "";
}
/**
 * Every sub name is reported as not found after recording the sender.
 */
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
