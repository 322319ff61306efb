package b4a.jrzvcu;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.SriController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void startsFromMainToTheMainScreen() {
		Host h = new Host().start(new SriController("SRI-1", "00:11:22:33:44:55", 1234));
		assertTrue(h.top() instanceof sriapp);
	}
}
