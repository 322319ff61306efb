/*
 * Tests the app's behaviour that depends on a simulated controller. This covers the init reply
 * setting presets and sliders, the readings shown on the DIAG labels and output bars, fault codes
 * opening a Failure dialog, calibration being resent until confirmed, the status bar text for each
 * reason there is no link, and recovery from a wrong PIN or a silent controller. Each test sets
 * fields on the SriController, then lets Host run the main looper for the simulated time the link
 * needs before asserting on the modules' statics and the screen.
 */
package b4a.jrzvcu;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import device.SriController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What needs the controller: connecting, readings, faults, calibration, the status bar. */
@RunWith(RobolectricTestRunner.class)
public class ControllerTest {
	/**
	 * Constructing a Host resets process state, so the module statics start empty.
	 */
	private final Host h = new Host();
	/**
	 * The PIN 1234 is what connect saves, so login succeeds unless a test saves another.
	 */
	private final SriController c = new SriController("SRI controller", "00:1E:C0:12:34:56", 1234);

	/**
	 * This returns null after newProcess until a start creates the main screen again.
	 */
	private static sriapp app() {
		return sriapp.mostCurrent;
	}

	@Test
	public void theInitReplyConnectsAndSetsTheSlidersFromTheController() throws Exception {
		// These are set before connecting so the init reply carries them. Mode 2 becomes the
		// damping button, the first sport byte (71) becomes dampingfront, and the four current
		// bytes become the four slider values.
		c.mode = 2;
		c.current = new byte[] { 40, 45, 55, 60 };
		c.sport = new byte[] { 71, 72, 73, 74 };
		h.connect(c);
		assertTrue(serial._connected);
		assertTrue(ShadowToast.showedToast("Connected to device!"));
		assertEquals(2, settingsfunc._dampingbutton);
		assertEquals(71, settingsfunc._dampingfront);
		assertArrayEquals(new int[] { 40, 45, 55, 60 }, new int[] { app()._slidebarverticaldampfront._slidervalue,
				app()._slidebarverticaldamprear._slidervalue, app()._slidebarhorizontalpitchanddive._slidervalue,
				app()._slidebarhorizontalroll._slidervalue });
	}

	@Test
	public void theScreenFollowsTheControllersReadings() throws Exception {
		// The last byte is -56 as a signed byte, yet the label expects 200, so the reading is
		// shown as unsigned.
		c.externalSensors = new byte[] { 12, 40, 11, 38, 9, 35, 10, (byte) 200 };
		// Going by the assertions below, supplyRaw 115 shows as 13.8 V, and hour counts of 150 and
		// 210 show as 2.5 and 3.5.
		c.supplyRaw = 115;
		c.hourCounter = 150;
		c.accelerations = new short[] { 20, -35, 1000, 0, 0 };
		// Each current is shown 20 times larger: 5, 6, 4, 5 become 100, 120, 80, 100 A.
		c.currents = new byte[] { 5, 6, 4, 5 };
		h.connect(c);
		// The comfort preset sets the damping the outputs follow. The two-second run lets periodic
		// readings arrive.
		h.click(app()._btnbasiccomfort.getObject());
		h.run(2000);
		assertEquals("X axis (G): 20\nY axis (G): -35\nZ axis (G): 1000", app()._lblinternalsensors.getText());
		assertTrue(app()._lblexternalsensors.getText().endsWith("Unsprung Rear right (m/s²): 200"));
		assertEquals("Supply voltage (V): 13.8\nHour counter (H): 2.5", app()._lblgeneral.getText());
		assertEquals("Front left current (A): 100\nFront right current (A): 120\nRearleft current (A): 80\nRear right current (A): 100",
				app()._lblchannelcurrent.getText());
		assertEquals("Controller version: 10203\nBluetooth module version: 4", app()._lblhardwareversion.getText());
		// the outputs follow the comfort damping (30), shown inverted as 70: the bar covers 30 % of the damper's range
		assertEquals(70, serial._frontleftpercentage);
		// The bar is 0.4 × 30 % of the damper image's height. For example, a 500-pixel damper
		// gives (int)(500 × 0.4 × 30 / 100) = 60.
		int damper = app()._imageviewdemperfrontleft.getHeight();
		assertEquals((int) (damper * 0.4 * 30 / 100), app()._pnlfrontleft.getHeight());
		// the radio refuses writes for a moment; the queue sends again afterwards and the readings go on
		java.lang.reflect.Field link = anywheresoftware.b4a.objects.BleManager2.class.getDeclaredField("connected");
		link.setAccessible(true);
		link.set(bluetooth._manager, null);
		h.run(400);
		link.set(bluetooth._manager, c);
		// A new hour count after the restore shows that fresh readings reach the label, not just
		// stale ones.
		c.hourCounter = 210;
		h.run(2000);
		assertEquals("Supply voltage (V): 13.8\nHour counter (H): 3.5", app()._lblgeneral.getText());
	}

