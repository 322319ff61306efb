package b4a.jrzvcu;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Device search screen: lists the controllers the scan finds; choosing one asks for its PIN on the
 * numpad and saves it as the device to connect to.
 */
public class btscanning extends Activity {
	public static btscanning mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.jrzvcu.settingsfunc _settingsfunc = null;
    public b4a.jrzvcu.serial _serial = null;
    /**
     * True while the screen is shown; serial then reports a refused PIN here.
     */
    public static boolean _btscanningenabled = false;
    /**
     * The listed devices, id to name, and the one chosen in the list.
     */
    public static anywheresoftware.b4a.objects.collections.Map _devices = null;
    public static String _chosenid = "";
    public b4a.example3.customlistview _lvbtdevices = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblconnection = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imagecustlogo = null;
    public b4a.jrzvcu.numpad _numpad1 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.jrzvcu", "b4a.jrzvcu.btscanning");
			processBA.loadHtSubs(this.getClass());
		}
		processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.jrzvcu", "b4a.jrzvcu.btscanning");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        b4a.jrzvcu.main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (btscanning) Create **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return btscanning.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        if (activityBA != null) {
        	final btscanning current = this;
        	BA.handler.post(new Runnable() {
        		public void run() {
        			if (mostCurrent != current)
        				return;
        			processBA.setActivityPaused(false);
        			processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        		}
        	});
        }
	}

public static String  _globals() throws Exception{
mostCurrent._lvbtdevices = new b4a.example3.customlistview();
mostCurrent._lblconnection = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imagecustlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._numpad1 = new b4a.jrzvcu.numpad();
return "";
}
/**
 * A fresh scan through serial's Restart, so that the controllers are listed even when one was
 * connected.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("scanning",mostCurrent.activityBA);
_devices.Initialize();
mostCurrent._lblconnection.setText(BA.ObjectToCharSequence("Searching..."));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._serial.getObject()),"Restart");
return "";
}
public static String  _activity_resume() throws Exception{
_btscanningenabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
_btscanningenabled = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Called by the bluetooth service for each device found; each is listed once, with its name and
 * id.
 */
public static String  _newdevice(String _name,String _id) throws Exception{
if (_devices.GetDefault((Object)(_id),null)==null) { 
_devices.Put((Object)(_id),(Object)(_name));
mostCurrent._lvbtdevices._addtextitem((Object)(_name+anywheresoftware.b4a.keywords.Common.CRLF+_id),(Object)(_id));
 };
return "";
}
/**
 * Keeps the chosen device and asks for its PIN.
 */
public static String  _lvbtdevices_itemclick(int _index,Object _value) throws Exception{
_chosenid = BA.ObjectToString(_value);
mostCurrent._lblconnection.setText(BA.ObjectToCharSequence("Enter the pin code of "+BA.ObjectToString(_devices.Get(_value))));
mostCurrent._numpad1._settext("");
mostCurrent._numpad1._show();
return "";
}
/**
 * The PIN entered, with the chosen device, becomes the saved device; the bluetooth service
 * connects to it when the scan finds it, and serial logs in with the PIN.
 */
public static String  _numpadvalueentered() throws Exception{
mostCurrent._settingsfunc._bluetoothsettings.id /*String*/  = _chosenid;
mostCurrent._settingsfunc._bluetoothsettings.name /*String*/  = BA.ObjectToString(_devices.Get((Object)(_chosenid)));
mostCurrent._settingsfunc._bluetoothsettings.pinCode /*String*/  = mostCurrent._numpad1._gettext();
mostCurrent._settingsfunc._write(mostCurrent.activityBA);
mostCurrent._lblconnection.setText(BA.ObjectToCharSequence("Connecting to "+mostCurrent._settingsfunc._bluetoothsettings.name /*String*/ +"..."));
return "";
}
/**
 * Closing the numpad without a value leaves the saved device as it was.
 */
public static String  _numpadvalueclosed() throws Exception{
return "";
}
/**
 * The controller refused the PIN: the device is not kept, the link is dropped and the scan starts
 * again, and the PIN is asked for again.
 */
public static String  _wrongpinreceived() throws Exception{
mostCurrent._settingsfunc._bluetoothsettings.id /*String*/  = "";
mostCurrent._settingsfunc._write(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._serial.getObject()),"Restart");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Wrong pin code"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblconnection.setText(BA.ObjectToCharSequence("Wrong pin code, try again"));
mostCurrent._numpad1._settext("");
mostCurrent._numpad1._show();
return "";
}
public static String  _process_globals() throws Exception{
_btscanningenabled = anywheresoftware.b4a.keywords.Common.False;
_devices = new anywheresoftware.b4a.objects.collections.Map();
_chosenid = "";
return "";
}
}
