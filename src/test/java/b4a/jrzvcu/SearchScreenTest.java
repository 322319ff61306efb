/*
 * Tests the device search screen and its numpad with two simulated controllers in range. Each test
 * scans from the SETTINGS tab, picks a controller by the list row showing its name and id, and
 * types on the numpad by button text. The tests check that an accepted PIN is saved at once and
 * leads to a connection, that a wrong PIN is reported, wiped and asked for again, and that the
 * numpad enforces its input rules and range.
 */
package b4a.jrzvcu;

import static org.junit.Assert.*;

import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import device.SriController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The device search screen and its numpad. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
	private final Host h = new Host();
	/**
	 * The two controllers have different PINs, so typing one controller's PIN for the other fails.
	 */
	private final SriController a = new SriController("SRI A", "00:1E:C0:00:00:0A", 1234);
	private final SriController b = new SriController("SRI B", "00:1E:C0:00:00:0B", 5678);

	/**
	 * The final 500 ms run lets the search screen open and list the controllers in range.
	 */
	private void openSearch() {
		h.start(a, b);
		h.click(Host.find(h.top().getWindow().getDecorView(), "SETTINGS"));
		h.click(sriapp.mostCurrent._btnbluetoothsearch.getObject());
		h.run(500);
	}

	/**
	 * A row shows name, CRLF and id in one TextView. The click goes to that view's parent row.
	 */
	private void choose(SriController c) {
		h.click((View) Host.find(h.top().getWindow().getDecorView(), c.name + Common.CRLF + c.id).getParent());
	}

	private void type(String... keys) {
		for (String k : keys)
			h.click(Host.find(h.top().getWindow().getDecorView(), k, android.widget.Button.class));
	}

	private static numpad numpad() {
		return btscanning.mostCurrent._numpad1;
	}

	@Test
	public void choosingAControllerAndItsPinSavesItAndTheAppConnects() {
		// The version is set before the scan so the DIAG label can prove which controller the app
		// linked to.
		b.controllerVersion = 777;
		openSearch();
		assertTrue(h.top() instanceof btscanning);
		assertEquals(2, btscanning.mostCurrent._lvbtdevices._content.getChildCount());
		// The keypad's top edge must not be above the logo's bottom edge.
		assertTrue("the keypad sits below the logo", numpad()._mbase.getTop() >= btscanning.mostCurrent._imagecustlogo.getTop()
				+ btscanning.mostCurrent._imagecustlogo.getHeight());
		choose(b);
		assertTrue(numpad()._slidingpanel.getVisible());
		// The ✓ key saves id, name and PIN before any connection attempt. The 7 s run then lets
		// the app connect.
		type("5", "6", "7", "8", "✓");
		assertEquals(b.id, settingsfunc._bluetoothsettings.id);
		assertEquals("SRI B", settingsfunc._bluetoothsettings.name);
		assertEquals("5678", settingsfunc._bluetoothsettings.pinCode);
		h.run(7000);
		assertTrue(serial._connected);
		h.back();
		assertTrue(h.top() instanceof sriapp);
		h.click(Host.find(h.top().getWindow().getDecorView(), "DIAG"));
		assertEquals("Controller version: 777\nBluetooth module version: 4", sriapp.mostCurrent._lblhardwareversion.getText());
	}

	@Test
	public void aWrongPinIsReportedAndNotKept() throws Exception {
		openSearch();
		choose(a);
		// The PIN 1111 does not match controller a's 1234. The saved id is wiped, and the pad
		// reopens empty.
		type("1", "1", "1", "1", "✓");
		h.run(7000);
		assertTrue(ShadowToast.showedToast("Wrong pin code"));
		assertFalse(serial._connected);
		assertEquals("", settingsfunc._bluetoothsettings.id);
		assertTrue("asked again", numpad()._slidingpanel.getVisible());
		assertEquals("", numpad()._gettext());
	}

	@Test
	public void theNumpadKeepsItsRules() throws Exception {
		openSearch();
		choose(a);
		// The second "." is ignored, so the text reads "1.5".
		type("1", ".", ".", "5");
		assertEquals("one decimal point", "1.5", numpad()._gettext());
		// "-" puts a sign in front. Pressing it again removes the sign, and Del then takes off the
		// last digit, leaving "1.".
		type("-");
		assertEquals("-1.5", numpad()._gettext());
		assertEquals(Common.Colors.Red, numpad()._label1.getObject().getCurrentTextColor());
		type("-", "Del");
		assertEquals("1.", numpad()._gettext());
		Host.find(h.top().getWindow().getDecorView(), "Del").performLongClick();
		assertEquals("", numpad()._gettext());
		// With empty text, ✓ leaves the pad open.
		type("✓");
		assertTrue("nothing to accept", numpad()._slidingpanel.getVisible());
		// Five nines are shown in red like the negative value, and ✓ refuses them without saving.
		type("9", "9", "9", "9", "9");
		assertEquals(Common.Colors.Red, numpad()._label1.getObject().getCurrentTextColor());
		type("✓");
		assertTrue("out of range", numpad()._slidingpanel.getVisible());
		assertEquals("", settingsfunc._bluetoothsettings.id);
		// Del brings the text back to 9999, shown in white, which ✓ accepts and saves.
		type("Del");
		assertEquals(Common.Colors.White, numpad()._label1.getObject().getCurrentTextColor());
		type("✓");
		assertFalse(numpad()._slidingpanel.getVisible());
		assertEquals("9999", settingsfunc._bluetoothsettings.pinCode);
		// The PIN is cleared in memory, so reading "9999" back proves it was stored.
		settingsfunc._bluetoothsettings.pinCode = "";
		settingsfunc._read(null);
		assertEquals("written", "9999", settingsfunc._bluetoothsettings.pinCode);
	}
}
