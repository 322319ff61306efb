// Stand-in for the B4A BLE library's BleManager2 (not served by any registry). It talks to the
// SRI controllers in range (device.SriController, a stand-in for the device) instead of a radio;
// its events are raised on the main looper.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import device.SriController;

public class BleManager2 {
	public static final int STATE_UNSUPPORTED = 1;
	public static final int STATE_POWERED_OFF = 4;
	public static final int STATE_POWERED_ON = 12;
	private BA ba;
	private String event;
	private boolean scanning;
	private SriController connected;
	private boolean notify;

	private void raise(final String sub, final Object... params) {
		BA.handler.post(() -> ba.raiseEvent(this, event + sub, params));
	}

	private static boolean poweredOn() {
		BluetoothAdapter a = BluetoothAdapter.getDefaultAdapter();
		return a != null && a.isEnabled();
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul);
		raise("_statechanged", poweredOn() ? STATE_POWERED_ON : STATE_POWERED_OFF);
	}

	/** Reports each controller in range once. */
	public void Scan2(List serviceUUIDs, boolean allowDuplicates) {
		scanning = true;
		if (!poweredOn())
			return;
		for (final SriController c : SriController.inRange)
			BA.handler.post(() -> {
				if (!scanning)
					return;
				Map adv = new Map();
				adv.Initialize();
				ba.raiseEvent(this, event + "_devicefound", c.name, c.id, adv, (double) c.rssi);
			});
	}

	public void StopScan() {
		scanning = false;
	}

	public void Connect2(String id, boolean autoConnect) {
		for (SriController c : SriController.inRange)
			if (c.id.equals(id) && poweredOn()) {
				connected = c;
				notify = false;
				List services = new List();
				services.Initialize();
				raise("_connected", services);
				return;
			}
	}

	public void Disconnect() {
		if (connected == null)
			return;
		connected = null;
		raise("_disconnected");
	}

	/** Hands the bytes to the connected controller; its replies come back through DataAvailable. */
	public void WriteData(final String service, final String characteristic, byte[] data) {
		if (connected == null)
			throw new RuntimeException("Not connected");
		final SriController c = connected;
		c.receive(data, reply -> {
			// notifications arrive in packets of at most 20 bytes, and only while notify is on
			for (int i = 0; i < reply.length; i += 20) {
				byte[] packet = java.util.Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20));
				BA.handler.post(() -> {
					if (connected != c || !notify)
						return;
					Map m = new Map();
					m.Initialize();
					m.Put(characteristic, packet);
					ba.raiseEvent(this, event + "_dataavailable", service, m);
				});
			}
		});
		raise("_writecomplete", service, 0);
	}

	public void SetNotify(String service, String characteristic, boolean enable) {
		notify = enable;
	}

	public void ReadData2(String service, String characteristic) {
		Map m = new Map();
		m.Initialize();
		m.Put(characteristic, new byte[0]);
		raise("_dataavailable", service, m);
	}
}
