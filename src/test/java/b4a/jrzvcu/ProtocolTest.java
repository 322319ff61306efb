/*
 * Tests the link's low-level rules directly, by calling serial's and bluetooth's functions.
 * Covered are CRC-8 over a length, framing of an outgoing payload, reassembly and rejection of
 * incoming frames, big-endian number readers, output-percentage capping, and the wrap of the write
 * ring with its size limit. frame builds incoming frames the way the controller does. Tests that
 * need the write ring connect first and then silence the controller so no reply interferes.
 */
package b4a.jrzvcu;

import static org.junit.Assert.*;

import device.SriController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the link rests on: serial's CRC, framing and number readers, bluetooth's write ring. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
	/**
	 * The Host resets the module statics even for tests that start no app.
	 */
	private final Host h = new Host();

	/** A frame as the controller sends it: 170, 170, length, payload, 255, CRC-8. */
	private static byte[] frame(int... payload) throws Exception {
		// The length byte counts the whole frame: five framing bytes plus the payload. frame(20,
		// 9, 1) is therefore 8 bytes long with 8 as its third byte.
		byte[] f = new byte[payload.length + 5];
		f[0] = f[1] = (byte) 170;
		f[2] = (byte) f.length;
		for (int i = 0; i < payload.length; i++)
			f[i + 3] = (byte) payload[i];
		f[f.length - 2] = (byte) 255;
		// The CRC covers every byte before it, headers and the 255 terminator included.
		f[f.length - 1] = (byte) serial._docrc8(f, f.length - 1);
		return f;
	}

	@Test
	public void crc8CountsOnlyTheGivenLengthOfUnsignedBytes() throws Exception {
		// Only the first length bytes count, so {1, 2} with length 1 matches {1}. The byte 255
		// (signed −1) is read unsigned.
		assertEquals(94, serial._docrc8(new byte[] { 1 }, 1));
		assertEquals(94, serial._docrc8(new byte[] { 1, 2 }, 1));
		assertEquals(53, serial._docrc8(new byte[] { (byte) 255 }, 1));
	}

	@Test
	public void sendFrameFramesThePayloadsFirstBytes() throws Exception {
		SriController c = new SriController("SRI", "00:1E:C0:12:34:56", 1234);
		h.connect(c);
		c.silent = true;
		bluetooth._busy = true; // held in the ring, as while a write is under way
		// This remembers the slot the next write lands in, so the queued frame can be read back.
		int slot = bluetooth._msgwritepnt;
		// The second argument limits the payload to its first 7 bytes, so 99 is dropped and the
		// frame is 7 + 5 = 12 bytes long, ending in 255 and CRC 118.
		serial._sendframe(new byte[] { 20, 8, 0, 0, 4, (byte) 210, 1, 99 }, (byte) 7);
		bluetooth._meassage m = bluetooth._messagebuffer[slot];
		assertEquals(12, m.size);
		assertArrayEquals(new byte[] { (byte) 170, (byte) 170, 12, 20, 8, 0, 0, 4, (byte) 210, 1, (byte) 255, 118 },
				java.util.Arrays.copyOf(m.message, 12));
	}

	@Test
	public void getFrameJoinsPacketsAndDropsBadFrames() throws Exception {
		// This sets up serial's receive globals without starting the app.
		serial._process_globals();
		byte[] f = frame(20, 9, 1);
		// The frame arrives in two pieces. After the first 4 bytes, no frame is complete.
		serial._buildmessage(java.util.Arrays.copyOf(f, 4));
		assertFalse("half a frame", serial._getframe());
		serial._buildmessage(java.util.Arrays.copyOfRange(f, 4, f.length));
		assertTrue(serial._getframe());
		// The stored frame starts at the length byte: 8, then the payload 20, 9, 1.
		assertArrayEquals(new byte[] { 8, 20, 9, 1 }, java.util.Arrays.copyOf(serial._frame, 4));
		byte[] bad = frame(20, 9, 1);
		// A changed last byte fails the CRC check, which drops the frame and counts it.
		bad[bad.length - 1]++;
		serial._buildmessage(bad);
		assertFalse("a bad CRC", serial._getframe());
		assertEquals(1, serial._checksumerrorcounter);
		// A length of 3 cannot hold the five framing bytes. The reader skips that header and finds
		// the good frame that follows.
		serial._buildmessage(new byte[] { (byte) 170, (byte) 170, 3 });
		serial._buildmessage(frame(20, 16));
		assertTrue("a bad length is skipped", serial._getframe());
		assertEquals(16, serial._frame[2]);
	}

	@Test
	public void numbersReadBigEndian() throws Exception {
		// The bytes 0xFF, 0x38 give −200. The extremes 0x7FFF and 0x8000 map to 32767 and −32768.
		assertEquals(-200, serial._makesignedshort((byte) 255, (byte) 56));
		assertEquals(32767, serial._makesignedshort((byte) 127, (byte) 255));
		assertEquals(-32768, serial._makesignedshort((byte) 128, (byte) 0));
		// 0x00010203 is 66051. The result is a 32-bit int, so a top byte of 128 gives
		// Integer.MIN_VALUE.
		assertEquals(66051, serial._makeunsignedlong((byte) 0, (byte) 1, (byte) 2, (byte) 3));
		assertEquals(Integer.MIN_VALUE, serial._makeunsignedlong((byte) 128, (byte) 0, (byte) 0, (byte) 0));
	}

	@Test
	public void outputPercentagesAreCappedAndInverted() throws Exception {
		SriController c = new SriController("SRI", "00:1E:C0:12:34:56", 1234);
		h.connect(c);
		c.silent = true;
		h.run(500);
		// The last four payload bytes, 30, 150, 0 and 100, come out as 70, 0, 100 and 0. The value
		// 150 is capped at 100 before it is subtracted from 100.
		serial._buildmessage(frame(20, 3, 0, 1, 2, 3, 4, 5, 6, 7, 8, 100, 30, 150, 0, 100));
		// A short run lets the queued frame be processed.
		h.run(60);
		assertArrayEquals(new byte[] { 70, 0, 100, 0 }, new byte[] { serial._frontleftpercentage, serial._frontrightpercentage,
				serial._rearleftpercentage, serial._rearrightpercentage });
		assertEquals(12.0, serial._pwrsupply, 1e-9);
	}

	@Test
	public void theWriteRingWrapsAndAnOversizedPayloadDisconnects() throws Exception {
		SriController c = new SriController("SRI", "00:1E:C0:12:34:56", 1234);
		h.connect(c);
		c.silent = true;
		h.run(500);
		// With both pointers at 29, the ring is empty and the next write uses slot 29. After it is
		// sent, both pointers wrap to 0.
		bluetooth._msgwritepnt = bluetooth._msgreadpnt = 29;
		bluetooth._sendarraybybluetooth(frame(20, 8, 0, 0, 4, 210, 1));
		h.run(100);
		assertEquals(0, bluetooth._msgwritepnt);
		assertEquals(0, bluetooth._msgreadpnt);
		// The controller's calibrated flag shows that the frame written in slot 29 was actually
		// sent.
		assertTrue("sent from the last slot", c.calibrated);
		// A 41-byte payload disconnects the link, and the write pointer does not move.
		bluetooth._sendarraybybluetooth(new byte[41]);
		assertFalse(bluetooth._connected);
		assertEquals(0, bluetooth._msgwritepnt);
	}
}
