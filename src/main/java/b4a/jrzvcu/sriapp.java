package b4a.jrzvcu;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import com.rootsoft.togglelibrary.ToggleLibrary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class sriapp extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. It is set in onCreate and onResume, cleared in
	 * onPause unless dontPause is set, and dereferenced without a check by the static handlers.
	 */
	public static sriapp mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width, so a repeated or late layout poll returns
	 * without running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * event as the first-time flag and limits the SHELL event to one raise.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context, created by the first onCreate and reused by later instances;
	 * resume events, timer ticks and service calls all go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to the last paused instance that was not finishing, so a later onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the process unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Set to true in _globals and cleared only on a permission grant, either by the permission
     * event handler or at the end of the permission flow; the timer starts the services only while
     * it is false.
     */
    public static boolean _askbtenabled = false;
    /**
     * Connection state as last seen by the timer; comparing it with the serial module's flag is
     * how a tick detects a change.
     */
    public static boolean _connectedstatus = false;
    /**
     * Counts timer ticks from 0 up to 3, then resets, so the level sensor is updated on every
     * third tick.
     */
    public static int _timercounter = 0;
    /**
     * Set by a touch-down near the current pitch value and cleared on touch-up; move events change
     * the pitch only while it is set.
     */
    public static boolean _enablepitchslider = false;
    public static boolean _enablerollslider = false;
    public static String _softwareversion = "";
    /**
     * Stops the Bluetooth and serial services from being started on every tick. activity_resume
     * and _globals reset it to false, so the services are started again after a resume.
     */
    public static boolean _bluetooththreadstarted = false;
    public b4a.jrzvcu.main _main = null;
    public b4a.jrzvcu.starter _starter = null;
    public b4a.jrzvcu.settingsfunc _settingsfunc = null;
    public b4a.jrzvcu.statemanager _statemanager = null;
    public b4a.jrzvcu.bluetooth _bluetooth = null;
    public b4a.jrzvcu.serial _serial = null;
    public b4a.jrzvcu.notificationbar _notificationbar = null;
    public b4a.jrzvcu.btscanning _btscanning = null;
    public b4a.jrzvcu.genericfunc _genericfunc = null;
    public b4a.jrzvcu.changepin _changepin = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Static toggle helper created in _process_globals; its Bluetooth state gates both the search
     * button and the service start in the timer.
     */
    public static ToggleLibrary _tgl = null;
    public anywheresoftware.b4a.objects.TabStripViewPager _tabstrip1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btncomfort = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnsport = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelseekbarpitch = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelseekbarroll = null;
    /**
     * Process-wide timer created in _process_globals and initialized in _activity_create with a 20
     * ms interval under the event prefix mainTimer, so its ticks reach _maintimer_tick.
     */
    public static anywheresoftware.b4a.objects.Timer _maintimer = null;
    public b4a.example3.customlistview _lvdiagnostics = null;
    public b4a.example3.customlistview _lvsettings = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblheader = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbluetoothline1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblbluetoothline2 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblchangepincode = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblappversion = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblhardwareversion = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblinternalsensors = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblexternalsensors = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblchannelcurrent = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblconnectionstatus = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnbluetoothsearch = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnpincode = null;
    public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
    public b4a.jrzvcu.slidebarvertical _slidebarverticaldampfront = null;
    public b4a.jrzvcu.slidebarvertical _slidebarverticaldamprear = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnbasiccomfort = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnbasicsport = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnpitchanddivecomfort = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnpitchanddivesport = null;
    public b4a.jrzvcu.slidebarhorizontal _slidebarhorizontalpitchanddive = null;
    public b4a.jrzvcu.slidebarhorizontal _slidebarhorizontalroll = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnrollcomfort = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnrollsport = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnbasicdefault = null;
    public b4a.jrzvcu.levelsensor _acclevelsensor = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btncalexternalsensors = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblgeneral = null;
    public b4a.example.dateutils _dateutils = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelpitchdivefrontright = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpithdivebarfrontright = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelpitchdivefrontleft = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpithdivebarfrontleft = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelpitchdiverearright = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpithdivebarrearright = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelpitchdiverearleft = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewpithdivebarrearleft = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneldampingfrontright = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdampingbarfrontright = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneldampingfrontleft = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdampingbarfrontleft = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneldampingrearright = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdampingbarrearright = null;
    public anywheresoftware.b4a.objects.PanelWrapper _paneldampingrearleft = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdampingbarrearleft = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelrollfrontright = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewrollbarfrontright = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelrollfrontleft = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewrollbarfrontleft = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelrollrearright = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewrollbarrearright = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panelrollrearleft = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewrollbarrearleft = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdemperfrontleft = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlfrontleft = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdemperfrontright = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlfrontright = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdemperrearleft = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlrearleft = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdemperrearright = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlrearright = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdemperfrontleftlevel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlfrontleftlevel = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdemperfrontrightlevel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlfrontrightlevel = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdemperrearleftlevel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlrearleftlevel = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _imageviewdemperrearrightlevel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlrearrightlevel = null;
    public b4a.jrzvcu.xuiviewsutils _xuiviewsutils = null;

	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection, so process globals
	 * are set up through that class. Any failure is rethrown unchecked and aborts creation.
	 */
	public static void initializeProcessGlobals() {
		try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    /**
     * Cached answers to whether the key handlers exist. Null means not looked up yet; the lookup
     * happens once per instance, on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Becomes current before anything else, so WaitForLayout and later handlers act on this
        // instance.
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the hook subs and sets
		// the display scale; later instances reuse them.
		if (processBA == null) { 
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.jrzvcu", "b4a.jrzvcu.sriapp");
			processBA.loadHtSubs(this.getClass());
	        // The screen density, for example 2.0, is handed to BALayout so that dip sizes scale
	        // with the screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A previous instance that is still alive and is not this one is finished, so only one
			// copy of this screen remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sriapp).");
				p.finish();
			}
		}
		// Keeps the process marked as paused until afterFirstLayout raises the create and resume
		// events.
		processBA.setActivityPaused(true);
        // Gives optional hook subs a look at the lifecycle call; its result is ignored here.
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before content is set, so the no-title and full-screen window
        // setup comes here, ahead of setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared link to the previous activity context; afterFirstLayout sets it again
        // to this instance's context.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance, so the poll runs afterFirstLayout once the new layout has been
		// measured.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is scheduled here, 5 ms out, only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then copies the measured size into the
	 * layout parameters and continues creation on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // Covers an activity that was paused, which clears mostCurrent, before its layout
            // finished.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// From here on the layout keeps the size it was first measured at, for both height and
			// width.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips creation for an instance that was superseded while it waited for layout.
        if (this != mostCurrent)
			return;
		// The per-activity context. Its weak link in sharedProcessBA lets other code reach the
		// current activity without keeping it alive.
		activityBA = new BA(this, layout, processBA, "b4a.jrzvcu", "b4a.jrzvcu.sriapp");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter starts over, so the ids of this instance's views begin from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the contexts are passed along with the CREATE event, and the activity
        // wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.jrzvcu.sriapp", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then activity globals run before activity_create, so _globals has
        // created the view wrappers that the loaded layouts bind to.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sriapp) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is true only for the first creation in this process, so _activity_create
        // receives true once.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs arbitrary handler code, so the current instance is checked again
		// before resume is raised.
		if (this != mostCurrent)
			return;
        // Creation and the first resume are raised back to back here. onResume did not raise
        // resume for this pass because activityBA was still null at that time.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sriapp) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so that items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use. Items collect in insertion order and become menu
		// entries in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When an activity_actionbarhomeclick handler exists, the action bar home button is
            // enabled by reflection; any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Items are added by title only, so the click listener, not the item id, tells the
			// items apart.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and later, items flagged for the bar are shown as actions when
                    // there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased, so an item with event name mnuSave raises
			// mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home item is raised as activity_actionbarhomeclick and consumed. All other items go to
    // the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and returning true always lets the menu show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // onStart and onStop only pass the call on to the hook subs; no event is raised.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, with the focus flag as its one argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender; returning true marks the click as
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return sriapp.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Without a keypress handler, every key falls through to the default Activity handling.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and handled on a later
			// message-loop pass. The event result then only decides whether finish() runs.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				// The key code is stored for the posted run, which passes it to runDirectly.
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are handled inline, and a false result lets the default handling run.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code; run() is the posted form used for the back key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled. For example, a handler that returns false
			// for KEYCODE_BACK leads to finish(), which closes the screen.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			// A false result for any key other than back passes that key on to the Activity.
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The handler check is cached once per instance, as for key-down.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key-up; false falls through to the default
			// handling.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised if the pause comes before afterFirstLayout has created the activity
        // wrapper, or for an instance that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message boxes are dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sriapp) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sriapp) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, and _activity_pause treats
        // that flag as the user closing the screen.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so
        // code that reads mostCurrent sees null until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so that an instance created later
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link, so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The instance becomes current again before the resume message runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline. During first creation activityBA is
        	// still null, and afterFirstLayout raises resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            sriapp current = mostCurrent;
			// The message is dropped if another instance became current, or if this one was
			// paused, before it ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sriapp) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
     protected void onActivityResult(int requestCode, int resultCode,
         android.content.Intent data) {
         // The result goes to processBA first; the hook then receives only the two codes, not the
         // intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
        // Raises "globals", which runs _globals and recreates the view wrappers and the
        // per-activity flags.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * One event is raised per permission, in array order, carrying {permission, granted}.
     * grantResults needs at least as many entries as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // For example, permissions {SCAN, CONNECT} with results {PERMISSION_GRANTED,
            // PERMISSION_DENIED} raise (SCAN, true) and then (CONNECT, false).
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // The event is raised through the cross-thread path, and this pair is the result array
            // that the permission flow's WaitFor receives.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Builds the screen. Stored settings are read and pushed into the four sliders; a stored preset
 * mode then replaces those values with the preset's, while mode 0 keeps them. It then fills both
 * lists and starts the permission flow, which returns at its first wait. The 20 ms timer is
 * started last.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The main layout must load first, because it holds the tab strip that the pages below load into.
mostCurrent._activity.LoadLayout("SriMain",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("SRI"));
// Page positions follow load order: Basic 0, damping 1, PitchAndDive 2, Roll 3, Diagnostics 4,
// Settings 5, and _tabstrip1_pageselected depends on these numbers.
mostCurrent._tabstrip1.LoadLayout("Basic",BA.ObjectToCharSequence("BASIC"));
mostCurrent._tabstrip1.LoadLayout("damping",BA.ObjectToCharSequence("DAMPING"));
mostCurrent._tabstrip1.LoadLayout("PitchAndDive",BA.ObjectToCharSequence("PITCH/DIVE"));
mostCurrent._tabstrip1.LoadLayout("Roll",BA.ObjectToCharSequence("ROLL"));
mostCurrent._tabstrip1.LoadLayout("Diagnostics",BA.ObjectToCharSequence("DIAG"));
mostCurrent._tabstrip1.LoadLayout("Settings",BA.ObjectToCharSequence("SETTINGS"));
// Settings must be read before any slider or mode is set, because every step below reads them.
mostCurrent._settingsfunc._read(mostCurrent.activityBA);
mostCurrent._slidebarverticaldampfront._setvalue(mostCurrent._settingsfunc._dampingfront);
mostCurrent._slidebarverticaldamprear._setvalue(mostCurrent._settingsfunc._dampingrear);
mostCurrent._slidebarhorizontalpitchanddive._setvalue(mostCurrent._settingsfunc._pitch);
mostCurrent._slidebarhorizontalroll._setvalue(mostCurrent._settingsfunc._roll);
// 1 = comfort, 2 = sport, 3 = default, otherwise no mode selected
if (mostCurrent._settingsfunc._dampingbutton==1) { 
_btncomfort_click();
 }else if(mostCurrent._settingsfunc._dampingbutton==2) { 
_btnsport_click();
 }else if(mostCurrent._settingsfunc._dampingbutton==3) { 
_btnbasicdefault_click();
 }else {
_setmode((byte)(0));
 };
_reloaddiagnostics();
_reloadsettings();
_startbluetoothandaskpermission();
// Started only after the views and settings exist, because each tick reads both.
_maintimer.Initialize(processBA,"mainTimer",(long)(20));
_maintimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Settings are written on every pause. Only when the user closes the screen are the services shut
 * down, in this order: serial Stop, stop serial, Bluetooth Disconnect, stop Bluetooth, then
 * Service_Destroy on Bluetooth and finally on serial.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._settingsfunc._write(mostCurrent.activityBA);
if (_userclosed) { 
anywheresoftware.b4a.keywords.Common.LogImpl("71376260","ALLES STOP ZETTEN!!!!!!!!!!",0);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._serial.getObject()),"Stop");
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._serial.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Disconnect");
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._bluetooth.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Service_Destroy");
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._serial.getObject()),"Service_Destroy");
 };
return "";
}
/**
 * A grant clears _askbtenabled, which lets the next timer tick start the services; a grant of any
 * one permission is enough. A denial sets the notification bar's denied flag, which keeps the
 * timer from starting them, shows a long toast and disconnects Bluetooth.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("734013185","Permission ontvangen",0);
anywheresoftware.b4a.keywords.Common.LogImpl("734013186",BA.ObjectToString(_result),0);
if (_result) { 
_askbtenabled = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._notificationbar._bluetoothpermissiondenied = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permission needed!"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Disconnect");
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Clearing the flag makes the next eligible tick start the Bluetooth and serial services again.
_bluetooththreadstarted = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The basic-tab comfort and sport buttons, like those on the pitch/dive and roll tabs, hand off to
 * the two shared handlers, so every tab applies the same presets.
 */
public static String  _btnbasiccomfort_click() throws Exception{
_btncomfort_click();
return "";
}
public static String  _btnbasicdefault_click() throws Exception{
// Selects mode 3, copies the four stored defaults into the current values, then moves the sliders
// to match.
_setmode((byte)(3));
mostCurrent._settingsfunc._dampingfront = mostCurrent._settingsfunc._defaultdampingfrontpercentage;
mostCurrent._settingsfunc._dampingrear = mostCurrent._settingsfunc._defaultdampingrearpercentage;
mostCurrent._settingsfunc._pitch = mostCurrent._settingsfunc._defaultpitchdivepercentage;
mostCurrent._settingsfunc._roll = mostCurrent._settingsfunc._defaultrollpercentage;
mostCurrent._slidebarverticaldampfront._setvalue(mostCurrent._settingsfunc._dampingfront);
mostCurrent._slidebarverticaldamprear._setvalue(mostCurrent._settingsfunc._dampingrear);
mostCurrent._slidebarhorizontalpitchanddive._setvalue(mostCurrent._settingsfunc._pitch);
mostCurrent._slidebarhorizontalroll._setvalue(mostCurrent._settingsfunc._roll);
return "";
}
public static String  _btnbasicsport_click() throws Exception{
_btnsport_click();
return "";
}
public static String  _btnbluetoothsearch_click() throws Exception{
// Opens the scanning screen only when the toggle helper reports Bluetooth on; otherwise a short
// toast asks the user to turn it on.
if (_tgl.getBluetooth()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("BtScanning"));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Bluetooth must be activated!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btncalexternalsensors_click() throws Exception{
// Requests calibration by setting a flag on the serial module. This method never clears the flag,
// so while it stays set, further taps only show "Busy...". Without a connection nothing is
// requested.
if (mostCurrent._serial._connected==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._serial._writeacccalibrationmessage==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._serial._writeacccalibrationmessage = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Busy..."),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No connection"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btncomfort_click() throws Exception{
// Mode 1 is marked first; then the comfort preset is copied into the current values and the
// sliders.
_setmode((byte)(1));
mostCurrent._settingsfunc._dampingfront = mostCurrent._settingsfunc._dampingfrontcomfort;
mostCurrent._settingsfunc._dampingrear = mostCurrent._settingsfunc._dampingrearcomfort;
mostCurrent._settingsfunc._pitch = mostCurrent._settingsfunc._pitchcomfort;
mostCurrent._settingsfunc._roll = mostCurrent._settingsfunc._rollcomfort;
mostCurrent._slidebarverticaldampfront._setvalue(mostCurrent._settingsfunc._dampingfrontcomfort);
mostCurrent._slidebarverticaldamprear._setvalue(mostCurrent._settingsfunc._dampingrearcomfort);
mostCurrent._slidebarhorizontalpitchanddive._setvalue(mostCurrent._settingsfunc._pitchcomfort);
mostCurrent._slidebarhorizontalroll._setvalue(mostCurrent._settingsfunc._rollcomfort);
return "";
}
public static String  _btncomfort_longclick() throws Exception{
// Saves the sliders' current positions as the comfort preset, whether they were set by drag or by
// button, then applies it. The sliders stay where they were, and mode 1 becomes selected.
mostCurrent._settingsfunc._dampingfrontcomfort = mostCurrent._slidebarverticaldampfront._slidervalue;
mostCurrent._settingsfunc._dampingrearcomfort = mostCurrent._slidebarverticaldamprear._slidervalue;
mostCurrent._settingsfunc._pitchcomfort = mostCurrent._slidebarhorizontalpitchanddive._slidervalue;
mostCurrent._settingsfunc._rollcomfort = mostCurrent._slidebarhorizontalroll._slidervalue;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Comfort mode saved!"),anywheresoftware.b4a.keywords.Common.False);
_btncomfort_click();
return "";
}
public static String  _btncomfortpitchanddive_click() throws Exception{
_btncomfort_click();
return "";
}
public static String  _btncomfortpitchanddive_longclick() throws Exception{
_btncomfort_longclick();
return "";
}
public static String  _btnpincode_click() throws Exception{
// The pin screen opens only while the serial module reports a connection.
if (mostCurrent._serial._connected==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("ChangePin"));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No connection"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnpitchanddivecomfort_click() throws Exception{
_btncomfort_click();
return "";
}
public static String  _btnpitchanddivecomfort_longclick() throws Exception{
_btncomfort_longclick();
return "";
}
public static String  _btnpitchanddivesport_click() throws Exception{
_btnsport_click();
return "";
}
public static String  _btnpitchanddivesport_longclick() throws Exception{
_btnsport_longclick();
return "";
}
public static String  _btnrollcomfort_click() throws Exception{
_btncomfort_click();
return "";
}
public static String  _btnrollcomfort_longclick() throws Exception{
_btncomfort_longclick();
return "";
}
public static String  _btnrollsport_click() throws Exception{
_btnsport_click();
return "";
}
public static String  _btnrollsport_longclick() throws Exception{
_btnsport_longclick();
return "";
}
public static String  _btnsport_click() throws Exception{
// Same flow as comfort, using the sport preset and mode 2, plus a log line.
_setmode((byte)(2));
mostCurrent._settingsfunc._dampingfront = mostCurrent._settingsfunc._dampingfrontsport;
mostCurrent._settingsfunc._dampingrear = mostCurrent._settingsfunc._dampingrearsport;
mostCurrent._settingsfunc._pitch = mostCurrent._settingsfunc._pitchsport;
mostCurrent._settingsfunc._roll = mostCurrent._settingsfunc._rollsport;
mostCurrent._slidebarverticaldampfront._setvalue(mostCurrent._settingsfunc._dampingfrontsport);
mostCurrent._slidebarverticaldamprear._setvalue(mostCurrent._settingsfunc._dampingrearsport);
mostCurrent._slidebarhorizontalpitchanddive._setvalue(mostCurrent._settingsfunc._pitchsport);
mostCurrent._slidebarhorizontalroll._setvalue(mostCurrent._settingsfunc._rollsport);
anywheresoftware.b4a.keywords.Common.LogImpl("72162700","Click",0);
return "";
}
public static String  _btnsport_longclick() throws Exception{
// Captures the four slider positions into the sport preset, confirms with a toast and applies it
// as mode 2.
mostCurrent._settingsfunc._dampingfrontsport = mostCurrent._slidebarverticaldampfront._slidervalue;
mostCurrent._settingsfunc._dampingrearsport = mostCurrent._slidebarverticaldamprear._slidervalue;
mostCurrent._settingsfunc._pitchsport = mostCurrent._slidebarhorizontalpitchanddive._slidervalue;
mostCurrent._settingsfunc._rollsport = mostCurrent._slidebarhorizontalroll._slidervalue;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sport mode saved!"),anywheresoftware.b4a.keywords.Common.False);
_btnsport_click();
return "";
}
public static String  _btnsportpitchanddive_click() throws Exception{
_btnsport_click();
return "";
}
public static String  _btnsportpitchanddive_longclick() throws Exception{
_btnsport_longclick();
return "";
}
/**
 * Runs through the "globals" event on every activity creation. The wrappers and the flags set here
 * therefore start over with each new instance: _askbtenabled becomes true, and the counter, the
 * slider flags and the service flag are cleared.
 */
public static String  _globals() throws Exception{
// Wrappers are created empty; loading the layouts later binds them to views.
mostCurrent._tabstrip1 = new anywheresoftware.b4a.objects.TabStripViewPager();
mostCurrent._btncomfort = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsport = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelseekbarpitch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelseekbarroll = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lvdiagnostics = new b4a.example3.customlistview();
mostCurrent._lvsettings = new b4a.example3.customlistview();
mostCurrent._lblheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbluetoothline1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbluetoothline2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblchangepincode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblappversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhardwareversion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinternalsensors = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblexternalsensors = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblchannelcurrent = new anywheresoftware.b4a.objects.LabelWrapper();
_bluetooththreadstarted = false;
mostCurrent._lblconnectionstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnbluetoothsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpincode = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._slidebarverticaldampfront = new b4a.jrzvcu.slidebarvertical();
mostCurrent._slidebarverticaldamprear = new b4a.jrzvcu.slidebarvertical();
mostCurrent._btnbasiccomfort = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbasicsport = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpitchanddivecomfort = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpitchanddivesport = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._slidebarhorizontalpitchanddive = new b4a.jrzvcu.slidebarhorizontal();
mostCurrent._slidebarhorizontalroll = new b4a.jrzvcu.slidebarhorizontal();
mostCurrent._btnrollcomfort = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrollsport = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbasicdefault = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._acclevelsensor = new b4a.jrzvcu.levelsensor();
// Reset to true, so no service starts until the permission flow reports a grant.
_askbtenabled = true;
_connectedstatus = false;
mostCurrent._btncalexternalsensors = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblgeneral = new anywheresoftware.b4a.objects.LabelWrapper();
_timercounter = 0;
_enablepitchslider = false;
_enablerollslider = false;
mostCurrent._panelpitchdivefrontright = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewpithdivebarfrontright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelpitchdivefrontleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewpithdivebarfrontleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelpitchdiverearright = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewpithdivebarrearright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelpitchdiverearleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewpithdivebarrearleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._paneldampingfrontright = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdampingbarfrontright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._paneldampingfrontleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdampingbarfrontleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._paneldampingrearright = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdampingbarrearright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._paneldampingrearleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdampingbarrearleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelrollfrontright = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewrollbarfrontright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelrollfrontleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewrollbarfrontleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelrollrearright = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewrollbarrearright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panelrollrearleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewrollbarrearleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageviewdemperfrontleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlfrontleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdemperfrontright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlfrontright = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdemperrearleft = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlrearleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdemperrearright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlrearright = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdemperfrontleftlevel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlfrontleftlevel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdemperfrontrightlevel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlfrontrightlevel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdemperrearleftlevel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlrearleftlevel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageviewdemperrearrightlevel = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlrearrightlevel = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Runs every 20 ms. It updates the notification bar, updates the level sensor on every third tick
 * and starts the services when allowed. It also reacts to a connection change and repaints every
 * diagnostics label and bar panel from the serial module's latest values.
 */
public static String  _maintimer_tick() throws Exception{
mostCurrent._notificationbar._execute(mostCurrent.activityBA);
// For example, the counter goes 1, 2, 3 and then back to 0, so at the 20 ms interval the sensor is
// refreshed every 60 ms.
_timercounter = (int) (_timercounter+1);
// The level sensor is only refreshed every third tick
if (_timercounter==3) { 
_timercounter = (int) (0);
// The serial module's active X and Y axis values are passed to the sensor as floats.
mostCurrent._acclevelsensor._setvalue((float) (mostCurrent._serial._accactivexaxismillig),(float) (mostCurrent._serial._accactiveyaxismillig));
 };
// The services start only when Bluetooth is on, permission was not denied, a grant has cleared
// _askbtenabled and they have not been started yet. The started flag then blocks further starts
// until a resume clears it.
if (_tgl.getBluetooth()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._notificationbar._bluetoothpermissiondenied==anywheresoftware.b4a.keywords.Common.False && _askbtenabled==anywheresoftware.b4a.keywords.Common.False && _bluetooththreadstarted==anywheresoftware.b4a.keywords.Common.False) { 
_bluetooththreadstarted = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._bluetooth.getObject()));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._serial.getObject()));
 };
 };
// On a fresh connection, reapply the selected mode and show the controller's values
if (_connectedstatus!=mostCurrent._serial._connected) { 
// The stored status follows the serial flag in both directions, but only a change to connected
// runs the block below.
_connectedstatus = mostCurrent._serial._connected;
if (_connectedstatus==anywheresoftware.b4a.keywords.Common.True) { 
// Presets are reapplied with the same rule as at creation: 1, 2 and 3 select the stored preset,
// and any other value selects mode 0.
if (mostCurrent._settingsfunc._dampingbutton==1) { 
_btncomfort_click();
 }else if(mostCurrent._settingsfunc._dampingbutton==2) { 
_btnsport_click();
 }else if(mostCurrent._settingsfunc._dampingbutton==3) { 
_btnbasicdefault_click();
 }else {
_setmode((byte)(0));
 };
// These overwrite the slider positions just set by the mode handler with the percentages reported
// by the controller, while the settings fields keep the preset values.
mostCurrent._slidebarverticaldampfront._setvalue(mostCurrent._serial._dampingfrontpercentage);
mostCurrent._slidebarverticaldamprear._setvalue(mostCurrent._serial._dmpingrearpercentage);
mostCurrent._slidebarhorizontalpitchanddive._setvalue(mostCurrent._serial._pitchdivepercentage);
mostCurrent._slidebarhorizontalroll._setvalue(mostCurrent._serial._rollpercentage);
 };
 };
// The Bluetooth labels are refreshed on every tick from the stored device, so a device picked on
// the scanning screen appears without the list being rebuilt.
if ((mostCurrent._settingsfunc._bluetoothsettings.id).equals("")) { 
mostCurrent._lblbluetoothline1.setText(BA.ObjectToCharSequence("No device selected,"));
mostCurrent._lblbluetoothline2.setText(BA.ObjectToCharSequence("press search button"));
 }else {
mostCurrent._lblbluetoothline1.setText(BA.ObjectToCharSequence("Device: "+mostCurrent._settingsfunc._bluetoothsettings.name));
mostCurrent._lblbluetoothline2.setText(BA.ObjectToCharSequence("Id: "+mostCurrent._settingsfunc._bluetoothsettings.id));
 };
// Raw sensor values are shown unformatted, one per line, joined with CRLF.
mostCurrent._lblexternalsensors.setText(BA.ObjectToCharSequence("Sprung Front left (m/s²): "+BA.NumberToString(mostCurrent._serial._ext40gfrontleft)+anywheresoftware.b4a.keywords.Common.CRLF+"Unsprung Front left (m/s²): "+BA.NumberToString(mostCurrent._serial._ext160gfrontleft)+anywheresoftware.b4a.keywords.Common.CRLF+"Sprung Front right (m/s²): "+BA.NumberToString(mostCurrent._serial._ext40gfrontright)+anywheresoftware.b4a.keywords.Common.CRLF+"Unsprung Front right (m/s²): "+BA.NumberToString(mostCurrent._serial._ext160gfrontright)+anywheresoftware.b4a.keywords.Common.CRLF+"Sprung Rear left (m/s²): "+BA.NumberToString(mostCurrent._serial._ext40grearleft)+anywheresoftware.b4a.keywords.Common.CRLF+"Unsprung Rear left (m/s²): "+BA.NumberToString(mostCurrent._serial._ext160grearleft)+anywheresoftware.b4a.keywords.Common.CRLF+"Sprung Rear right (m/s²): "+BA.NumberToString(mostCurrent._serial._ext40grearright)+anywheresoftware.b4a.keywords.Common.CRLF+"Unsprung Rear right (m/s²): "+BA.NumberToString(mostCurrent._serial._ext160grearright)));
mostCurrent._lblinternalsensors.setText(BA.ObjectToCharSequence("X axis (G): "+BA.NumberToString(mostCurrent._serial._accxaxismillig)+anywheresoftware.b4a.keywords.Common.CRLF+"Y axis (G): "+BA.NumberToString(mostCurrent._serial._accyaxismillig)+anywheresoftware.b4a.keywords.Common.CRLF+"Z axis (G): "+BA.NumberToString(mostCurrent._serial._acczaxismillig)));
// Voltage and hours are shown with exactly one decimal. The hour counter is divided by 60, so 90
// becomes 1.5.
mostCurrent._lblgeneral.setText(BA.ObjectToCharSequence("Supply voltage (V): "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._serial._pwrsupply,(int) (0),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.CRLF+"Hour counter (H): "+anywheresoftware.b4a.keywords.Common.NumberFormat2(((double)(mostCurrent._serial._hourcounter)/(double)60),(int) (0),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lblchannelcurrent.setText(BA.ObjectToCharSequence("Front left current (A): "+BA.NumberToString(mostCurrent._serial._currentfrontleft)+anywheresoftware.b4a.keywords.Common.CRLF+"Front right current (A): "+BA.NumberToString(mostCurrent._serial._currentfrontright)+anywheresoftware.b4a.keywords.Common.CRLF+"Rearleft current (A): "+BA.NumberToString(mostCurrent._serial._currentrearleft)+anywheresoftware.b4a.keywords.Common.CRLF+"Rear right current (A): "+BA.NumberToString(mostCurrent._serial._currentrearright)));
mostCurrent._lblhardwareversion.setText(BA.ObjectToCharSequence("Controller version: "+BA.NumberToString(mostCurrent._serial._controllersoftwareversion)+anywheresoftware.b4a.keywords.Common.CRLF+"Bluetooth module version: "+BA.NumberToString(mostCurrent._serial._bluetoothmodulesoftwareversion)));
// The same four corner percentages drive two sets of bars: the damper images and the level images.
_setbar(mostCurrent._imageviewdemperfrontleft,mostCurrent._pnlfrontleft,mostCurrent._serial._frontleftpercentage);
_setbar(mostCurrent._imageviewdemperfrontright,mostCurrent._pnlfrontright,mostCurrent._serial._frontrightpercentage);
_setbar(mostCurrent._imageviewdemperrearleft,mostCurrent._pnlrearleft,mostCurrent._serial._rearleftpercentage);
_setbar(mostCurrent._imageviewdemperrearright,mostCurrent._pnlrearright,mostCurrent._serial._rearrightpercentage);
_setbar(mostCurrent._imageviewdemperfrontleftlevel,mostCurrent._pnlfrontleftlevel,mostCurrent._serial._frontleftpercentage);
_setbar(mostCurrent._imageviewdemperfrontrightlevel,mostCurrent._pnlfrontrightlevel,mostCurrent._serial._frontrightpercentage);
_setbar(mostCurrent._imageviewdemperrearleftlevel,mostCurrent._pnlrearleftlevel,mostCurrent._serial._rearleftpercentage);
_setbar(mostCurrent._imageviewdemperrearrightlevel,mostCurrent._pnlrearrightlevel,mostCurrent._serial._rearrightpercentage);
return "";
}
/**
 * Touch handler for the pitch panel. For example, with a width of 400, a height of 40 and the 5
 * dip margin equal to 5 px, the usable span is 355. A touch at x = 200 then maps to (200 - 20) /
 * 355 * 100 = 50.7, which truncates to 50.
 */
public static String  _panelseekbarpitch_touch(int _action,float _x,float _y) throws Exception{
int _percentage = 0;
_percentage = 0;
// Map the touch X position onto the 0-100 slider range
_percentage = (int) ((((double)((double)(_x)-(double)(mostCurrent._panelseekbarpitch.getHeight()/(double)2))/(double)((mostCurrent._panelseekbarpitch.getWidth()-mostCurrent._panelseekbarpitch.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))))*100));
anywheresoftware.b4a.keywords.Common.LogImpl("72949126",BA.NumberToString(_action),0);
// Dragging is only allowed when the touch starts close to the current value
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
// For example, with pitch at 50, a touch-down that maps to 60 (difference 10) starts a drag, while
// one that maps to 70 does not. Move events keep whatever the touch-down decided.
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._settingsfunc._pitch-_percentage)<15) { 
_enablepitchslider = anywheresoftware.b4a.keywords.Common.True;
 }else {
_enablepitchslider = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if(_action==android.view.MotionEvent.ACTION_UP) { 
// Touch-up clears the flag before the apply step, so the release position itself is not applied.
_enablepitchslider = anywheresoftware.b4a.keywords.Common.False;
 };
if (_enablepitchslider==anywheresoftware.b4a.keywords.Common.True) { 
// Clamping is needed only for accepted drags, because touches near either edge map below 0 or
// above 100.
if (_percentage<0) { 
_percentage = (int) (0);};
if (_percentage>100) { 
_percentage = (int) (100);};
anywheresoftware.b4a.keywords.Common.LogImpl("72949142",BA.NumberToString(_percentage),0);
// A dragged value moves the slider, is stored as the pitch and switches to mode 0, which deselects
// any preset.
mostCurrent._slidebarhorizontalpitchanddive._setvalue(_percentage);
mostCurrent._settingsfunc._pitch = _percentage;
_setmode((byte)(0));
 };
return "";
}
/**
 * Uses the same mapping and drag rule as the pitch panel, applied to the roll slider and the
 * stored roll value.
 */
public static String  _panelseekbarroll_touch(int _action,float _x,float _y) throws Exception{
int _percentage = 0;
_percentage = 0;
// Map the touch X position onto the 0-100 slider range
_percentage = (int) ((((double)((double)(_x)-(double)(mostCurrent._panelseekbarroll.getHeight()/(double)2))/(double)((mostCurrent._panelseekbarroll.getWidth()-mostCurrent._panelseekbarroll.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))))*100));
anywheresoftware.b4a.keywords.Common.LogImpl("73014662",BA.NumberToString(_action),0);
// Dragging is only allowed when the touch starts close to the current value
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._settingsfunc._roll-_percentage)<15) { 
_enablerollslider = anywheresoftware.b4a.keywords.Common.True;
 }else {
_enablerollslider = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if(_action==android.view.MotionEvent.ACTION_UP) { 
_enablerollslider = anywheresoftware.b4a.keywords.Common.False;
 };
if (_enablerollslider==anywheresoftware.b4a.keywords.Common.True) { 
if (_percentage<0) { 
_percentage = (int) (0);};
if (_percentage>100) { 
_percentage = (int) (100);};
anywheresoftware.b4a.keywords.Common.LogImpl("73014678",BA.NumberToString(_percentage),0);
mostCurrent._slidebarhorizontalroll._setvalue(_percentage);
mostCurrent._settingsfunc._roll = _percentage;
_setmode((byte)(0));
 };
return "";
}
/**
 * Runs once per process. The timer and the toggle helper are static, so they outlive individual
 * activity instances.
 */