	@Test
	public void aChangeOfFaultCodesOpensFailureListingThem() throws Exception {
		h.connect(c);
		// The faults are set only after connecting, so they arrive as a change from the state at
		// connect time.
		c.faults = new byte[] { 1, 0, 12, 48 };
		h.run(2000);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's title and message are read through its Robolectric shadow.
		assertEquals("Failure", ((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(d)).getTitle());
		assertEquals("- Front left output\n - Rear left sprung sensor\n - Rear right unsprung sensor\n",
				((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(d)).getMessage());
		// The faults stay unchanged after the dismiss. The latest dialog is therefore still the
		// dismissed one, and it must not be showing again.
		d.dismiss();
		h.run(2000);
		assertFalse("the same codes again open nothing", ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void calibrationIsSentUntilTheControllerConfirms() throws Exception {
		// Calibration is tried first with no controller, then in a fresh process that is
		// connected.
		h.start();
		h.click(app()._btncalexternalsensors.getObject());
		assertTrue(ShadowToast.showedToast("No connection"));
		h.newProcess();
		h.connect(c);
		// While the controller is silent, no confirmation comes back. The request flag stays set,
		// and a second press only shows "Busy...".
		c.silent = true;
		h.click(app()._btncalexternalsensors.getObject());
		assertTrue(serial._writeacccalibrationmessage);
		h.click(app()._btncalexternalsensors.getObject());
		assertTrue(ShadowToast.showedToast("Busy..."));
		h.run(1000);
		assertTrue("requested while unconfirmed", c.calibrated);
		assertTrue(serial._writeacccalibrationmessage);
		// Once replies resume, the confirmation clears the flag and the success toast appears.
		c.silent = false;
		h.run(1000);
		assertFalse(serial._writeacccalibrationmessage);
		assertTrue(ShadowToast.showedToast("Accelero sensor calibrated!"));
	}

	@Test
	public void theStatusBarNamesWhyThereIsNoConnection() throws Exception {
		// With nothing saved, the status reads "No device selected" even though c is in range.
		h.start(c);
		assertEquals("No device selected", app()._lblconnectionstatus.getText());
		assertTrue(app()._lblconnectionstatus.getVisible());
		h.newProcess();
		// Saving a device that is not in range leaves the app searching for it by name.
		h.saveDevice("Other", "00:00:00:00:00:01", "1");
		h.start(c);
		assertEquals("Searching for Other...", app()._lblconnectionstatus.getText());
		h.newProcess();
		h.saveDevice(c.name, c.id, "1234");
		h.start(c);
		// The saved device is in range but silent, so the status stays at "Connecting..." until it
		// answers.
		c.silent = true;
		h.run(300);
		assertEquals("Connecting...", app()._lblconnectionstatus.getText());
		c.silent = false;
		h.run(6000);
		assertTrue(serial._connected);
		assertFalse(app()._lblconnectionstatus.getVisible());
	}

	@Test
	public void aWrongPinOutsideTheSearchScreenClearsTheSavedDevice() throws Exception {
		// The saved PIN 1111 does not match c.pin, 1234, so login fails. The saved id is wiped and
		// the status falls back to "No device selected".
		h.saveDevice(c.name, c.id, "1111");
		h.start(c);
		h.run(2000);
		assertFalse(serial._connected);
		assertTrue(ShadowToast.showedToast("Wrong pin code"));
		assertEquals("", settingsfunc._bluetoothsettings.id);
		assertEquals("No device selected", app()._lblconnectionstatus.getText());
	}

	@Test
	public void aSilentControllerGetsTheInitRequestAgainThenANewScan() throws Exception {
		// The radio link (bluetooth._connected) comes up, but serial gets no init reply. After 5 s
		// the request has been repeated once. After another 5 s the counter is back at 0 because a
		// new scan began, and that scan connects once the controller answers.
		c.silent = true;
		h.saveDevice(c.name, c.id, "1234");
		h.start(c);
		assertTrue(bluetooth._connected);
		assertEquals(3, serial._scanstatus);
		h.run(5000);
		assertEquals("the init request went out again", 1, serial._errormessagecounter);
		assertEquals(3, serial._scanstatus);
		h.run(5000);
		assertEquals("a new scan", 0, serial._errormessagecounter);
		c.silent = false;
		h.run(6000);
		assertTrue("the new scan connected again", serial._connected);
	}
}
