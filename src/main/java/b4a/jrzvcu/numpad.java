/*
 * Implements a custom view that shows a numeric text field. When that field gains focus, or is
 * tapped while focused, a keypad panel slides over the parent of the view at full size.
 * _designercreateview stores the base panel and the designer property map, attaches the hidden
 * sliding panel, and defers _loadpanellayout, which loads the layout, background and
 * MinValue/MaxValue limits. Keypad taps edit _fledittext1 and mirror it into _label1, coloured red
 * when the parsed number is outside [_minimumval, _maximumval] and white otherwise. Accepting an
 * in-range value, or closing the pad, calls a sub by name in the btscanning module.
 */
package b4a.jrzvcu;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class numpad extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA for this instance once and caches the sub lookup table in the static htSubs
     * on first use, so later instances share it. It then runs _class_globals, by reflection in
     * shell mode or through the class_globals event, which resets every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.jrzvcu.numpad");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4a.jrzvcu.numpad.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _eventname = "";
public Object _callback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.PanelWrapper _slidingpanel = null;
public int _spheight = 0;
public int _spwidth = 0;
public int _side = 0;
public int _side_up = 0;
public int _side_down = 0;
public int _side_left = 0;
public int _side_right = 0;
public int _top = 0;
public int _left = 0;
/**
 * Holds the designer property map from _designercreateview. BackgroundColor, MinValue, MaxValue
 * and AnimationDuration are read from it later, so it must be set before _loadpanellayout or _show
 * run.
 */
public anywheresoftware.b4a.objects.collections.Map _mprops = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndecimal = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.FloatLabeledEditTextWrapper _fledittext1 = null;
/**
 * Last focus state reported by _fledittext1_focuschanged; a tap on the field reopens the pad only
 * while this is true.
 */
public boolean _focused = false;
/**
 * Mirrors the field text inside the sliding panel and carries the in-range or out-of-range colour.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _label1 = null;
/**
 * Range limits loaded in _loadpanellayout. Both stay 0 until then, so only the value 0 shows as in
 * range before the layout loads.
 */
public double _minimumval = 0;
public double _maximumval = 0;
public String _hint = "";
/**
 * Applied on each _show: _showdecimalbtn to _btndecimal, _shownegativebtn to _button10, and _hint
 * to _label1.
 */
public boolean _showdecimalbtn = false;
public boolean _visible = false;
public boolean _shownegativebtn = false;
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
 * Removes the last character, and clears the field if only a minus sign is left, so '-5' becomes
 * '-' and then ''. It then re-syncs _label1 and recolours it only when the text is not empty.
 */