public static String  _process_globals() throws Exception{
_softwareversion = "A1.00.12";
_tgl = new ToggleLibrary();
_maintimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Repaints the mode buttons from the stored mode without changing it; a stored value outside 0 to
 * 3 leaves the backgrounds unchanged. Each call reloads all ten images from assets.
 */
public static String  _refreshsetmode() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasicdefaultstd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasicdefaultselected = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasiccomfortstd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasiccomfortselected = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasicsportstd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasicsportselected = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgcomfortstd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgcomfortselected = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgsportstd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgsportselected = null;
_imgbasicdefaultstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Each image is resized to the comfort button's size with its aspect ratio kept, and that one size
// is used for every button.
_imgbasicdefaultstd = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic default std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgbasicdefaultselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasicdefaultselected = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic default selected std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgbasiccomfortstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasiccomfortstd = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic comfort std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgbasiccomfortselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasiccomfortselected = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic comfort selected std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgbasicsportstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasicsportstd = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic sport std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgbasicsportselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasicsportselected = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic sport selected std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgcomfortstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgcomfortstd = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comfort std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgcomfortselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgcomfortselected = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comfort selected std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgsportstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgsportstd = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Sport std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgsportselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgsportselected = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Sport selected std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
// Mode 0 paints every button with its standard image, so no preset appears selected.
if (mostCurrent._settingsfunc._dampingbutton==0) { 
mostCurrent._btnbasicdefault.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicdefaultstd.getObject()));
mostCurrent._btnbasiccomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasiccomfortstd.getObject()));
mostCurrent._btnbasicsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicsportstd.getObject()));
mostCurrent._btncomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnbasiccomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasiccomfortstd.getObject()));
mostCurrent._btnbasicsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicsportstd.getObject()));
mostCurrent._btnpitchanddivecomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnpitchanddivesport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnrollcomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnrollsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
 }else if(mostCurrent._settingsfunc._dampingbutton==1) { 
mostCurrent._btnbasicdefault.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicdefaultstd.getObject()));
mostCurrent._btnbasiccomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasiccomfortselected.getObject()));
mostCurrent._btnbasicsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicsportstd.getObject()));
mostCurrent._btncomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortselected.getObject()));
mostCurrent._btnsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnpitchanddivecomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortselected.getObject()));
mostCurrent._btnpitchanddivesport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnrollcomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortselected.getObject()));
mostCurrent._btnrollsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
 }else if(mostCurrent._settingsfunc._dampingbutton==2) { 
mostCurrent._btnbasicdefault.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicdefaultstd.getObject()));
mostCurrent._btnbasiccomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasiccomfortstd.getObject()));
mostCurrent._btnbasicsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicsportselected.getObject()));
mostCurrent._btncomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportselected.getObject()));
mostCurrent._btnpitchanddivecomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnpitchanddivesport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportselected.getObject()));
mostCurrent._btnrollcomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnrollsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportselected.getObject()));
 }else if(mostCurrent._settingsfunc._dampingbutton==3) { 
mostCurrent._btnbasicdefault.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicdefaultselected.getObject()));
mostCurrent._btnbasiccomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasiccomfortstd.getObject()));
mostCurrent._btnbasicsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicsportstd.getObject()));
mostCurrent._btncomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnpitchanddivecomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnpitchanddivesport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnrollcomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnrollsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
 };
