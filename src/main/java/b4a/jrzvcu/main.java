/*
 * It sets the display scale once per process and asks for a full-screen window without a title
 * bar. It also owns initializeProcessGlobals: the other activities call it from afterFirstLayout,
 * and the starter service calls it by reflection. The lifecycle relay works as in the other
 * screens, except that no globals or activity_resume event is raised here; pause and resume are
 * only logged.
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
 * The launcher: shows the splash screen, opens the main screen and finishes. It also runs every
 * module's process globals, once per process.
 */
public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * This flag guards initializeProcessGlobals, so module state is reset once per process even
     * though several entry points call it.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.jrzvcu.sriapp _sriapp = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imagesplashscreen = null;

	/**
	 * Runs the process globals of every module that has them, once per process. Activities and
	 * services call it by reflection before their first sub.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// The flag is set before the calls run. A later call, made even after one of them has
		// thrown, therefore returns without running them again.
		processGlobalsRun = true;
		try {
			b4a.jrzvcu.main._process_globals();
			b4a.jrzvcu.starter._process_globals();
			b4a.jrzvcu.sriapp._process_globals();
			b4a.jrzvcu.settingsfunc._process_globals();
			b4a.jrzvcu.bluetooth._process_globals();
			b4a.jrzvcu.serial._process_globals();
			b4a.jrzvcu.notificationbar._process_globals();
			b4a.jrzvcu.btscanning._process_globals();
			b4a.jrzvcu.genericfunc._process_globals();
			b4a.jrzvcu.changepin._process_globals();
		} catch (Exception e) {
			// A checked exception from any module is rethrown unchecked, because callers such as
			// afterFirstLayout and the starter's onCreate declare none.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.jrzvcu", "b4a.jrzvcu.main");
			processBA.loadHtSubs(this.getClass());
	        // The display density is read only when processBA is first built and is handed to
	        // BALayout for scaling.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		processBA.setActivityPaused(true);
        // Android throws if a window feature is requested after content is set, so this has to
        // come before setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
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
		activityBA = new BA(this, layout, processBA, "b4a.jrzvcu", "b4a.jrzvcu.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // Only activity_create is raised, and main has no globals sub; after it, resume is just
        // logged.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
    }
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        // This only records the current instance, because main has no resume sub to raise.
        mostCurrent = this;
	}

/**
 * The splash screen shows while the main screen starts; this activity then finishes, so the back
 * key does not return to it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("splashscreen",mostCurrent.activityBA);
// StartActivity is given sriapp's class through processBA, so the main screen opens from this
// process context.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._sriapp.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
