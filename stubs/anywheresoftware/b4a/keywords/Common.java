// Stand-in for the B4A runtime's keywords (not served by any registry), written from this
// project's calls: constants, module calls, Sleep and Wait For, toasts, dialogs and bitmaps.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.text.NumberFormat;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static Bit Bit;
	public static Colors Colors;
	public static DateTime DateTime;
	public static File File;
	public static android.graphics.Typeface Typeface;

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.Initialize();
		for (Object o : items)
			l.Add(o);
		return l;
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	/** Percent of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return Math.round(activitySize(ba)[0] * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return Math.round(activitySize(ba)[1] * percent / 100);
	}

	private static int[] activitySize(BA ba) {
		View v = ba.vg;
		if (v == null && currentActivityBA(ba) != null)
			v = currentActivityBA(ba).vg;
		if (v != null && v.getWidth() > 0)
			return new int[] { v.getWidth(), v.getHeight() };
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		return new int[] { dm.widthPixels, dm.heightPixels };
	}

	public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
		NumberFormat nf = NumberFormat.getInstance(BA.cul);
		nf.setMinimumIntegerDigits(minInt);
		nf.setMaximumFractionDigits(maxFrac);
		nf.setMinimumFractionDigits(minFrac);
		nf.setGroupingUsed(grouping);
		return nf.format(number);
	}

	/**
	 * The format is ignored here, so every value prints as ObjectToString gives it, unlike B4A's
	 * smart strings, which apply a number or date format when one is given.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	/**
	 * The id and the color are dropped, and each line goes to the Android log at info level,
	 * unlike B4A, which shows the line in the given color in its IDE logs.
	 */
	public static void LogImpl(String id, String message, int color) {
		BA.LogInfo(message);
	}

	public static B4AException LastException(BA ba) {
		return (B4AException) AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.getLastException());
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Shows a dialog on the module's current activity; msgbox_result goes to the module. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, BitmapWrapper icon, final BA ba, boolean cancelable) {
		// The icon argument is never used in this stub, unlike B4A, which shows an initialized
		// icon in the dialog's title.
		AlertDialog.Builder b = new AlertDialog.Builder(currentContext(ba)).setTitle(title).setMessage(message).setCancelable(cancelable);
		int[] results = { -1, -3, -2 };
		String[] captions = { positive, cancel, negative };
		for (int i = 0; i < 3; i++) {
			if (captions[i].length() == 0)
				continue;
			final int result = results[i];
			android.content.DialogInterface.OnClickListener l = (d, which) -> ba.raiseEvent(null, "msgbox_result", result);
			if (i == 0) b.setPositiveButton(captions[i], l);
			else if (i == 1) b.setNeutralButton(captions[i], l);
			else b.setNegativeButton(captions[i], l);
		}
		AlertDialog d = b.create();
		Msgbox.show(d);
		return d;
	}

	/** An activity module's class, or its name such as "BtScanning". */
	private static Class<?> moduleClass(Object module) {
		if (module instanceof Class)
			return (Class<?>) module;
		if (module instanceof String) {
			try {
				return Class.forName(BA.applicationContext.getPackageName() + "." + ((String) module).toLowerCase(BA.cul));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		return module.getClass();
	}

	/** The module's activity BA while its activity exists, or null. */
	private static BA currentActivityBA(BA ba) {
		return ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
	}

	/** The module's current activity, or the module's own context when it has none. */
	private static Context currentContext(BA ba) {
		BA activityBA = currentActivityBA(ba);
		return activityBA != null && activityBA.activity != null ? activityBA.activity : ba.context;
	}

	public static void StartActivity(BA ba, Object activity) {
		Context c = currentContext(ba);
		Intent i = new Intent(c, moduleClass(activity));
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		ba.context.startService(new Intent(ba.context, moduleClass(service)));
	}

	public static void StopService(BA ba, Object service) {
		ba.context.stopService(new Intent(ba.context, moduleClass(service)));
	}

	/** The BA that runs the target's subs, or null when it is paused, not running or has no such sub. */
	private static BA targetBA(Object component, String sub) {
		BA target;
		if (component instanceof B4AClass) {
			target = ((B4AClass) component).getBA();
		} else {
			try {
				target = (BA) moduleClass(component).getField("processBA").get(null);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			if (target == null || target.isActivityPaused())
				return null;
		}
		if (target == null || !(target.subExists(sub) || target.eventsTarget instanceof BA.SubDelegator))
			return null;
		return target;
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		BA target = targetBA(component, sub);
		return target != null && target.subExists(sub);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
		return callSub(component, sub, arg);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		return callSub(component, sub, arg1, arg2);
	}

	private static Object callSub(Object component, String sub, Object... args) {
		BA target = targetBA(component, sub);
		if (target == null)
			return null;
		return target.raiseEvent2(null, true, sub, false, args);
	}

	public static void CallSubDelayed(BA ba, final Object component, final String sub) {
		// When the target is paused or not running, callSub gives null and the call is lost,
		// unlike B4A, where CallSubDelayed starts or resumes the target activity or service and
		// makes the call once it runs.
		BA.handler.post(() -> callSub(component, sub));
	}

	public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object arg) {
		BA.handler.post(() -> callSub(component, sub, arg));
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(() -> BA.resume(rs, ba, null), milliseconds);
	}

	/** The sub goes on when the event is raised, with the event's parameters as the result. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		// The sender argument is ignored, so any sender's event resumes the sub, unlike B4A, where
		// Wait For with a sender resumes only for events raised by that sender.
		ba.waitFor(event, rs);
	}

	/** Loads an image and scales it to fit width x height (keeping its aspect ratio if asked). */
	public static BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio)
			throws java.io.IOException {
		Bitmap b;
		try (InputStream in = File.OpenInput(dir, fileName)) {
			b = BitmapFactory.decodeStream(in);
		}
		int w = Math.max(1, width), h = Math.max(1, height);
		if (keepAspectRatio) {
			double r = Math.min((double) w / b.getWidth(), (double) h / b.getHeight());
			w = Math.max(1, (int) Math.round(b.getWidth() * r));
			h = Math.max(1, (int) Math.round(b.getHeight() * r));
		}
		return (BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), Bitmap.createScaledBitmap(b, w, h, true));
	}

	public static class Bit {
		public static int And(int a, int b) {
			return a & b;
		}

		public static int Or(int a, int b) {
			return a | b;
		}

		public static int Xor(int a, int b) {
			return a ^ b;
		}

		public static int ShiftRight(int n, int shift) {
			return n >> shift;
		}
	}
}