return "";
}
/**
 * Rebuilds the diagnostics list in a fixed order: the level sensor row, then a header and body
 * pair each for internal sensors, external sensors, outputs and general. Each LoadLayout rebinds
 * the label fields to the views just loaded, so a label's text must be set right after its layout
 * and before the next layout that contains the same label.
 */
public static String  _reloaddiagnostics() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _referenceheigth = 0;
_referenceheigth = 0;
// Row heights are based on the shorter screen side
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_referenceheigth = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA);
 }else {
_referenceheigth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
 };
mostCurrent._lvdiagnostics._clear();
// Initializing _pnl again for each row gives a new panel every time, so rows already added keep
// their own views.
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
_pnl.LoadLayout("cellItemLevelSensor",mostCurrent.activityBA);
mostCurrent._lvdiagnostics._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (-2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*2.5));
_pnl.LoadLayout("cellitemheader",mostCurrent.activityBA);
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("Internal sensors"));
mostCurrent._lvdiagnostics._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (-2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*2.5));
_pnl.LoadLayout("celliteminternalsensors",mostCurrent.activityBA);
mostCurrent._lblinternalsensors.setText(BA.ObjectToCharSequence("X axis (G): 0\nY axis (G): 0\nZ axis (G): 0"));
mostCurrent._lvdiagnostics._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (-2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*2));
_pnl.LoadLayout("cellitemheader",mostCurrent.activityBA);
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("External sensors"));
mostCurrent._lvdiagnostics._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (-2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*5));
_pnl.LoadLayout("cellitemexternalsensors",mostCurrent.activityBA);
mostCurrent._lblexternalsensors.setText(BA.ObjectToCharSequence("Sprung front left (m/s²): 0\nUnsprung front left (m/s²): 0\nSprung front right (m/s²): 0\nUnsprung front right (m/s²): 0\nSprung rear left (m/s²): 0\nUnsprung rear left (m/s²): 0\nSprung rear right (m/s²): 0\nUnsprung rear right (m/s²): 0"));
mostCurrent._lvdiagnostics._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (-2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*2));
_pnl.LoadLayout("cellitemheader",mostCurrent.activityBA);
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("Outputs"));
mostCurrent._lvdiagnostics._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (-2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*3));
_pnl.LoadLayout("cellitemChannelCurrent",mostCurrent.activityBA);
mostCurrent._lblchannelcurrent.setText(BA.ObjectToCharSequence("Front left current (A): 0\nFront right current (A): 0\nRearleft current (A): 0\nRear right current (A): 0"));
mostCurrent._lvdiagnostics._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (-2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*2));
_pnl.LoadLayout("cellitemheader",mostCurrent.activityBA);
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("General"));
mostCurrent._lvdiagnostics._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (-2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*2));
_pnl.LoadLayout("cellitemGeneral",mostCurrent.activityBA);
mostCurrent._lblgeneral.setText(BA.ObjectToCharSequence("Supply voltage (V): 0\nHour counter (H): 0"));
mostCurrent._lvdiagnostics._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
return "";
}
/**
 * Rebuilds the settings list: device header, Bluetooth search row, pin row, info header and
 * version row. The Bluetooth and hardware labels get placeholder texts here that the timer later
 * overwrites with live values.
 */
