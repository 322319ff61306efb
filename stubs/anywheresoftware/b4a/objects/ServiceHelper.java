// Stand-in for the B4A runtime's ServiceHelper (not served by any registry). StarterHelper makes
// the starter service run first: an activity or service that comes before it starts it and goes on
// once the starter's Service_Create has run.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashSet;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
	}

	public static class StarterHelper {
		private static boolean starterReady;
		private static boolean starterRequested;
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();
		private static final HashSet<BA> createPending = new HashSet<BA>();

		public static void reset() {
			starterReady = starterRequested = false;
			waiting.clear();
			createPending.clear();
		}

		private static boolean isStarter(BA ba) {
			return ba.className.endsWith(".starter");
		}

		private static void startStarter(Context context) {
			if (starterRequested)
				return;
			starterRequested = true;
			try {
				context.startService(new Intent(context, Class.forName(context.getPackageName() + ".starter")));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		/** True when Service_Create may be raised now. */
		public static boolean startFromServiceCreate(BA processBA, boolean unused) {
			if (isStarter(processBA)) {
				starterReady = true;
				BA.handler.post(() -> {
					ArrayList<Runnable> r = new ArrayList<Runnable>(waiting);
					waiting.clear();
					createPending.clear();
					for (Runnable x : r)
						x.run();
				});
				return true;
			}
			if (starterReady)
				return true;
			createPending.add(processBA);
			startStarter(processBA.context);
			return false;
		}

		/** Runs the start now and returns true, or returns false so that the caller waits. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (!starterReady || createPending.contains(processBA))
				return false;
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			if (starterReady)
				BA.handler.post(r);
			else
				waiting.add(r);
		}

		public static void removeWaitForLayout() {
		}

		/** True when the activity may go on now; otherwise it goes on after the starter. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterLayout, boolean unused) {
			if (starterReady)
				return true;
			waiting.add(afterLayout);
			startStarter(activity.getApplicationContext());
			return false;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> cls) {
			context.startService(intent);
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper iw = new IntentWrapper();
			iw.setObject(intent);
			return iw;
		}
	}
}
