// Stand-in for the B4A RuntimePermissions library (not served by any registry). A permission
// already granted raises activity_permissionresult(permission, true); otherwise the current
// activity asks Android, and the answer comes back through onRequestPermissionsResult.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public void CheckAndRequest(BA ba, String permission) {
		if (BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] { permission, true });
			return;
		}
		Activity activity = ba.sharedProcessBA.activityBA.get().activity;
		activity.requestPermissions(new String[] { permission }, 1);
	}
}