public static String  _reloadsettings() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _referenceheigth = 0;
_referenceheigth = 0;
// Row heights are based on the shorter screen side
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_referenceheigth = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (18),mostCurrent.activityBA);
 }else {
_referenceheigth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA);
 };
// For example, on a 1080 by 1920 portrait screen 18% of the width is 194 px, which gives panels of
// 291, 194, 194, 291 and 388 px.
mostCurrent._lvsettings._clear();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (-2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*1.5));
_pnl.LoadLayout("cellitemheader",mostCurrent.activityBA);
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("Device"));
mostCurrent._lvsettings._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_referenceheigth);
_pnl.LoadLayout("cellitemsearchbluetooth",mostCurrent.activityBA);
// An empty stored id shows the search hint instead of the device name and id.
if ((mostCurrent._settingsfunc._bluetoothsettings.id).equals("")) { 
mostCurrent._lblbluetoothline1.setText(BA.ObjectToCharSequence("No device selected,"));
mostCurrent._lblbluetoothline2.setText(BA.ObjectToCharSequence("press search button"));
 }else {
mostCurrent._lblbluetoothline1.setText(BA.ObjectToCharSequence("Device: "+mostCurrent._settingsfunc._bluetoothsettings.name));
mostCurrent._lblbluetoothline2.setText(BA.ObjectToCharSequence("Id: "+mostCurrent._settingsfunc._bluetoothsettings.id));
 };
