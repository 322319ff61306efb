// Stand-in for the ToggleLibrary B4A library (not served by any registry): reads whether the
// phone's Bluetooth is on.
package com.rootsoft.togglelibrary;

import android.bluetooth.BluetoothAdapter;

public class ToggleLibrary {
	public boolean getBluetooth() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		return adapter != null && adapter.isEnabled();
	}
}
