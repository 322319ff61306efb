/*
 * Tests the main screen with no controller linked. The tests cover start-up through main, the six
 * tabs and their list contents, how the Bluetooth state and permission answers gate the two
 * services, preset buttons and long-press saving, slider and seek-panel touches, which tabs show
 * the seek panels, persistence across restarts and close, and the text-size helpers. The helpers
 * below read state back from sriapp's statics and from pixels of button bitmaps, and drive touches
 * in view coordinates. They rely on the track geometry used by the app's sliders. Native graphics
 * mode is set so the button bitmaps hold real drawn pixels.
 */
package b4a.jrzvcu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import device.SriController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The main screen without a controller connected: tabs, permissions, presets, sliders, settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
	/**
	 * Each test gets a fresh process with Bluetooth enabled, and permission requests are granted
	 * by default.
	 */
	private final Host h = new Host();

	private static sriapp app() {
		return sriapp.mostCurrent;
	}

	/**
	 * This clicks the first TextView whose text equals the tab title.
	 */
	private void tab(String title) {
		h.click(Host.find(h.top().getWindow().getDecorView(), title));
	}

	/**
	 * The preset buttons draw their state into a bitmap background. The colour at its centre shows
	 * whether the button is marked.
	 */
	private static int centrePixel(View v) {
		android.graphics.Bitmap b = ((BitmapDrawable) v.getBackground()).getBitmap();
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	/**
	 * The order is front, rear, pitch/dive, roll, matching the preset arrays in the tests.
	 */
	private static int[] sliders() {
		return new int[] { app()._slidebarverticaldampfront._slidervalue, app()._slidebarverticaldamprear._slidervalue,
				app()._slidebarhorizontalpitchanddive._slidervalue, app()._slidebarhorizontalroll._slidervalue };
	}

	/** Drags the vertical slider from its knob to the value. */
	private void drag(slidebarvertical s, int value) {
		// On the vertical track, value v sits at y = w/2 + (100 − v) × span / 100, so 100 is at
		// the top. For example, with a width of 40, a height of 440 and 5 dip equal to 5 px, span
		// is 395 and value 30 sits at y = 296.5.
		View track = s._mbbackground.getObject();
		int w = track.getLayoutParams().width, ht = track.getLayoutParams().height;
		float span = ht - w - anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
		// The press lands one pixel below the knob's current position, which makes it grab the
		// knob.
		h.touch(track, MotionEvent.ACTION_DOWN, 1, w / 2f + (100 - s._slidervalue) * span / 100 + 1);
		// The move and the release end half a pixel short of the target value's position.
		h.touch(track, MotionEvent.ACTION_MOVE, 1, w / 2f + (100 - value) * span / 100 - 0.5f);
		h.touch(track, MotionEvent.ACTION_UP, 1, w / 2f + (100 - value) * span / 100 - 0.5f);
		h.run(100);
	}

	@Test
	public void startsFromMainToTheMainScreenWithItsSixTabs() {
		h.start();
		assertTrue(h.top() instanceof sriapp);
		// main only hands over to sriapp. Once it has finished and Host has destroyed it, its
		// mostCurrent is expected to be null.
		assertNull(main.mostCurrent);
		for (String t : new String[] { "BASIC", "DAMPING", "PITCH/DIVE", "ROLL", "DIAG", "SETTINGS" })
			assertNotNull(t, Host.find(h.top().getWindow().getDecorView(), t));
		// There are nine diagnostics rows and five settings rows.
		assertEquals(9, app()._lvdiagnostics._content.getChildCount());
		assertEquals(5, app()._lvsettings._content.getChildCount());
		assertEquals("App version: A1.00.12", app()._lblappversion.getText());
	}

	@Test
	public void grantedPermissionsStartTheServicesOnceBluetoothIsOn() {
		// Bluetooth is switched off before start, so the services stay down and the status says
		// why.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
		h.start();
		assertNull(bluetooth.mostCurrent);
		assertEquals("Bluetooth is off", app()._lblconnectionstatus.getText());
		// Within 200 ms of Bluetooth coming on, both services are running, with no new launch
		// needed.
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
		h.run(200);
		assertNotNull(bluetooth.mostCurrent);
		assertNotNull(serial.mostCurrent);
	}

	@Test
	public void aDeniedPermissionStartsNoService() {
		// With grant off, Host answers every requested permission with PERMISSION_DENIED.
		h.grant = false;
		h.start();
		assertTrue(ShadowToast.showedToast("Permission needed!"));
		assertEquals("Permission needed!", app()._lblconnectionstatus.getText());
		assertNull(bluetooth.mostCurrent);
		assertNull(serial.mostCurrent);
	}

	@Test
	public void presetsSetTheSlidersAndMarkTheirButtonFromAnyTab() {
		h.start();
		// Comfort sets all four sliders to 30 and the damping button to 1, and marks only the
		// comfort button.
		h.click(app()._btnbasiccomfort.getObject());
		assertArrayEquals(new int[] { 30, 30, 30, 30 }, sliders());
		assertEquals(1, settingsfunc._dampingbutton);
		assertEquals(0xFF2E7D32, centrePixel(app()._btncomfort.getObject()));
		assertEquals(0xFF424242, centrePixel(app()._btnsport.getObject()));
		// A sport button on the PITCH/DIVE tab also marks the ROLL tab's sport button and unmarks
		// comfort. The preset state is shared across tabs.
		tab("PITCH/DIVE");
		h.click(app()._btnpitchanddivesport.getObject());
		assertArrayEquals(new int[] { 70, 70, 70, 70 }, sliders());
		assertEquals(2, settingsfunc._dampingbutton);
		assertEquals(0xFFC62828, centrePixel(app()._btnrollsport.getObject()));
		assertEquals(0xFF424242, centrePixel(app()._btncomfort.getObject()));
		// Default sets 50 everywhere and marks its own button.
		h.click(app()._btnbasicdefault.getObject());
		assertArrayEquals(new int[] { 50, 50, 50, 50 }, sliders());
		assertEquals(0xFF1565C0, centrePixel(app()._btnbasicdefault.getObject()));
	}

	@Test
	public void aLongClickStoresTheSlidersAsThePreset() throws Exception {
		h.start();
		// The values are set straight on the sliders. The long click then copies all four into the
		// comfort preset and selects it.
		app()._slidebarverticaldampfront._setvalue(10);
		app()._slidebarverticaldamprear._setvalue(20);
		app()._slidebarhorizontalpitchanddive._setvalue(35);
		app()._slidebarhorizontalroll._setvalue(45);
		app()._btncomfort.getObject().performLongClick();
		assertTrue(ShadowToast.showedToast("Comfort mode saved!"));
		assertEquals(1, settingsfunc._dampingbutton);
		assertArrayEquals(new int[] { 10, 20, 35, 45 }, new int[] { settingsfunc._dampingfrontcomfort, settingsfunc._dampingrearcomfort,
				settingsfunc._pitchcomfort, settingsfunc._rollcomfort });
		// A long click on the roll tab's sport button stores the current roll value into the sport
		// preset.
		app()._slidebarhorizontalroll._setvalue(90);
		app()._btnrollsport.getObject().performLongClick();
		assertEquals(90, settingsfunc._rollsport);
		assertEquals(2, settingsfunc._dampingbutton);
	}

	@Test
	public void slidersAndSeekPanelsChangeTheValueAndClearTheMode() {
		h.start();
		h.click(app()._btnbasiccomfort.getObject());
		// Dragging a slider after choosing a preset stores the new value and clears the mode to 0.
		drag(app()._slidebarverticaldampfront, 80);
		assertEquals(80, settingsfunc._dampingfront);
		assertEquals(0, settingsfunc._dampingbutton);
		h.click(app()._btnbasicsport.getObject());
		View pitch = app()._panelseekbarpitch.getObject();
		int w = pitch.getLayoutParams().width, ht = pitch.getLayoutParams().height;
		// On a horizontal seek panel, value v sits at x = h/2 + v × span / 100, with span = w − h
		// − 5 dip.
		float span = w - ht - anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
		// The pitch is 70 after sport. A press at the position for 20 is far from the knob, so it
		// changes neither the value nor the mode.
		h.touch(pitch, MotionEvent.ACTION_DOWN, ht / 2f + 20 * span / 100 + 1, 5);
		assertEquals("a press far from the value", 70, settingsfunc._pitch);
		assertEquals(2, settingsfunc._dampingbutton);
		// A press at the position for 75 is near the knob at 70 and grabs it. Moving to 60 sets
		// the pitch, moves the slider and clears the mode.
		h.touch(pitch, MotionEvent.ACTION_DOWN, ht / 2f + 75 * span / 100 + 1, 5);
		h.touch(pitch, MotionEvent.ACTION_MOVE, ht / 2f + 60 * span / 100 + 1, 5);
		assertEquals(60, settingsfunc._pitch);
		assertEquals(60, app()._slidebarhorizontalpitchanddive._slidervalue);
		assertEquals(0, settingsfunc._dampingbutton);
		View roll = app()._panelseekbarroll.getObject();
		// After the release, a move toward 10 must not drag. The value set by the press, 70,
		// stays.
		h.touch(roll, MotionEvent.ACTION_DOWN, ht / 2f + 70 * span / 100 + 1, 5);
		h.touch(roll, MotionEvent.ACTION_UP, ht / 2f + 70 * span / 100 + 1, 5);
		h.touch(roll, MotionEvent.ACTION_MOVE, ht / 2f + 10 * span / 100 + 1, 5);
		assertEquals("no drag after the release", 70, settingsfunc._roll);
	}

	@Test
	public void theSeekPanelsShowOnlyOnPitchAndRoll() {
		h.start();
		String[] tabs = { "BASIC", "DAMPING", "PITCH/DIVE", "ROLL", "DIAG", "SETTINGS" };
		// Only tab 2 (PITCH/DIVE) shows the pitch panel, and only tab 3 (ROLL) shows the roll
		// panel.
		for (int i = 0; i < tabs.length; i++) {
			tab(tabs[i]);
			assertEquals(tabs[i], i == 2, app()._panelseekbarpitch.getVisible());
			assertEquals(tabs[i], i == 3, app()._panelseekbarroll.getVisible());
		}
	}

	@Test
	public void settingsComeBackAfterARestart() {
		h.start();
		// The rear is dragged after sport, so the other three stay at 70 and the mode becomes 0.
		// These values must survive closing the screen and starting a new process.
		h.click(app()._btnbasicsport.getObject());
		drag(app()._slidebarverticaldamprear, 25);
		h.back();
		h.newProcess();
		h.start();
		assertEquals(25, settingsfunc._dampingrear);
		assertArrayEquals(new int[] { 70, 25, 70, 70 }, sliders());
		assertEquals(0, settingsfunc._dampingbutton);
	}

	@Test
	public void closingTheMainScreenStoresTheSettingsAndStopsBothServices() throws Exception {
		h.start();
		h.click(app()._btnbasiccomfort.getObject());
		h.back();
		assertNull(bluetooth.mostCurrent);
		assertNull(serial.mostCurrent);
		// The in-memory value is cleared first, so reading 1 back proves it was written on close.
		settingsfunc._dampingbutton = 0;
		settingsfunc._read(null);
		assertEquals(1, settingsfunc._dampingbutton);
	}

	@Test
	public void theTextSizeHelpersFitTheirSampleText() throws Exception {
		h.start();
		CanvasWrapper cnv = new CanvasWrapper();
		// The size must be the largest one whose width stays under 100. One size larger must reach
		// 100.
		int size = genericfunc._gettextsize(app().activityBA, "COMFORT", 100, app()._activity);
		assertTrue(cnv.MeasureStringWidth("COMFORT", Typeface.DEFAULT, size) < 100);
		assertTrue(cnv.MeasureStringWidth("COMFORT", Typeface.DEFAULT, size + 1) >= 100);
		// The height helper is checked with the bold typeface.
		size = genericfunc._gettextheight(app().activityBA, "SPORT", 30, app()._activity);
		assertTrue(cnv.MeasureStringHeight("SPORT", Typeface.DEFAULT_BOLD, size) < 30);
		assertTrue(cnv.MeasureStringHeight("SPORT", Typeface.DEFAULT_BOLD, size + 1) >= 30);
		// This returns the largest text size at which the sample text, wrapped to the layout's
		// width, is at most 40 high.
		size = genericfunc._getfontsize(app().activityBA, 40, app()._activity);
		TextView tv = new TextView(h.top());
		tv.setLayoutParams(new android.view.ViewGroup.LayoutParams(app().layout.getWidth(), 1));
		tv.setTextSize(size);
		assertTrue(new StringUtils().MeasureMultilineTextHeight(tv, "I'M A NONSENSE TEXT") <= 40);
		tv.setTextSize(size + 1);
		assertTrue(new StringUtils().MeasureMultilineTextHeight(tv, "I'M A NONSENSE TEXT") > 40);
	}
}