mostCurrent._lvsettings._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_referenceheigth);
_pnl.LoadLayout("cellitempincode",mostCurrent.activityBA);
mostCurrent._lblchangepincode.setText(BA.ObjectToCharSequence("Change pin code"));
mostCurrent._lvsettings._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*1.5));
_pnl.LoadLayout("cellitemheader",mostCurrent.activityBA);
mostCurrent._lblheader.setText(BA.ObjectToCharSequence("Info"));
mostCurrent._lvsettings._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_referenceheigth*2));
_pnl.LoadLayout("celliteminfo",mostCurrent.activityBA);
// The app version comes from _softwareversion, which is set once in _process_globals.
mostCurrent._lblappversion.setText(BA.ObjectToCharSequence("App version: "+_softwareversion));
mostCurrent._lblhardwareversion.setText(BA.ObjectToCharSequence("Controller version: NA"+anywheresoftware.b4a.keywords.Common.CRLF+"Bluetooth module version: NA"));
mostCurrent._lvsettings._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))),(int) (1));
return "";
}
/**
 * For example, an image at top 100 with height 200 and percentage 25 gives a panel top of 100 + 91
 * = 191 and a height of 200 × 0.4 × 75 / 100 = 60. At 100 percent the height is 0, and at 0
 * percent it is 80. The left edge sits a quarter of the image width in, and the width is 0.556 of
 * the image width, for example 55 px for a 100 px image.
 */
