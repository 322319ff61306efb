package b4a.jrzvcu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import device.SriController;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's host under Robolectric: it does what Android would for the app and no more. It creates
 * the activities and services the app starts, destroys stopped services and finished activities,
 * answers permission requests as a user would, and runs the main looper. A new Host is a new
 * process: the modules' static state from an earlier test is cleared.
 */
public class Host {
	public final Application app = RuntimeEnvironment.getApplication();
	/** How the user answers permission requests. */
	public boolean grant = true;
	private final ArrayList<ActivityController<? extends Activity>> activities = new ArrayList<>();
	private final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
	private ShadowActivity.PermissionsRequest answered;

	public Host() {
		newProcess();
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
	}

	/** Clears what a process keeps in the modules' statics, as if the app started anew. */
	public void newProcess() {
		if (BA.handler != null)
			BA.handler.removeCallbacksAndMessages(null); // the old process's timers and posts end with it
		for (Class<?> c : new Class<?>[] { main.class, sriapp.class, btscanning.class, changepin.class, starter.class, bluetooth.class,
				serial.class }) {
			for (Field f : c.getDeclaredFields()) {
				String n = f.getName();
				if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()))
					continue;
				f.setAccessible(true);
				try {
					if (n.equals("processBA") || n.equals("mostCurrent") || n.equals("previousOne"))
						f.set(null, null);
					else if (n.equals("afterFirstLayout") || n.equals("processGlobalsRun"))
						f.set(null, false);
					else if (n.equals("isFirst"))
						f.set(null, true);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		ServiceHelper.StarterHelper.reset();
		BA.applicationContext = app;
		BA.handler = new Handler(Looper.getMainLooper());
		activities.clear();
		services.clear();
	}

	/** Saves the device to connect to, as the search screen does, before the app starts. */
	public void saveDevice(String name, String id, String pin) throws Exception {
		main.initializeProcessGlobals();
		settingsfunc._read(null);
		settingsfunc._bluetoothsettings.name = name;
		settingsfunc._bluetoothsettings.id = id;
		settingsfunc._bluetoothsettings.pinCode = pin;
		settingsfunc._write(null);
		newProcess();
	}

	/** Starts the app with the controller saved and in range, and runs it until serial is connected. */
	public Host connect(SriController c) throws Exception {
		saveDevice(c.name, c.id, Integer.toString(c.pin));
		start(c);
		for (int t = 0; t < 50 && !serial._connected; t++)
			run(100);
		return this;
	}

	/** Starts the app from its launcher, with these controllers in range, and runs it for a second. */
	public Host start(SriController... inRange) {
		launch(inRange);
		run(1000);
		return this;
	}

	public Activity launch(SriController... inRange) {
		SriController.inRange.clear();
		for (SriController c : inRange)
			SriController.inRange.add(c);
		activities.add(Robolectric.buildActivity(main.class).setup());
		return top();
	}

	public Activity top() {
		return activities.get(activities.size() - 1).get();
	}

	/** Runs the main looper for ms milliseconds, doing Android's part as it goes. */
	public void run(long ms) {
		long end = android.os.SystemClock.uptimeMillis() + ms;
		while (android.os.SystemClock.uptimeMillis() < end) {
			android();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		android();
	}

	private void android() {
		boolean again = true;
		while (again) {
			again = false;
			Intent i;
			while ((i = shadowOf(app).getNextStartedService()) != null) {
				ServiceController<? extends Service> s = services.get(cls(i));
				if (s == null)
					services.put(cls(i), Robolectric.buildService(cls(i).asSubclass(Service.class), i).create().startCommand(0, 1));
				else
					s.withIntent(i).startCommand(0, 1);
				again = true;
			}
			while ((i = shadowOf(app).getNextStoppedService()) != null) {
				ServiceController<? extends Service> s = services.remove(cls(i));
				if (s != null)
					s.destroy();
				again = true;
			}
			while ((i = shadowOf(app).getNextStartedActivity()) != null) {
				if (i.getComponent() == null)
					continue; // the permission dialog, answered below
				ActivityController<? extends Activity> below = activities.get(activities.size() - 1);
				below.pause();
				activities.add(Robolectric.buildActivity(cls(i).asSubclass(Activity.class), i).setup());
				below.stop();
				again = true;
			}
			for (int n = activities.size() - 1; n >= 0; n--) {
				ActivityController<? extends Activity> a = activities.get(n);
				if (!a.get().isFinishing())
					continue;
				boolean wasTop = n == activities.size() - 1;
				if (wasTop)
					a.pause();
				a.stop().destroy();
				activities.remove(n);
				if (wasTop && !activities.isEmpty())
					activities.get(activities.size() - 1).restart().resume();
				again = true;
			}
			if (!activities.isEmpty()) {
				ShadowActivity.PermissionsRequest r = shadowOf(top()).getLastRequestedPermission();
				if (r != null && r != answered) {
					answered = r;
					int[] results = new int[r.requestedPermissions.length];
					if (grant)
						shadowOf(app).grantPermissions(r.requestedPermissions);
					else
						java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
					top().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
					again = true;
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static Class<?> cls(Intent i) {
		try {
			return Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** The user presses back on the screen on top. */
	public void back() {
		top().finish();
		run(100);
	}

	/** The first view showing this text. */
	public static View find(View root, String text) {
		return find(root, text, TextView.class);
	}

	/** The first view of this type showing this text. */
	public static View find(View root, String text, Class<? extends TextView> type) {
		if (type.isInstance(root) && text.equals(((TextView) root).getText().toString()))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = find(((ViewGroup) root).getChildAt(i), text, type);
				if (v != null)
					return v;
			}
		return null;
	}

	public void click(View v) {
		v.performClick();
		run(100);
	}

	/** A touch on the view at x, y (in its own pixels): down, then up, or a drag to x2. */
	public void touch(View v, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}
}
