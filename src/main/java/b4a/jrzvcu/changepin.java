/*
 * Each Android lifecycle call is passed on to the runtime as a named event. onCreate builds the
 * layout and polls until it is measured. afterFirstLayout then raises globals, activity_create and
 * activity_resume, and onPause and onResume raise their events only for the instance held in
 * mostCurrent. Between pinpadvalueentered and pinsaved the new PIN waits in _newpin, and the flag
 * set on serial carries it across.
 */
package b4a.jrzvcu;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * PIN change screen: the pinpad takes the new PIN, serial sends it to the controller, and once the
 * controller confirms it becomes the saved PIN.
 */
public class changepin extends Activity {
	public static changepin mostCurrent;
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
     * The new PIN, which serial sends while serial._writenewpincode is set.
     */
    public static String _newpin = "";
    public b4a.jrzvcu.pinpad _pinpad1 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mostCurrent is the instance every deferred callback acts on; each checks it, so
        // callbacks left over from a replaced instance do nothing.
        mostCurrent = this;
		// processBA is shared by all instances of this screen in the process, so it is built and
		// its subs loaded only on the first onCreate.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.jrzvcu", "b4a.jrzvcu.changepin");
			processBA.loadHtSubs(this.getClass());
		}
		processBA.setActivityPaused(true);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// afterFirstLayout is static, so it is reset here; without this, a second instance would
		// never run its create events.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A zero width means the view has not been measured yet, so the check is posted again
			// after 5 ms until it has a size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params, so later layout passes keep it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.jrzvcu", "b4a.jrzvcu.changepin");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // lastId is static and reset, so the view ids of this screen start again from 0.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // The process globals run before this screen's globals, so _newpin and the settings exist
        // by the time activity_create runs.
        b4a.jrzvcu.main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (changepin) Create **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The check is repeated because mostCurrent may change while activity_create runs; a stale
		// instance then gets no resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }
    public static Class<?> getObject() {
		return changepin.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        // The pause sub gets whether the activity is finishing as its userclosed argument;
        // clearing mostCurrent afterwards makes any posted runnable return at once.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume instead.
        if (activityBA != null) {
        	final changepin current = this;
        	// The resume event is posted rather than raised here, and it is dropped if another
        	// instance became current in the meantime.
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
// This runs on each layout creation, so every instance gets a new pinpad object.
mostCurrent._pinpad1 = new b4a.jrzvcu.pinpad();
return "";
}
/**
 * The pinpad opens once its own layout has loaded.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("changepin",mostCurrent.activityBA);
mostCurrent._pinpad1._title = "Enter the new pin code";
// Show is queued rather than called, so it runs after activity_create has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._pinpad1),"Show");
return "";
}
/**
 * The fourth digit: serial sends the new PIN on each poll until the controller answers.
 */
public static String  _pinpadvalueentered() throws Exception{
_newpin = mostCurrent._pinpad1._gettext();
// Nothing here clears the flag again.
mostCurrent._serial._writenewpincode = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * The controller took the new PIN: it becomes the saved one and the screen closes.
 */
public static String  _pinsaved() throws Exception{
// The saved PIN changes only when this sub runs, so a new PIN the controller never confirms leaves
// the old one in the settings file.
mostCurrent._settingsfunc._bluetoothsettings.pinCode /*String*/  = _newpin;
// _write stores every setting, not only the PIN.
mostCurrent._settingsfunc._write(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Pin code saved!"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
_newpin = "";
return "";
}
}
