// Stand-in for the B4A runtime's dialog tracker (not served by any registry).
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;

	static public void show(Dialog d) {
		visible = d;
		d.show();
	}

	/** Closes the dialog that is open, as the activity pauses. */
	public static void dismiss(boolean closeAll) {
		if (visible != null && visible.isShowing()) {
			isDismissing = true;
			visible.dismiss();
		}
		visible = null;
	}
}
