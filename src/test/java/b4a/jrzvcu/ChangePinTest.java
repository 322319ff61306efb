/*
 * Tests the PIN change screen against a simulated controller, run through Host. Each test first
 * connects, then opens the screen from the SETTINGS tab and the pin code button, and then presses
 * pinpad keys found by their text. The tests check four things: the controller's and the saved PIN
 * after four digits, the key colours that mark digits typed, that serial's write flag is set only
 * on the fourth digit, and how Del and a long press on Del take digits away.
 */
package b4a.jrzvcu;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;

import anywheresoftware.b4a.keywords.Common;

import device.SriController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The PIN change screen and its pinpad. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinTest {
	/**
	 * A new Host clears the modules' statics, so each test starts from a fresh process.
	 */
	private final Host h = new Host();
	/**
	 * connect saves this PIN as text ("1234"), so the first login matches the controller.
	 */
	private final SriController c = new SriController("SRI controller", "00:1E:C0:12:34:56", 1234);

	/**
	 * Connecting must come first, because the pin code button lives on the main screen. The final
	 * run lets Host create the changepin activity the click started.
	 */
	private void openChangePin() throws Exception {
		h.connect(c);
		h.click(Host.find(h.top().getWindow().getDecorView(), "SETTINGS"));
		h.click(sriapp.mostCurrent._btnpincode.getObject());
		h.run(500);
	}

	/**
	 * The search is restricted to Button views, so a label showing the same digit is never
	 * pressed. Each click runs the looper for 100 ms.
	 */
	private void type(String... keys) {
		for (String k : keys)
			h.click(Host.find(h.top().getWindow().getDecorView(), k, android.widget.Button.class));
	}

	/**
	 * This assumes the key panel's background is a ColorDrawable. Any other drawable would throw
	 * ClassCastException here.
	 */
	private static int color(anywheresoftware.b4a.objects.PanelWrapper key) {
		return ((ColorDrawable) key.getObject().getBackground()).getColor();
	}

	@Test
	public void fourDigitsChangeTheControllersPinAndTheSavedOne() throws Exception {
		openChangePin();
		assertTrue(h.top() instanceof changepin);
		assertEquals("Enter the new pin code", changepin.mostCurrent._pinpad1._label2.getText());
		type("4", "3", "2", "1");
		// This gives the new PIN time to reach the controller and for the reply to come back
		// before the checks.
		h.run(1000);
		assertEquals(4321, c.pin);
		assertEquals("4321", settingsfunc._bluetoothsettings.pinCode);
		assertTrue(ShadowToast.showedToast("Pin code saved!"));
		assertTrue(h.top() instanceof sriapp);
		// Closing the main screen and starting a new process drops the live link. The next start
		// must log in with the saved "4321", which now matches c.pin.
		h.back();
		h.newProcess();
		h.start(c);
		h.run(1000);
		assertTrue("the next connection logs in with the new PIN", serial._connected);
	}

	@Test
	public void thePinpadMarksOneKeyPerDigitAndReportsOnlyTheFourth() throws Exception {
		openChangePin();
		// A silent controller sends no reply, so the write flag set by the fourth digit is still
		// visible when the test reads it.
		c.silent = true;
		pinpad p = changepin.mostCurrent._pinpad1;
		type("1");
		assertEquals(Common.Colors.Red, color(p._key1));
		assertEquals(Common.Colors.White, color(p._key2));
		assertFalse(serial._writenewpincode);
		type("2", "3");
		assertEquals(Common.Colors.Red, color(p._key3));
		assertEquals(Common.Colors.White, color(p._key4));
		assertFalse(serial._writenewpincode);
		type("4");
		assertEquals(Common.Colors.Red, color(p._key4));
		assertTrue(serial._writenewpincode);
		assertEquals("1234", changepin._newpin);
		// The flag is reset by hand so the test can see whether a fifth key sets it again.
		serial._writenewpincode = false;
		type("5");
		assertFalse("no second report", serial._writenewpincode);
		assertEquals("1234", changepin._newpin);
	}

	@Test
	public void deletedDigitsFreeTheirKeysAndMustBeTypedAgain() throws Exception {
		openChangePin();
		c.silent = true;
		pinpad p = changepin.mostCurrent._pinpad1;
		// Here "1", "2", "3" and then Del leave two digits, and the third key returns to white.
		// Typing "4" then makes only three digits, so nothing is reported.
		type("1", "2", "3", "Del");
		assertEquals(Common.Colors.White, color(p._key3));
		type("4");
		assertFalse("three digits", serial._writenewpincode);
		// The long click is done directly, without running the looper, and clears every digit.
		Host.find(h.top().getWindow().getDecorView(), "Del").performLongClick();
		assertEquals(Common.Colors.White, color(p._key1));
		// After the clear, "5", "6", "7" are three digits again. Only "8" completes the PIN,
		// giving "5678".
		type("5", "6", "7");
		assertFalse("three digits after the clear", serial._writenewpincode);
		type("8");
		assertTrue(serial._writenewpincode);
		assertEquals("5678", changepin._newpin);
	}
}