public String  _btndel_click() throws Exception{
if (_fledittext1.getText().length()>0) { 
_fledittext1.setText(_fledittext1.getText().substring((int) (0),_fledittext1.getText().length()-1));
if (_fledittext1.getText().equalsIgnoreCase("-")) { 
_fledittext1.setText("");
 };
 };
_label1.setText(BA.ObjectToCharSequence(_fledittext1.getText()));
if ((_label1.getText().length()>0)) { 
if ((double)(Double.parseDouble(_label1.getText()))<_minimumval || (double)(Double.parseDouble(_label1.getText()))>_maximumval) { 
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
return "";
}
/**
 * Clears field and label in one step; the colour of _label1 is left as it was.
 */
public String  _btndel_longclick() throws Exception{
_fledittext1.setText("");
_label1.setText(BA.ObjectToCharSequence(_fledittext1.getText()));
return "";
}
public String  _btnv_click() throws Exception{
// accept only a non-empty value within the min/max range
if ((_label1.getText().length()>0) && !((double)(Double.parseDouble(_label1.getText()))<_minimumval) && !((double)(Double.parseDouble(_label1.getText()))>_maximumval)) { 
// On success the btscanning module's NumPadValueEntered sub is called and the panel is hidden
// directly rather than through _hide, so NumPadValueClosed is not raised. Empty or out-of-range
// text keeps the pad open.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_btscanning.getObject()),"NumPadValueEntered");
_visible = anywheresoftware.b4a.keywords.Common.False;
_slidingpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Cancels through _hide, which also raises NumPadValueClosed in btscanning.
 */
public String  _btnx_click() throws Exception{
_hide();
return "";
}
/**
 * Resets every field to its starting value; it runs inside innerInitialize, before _initialize
 * stores the callback and the event name.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_slidingpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_spheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (265));
_spwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (176));
_side = (int) (0);
_side_up = (int) (1);
_side_down = (int) (2);
_side_left = (int) (3);
_side_right = (int) (4);
_top = (int) (0);
_left = (int) (0);
_mprops = new anywheresoftware.b4a.objects.collections.Map();
_btndecimal = new anywheresoftware.b4a.objects.ButtonWrapper();
_button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
_fledittext1 = new anywheresoftware.b4a.objects.FloatLabeledEditTextWrapper();
_focused = false;
_label1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_minimumval = 0;
_maximumval = 0;
_hint = "";
_showdecimalbtn = false;
_visible = false;
_shownegativebtn = false;
_visible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * _lbl is not used. The parent of _base must be a ViewGroup, because the sliding panel is added to
 * it at 100% of the activity width and height.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b = null;
_mbase = _base;
// the hidden sliding panel fills the parent of the base view
_b = new anywheresoftware.b4a.objects.PanelWrapper();
_b = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_mbase.getParent()));
_slidingpanel.Initialize(ba,"");
_slidingpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_b.AddView((android.view.View)(_slidingpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_mprops = _props;
// Deferred through CallSubDelayed, so the layout is loaded after this method returns, dispatched
// by name through callSub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"LoadPanelLayout");
return "";
}
public String  _fledittext1_click() throws Exception{
if (_focused) { 
_show();};
return "";
}

/**
 * Gaining focus opens the pad and losing it closes it. Closing goes through _hide, so losing focus
 * also raises NumPadValueClosed.
 */
public String  _fledittext1_focuschanged(boolean _hasfocus) throws Exception{
_focused = _hasfocus;
if (_hasfocus) { 
_show();
 }else {
_hide();
 };
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
/**
 * Returns the value as typed, for example '-12.5'; the caller parses it.
 */
public String  _gettext() throws Exception{
return _fledittext1.getText();
}
public String  _hide() throws Exception{
_visible = anywheresoftware.b4a.keywords.Common.False;
_slidingpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_btscanning.getObject()),"NumPadValueClosed");
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
this._eventname = _eventname;
this._callback = _callback;
return "";
}
/**
 * Builds the panel contents, then moves _fledittext1 into _mbase at the base's full width and
 * height.
 */
public String  _loadpanellayout() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_slidingpanel.LoadLayout("Numpad",ba);
_slidingpanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The background is a ColorDrawable in the BackgroundColor property colour with a 3dip corner
// radius.
_cd.Initialize((int) (BA.ObjectToNumber(_mprops.Get((Object)("BackgroundColor")))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_slidingpanel.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// An Android view can have only one parent, so the field is detached before it is added to _mbase
// below.
_fledittext1.RemoveView();
// no soft keyboard, the digits come from the panel buttons
_fledittext1.getEditText().setInputType(android.text.InputType.TYPE_NULL);
_minimumval = BA.ObjectToNumber(_mprops.Get((Object)("MinValue")));
_maximumval = BA.ObjectToNumber(_mprops.Get((Object)("MaxValue")));
_mbase.AddView((android.view.View)(_fledittext1.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * Shared click handler for the keypad buttons: the pressed button comes from Sender and its text
 * is the character to add. A second '.' is ignored, '-' toggles a leading minus sign, and any
 * other text is appended. For example '12' plus '-' gives '-12', and '-12' plus '-' gives '12'.
 */
public String  _numpadbutton_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if ((_b.getText()).equals(".") && _fledittext1.getText().contains(".")) { 
if (true) return "";
 }else if((_b.getText()).equals("-")) { 
// "-" toggles the sign of a non-empty value
if ((_fledittext1.getText().length()==0)) { 
if (true) return "";
 }else if(_fledittext1.getText().contains("-")) { 
// replace drops every minus sign in the text, not just the first.
_fledittext1.setText(_fledittext1.getText().replace("-",""));
 }else {
_fledittext1.setText(_b.getText()+_fledittext1.getText());
 };
 }else {
_fledittext1.setText(_fledittext1.getText()+_b.getText());
 };
// A leading '.' becomes '0.' so the text still parses; a first tap on '.' shows '0.'.
if (_fledittext1.getText().equalsIgnoreCase(".")) { 
_fledittext1.setText("0.");};
_label1.setText(BA.ObjectToCharSequence(_fledittext1.getText()));
// check min/max value
// Text is always non-empty here, since every path that leaves it empty has already returned. Out
// of range turns the text red and in range turns it white; neither blocks further input.
if ((double)(Double.parseDouble(_label1.getText()))<_minimumval || (double)(Double.parseDouble(_label1.getText()))>_maximumval) { 
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
return "";
}
/**
 * If the field is not initialized yet, the call reposts itself with the same text through
 * CallSubDelayed2 and is retried later via callSub. Otherwise it sets field and label and
 * recolours by range, leaving empty text uncoloured.
 */
public String  _settext(String _txt) throws Exception{
if (_fledittext1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,this,"setText",(Object)(_txt));
if (true) return "";
 };
_fledittext1.setText(_txt);
_label1.setText(BA.ObjectToCharSequence(_fledittext1.getText()));
if ((_label1.getText().length()>0)) { 
if ((double)(Double.parseDouble(_label1.getText()))<_minimumval || (double)(Double.parseDouble(_label1.getText()))>_maximumval) { 
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
return "";
}
/**
 * Does nothing while the panel is already showing. Button visibility and the hint are reapplied on
 * each opening, so changes to _showdecimalbtn, _shownegativebtn or _hint take effect the next time
 * the pad opens.
 */
public String  _show() throws Exception{
if (_slidingpanel.getVisible()) { 
if (true) return "";};
_btndecimal.setVisible(_showdecimalbtn);
_button10.setVisible(_shownegativebtn);
_label1.setHint(_hint);
// The panel is placed at full size before being shown, and the animated layout targets those same
// bounds over AnimationDuration milliseconds.
_slidingpanel.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_slidingpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_slidingpanel.SetLayoutAnimated((int) (BA.ObjectToNumber(_mprops.Get((Object)("AnimationDuration")))),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_visible = anywheresoftware.b4a.keywords.Common.True;
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "LOADPANELLAYOUT"))
	return _loadpanellayout();
if (BA.fastSubCompare(sub, "SETTEXT"))
	return _settext((String) args[0]);
if (BA.fastSubCompare(sub, "SHOW"))
	return _show();
return BA.SubDelegator.SubNotFound;
}
}