public static String  _setbar(anywheresoftware.b4a.objects.ImageViewWrapper _imageview,anywheresoftware.b4a.objects.PanelWrapper _pnl,byte _percentage) throws Exception{
// Places the bar panel over the damper image; its height shrinks as the percentage grows
_pnl.setTop((int) ((_imageview.getTop()+_imageview.getHeight()*0.45736)));
_pnl.setHeight((int) ((_imageview.getHeight()*0.4*(100-_percentage)/(double)100)));
_pnl.setLeft((int) ((_imageview.getLeft()+_imageview.getWidth()*(0.25))));
_pnl.setWidth((int) ((_imageview.getWidth()*(0.556))));
return "";
}
/**
 * Stores the mode in the settings module and paints the buttons. Mode 0 shows no preset selected,
 * 1 highlights every comfort button, 2 every sport button, and 3 the basic default button. Each
 * call reloads the ten images, and a value outside 0 to 3 is stored without repainting.
 */
public static String  _setmode(byte _mode) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasicdefaultstd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasicdefaultselected = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasiccomfortstd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasiccomfortselected = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasicsportstd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgbasicsportselected = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgcomfortstd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgcomfortselected = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgsportstd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _imgsportselected = null;
_imgbasicdefaultstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasicdefaultstd = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic default std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgbasicdefaultselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasicdefaultselected = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic default selected std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgbasiccomfortstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasiccomfortstd = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic comfort std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgbasiccomfortselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasiccomfortselected = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic comfort selected std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgbasicsportstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasicsportstd = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic sport std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgbasicsportselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgbasicsportselected = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Basic sport selected std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgcomfortstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgcomfortstd = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comfort std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgcomfortselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgcomfortselected = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comfort selected std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgsportstd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgsportstd = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Sport std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_imgsportselected = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imgsportselected = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Sport selected std.png",mostCurrent._btncomfort.getWidth(),mostCurrent._btncomfort.getHeight(),anywheresoftware.b4a.keywords.Common.True);
// The mode is stored before painting, so that _refreshsetmode and the timer's connection block
// later reapply this choice.
mostCurrent._settingsfunc._dampingbutton = _mode;
if (_mode==0) { 
mostCurrent._btnbasicdefault.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicdefaultstd.getObject()));
mostCurrent._btnbasiccomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasiccomfortstd.getObject()));
mostCurrent._btnbasicsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicsportstd.getObject()));
mostCurrent._btncomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnbasiccomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasiccomfortstd.getObject()));
mostCurrent._btnbasicsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicsportstd.getObject()));
mostCurrent._btnpitchanddivecomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnpitchanddivesport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnrollcomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnrollsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
 }else if(_mode==1) { 
mostCurrent._btnbasicdefault.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicdefaultstd.getObject()));
mostCurrent._btnbasiccomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasiccomfortselected.getObject()));
mostCurrent._btnbasicsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicsportstd.getObject()));
mostCurrent._btncomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortselected.getObject()));
mostCurrent._btnsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnpitchanddivecomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortselected.getObject()));
mostCurrent._btnpitchanddivesport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnrollcomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortselected.getObject()));
mostCurrent._btnrollsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
 }else if(_mode==2) { 
mostCurrent._btnbasicdefault.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicdefaultstd.getObject()));
mostCurrent._btnbasiccomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasiccomfortstd.getObject()));
mostCurrent._btnbasicsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicsportselected.getObject()));
mostCurrent._btncomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportselected.getObject()));
mostCurrent._btnpitchanddivecomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnpitchanddivesport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportselected.getObject()));
mostCurrent._btnrollcomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnrollsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportselected.getObject()));
 }else if(_mode==3) { 
mostCurrent._btnbasicdefault.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicdefaultselected.getObject()));
mostCurrent._btnbasiccomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasiccomfortstd.getObject()));
mostCurrent._btnbasicsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgbasicsportstd.getObject()));
mostCurrent._btncomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnpitchanddivecomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnpitchanddivesport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
mostCurrent._btnrollcomfort.SetBackgroundImageNew((android.graphics.Bitmap)(_imgcomfortstd.getObject()));
mostCurrent._btnrollsport.SetBackgroundImageNew((android.graphics.Bitmap)(_imgsportstd.getObject()));
 };
