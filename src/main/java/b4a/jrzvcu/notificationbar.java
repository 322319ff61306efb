package b4a.jrzvcu;

import anywheresoftware.b4a.BA;

/**
 * Works out why there is no connection and shows it in the main screen's status bar.
 */
public class notificationbar {
	private static notificationbar mostCurrent = new notificationbar();
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set when the user refused a permission the Bluetooth link needs.
 */
public static boolean _bluetoothpermissiondenied = false;
public b4a.jrzvcu.sriapp _sriapp = null;
public b4a.jrzvcu.settingsfunc _settingsfunc = null;
public b4a.jrzvcu.bluetooth _bluetooth = null;
public b4a.jrzvcu.serial _serial = null;
/**
 * Called on every tick of the main timer. The first reason that holds is shown: permission
 * denied, Bluetooth off, no device chosen, connecting, searching. The bar hides itself while
 * serial is connected.
 */
public static String  _execute(anywheresoftware.b4a.BA _ba) throws Exception{
String _message = "";
if (_bluetoothpermissiondenied) { 
_message = "Permission needed!";
 }else if(mostCurrent._sriapp._tgl.getBluetooth()==anywheresoftware.b4a.keywords.Common.False) { 
_message = "Bluetooth is off";
 }else if((mostCurrent._settingsfunc._bluetoothsettings.id).equals("")) { 
_message = "No device selected";
 }else if(mostCurrent._bluetooth._bttryingtoconnect || mostCurrent._bluetooth._connected) { 
_message = "Connecting...";
 }else { 
_message = "Searching for "+mostCurrent._settingsfunc._bluetoothsettings.name+"...";
 };
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba,(Object)(mostCurrent._sriapp.getObject()),"SetNotificationBar",(Object)(255),(Object)(_message));
return "";
}
public static String  _process_globals() throws Exception{
_bluetoothpermissiondenied = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
