/*
 * The settings are static fields that other modules read and set directly, calling _write to save
 * them. _process_globals creates the device record and sets the file name. _read fills every field
 * from the file, falling back to a default for each missing key. _write stores every field back
 * under the same keys. The key strings in _read and _write must stay matched, or a saved value is
 * read back as its default.
 */
package b4a.jrzvcu;

import anywheresoftware.b4a.BA;

/**
 * The settings: the damping mode, the working percentages, the comfort and sport presets, the
 * controller's defaults and the chosen Bluetooth device. They are kept in a file in the app's
 * internal folder.
 */
public class settingsfunc {
	private static settingsfunc mostCurrent = new settingsfunc();
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * 0 none, 1 comfort, 2 sport, 3 default.
 */
public static byte _dampingbutton = (byte) 0;
public static int _dampingfront = 0;
public static int _dampingrear = 0;
public static int _pitch = 0;
public static int _roll = 0;
public static int _dampingfrontcomfort = 0;
public static int _dampingrearcomfort = 0;
public static int _pitchcomfort = 0;
public static int _rollcomfort = 0;
public static int _dampingfrontsport = 0;
public static int _dampingrearsport = 0;
public static int _pitchsport = 0;
public static int _rollsport = 0;
public static int _defaultdampingfrontpercentage = 0;
public static int _defaultdampingrearpercentage = 0;
public static int _defaultpitchdivepercentage = 0;
public static int _defaultrollpercentage = 0;
/**
 * The chosen device; an empty id means none is chosen.
 */
public static b4a.jrzvcu.settingsfunc._bluetoothsettingstype _bluetoothsettings = null;
public static String _settingsfile = "";
/**
 * Initialize must run before the record is used: the constructor leaves id, name and pinCode null.
 */
public static class _bluetoothsettingstype{
public boolean IsInitialized;
public String id;
public String name;
public String pinCode;
public void Initialize() {
IsInitialized = true;
id = "";
name = "";
pinCode = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _process_globals() throws Exception{
_dampingbutton = (byte) (0);
// The record is created here but not initialized, so its strings stay null until _read calls
// Initialize.
_bluetoothsettings = new b4a.jrzvcu.settingsfunc._bluetoothsettingstype();
// This is a bare file name, which _read and _write both look up in the internal folder.
_settingsfile = "settings.txt";
return "";
}
/**
 * Loads the settings. A first start, with no file, gets the plain defaults: no mode, every
 * percentage 50, comfort 30, sport 70, no device and PIN 0.
 */
public static String  _read(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Without the file, _m stays an empty map and each lookup below returns its default.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile)) { 
// ReadMap replaces the empty map with the file's contents. Its values come back as text, which
// _getvalue turns into numbers.
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile);
 };
// The cast to byte keeps only the low 8 bits: a stored 3 stays 3, but 300 would become 44.
_dampingbutton = (byte) (_getvalue(_m,"dampingbutton",0));
_dampingfront = _getvalue(_m,"dampingfront",50);
_dampingrear = _getvalue(_m,"dampingrear",50);
_pitch = _getvalue(_m,"pitch",50);
_roll = _getvalue(_m,"roll",50);
_dampingfrontcomfort = _getvalue(_m,"dampingfrontcomfort",30);
_dampingrearcomfort = _getvalue(_m,"dampingrearcomfort",30);
_pitchcomfort = _getvalue(_m,"pitchcomfort",30);
_rollcomfort = _getvalue(_m,"rollcomfort",30);
_dampingfrontsport = _getvalue(_m,"dampingfrontsport",70);
_dampingrearsport = _getvalue(_m,"dampingrearsport",70);
_pitchsport = _getvalue(_m,"pitchsport",70);
_rollsport = _getvalue(_m,"rollsport",70);
_defaultdampingfrontpercentage = _getvalue(_m,"defaultdampingfrontpercentage",50);
_defaultdampingrearpercentage = _getvalue(_m,"defaultdampingrearpercentage",50);
_defaultpitchdivepercentage = _getvalue(_m,"defaultpitchdivepercentage",50);
_defaultrollpercentage = _getvalue(_m,"defaultrollpercentage",50);
// Initialize first empties the three strings, and then each one is taken from the map.
_bluetoothsettings.Initialize();
_bluetoothsettings.id /*String*/  = BA.ObjectToString(_m.GetDefault((Object)("id"),(Object)("")));
_bluetoothsettings.name /*String*/  = BA.ObjectToString(_m.GetDefault((Object)("name"),(Object)("")));
// The key here is lower-case pincode while the field is pinCode; _write uses the same key.
_bluetoothsettings.pinCode /*String*/  = BA.ObjectToString(_m.GetDefault((Object)("pincode"),(Object)("0")));
return "";
}
public static int  _getvalue(anywheresoftware.b4a.objects.collections.Map _m,String _key,int _default) throws Exception{
// A missing key with default 50 gives 50. A stored "70" is read as 70.0 and cast to 70. A stored
// "70.9" is cut to 70.
return (int)(BA.ObjectToNumber(_m.GetDefault((Object)(_key),(Object)(_default))));
}
public static String  _write(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The byte is stored boxed, WriteMap writes it as text, and _read parses it back through
// _getvalue.
_m.Put((Object)("dampingbutton"),(Object)(_dampingbutton));
_m.Put((Object)("dampingfront"),(Object)(_dampingfront));
_m.Put((Object)("dampingrear"),(Object)(_dampingrear));
_m.Put((Object)("pitch"),(Object)(_pitch));
_m.Put((Object)("roll"),(Object)(_roll));
_m.Put((Object)("dampingfrontcomfort"),(Object)(_dampingfrontcomfort));
_m.Put((Object)("dampingrearcomfort"),(Object)(_dampingrearcomfort));
_m.Put((Object)("pitchcomfort"),(Object)(_pitchcomfort));
_m.Put((Object)("rollcomfort"),(Object)(_rollcomfort));
_m.Put((Object)("dampingfrontsport"),(Object)(_dampingfrontsport));
_m.Put((Object)("dampingrearsport"),(Object)(_dampingrearsport));
_m.Put((Object)("pitchsport"),(Object)(_pitchsport));
_m.Put((Object)("rollsport"),(Object)(_rollsport));
_m.Put((Object)("defaultdampingfrontpercentage"),(Object)(_defaultdampingfrontpercentage));
_m.Put((Object)("defaultdampingrearpercentage"),(Object)(_defaultdampingrearpercentage));
_m.Put((Object)("defaultpitchdivepercentage"),(Object)(_defaultpitchdivepercentage));
_m.Put((Object)("defaultrollpercentage"),(Object)(_defaultrollpercentage));
_m.Put((Object)("id"),(Object)(_bluetoothsettings.id /*String*/ ));
_m.Put((Object)("name"),(Object)(_bluetoothsettings.name /*String*/ ));
_m.Put((Object)("pincode"),(Object)(_bluetoothsettings.pinCode /*String*/ ));
// Each call rewrites the whole file with all twenty keys, the same twenty that _read looks up.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_settingsfile,_m);
return "";
}
}
