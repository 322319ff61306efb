/*
 * A simulated controller is given fixed readings, and the app is launched through Host with
 * graphics rendered natively. The test clicks each tab, picks the controller in the search list
 * and types 1, 2, 3, 4 on the numpad. It confirms, lets simulated time run so the link can form,
 * then enters 4, 3, 2, 1 as a new PIN and prints the controller's PIN beside the saved one. Each
 * step calls shot, which renders the top window and prints its visible texts.
 */
package b4a.jrzvcu;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import device.SriController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start (see README): runs it from main with permissions granted, Bluetooth on and a
 * controller in range, goes through every screen, and saves a PNG of each under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	private Host h;

	@Test
	public void run() throws Exception {
		SriController c = new SriController("SRI controller", "00:1E:C0:12:34:56", 1234);
		c.supplyRaw = 115;
		c.hourCounter = 150;
		c.externalSensors = new byte[] { 12, 40, 11, 38, 9, 35, 10, 36 };
		c.accelerations = new short[] { 20, -35, 1000, 150, -80 };
		c.currents = new byte[] { 5, 6, 4, 5 };
		h = new Host();
		Activity splash = h.launch(c);
		h.run(1000);
		shot(splash, "1-splash");
		String[] tabs = { "BASIC", "DAMPING", "PITCH/DIVE", "ROLL", "DIAG", "SETTINGS" };
		for (int i = 0; i < tabs.length; i++) {
			// Tabs are found by their visible label, so renaming a label breaks the lookup.
			h.click(Host.find(h.top().getWindow().getDecorView(), tabs[i]));
			shot(h.top(), (i + 2) + "-" + tabs[i].replace('/', '-').toLowerCase());
		}
		h.click(sriapp.mostCurrent._btnbluetoothsearch.getObject());
		h.run(1000);
		shot(h.top(), "8-search");
		// The list row shows the name and the id on two lines. The matched text view sits inside
		// the row, so its parent is the one clicked.
		h.click((View) Host.find(h.top().getWindow().getDecorView(), "SRI controller\n00:1E:C0:12:34:56").getParent());
		// Limiting the search to Button means a plain label that shows the same digit is not
		// matched.
		for (String d : new String[] { "1", "2", "3", "4" })
			h.click(Host.find(h.top().getWindow().getDecorView(), d, android.widget.Button.class));
		shot(h.top(), "9-search-pin");
		h.click(Host.find(h.top().getWindow().getDecorView(), "✓"));
		// 8000 ms of simulated time gives the scan, the connection and the PIN login time to
		// finish before the back key returns to the main screen.
		h.run(8000);
		h.back();
		h.run(2000);
		h.click(Host.find(h.top().getWindow().getDecorView(), "DIAG"));
		shot(h.top(), "10-diag-connected");
		h.click(Host.find(h.top().getWindow().getDecorView(), "SETTINGS"));
		h.click(sriapp.mostCurrent._btnpincode.getObject());
		h.run(1000);
		shot(h.top(), "11-change-pin");
		for (String d : new String[] { "4", "3", "2", "1" })
			h.click(Host.find(h.top().getWindow().getDecorView(), d, android.widget.Button.class));
		h.run(2000);
		System.out.println("Controller PIN now " + c.pin + ", saved PIN " + settingsfunc._bluetoothsettings.pinCode);
		shot(h.top(), "12-settings");
	}

	private void shot(Activity a, String name) throws Exception {
		View root = a.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		// FileOutputStream creates no folders, so target/ must already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		StringBuilder texts = new StringBuilder();
		collect(root, texts);
		System.out.println("== " + name + " (" + a.getClass().getSimpleName() + "):" + texts);
	}

	private static void collect(View v, StringBuilder texts) {
		// A hidden view and all its children are skipped, so only visible text is listed.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			texts.append("\n  ").append(((TextView) v).getText().toString().replace("\n", " | "));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), texts);
	}
}
