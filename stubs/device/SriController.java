// Stand-in for the SRI suspension controller, a device: it reads the frames the app sends
// (170, 170, length, payload, 255, CRC-8) and answers with frames of the same form, payload type
// 20, as the app's serial module reads them. A test or the start sets its name, id, PIN and
// readings, and puts it in range.
package device;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.function.Consumer;

public class SriController {
	public static final ArrayList<SriController> inRange = new ArrayList<SriController>();

	public final String name, id;
	public int pin;
	public int rssi = -60;
	/** While silent it answers nothing. */
	public boolean silent;
	public long controllerVersion = 10203;
	public int bluetoothModuleVersion = 4;
	/** Default, stored (current) and preset percentages: damping front, damping rear, pitch, roll. */
	public byte[] defaults = { 50, 50, 50, 50 };
	public byte mode;
	public byte[] current = { 50, 50, 50, 50 };
	public byte[] comfort = { 30, 30, 30, 30 };
	public byte[] sport = { 70, 70, 70, 70 };
	/** Sprung and unsprung sensors front left, front right, rear left, rear right (raw bytes). */
	public byte[] externalSensors = new byte[8];
	public int supplyRaw;
	/** X, Y, Z, active X, active Y in milli-g. */
	public short[] accelerations = new short[5];
	public byte[] faults = new byte[4];
	public int hourCounter;
	/** Channel currents front left, front right, rear left, rear right, in steps of 20. */
	public byte[] currents = new byte[4];
	public boolean calibrated;
	private int nextGroup;
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	public SriController(String name, String id, int pin) {
		this.name = name;
		this.id = id;
		this.pin = pin;
	}

	/** CRC-8, least significant bit first, feedback 0x18 (0x8C reflected), as the protocol has it. */
	private static int crc8(byte[] data, int length) {
		int crc = 0;
		for (int i = 0; i < length; i++) {
			int b = data[i] & 255;
			for (int n = 0; n < 8; n++) {
				boolean mix = ((b ^ crc) & 1) == 1;
				if (mix)
					crc ^= 0x18;
				crc = (crc >> 1) & 127;
				if (mix)
					crc |= 128;
				b >>= 1;
			}
		}
		return crc;
	}

	private static byte[] frame(byte... payload) {
		byte[] f = new byte[payload.length + 5];
		f[0] = f[1] = (byte) 170;
		f[2] = (byte) f.length;
		System.arraycopy(payload, 0, f, 3, payload.length);
		f[f.length - 2] = (byte) 255;
		f[f.length - 1] = (byte) crc8(f, f.length - 1);
		return f;
	}

	/** Takes written bytes; every complete frame with a good CRC is answered through reply. */
	public void receive(byte[] data, Consumer<byte[]> reply) {
		buffer.write(data, 0, data.length);
		byte[] b = buffer.toByteArray();
		int start = 0;
		while (true) {
			while (start + 1 < b.length && !((b[start] & 255) == 170 && (b[start + 1] & 255) == 170))
				start++;
			if (start + 2 >= b.length)
				break;
			int length = b[start + 2] & 255;
			if (length < 5) {
				start++;
				continue;
			}
			if (start + length > b.length)
				break;
			byte[] f = java.util.Arrays.copyOfRange(b, start, start + length);
			if (crc8(f, length - 1) == (f[length - 1] & 255)) {
				byte[] answer = answer(java.util.Arrays.copyOfRange(f, 3, length - 2));
				if (answer != null && !silent)
					reply.accept(frame(answer));
				start += length;
			} else
				start++;
		}
		buffer.reset();
		buffer.write(b, Math.min(start, b.length), b.length - Math.min(start, b.length));
	}

	private static int read32(byte[] p, int at) {
		return ((p[at] & 255) << 24) | ((p[at + 1] & 255) << 16) | ((p[at + 2] & 255) << 8) | (p[at + 3] & 255);
	}

	private byte[] answer(byte[] p) {
		if (p.length < 6 || p[0] != 20)
			return null;
		if (read32(p, 2) != pin)
			return new byte[] { 20, 18 };
		switch (p[1]) {
		case 0:
			byte[] r = new byte[25];
			r[0] = 20;
			r[1] = 1;
			for (int i = 0; i < 4; i++)
				r[2 + i] = (byte) (controllerVersion >> (24 - 8 * i));
			r[6] = (byte) bluetoothModuleVersion;
			System.arraycopy(defaults, 0, r, 7, 4);
			r[11] = mode;
			System.arraycopy(current, 0, r, 12, 4);
			System.arraycopy(comfort, 0, r, 17, 4);
			System.arraycopy(sport, 0, r, 21, 4);
			return r;
		case 6:
			mode = p[6];
			System.arraycopy(p, 7, current, 0, 4);
			return group();
		case 7:
			System.arraycopy(p, 6, comfort, 0, 4);
			System.arraycopy(p, 10, sport, 0, 4);
			return group();
		case 8:
			calibrated = true;
			return new byte[] { 20, 9, 1 };
		case 15:
			pin = read32(p, 6);
			return new byte[] { 20, 16 };
		default:
			return null;
		}
	}

	/** The next sensor group in turn; the outputs follow the damping settings received. */
	private byte[] group() {
		byte[] outputs = { current[0], current[0], current[1], current[1] };
		int g = nextGroup;
		nextGroup = (nextGroup + 1) % 4;
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		o.write(20);
		o.write(3);
		o.write(g);
		if (g == 0) {
			o.write(externalSensors, 0, 8);
			o.write(supplyRaw);
			o.write(outputs, 0, 4);
		} else if (g == 1) {
			o.write(outputs, 0, 4);
			for (short a : accelerations) {
				o.write(a >> 8);
				o.write(a);
			}
		} else if (g == 2) {
			o.write(faults, 0, 4);
			o.write(outputs, 0, 4);
			for (int i = 0; i < 4; i++)
				o.write(hourCounter >> (24 - 8 * i));
		} else
			o.write(currents, 0, 4);
		return o.toByteArray();
	}
}