return "";
}
/**
 * Shows a message in the status label, using the given alpha for both the red background and the
 * white text; 255 is fully opaque and 0 fully transparent. The label is visible only while the
 * serial module reports no connection.
 */
public static String  _setnotificationbar(int _alpha,String _message) throws Exception{
mostCurrent._lblconnectionstatus.setText(BA.ObjectToCharSequence(_message));
mostCurrent._lblconnectionstatus.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,(int) (255),(int) (0),(int) (0)));
mostCurrent._lblconnectionstatus.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,(int) (255),(int) (255),(int) (255)));
mostCurrent._lblconnectionstatus.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._serial._connected));
return "";
}
/**
 * Builds one line for each faulty part from the four channel error codes. For example, a
 * front-left code of 5 matches masks 1 and 12, so it adds the output line and the sprung sensor
 * line. When no bits match, no box is shown.
 */
public static String  _showcontrollererrors() throws Exception{
String _errormessage = "";
_errormessage = "";
// Per channel: bit 0 = output, bits 2-3 = sprung sensor, bits 4-5 = unsprung sensor
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorfrontleft,(int) (1))!=0) { 
_errormessage = _errormessage+"- Front left output"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorfrontleft,(int) (12))!=0) { 
_errormessage = _errormessage+" - Front left sprung sensor"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorfrontleft,(int) (48))!=0) { 
_errormessage = _errormessage+" - Front left unsprung sensor"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorfrontright,(int) (1))!=0) { 
_errormessage = _errormessage+"- Front right output"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorfrontright,(int) (12))!=0) { 
_errormessage = _errormessage+" - Front right sprung sensor"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorfrontright,(int) (48))!=0) { 
_errormessage = _errormessage+" - Front right unsprung sensor"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorrearleft,(int) (1))!=0) { 
_errormessage = _errormessage+"- Rear left output"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorrearleft,(int) (12))!=0) { 
_errormessage = _errormessage+" - Rear left sprung sensor"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorrearleft,(int) (48))!=0) { 
_errormessage = _errormessage+" - Rear left unsprung sensor"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorrearright,(int) (1))!=0) { 
_errormessage = _errormessage+"- Rear right output"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorrearright,(int) (12))!=0) { 
_errormessage = _errormessage+" - Rear right sprung sensor"+anywheresoftware.b4a.keywords.Common.CRLF;};
if (anywheresoftware.b4a.keywords.Common.Bit.And(mostCurrent._serial._errorrearright,(int) (48))!=0) { 
_errormessage = _errormessage+" - Rear right unsprung sensor"+anywheresoftware.b4a.keywords.Common.CRLF;};
if ((_errormessage).equals("") == false) { 
// The box is asynchronous, with a single Ok button and no icon, so this method returns before the
// user closes it.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_errormessage),BA.ObjectToCharSequence("Failure"),"Ok","","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Any change on the front damping slider is stored and switches to mode 0, so touching a slider
 * deselects the active preset.
 */
public static String  _slidebarverticaldampfront_valuechanged(int _value) throws Exception{
mostCurrent._settingsfunc._dampingfront = _value;
anywheresoftware.b4a.keywords.Common.LogImpl("73342338",BA.NumberToString(_value),0);
_setmode((byte)(0));
return "";
}
/**
 * Same as the front slider, for the rear damping value.
 */
public static String  _slidebarverticaldamprear_valuechanged(int _value) throws Exception{
mostCurrent._settingsfunc._dampingrear = _value;
_setmode((byte)(0));
return "";
}
/**
 * Starts the permission flow with no parent instance. resume runs the flow up to the first
 * permission wait and then returns, so activity_create continues while permissions are still
 * pending.
 */
public static void  _startbluetoothandaskpermission() throws Exception{
ResumableSub_StartBluetoothAndAskPermission rsub = new ResumableSub_StartBluetoothAndAskPermission(null);
rsub.resume(processBA, null);
}
/**
 * Shows each seek bar panel only on its own page; selecting page 4, for example, hides both.
 */
public static String  _tabstrip1_pageselected(int _position) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("72752513","Current page: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_position)),0);
// The seek bar panels belong to the pitch/dive page (2) and the roll page (3)
if (_position==2) { 
mostCurrent._panelseekbarpitch.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._panelseekbarpitch.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if (_position==3) { 
mostCurrent._panelseekbarroll.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._panelseekbarroll.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
// Requests each needed permission in turn and waits for its result
public static class ResumableSub_StartBluetoothAndAskPermission extends BA.ResumableSub {
/**
 * _startbluetoothandaskpermission passes null as parent. parent.mostCurrent, parent.processBA and
 * parent._askbtenabled still work, because Java resolves static fields through the declared type,
 * not through the instance.
 */
public ResumableSub_StartBluetoothAndAskPermission(b4a.jrzvcu.sriapp parent) {
this.parent = parent;
}
b4a.jrzvcu.sriapp parent;
anywheresoftware.b4a.objects.collections.List _permissions = null;
anywheresoftware.b4a.phone.Phone _phone = null;
String _per = "";
String _permission = "";
boolean _result = false;
/**
 * Loop state for the permission list: the list itself, the current index and the length read at
 * the start.
 */
BA.IterableList group1;
int index1;
int groupLen1;

/**
 * Each case is one step of the flow, and state names the next step. Returning at a wait keeps the
 * state, and the runtime calls resume again with the event's arguments in result.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Step 0 creates the list and a phone helper for the SDK check.
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("71441793","Permision",0);
_permissions = new anywheresoftware.b4a.objects.collections.List();
_phone = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 1:
this.state = 6;
// Android 12 (API 31) and later need the scan and connect permissions besides fine location; older
// versions request only location.
if (_phone.getSdkVersion()>=31) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_permissions = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("android.permission.BLUETOOTH_SCAN"),(Object)("android.permission.BLUETOOTH_CONNECT"),(Object)("android.permission.ACCESS_FINE_LOCATION")});
 if (true) break;

case 5:
this.state = 6;
_permissions = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("android.permission.ACCESS_FINE_LOCATION")});
 if (true) break;

case 6:
this.state = 13;
group1 = _permissions;
index1 = 0;
// The length is read once, so the loop covers the one or three entries set above.
groupLen1 = group1.getSize();
this.state = 14;
if (true) break;

case 14:
this.state = 13;
// When the index reaches the length, state 13 ends the flow with every permission granted.
if (index1 < groupLen1) {
this.state = 8;
// The entry is read as a string before the request step uses it.
_per = BA.ObjectToString(group1.Get(index1));
}
if (true) break;

case 8:
this.state = 9;
// CheckAndRequest asks the user only if the permission is missing; either way an
// activity_permissionresult event follows, and the WaitFor catches it.
parent.mostCurrent._rp.CheckAndRequest(parent.processBA,_per);
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 16;
// Returning here leaves the state at 16, so the next resume continues with the event's result.
return;
case 16:
this.state = 9;
// result holds {permission, granted}, as raised by onRequestPermissionsResult.
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 9:
this.state = 12;
// A denial goes to state 11; a grant skips to 12 and on to the next permission.
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
// Same denial steps as in _activity_permissionresult: the denied flag, a long toast and a
// Bluetooth disconnect.
parent.mostCurrent._notificationbar._bluetoothpermissiondenied = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Permission needed!"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(parent.mostCurrent._bluetooth.getObject()),"Disconnect");
// Returning ends the flow without reaching state 13, so this path does not clear _askbtenabled.
// The denied flag set above keeps the timer from starting the services.
if (true) return ;
 if (true) break;

case 12:
this.state = 15;
 if (true) break;

case 15:
this.state = 14;
// Moves to the next permission before control goes back to the loop test in state 14.
index1++;
 if (true) break;

case 13:
this.state = -1;
// Clearing the flag after the last grant lets the next timer tick start the Bluetooth and serial
// services.
parent._askbtenabled = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

default:
if (true) break;
}
}

}
}
}
