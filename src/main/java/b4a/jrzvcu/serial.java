package b4a.jrzvcu;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class serial extends Service {
	/**
	 * Turns a broadcast into a start of this service and passes the original intent under the
	 * extra b4a_internal_intent. A null intent starts the service with no extra.
	 */
	public static class serial_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (serial) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serial.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    static serial mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return serial.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static and created only when null, so it is built once per process. Later
        // instances of this service reuse it and only rebind service, which keeps sub state across
        // destroy and recreate.
        if (processBA == null) {
		processBA = new BA(this, null, null, "b4a.jrzvcu", "b4a.jrzvcu.serial");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);		}
            try {
                // The main module's initializeProcessGlobals runs by reflection before any sub
                // here. A failure is rethrown unchecked, so creation stops instead of continuing
                // without globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.jrzvcu.serial", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when startFromServiceCreate returns True. Otherwise
        // the queued runnable in onStartCommand raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serial) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is forwarded with flags and startId of 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns False, the start is queued, and service_create
    	// and service_start are raised together once the layout wait ends.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serial) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: after the system kills the process, the service is not restarted until
		// a new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serial) Start **");
        // If no service_start sub exists, the start is skipped without error.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
			// service_start receives the wrapped intent only if the sub declares a parameter; a
			// sub with no parameters is called without one.
			if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			}
			else {
				processBA.raiseEvent(null, "service_start");
			}
		}
    }
	
	/**
	 * After destroy, mostCurrent is null. Static subs here that reach mostCurrent, such as
	 * SendFrame, Restart and SerialTimer_Tick, need a live service instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serial) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The type byte placed first in every outgoing payload; incoming frames must carry it in frame(1)
 * to be handled. Process_Globals sets it to 20.
 */
public static byte _bluetooh_message = 0;
public static boolean _connected = false;
public static int _currentfrontleft = 0;
public static int _currentfrontright = 0;
public static int _currentrearleft = 0;
public static int _currentrearright = 0;
public static int _accxaxismillig = 0;
public static int _accyaxismillig = 0;
public static int _acczaxismillig = 0;
public static int _accactivexaxismillig = 0;
public static int _accactiveyaxismillig = 0;
public static double _ext40gfrontleft = 0;
public static double _ext160gfrontleft = 0;
public static double _ext40gfrontright = 0;
public static double _ext160gfrontright = 0;
public static double _ext40grearleft = 0;
public static double _ext160grearleft = 0;
public static double _ext40grearright = 0;
public static double _ext160grearright = 0;
public static long _hourcounter = 0L;
public static double _pwrsupply = 0;
public static long _controllersoftwareversion = 0L;
public static long _bluetoothmodulesoftwareversion = 0L;
public static byte _selectedmode = 0;
public static byte _frontrightpercentage = 0;
public static byte _frontleftpercentage = 0;
public static byte _rearrightpercentage = 0;
public static byte _rearleftpercentage = 0;
public static byte _dampingfrontpercentage = 0;
public static byte _dmpingrearpercentage = 0;
public static byte _pitchdivepercentage = 0;
public static byte _rollpercentage = 0;
public static byte _errorfrontleft = 0;
public static byte _errorfrontright = 0;
public static byte _errorrearleft = 0;
public static byte _errorrearright = 0;
public static byte _preverrorfrontleft = 0;
public static byte _preverrorfrontright = 0;
public static byte _preverrorrearleft = 0;
public static byte _preverrorrearright = 0;
public static anywheresoftware.b4a.objects.Timer _serialtimer = null;
/**
 * The link state, 0..3, stepped by SerialTimer_Tick.
 */
public static byte _scanstatus = 0;
public static int _serialtimercount = 0;
/**
 * Ring buffer pointers. messageRxPntr is the next write slot (BuildMessage) and messageTxPntr the
 * next read slot (GetFrame). Equal pointers mean the buffer is empty.
 */
public static int _messagerxpntr = 0;
public static int _messagetxpntr = 0;
/**
 * Holds received bytes already masked to 0..255.
 */
public static int[] _message = null;
/**
 * The reassembly buffer. Its length of 200 limits accepted frame lengths to 195 in GetFrame.
 */
public static byte[] _frame = null;
/**
 * GetFrame's parser state, 0..3, kept across calls so one frame may span several ticks.
 */
public static byte _status = 0;
public static int _counter = 0;
public static int _framelength = 0;
public static int _messagecounter = 0;
public static int _errormessagecounter = 0;
public static boolean _writeacccalibrationmessage = false;
public static boolean _writenewpincode = false;
public static byte _checksumerrorcounter = 0;
public static byte _charcounter = 0;
/**
 * Milliseconds without a frame before action is taken. It is 30000 while the module is still
 * trying to connect and 5000 otherwise.
 */
public static int _allowedtimeouttime = 0;
public static int _txdatatimer = 0;
public static int _writesettingstimer = 0;
public static boolean _pauzeallserialdata = false;
public static boolean _togglesensorrequestmessage = false;
public b4a.example.dateutils _dateutils = null;
public b4a.jrzvcu.main _main = null;
public b4a.jrzvcu.starter _starter = null;
public b4a.jrzvcu.sriapp _sriapp = null;
public b4a.jrzvcu.settingsfunc _settingsfunc = null;
public b4a.jrzvcu.statemanager _statemanager = null;
public b4a.jrzvcu.bluetooth _bluetooth = null;
public b4a.jrzvcu.notificationbar _notificationbar = null;
public b4a.jrzvcu.btscanning _btscanning = null;
public b4a.jrzvcu.genericfunc _genericfunc = null;
public b4a.jrzvcu.changepin _changepin = null;
public b4a.jrzvcu.xuiviewsutils _xuiviewsutils = null;
/**
 * Sends the init data request in two steps separated by a 300 ms sleep. First, three bytes of 65
 * are sent raw, without framing. Then a framed 7-byte payload with message id 0 and the PIN is
 * sent. The PIN is read before the sleep, so a change during the wait is not picked up.
 */
public static class ResumableSub_SendInitDataRequest extends BA.ResumableSub {
public ResumableSub_SendInitDataRequest(b4a.jrzvcu.serial parent) {
this.parent = parent;
}
b4a.jrzvcu.serial parent;
byte[] _txdata1 = null;
byte[] _txdata = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each call to resume runs from the saved state until the next Sleep or the end. State -1
    // means finished, and any later resume returns at once.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 //BA.debugLineNum = 81;BA.debugLine="Private txdata1(3) As Byte";
_txdata1 = new byte[3];
;
 //BA.debugLineNum = 82;BA.debugLine="txdata1(0) = 65";
_txdata1[(int) (0)] = (byte) (65);
 //BA.debugLineNum = 83;BA.debugLine="txdata1(1) = 65";
_txdata1[(int) (1)] = (byte) (65);
 //BA.debugLineNum = 84;BA.debugLine="txdata1(2) = 65";
_txdata1[(int) (2)] = (byte) (65);
 //BA.debugLineNum = 85;BA.debugLine="CallSubNew2(serial,Bluetooth, \"SendArrayByBluetoo";
anywheresoftware.b4a.keywords.Common.CallSubNew2(parent.processBA,(Object)(parent.mostCurrent._bluetooth.getObject()),"SendArrayByBluetooth",(Object)(_txdata1));
 //BA.debugLineNum = 86;BA.debugLine="Private txdata(7) As Byte";
_txdata = new byte[7];
;
 //BA.debugLineNum = 87;BA.debugLine="txdata(0) = bluetooh_message";
_txdata[(int) (0)] = _bluetooh_message;
 //BA.debugLineNum = 88;BA.debugLine="txdata(1) = 0";
_txdata[(int) (1)] = (byte) (0);
 //BA.debugLineNum = 89;BA.debugLine="txdata(2) = Bit.ShiftRight(Double.parseDouble(set";
_txdata[(int) (2)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(parent.mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (24)));
 //BA.debugLineNum = 90;BA.debugLine="txdata(3) = Bit.ShiftRight(Double.parseDouble(set";
_txdata[(int) (3)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(parent.mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (16)));
 //BA.debugLineNum = 91;BA.debugLine="txdata(4) = Bit.ShiftRight(Double.parseDouble(set";
_txdata[(int) (4)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(parent.mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (8)));
 //BA.debugLineNum = 92;BA.debugLine="txdata(5) = Double.parseDouble(settingsfunc.bluet";
_txdata[(int) (5)] = (byte) (Double.parseDouble(parent.mostCurrent._settingsfunc._bluetoothsettings.pinCode));
 //BA.debugLineNum = 93;BA.debugLine="txdata(6) = 0";
_txdata[(int) (6)] = (byte) (0);
 //BA.debugLineNum = 95;BA.debugLine="Sleep(300)";
anywheresoftware.b4a.keywords.Common.Sleep(parent.processBA,this,300);
this.state = 2;
return;
case 2:
this.state = 1;
;
 //BA.debugLineNum = 96;BA.debugLine="SendFrame(txdata,07)";
parent._sendframe(_txdata,(byte) (07));
 if (true) break;

case 1:
this.state = -1;
;
 //BA.debugLineNum = 98;BA.debugLine="End Sub";
if (true) break;
}
}
}
}
/**
 * Appends incoming bytes to the ring buffer that GetFrame reads. Each byte is masked to 0..255, so
 * values above 127 are stored as positive ints. Empty input changes nothing. The return value is
 * always "".
 */
public static String  _buildmessage(byte[] _inputbytes) throws Exception{
int _i = 0;
 //BA.debugLineNum = 256;BA.debugLine="Sub BuildMessage(inputBytes() As Byte) As String";
 //BA.debugLineNum = 258;BA.debugLine="For i = 0 To inputBytes.Length-1";
{
final int step2 = 1;
final int limit2 = (int) (_inputbytes.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
 //BA.debugLineNum = 259;BA.debugLine="message(messageRxPntr) = Bit.And(255, inputBytes(";
_message[_messagerxpntr] = anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_inputbytes[_i]));
 //BA.debugLineNum = 260;BA.debugLine="messageRxPntr = messageRxPntr + 1";
_messagerxpntr = (int) (_messagerxpntr+1);
 //BA.debugLineNum = 261;BA.debugLine="If messageRxPntr = message.Length-1 Then";
if (_messagerxpntr==_message.length-1) { 
 //BA.debugLineNum = 262;BA.debugLine="messageRxPntr = 0";
_messagerxpntr = (int) (0);
 };
 }
};
 //BA.debugLineNum = 269;BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLineNum = 270;BA.debugLine="End Sub";
return "";
}
/**
 * Blocks the calling thread until the time has passed; an ms of 0 or less returns at once. If run
 * on the thread that fires the timer, no tick can run during the wait.
 */
public static String  _delay(int _ms) throws Exception{
 //BA.debugLineNum = 272;BA.debugLine="Sub delay(ms As Int)";
 // busy-wait until the given number of milliseconds has passed
long _until = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_ms;
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_until) {
 }
;
 //BA.debugLineNum = 276;BA.debugLine="End Sub";
return "";
}
/**
 * Computes a CRC-8 bit by bit, least significant bit first. It starts from 0, uses feedback
 * constant 24 and applies no final XOR. Only the first length bytes count. Each byte is masked to
 * 0..255, so negative Java bytes act as 128..255. Worked example: the single byte 1 gives 94. The
 * result is always 0..255. SendFrame stores this value in the last byte and GetFrame compares
 * against it, so both sides depend on this exact routine.
 */
public static int  _docrc8(byte[] _inputbytes,int _length) throws Exception{
int _n = 0;
int _i = 0;
int _crc8 = 0;
int _dat = 0;
 //BA.debugLineNum = 243;BA.debugLine="Sub DoCRC8(inputBytes() As Byte, length As Int) As";
 //BA.debugLineNum = 245;BA.debugLine="Dim n As Int = 24";
_n = (int) (24);
 //BA.debugLineNum = 246;BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLineNum = 247;BA.debugLine="Dim CRC8 As Int = 0";
_crc8 = (int) (0);
 //BA.debugLineNum = 248;BA.debugLine="Dim dat As Int";
_dat = 0;
 //BA.debugLineNum = 249;BA.debugLine="For i = 0 To length-1";
{
final int step5 = 1;
final int limit5 = (int) (_length-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 //BA.debugLineNum = 250;BA.debugLine="dat = Bit.And(255,inputBytes(i))";
_dat = anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_inputbytes[_i]));
 //BA.debugLineNum = 251;BA.debugLine="For n=0 To 7";
{
final int step7 = 1;
final int limit7 = (int) (7);
_n = (int) (0) ;
for (;_n <= limit7 ;_n = _n + step7 ) {
 //BA.debugLineNum = 252;BA.debugLine="Dim mix As Int = Bit.And(1,Bit.Xor(dat,CRC8))";
int _mix = anywheresoftware.b4a.keywords.Common.Bit.And((int) (1),anywheresoftware.b4a.keywords.Common.Bit.Xor(_dat,_crc8));
 //BA.debugLineNum = 253;BA.debugLine="If mix=1 Then CRC8 = Bit.Xor(CRC8,24)";
if (_mix==1) { 
_crc8 = anywheresoftware.b4a.keywords.Common.Bit.Xor(_crc8,(int) (24));};
 //BA.debugLineNum = 254;BA.debugLine="CRC8 = Bit.And(Bit.ShiftRight(CRC8,1),127)";
_crc8 = anywheresoftware.b4a.keywords.Common.Bit.And(anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_crc8,(int) (1)),(int) (127));
 //BA.debugLineNum = 255;BA.debugLine="If mix=1 Then CRC8 = Bit.Or(CRC8,128)";
if (_mix==1) { 
_crc8 = anywheresoftware.b4a.keywords.Common.Bit.Or(_crc8,(int) (128));};
 //BA.debugLineNum = 256;BA.debugLine="dat = Bit.ShiftRight(dat,1)";
_dat = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_dat,(int) (1));
 }
};
 }
};
 //BA.debugLineNum = 258;BA.debugLine="Return CRC8";
if (true) return _crc8;
 //BA.debugLineNum = 259;BA.debugLine="End Sub";
return 0;
}
/**
 * Parses at most one frame per call from the ring buffer. SendFrame builds frames as 170, 170,
 * total length, payload, 255, CRC. This parser checks only the two 170 bytes, the length range and
 * the CRC. It returns True as soon as one frame passes its CRC and leaves any later bytes for the
 * next call. It returns False once the buffer is drained. status keeps the parser position across
 * calls, so a frame split over two ticks is still assembled.
 */
public static boolean  _getframe() throws Exception{
int _byte1 = 0;
int _i = 0;
 //BA.debugLineNum = 153;BA.debugLine="Sub GetFrame() As Boolean";
 //BA.debugLineNum = 160;BA.debugLine="Do While (messageRxPntr <> messageTxPntr)";
while ((_messagerxpntr!=_messagetxpntr)) {
 //BA.debugLineNum = 161;BA.debugLine="Dim byte1 As Int = message(messageTxPntr)";
_byte1 = _message[_messagetxpntr];
 //BA.debugLineNum = 162;BA.debugLine="messageTxPntr = messageTxPntr + 1";
_messagetxpntr = (int) (_messagetxpntr+1);
 //BA.debugLineNum = 163;BA.debugLine="If messageTxPntr = message.Length-1 Then messag";
if (_messagetxpntr==_message.length-1) { 
_messagetxpntr = (int) (0);};
 //BA.debugLineNum = 164;BA.debugLine="charCounter = charCounter + 1";
_charcounter = (byte) (_charcounter+1);
 //BA.debugLineNum = 165;BA.debugLine="If charCounter = 23 Then charCounter = 0";
if (_charcounter==23) { 
_charcounter = (byte) (0);};
 //BA.debugLineNum = 166;BA.debugLine="Select status";
switch (BA.switchObjectToInt(_status,(byte) (0),(byte) (1),(byte) (2),(byte) (3))) {
case 0:
 //BA.debugLineNum = 168;BA.debugLine="If byte1 = 170 Then '170 in decimal = 0xAA";
if (_byte1==170) { 
 //BA.debugLineNum = 169;BA.debugLine="frame(0) = byte1";
_frame[(int) (0)] = (byte) (_byte1);
 //BA.debugLineNum = 170;BA.debugLine="status = 1";
_status = (byte) (1);
 };
 break;
case 1:
 //BA.debugLineNum = 172;BA.debugLine="If byte1 = 170 Then '170 in decimal = 0xAA";
if (_byte1==170) { 
 //BA.debugLineNum = 173;BA.debugLine="frame(1) = byte1";
_frame[(int) (1)] = (byte) (_byte1);
 //BA.debugLineNum = 174;BA.debugLine="status = 2";
_status = (byte) (2);
 }else {
 //BA.debugLineNum = 176;BA.debugLine="status = 0";
_status = (byte) (0);
 };
 break;
case 2:
 //BA.debugLineNum = 180;BA.debugLine="counter = 3";
_counter = (int) (3);
 //BA.debugLineNum = 181;BA.debugLine="frameLength = byte1";
_framelength = _byte1;
 //BA.debugLineNum = 183;BA.debugLine="If (frameLength < 5) Or (frameLength > frame.Le";
if ((_framelength<5) || (_framelength>_frame.length-5)) { 
 //BA.debugLineNum = 184;BA.debugLine="status = 0";
_status = (byte) (0);
 }else {
 //BA.debugLineNum = 186;BA.debugLine="frame(2) = byte1";
_frame[(int) (2)] = (byte) (_byte1);
 //BA.debugLineNum = 187;BA.debugLine="status = 3";
_status = (byte) (3);
 };
 break;
case 3:
 //BA.debugLineNum = 190;BA.debugLine="frame(counter) = byte1";
_frame[_counter] = (byte) (_byte1);
 //BA.debugLineNum = 191;BA.debugLine="counter = counter + 1";
_counter = (int) (_counter+1);
 //BA.debugLineNum = 192;BA.debugLine="If counter = frameLength Then";
if (_counter==_framelength) { 
 //BA.debugLineNum = 193;BA.debugLine="charCounter = 0";
_charcounter = (byte) (0);
 //BA.debugLineNum = 194;BA.debugLine="status = 0";
_status = (byte) (0);
 //BA.debugLineNum = 195;BA.debugLine="If DoCRC8(frame,frameLength-1) = Bit.And(255,";
if (_docrc8(_frame,(int) (_framelength-1))==anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (_framelength-1)]))) { 
 //BA.debugLineNum = 196;BA.debugLine="messageCounter = messageCounter + 1";
_messagecounter = (int) (_messagecounter+1);
 //BA.debugLineNum = 197;BA.debugLine="For i = 0 To frameLength-4";
{
final int step33 = 1;
final int limit33 = (int) (_framelength-4);
_i = (int) (0) ;
for (;_i <= limit33 ;_i = _i + step33 ) {
 //BA.debugLineNum = 199;BA.debugLine="frame(i) = frame(i+2)";
_frame[_i] = _frame[(int) (_i+2)];
 }
};
 //BA.debugLineNum = 201;BA.debugLine="Return True";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
 //BA.debugLineNum = 203;BA.debugLine="checksumErrorCounter = checksumErrorCounter +";
_checksumerrorcounter = (byte) (_checksumerrorcounter+1);
 //BA.debugLineNum = 204;BA.debugLine="Log(\"Checksum niet goed...\")";
anywheresoftware.b4a.keywords.Common.LogImpl("76488125","Checksum niet goed...",0);
 }
;
 };
 break;
}
;
 }
;
 //BA.debugLineNum = 210;BA.debugLine="Return False";
if (true) return anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 212;BA.debugLine="End Sub";
return false;
}
/**
 * Reads a big-endian two's-complement 16-bit value. For example, msb 255 and lsb 56 give 65336,
 * which is above 32767, so -200 is returned. The result range is -32768..32767.
 */
public static int  _makesignedshort(byte _msb,byte _lsb) throws Exception{
int _sum = 0;
 //BA.debugLineNum = 290;BA.debugLine="Sub MakeSignedShort(msb As Byte, lsb As Byte) As I";
 //BA.debugLineNum = 292;BA.debugLine="Dim sum As Int = (Bit.And(255,msb)*256) + Bit.And(";
_sum = (int) ((anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_msb))*256)+anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_lsb)));
 //BA.debugLineNum = 293;BA.debugLine="If sum > 32767 Then Return sum - 65536";
if (_sum>32767) { 
if (true) return (int) (_sum-65536);};
 //BA.debugLineNum = 294;BA.debugLine="Return sum";
if (true) return _sum;
 //BA.debugLineNum = 295;BA.debugLine="End Sub";
return 0;
}
/**
 * Reads a big-endian 32-bit value computed in int. For example, bytes 0, 1, 2, 3 give 66051.
 * Because the result is an int, an msb of 128 or more yields a negative value.
 */
public static int  _makeunsignedlong(byte _msb,byte _byte2,byte _byte3,byte _lsb) throws Exception{
 //BA.debugLineNum = 282;BA.debugLine="Sub MakeUnsignedLong(msb As Byte, byte2 As Byte, b";
 //BA.debugLineNum = 284;BA.debugLine="Return (Bit.And(255,msb)*256*256*256) + (Bit.And(2";
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_msb))*256*256*256)+(anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_byte2))*256*256)+(anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_byte3))*256)+anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_lsb)));
 //BA.debugLineNum = 285;BA.debugLine="End Sub";
return 0;
}
/**
 * Reads a big-endian unsigned 16-bit value in the range 0..65535. For example, msb 1 and lsb 2
 * give 258.
 */
public static int  _makeunsignedshort(byte _msb,byte _lsb) throws Exception{
 //BA.debugLineNum = 278;BA.debugLine="Sub MakeUnsignedShort(msb As Byte, lsb As Byte) As";
 //BA.debugLineNum = 280;BA.debugLine="Return (Bit.And(255,msb)*256) + Bit.And(255,lsb)";
if (true) return (int) ((anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_msb))*256)+anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_lsb)));
 //BA.debugLineNum = 281;BA.debugLine="End Sub";
return 0;
}
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 9;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 10;BA.debugLine="Private bluetooh_message As Byte = 20";
_bluetooh_message = (byte) (20);
 //BA.debugLineNum = 11;BA.debugLine="Public connected As Boolean = False";
_connected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 13;BA.debugLine="Public currentFrontLeft As Int = 0";
_currentfrontleft = (int) (0);
 //BA.debugLineNum = 14;BA.debugLine="Public currentFrontRight As Int = 0";
_currentfrontright = (int) (0);
 //BA.debugLineNum = 15;BA.debugLine="Public currentRearLeft As Int = 0";
_currentrearleft = (int) (0);
 //BA.debugLineNum = 16;BA.debugLine="Public currentRearRight As Int = 0";
_currentrearright = (int) (0);
 //BA.debugLineNum = 18;BA.debugLine="Public accXaxisMilliG As Int = 0";
_accxaxismillig = (int) (0);
 //BA.debugLineNum = 19;BA.debugLine="Public accYaxisMilliG As Int = 0";
_accyaxismillig = (int) (0);
 //BA.debugLineNum = 20;BA.debugLine="Public accZaxisMilliG As Int = 0";
_acczaxismillig = (int) (0);
 //BA.debugLineNum = 21;BA.debugLine="Public accActiveXaxisMilliG As Int = 0";
_accactivexaxismillig = (int) (0);
 //BA.debugLineNum = 22;BA.debugLine="Public accActiveYaxisMilliG As Int = 0";
_accactiveyaxismillig = (int) (0);
 //BA.debugLineNum = 24;BA.debugLine="Public ext40gFrontLeft As Double = 0";
_ext40gfrontleft = 0;
 //BA.debugLineNum = 25;BA.debugLine="Public ext160gFrontLeft As Double = 0";
_ext160gfrontleft = 0;
 //BA.debugLineNum = 26;BA.debugLine="Public ext40gFrontRight As Double = 0";
_ext40gfrontright = 0;
 //BA.debugLineNum = 27;BA.debugLine="Public ext160gFrontRight As Double = 0";
_ext160gfrontright = 0;
 //BA.debugLineNum = 28;BA.debugLine="Public ext40gRearLeft As Double = 0";
_ext40grearleft = 0;
 //BA.debugLineNum = 29;BA.debugLine="Public ext160gRearLeft As Double = 0";
_ext160grearleft = 0;
 //BA.debugLineNum = 30;BA.debugLine="Public ext40gRearRight As Double = 0";
_ext40grearright = 0;
 //BA.debugLineNum = 31;BA.debugLine="Public ext160gRearRight As Double = 0";
_ext160grearright = 0;
 //BA.debugLineNum = 33;BA.debugLine="Public hourCounter As Long = 0";
_hourcounter = (long) (0);
 //BA.debugLineNum = 34;BA.debugLine="Public pwrSupply As Double = 0";
_pwrsupply = 0;
 //BA.debugLineNum = 36;BA.debugLine="Public controllerSoftwareVersion As Long = 0";
_controllersoftwareversion = (long) (0);
 //BA.debugLineNum = 37;BA.debugLine="Public BluetoothModuleSoftwareVersion As Long = 0";
_bluetoothmodulesoftwareversion = (long) (0);
 //BA.debugLineNum = 39;BA.debugLine="Public selectedMode As Byte = 0";
_selectedmode = (byte) (0);
 //BA.debugLineNum = 40;BA.debugLine="Public frontRightPercentage As Byte = 0";
_frontrightpercentage = (byte) (0);
 //BA.debugLineNum = 41;BA.debugLine="Public frontLeftPercentage As Byte = 0";
_frontleftpercentage = (byte) (0);
 //BA.debugLineNum = 42;BA.debugLine="Public rearRightPercentage As Byte = 0";
_rearrightpercentage = (byte) (0);
 //BA.debugLineNum = 43;BA.debugLine="Public rearLeftPercentage As Byte = 0";
_rearleftpercentage = (byte) (0);
 //BA.debugLineNum = 44;BA.debugLine="Public dampingFrontPercentage As Byte = 0";
_dampingfrontpercentage = (byte) (0);
 //BA.debugLineNum = 45;BA.debugLine="Public dmpingRearPercentage As Byte = 0";
_dmpingrearpercentage = (byte) (0);
 //BA.debugLineNum = 46;BA.debugLine="Public pitchDivePercentage As Byte = 0";
_pitchdivepercentage = (byte) (0);
 //BA.debugLineNum = 47;BA.debugLine="Public rollPercentage As Byte = 0";
_rollpercentage = (byte) (0);
 //BA.debugLineNum = 49;BA.debugLine="Public errorFrontLeft As Byte = 0";
_errorfrontleft = (byte) (0);
 //BA.debugLineNum = 50;BA.debugLine="Public errorFrontRight As Byte = 0";
_errorfrontright = (byte) (0);
 //BA.debugLineNum = 51;BA.debugLine="Public errorRearLeft As Byte = 0";
_errorrearleft = (byte) (0);
 //BA.debugLineNum = 52;BA.debugLine="Public errorRearRight As Byte = 0";
_errorrearright = (byte) (0);
 //BA.debugLineNum = 54;BA.debugLine="Private prevErrorFrontLeft As Byte = 0";
_preverrorfrontleft = (byte) (0);
 //BA.debugLineNum = 55;BA.debugLine="Private prevErrorFrontRight As Byte = 0";
_preverrorfrontright = (byte) (0);
 //BA.debugLineNum = 56;BA.debugLine="Private prevErrorRearLeft As Byte = 0";
_preverrorrearleft = (byte) (0);
 //BA.debugLineNum = 57;BA.debugLine="Private prevErrorRearRight As Byte = 0";
_preverrorrearright = (byte) (0);
 //BA.debugLineNum = 58;BA.debugLine="Private serialTimer As Timer";
_serialtimer = new anywheresoftware.b4a.objects.Timer();
 //BA.debugLineNum = 59;BA.debugLine="Public Connected As Boolean = False";
_connected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 60;BA.debugLine="Dim scanStatus As Byte = 0";
_scanstatus = (byte) (0);
 //BA.debugLineNum = 61;BA.debugLine="Dim serialTimerCount As Int = 0";
_serialtimercount = (int) (0);
 //BA.debugLineNum = 62;BA.debugLine="Private messageRxPntr As Int = 0 'pointer in mess";
_messagerxpntr = (int) (0);
 //BA.debugLineNum = 63;BA.debugLine="Private messageTxPntr As Int = 0 'pointer in mess";
_messagetxpntr = (int) (0);
 //BA.debugLineNum = 64;BA.debugLine="Private message(200) As Int 'store the received b";
_message = new int[(int) (200)];
;
 //BA.debugLineNum = 65;BA.debugLine="Private frame(200) As Byte   'complete frame";
_frame = new byte[(int) (200)];
;
 //BA.debugLineNum = 66;BA.debugLine="Private status As Byte = 0";
_status = (byte) (0);
 //BA.debugLineNum = 67;BA.debugLine="Private counter As Int = 0";
_counter = (int) (0);
 //BA.debugLineNum = 68;BA.debugLine="Private frameLength As Int = 0";
_framelength = (int) (0);
 //BA.debugLineNum = 69;BA.debugLine="Public messageCounter As Int = 0";
_messagecounter = (int) (0);
 //BA.debugLineNum = 70;BA.debugLine="Public errorMessageCounter As Int = 0";
_errormessagecounter = (int) (0);
 //BA.debugLineNum = 71;BA.debugLine="Public writeACCcalibrationMessage As Boolean = Fa";
_writeacccalibrationmessage = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 73;BA.debugLine="Public writeNewPincode As Boolean = False";
_writenewpincode = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 74;BA.debugLine="Private checksumErrorCounter As Byte = 0";
_checksumerrorcounter = (byte) (0);
 //BA.debugLineNum = 75;BA.debugLine="Private charCounter As Byte = 0 '0 t/m 22 (23 cha";
_charcounter = (byte) (0);
 //BA.debugLineNum = 76;BA.debugLine="Private allowedTimeOutTime As Int = 0";
_allowedtimeouttime = (int) (0);
 //BA.debugLineNum = 77;BA.debugLine="Private txDataTimer As Int = 0";
_txdatatimer = (int) (0);
 //BA.debugLineNum = 78;BA.debugLine="Private writeSettingsTimer As Int = 0";
_writesettingstimer = (int) (0);
 //BA.debugLineNum = 80;BA.debugLine="Public pauzeAllSerialData As Boolean = False";
_pauzeallserialdata = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 81;BA.debugLine="Private togglesensorrequestmessage As Boolean = F";
_togglesensorrequestmessage = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 82;BA.debugLine="End Sub";
return "";
}
/**
 * Returns the link to state 0 and empties the ring buffer by resetting both pointers. It then
 * disconnects, stops the scan and starts a new one, in that order. The parser status is not reset
 * here; state 2 clears it before the init request.
 */
public static String  _restart() throws Exception{
 //BA.debugLineNum = 214;BA.debugLine="Sub Restart";
 //BA.debugLineNum = 215;BA.debugLine="scanStatus = 0";
_scanstatus = (byte) (0);
 //BA.debugLineNum = 216;BA.debugLine="connected = False";
_connected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 217;BA.debugLine="serialTimerCount = 0";
_serialtimercount = (int) (0);
 //BA.debugLineNum = 218;BA.debugLine="messageRxPntr = 0";
_messagerxpntr = (int) (0);
 //BA.debugLineNum = 219;BA.debugLine="messageTxPntr = 0";
_messagetxpntr = (int) (0);
 //BA.debugLineNum = 221;BA.debugLine="CallSubNew(serial,Bluetooth, \"Disconnect\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Disconnect");
 //BA.debugLineNum = 222;BA.debugLine="CallSubNew(serial,Bluetooth, \"StopScan\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"StopScan");
 //BA.debugLineNum = 223;BA.debugLine="CallSubNew(serial,Bluetooth, \"Scan\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Scan");
 //BA.debugLineNum = 225;BA.debugLine="End Sub";
return "";
}
/**
 * Sends message id 8 with the PIN and a trailing 1, only while connected. SerialTimer_Tick calls
 * it on every poll while writeACCcalibrationMessage is set. The flag is cleared only by an id 9
 * reply with frame(3) equal to 1, by state 2, or by loss of connection.
 */
public static String  _sendacccalibrationmessage() throws Exception{
byte[] _txdata2 = null;
 //BA.debugLineNum = 99;BA.debugLine="Sub SendAccCalibrationMessage";
 //BA.debugLineNum = 100;BA.debugLine="If connected Then";
if (_connected) { 
 //BA.debugLineNum = 101;BA.debugLine="Dim txdata2(7) As Byte";
_txdata2 = new byte[(int) (7)];
;
 //BA.debugLineNum = 102;BA.debugLine="txdata2(0) = bluetooh_message";
_txdata2[(int) (0)] = _bluetooh_message;
 //BA.debugLineNum = 103;BA.debugLine="txdata2(1) = 8";
_txdata2[(int) (1)] = (byte) (8);
 //BA.debugLineNum = 104;BA.debugLine="txdata2(2) = Bit.ShiftRight(Double.parseDouble(s";
_txdata2[(int) (2)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (24)));
 //BA.debugLineNum = 105;BA.debugLine="txdata2(3) = Bit.ShiftRight(Double.parseDouble(s";
_txdata2[(int) (3)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (16)));
 //BA.debugLineNum = 106;BA.debugLine="txdata2(4) = Bit.ShiftRight(Double.parseDouble(s";
_txdata2[(int) (4)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (8)));
 //BA.debugLineNum = 107;BA.debugLine="txdata2(5) = Double.parseDouble(settingsfunc.blu";
_txdata2[(int) (5)] = (byte) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode));
 //BA.debugLineNum = 108;BA.debugLine="txdata2(6) = 1";
_txdata2[(int) (6)] = (byte) (1);
 //BA.debugLineNum = 109;BA.debugLine="SendFrame(txdata2,7)";
_sendframe(_txdata2,(byte) (7));
 };
 //BA.debugLineNum = 111;BA.debugLine="End Sub";
return "";
}
/**
 * Builds and sends one frame: 170, 170, total length, the payload bytes, 255, CRC. The total
 * length is payloadByteLength+5, for example 12 bytes for a 7-byte payload. Only the first
 * payloadByteLength bytes of Payload are copied, so Payload may be longer but never shorter. While
 * the Bluetooth module reports not connected, nothing is sent and no error is raised.
 */
public static String  _sendframe(byte[] _payload,byte _payloadbytelength) throws Exception{
byte[] _frame2 = null;
int _i = 0;
 //BA.debugLineNum = 300;BA.debugLine="Sub SendFrame(Payload() As Byte, payloadByteLength";
 //BA.debugLineNum = 302;BA.debugLine="Dim frame2(payloadByteLength+5) As Byte";
_frame2 = new byte[(int) (_payloadbytelength+5)];
;
 //BA.debugLineNum = 303;BA.debugLine="frame2(0) = 170 '0xAA";
_frame2[(int) (0)] = (byte) (170);
 //BA.debugLineNum = 304;BA.debugLine="frame2(1) = 170 '0xAA";
_frame2[(int) (1)] = (byte) (170);
 //BA.debugLineNum = 305;BA.debugLine="frame2(2) = frame2.length";
_frame2[(int) (2)] = (byte) (_frame2.length);
 //BA.debugLineNum = 306;BA.debugLine="For i = 0 To payloadByteLength-1";
{
final int step3 = 1;
final int limit3 = (int) (_payloadbytelength-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 //BA.debugLineNum = 307;BA.debugLine="frame2(i+3) = Payload(i)";
_frame2[(int) (_i+3)] = _payload[_i];
 }
};
 //BA.debugLineNum = 309;BA.debugLine="frame2(payloadByteLength+3) = 255";
_frame2[(int) (_payloadbytelength+3)] = (byte) (255);
 //BA.debugLineNum = 310;BA.debugLine="frame2(payloadByteLength+4) = DoCRC8(frame2,frame";
_frame2[(int) (_payloadbytelength+4)] = (byte) (_docrc8(_frame2,(int) (_payloadbytelength+4)));
 //BA.debugLineNum = 317;BA.debugLine="If bluetooth.Connected Then";
if (mostCurrent._bluetooth._connected) { 
 //BA.debugLineNum = 319;BA.debugLine="Try";
try { //BA.debugLineNum = 320;BA.debugLine="CallSubNew2(serial,Bluetooth, \"SendArrayByBlueto";
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._bluetooth.getObject()),"SendArrayByBluetooth",(Object)(_frame2));
 } 
       catch (Exception e60) {
			// A failed send disconnects, stops the Bluetooth service and starts a new scan. The
			// exception does not reach the caller.
			processBA.setLastException(e60); //BA.debugLineNum = 323;BA.debugLine="CallSubNew(serial,Bluetooth, \"Disconnect\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Disconnect");
 //BA.debugLineNum = 324;BA.debugLine="StopService(Bluetooth)";
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._bluetooth.getObject()));
 //BA.debugLineNum = 325;BA.debugLine="CallSubNew(serial,Bluetooth, \"Scan\") ' scan for";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Scan");
 //BA.debugLineNum = 326;BA.debugLine="Log(\"Error while transmitting\")";
anywheresoftware.b4a.keywords.Common.LogImpl("77012383","Error while transmitting",0);
 };
 };
 //BA.debugLineNum = 331;BA.debugLine="End Sub";
return "";
}
/**
 * Starts the resumable sub and returns after its first step; the framed request follows about 300
 * ms later. Its parent is null, but every parent field it reads is static, so Java resolves them
 * by type and no NullPointerException arises.
 */
public static void  _sendinitdatarequest() throws Exception{
ResumableSub_SendInitDataRequest rsub = new ResumableSub_SendInitDataRequest(null);
rsub.resume(processBA, null);
}
/**
 * Sends message id 15 with the current PIN in bytes 2..5 and changepin's newpin in bytes 6..9,
 * each big-endian, only while connected. It is repeated on each poll while writeNewPincode is set,
 * until an id 16 reply clears the flag.
 */
public static String  _sendnewpincodemessage() throws Exception{
byte[] _txdata3 = null;
 //BA.debugLineNum = 131;BA.debugLine="Sub SendNewPincodeMessage";
 //BA.debugLineNum = 133;BA.debugLine="If connected Then";
if (_connected) { 
 //BA.debugLineNum = 134;BA.debugLine="Private txdata3(10) As Byte";
_txdata3 = new byte[(int) (10)];
;
 //BA.debugLineNum = 135;BA.debugLine="txdata3(0) = bluetooh_message";
_txdata3[(int) (0)] = _bluetooh_message;
 //BA.debugLineNum = 136;BA.debugLine="txdata3(1) = 15";
_txdata3[(int) (1)] = (byte) (15);
 //BA.debugLineNum = 137;BA.debugLine="txdata3(2) = Bit.ShiftRight(Double.parseDouble(s";
_txdata3[(int) (2)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (24)));
 //BA.debugLineNum = 138;BA.debugLine="txdata3(3) = Bit.ShiftRight(Double.parseDouble(s";
_txdata3[(int) (3)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (16)));
 //BA.debugLineNum = 139;BA.debugLine="txdata3(4) = Bit.ShiftRight(Double.parseDouble(s";
_txdata3[(int) (4)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (8)));
 //BA.debugLineNum = 140;BA.debugLine="txdata3(5) = Double.parseDouble(settingsfunc.blu";
_txdata3[(int) (5)] = (byte) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode));
 //BA.debugLineNum = 141;BA.debugLine="txdata3(6) = Bit.ShiftRight(Double.parseDouble(ch";
_txdata3[(int) (6)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._changepin._newpin)),(int) (24)));
 //BA.debugLineNum = 142;BA.debugLine="txdata3(7) = Bit.ShiftRight(Double.parseDouble(ch";
_txdata3[(int) (7)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._changepin._newpin)),(int) (16)));
 //BA.debugLineNum = 143;BA.debugLine="txdata3(8) = Bit.ShiftRight(Double.parseDouble(ch";
_txdata3[(int) (8)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._changepin._newpin)),(int) (8)));
 //BA.debugLineNum = 144;BA.debugLine="txdata3(9) = Double.parseDouble(changepin.newpin)";
_txdata3[(int) (9)] = (byte) (Double.parseDouble(mostCurrent._changepin._newpin));
 //BA.debugLineNum = 145;BA.debugLine="SendFrame(txdata3,10)";
_sendframe(_txdata3,(byte) (10));
 };
 //BA.debugLineNum = 147;BA.debugLine="End Sub";
return "";
}
/**
 * Alternates between two requests on successive calls. The first is id 6 with settingsfunc's
 * dampingbutton, dampingfront, dampingrear, pitch and roll. The second is id 7 with the comfort
 * and sport sets. Each request therefore goes out every other poll, about every 720 ms. The array
 * has 19 bytes, but only the first 11 or 14 are sent. Casting a setting to byte keeps only its low
 * 8 bits, so 300 would be sent as 44.
 */
public static String  _sendsensorsrequest() throws Exception{
byte[] _txdata = null;
 //BA.debugLineNum = 113;BA.debugLine="Sub SendSensorsRequest";
 //BA.debugLineNum = 115;BA.debugLine="If connected Then";
if (_connected) { 
 //BA.debugLineNum = 116;BA.debugLine="Dim txdata(19) As Byte";
_txdata = new byte[(int) (19)];
;
 //BA.debugLineNum = 118;BA.debugLine="If toggleSensorRequestMessage = False Then";
if (_togglesensorrequestmessage==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 119;BA.debugLine="toggleSensorRequestMessage = True";
_togglesensorrequestmessage = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 123;BA.debugLine="txdata(0) = bluetooh_message";
_txdata[(int) (0)] = _bluetooh_message;
 //BA.debugLineNum = 124;BA.debugLine="txdata(1) = 06";
_txdata[(int) (1)] = (byte) (06);
 //BA.debugLineNum = 125;BA.debugLine="txdata(2) = Bit.ShiftRight(Double.parseDouble(se";
_txdata[(int) (2)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (24)));
 //BA.debugLineNum = 126;BA.debugLine="txdata(3) = Bit.ShiftRight(Double.parseDouble(se";
_txdata[(int) (3)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (16)));
 //BA.debugLineNum = 127;BA.debugLine="txdata(4) = Bit.ShiftRight(Double.parseDouble(se";
_txdata[(int) (4)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (8)));
 //BA.debugLineNum = 128;BA.debugLine="txdata(5) = Double.parseDouble(settingsfunc.blue";
_txdata[(int) (5)] = (byte) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode));
 //BA.debugLineNum = 129;BA.debugLine="txdata(6) = settingsfunc.dampingbutton";
_txdata[(int) (6)] = mostCurrent._settingsfunc._dampingbutton;
 //BA.debugLineNum = 130;BA.debugLine="txdata(7) = settingsfunc.dampingfront";
_txdata[(int) (7)] = (byte) (mostCurrent._settingsfunc._dampingfront);
 //BA.debugLineNum = 131;BA.debugLine="txdata(8) = settingsfunc.dampingrear";
_txdata[(int) (8)] = (byte) (mostCurrent._settingsfunc._dampingrear);
 //BA.debugLineNum = 132;BA.debugLine="txdata(9) = settingsfunc.pitch";
_txdata[(int) (9)] = (byte) (mostCurrent._settingsfunc._pitch);
 //BA.debugLineNum = 133;BA.debugLine="txdata(10) = settingsfunc.roll";
_txdata[(int) (10)] = (byte) (mostCurrent._settingsfunc._roll);
 //BA.debugLineNum = 135;BA.debugLine="SendFrame(txdata,11)";
_sendframe(_txdata,(byte) (11));
 }else {
 //BA.debugLineNum = 137;BA.debugLine="toggleSensorRequestMessage = False";
_togglesensorrequestmessage = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 143;BA.debugLine="txdata(0) = bluetooh_message";
_txdata[(int) (0)] = _bluetooh_message;
 //BA.debugLineNum = 144;BA.debugLine="txdata(1) = 07";
_txdata[(int) (1)] = (byte) (07);
 //BA.debugLineNum = 145;BA.debugLine="txdata(2) = Bit.ShiftRight(Double.parseDouble(se";
_txdata[(int) (2)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (24)));
 //BA.debugLineNum = 146;BA.debugLine="txdata(3) = Bit.ShiftRight(Double.parseDouble(se";
_txdata[(int) (3)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (16)));
 //BA.debugLineNum = 147;BA.debugLine="txdata(4) = Bit.ShiftRight(Double.parseDouble(se";
_txdata[(int) (4)] = (byte) (anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((int) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode)),(int) (8)));
 //BA.debugLineNum = 148;BA.debugLine="txdata(5) = Double.parseDouble(settingsfunc.blue";
_txdata[(int) (5)] = (byte) (Double.parseDouble(mostCurrent._settingsfunc._bluetoothsettings.pinCode));
 //BA.debugLineNum = 149;BA.debugLine="txdata(6) = settingsfunc.dampingfrontcomfort";
_txdata[(int) (6)] = (byte) (mostCurrent._settingsfunc._dampingfrontcomfort);
 //BA.debugLineNum = 150;BA.debugLine="txdata(7) = settingsfunc.dampingrearcomfort";
_txdata[(int) (7)] = (byte) (mostCurrent._settingsfunc._dampingrearcomfort);
 //BA.debugLineNum = 151;BA.debugLine="txdata(8) = settingsfunc.pitchcomfort";
_txdata[(int) (8)] = (byte) (mostCurrent._settingsfunc._pitchcomfort);
 //BA.debugLineNum = 152;BA.debugLine="txdata(9) = settingsfunc.rollcomfort";
_txdata[(int) (9)] = (byte) (mostCurrent._settingsfunc._rollcomfort);
 //BA.debugLineNum = 153;BA.debugLine="txdata(10) = settingsfunc.dampingfrontsport";
_txdata[(int) (10)] = (byte) (mostCurrent._settingsfunc._dampingfrontsport);
 //BA.debugLineNum = 154;BA.debugLine="txdata(11) = settingsfunc.dampingrearsport";
_txdata[(int) (11)] = (byte) (mostCurrent._settingsfunc._dampingrearsport);
 //BA.debugLineNum = 155;BA.debugLine="txdata(12) = settingsfunc.pitchsport";
_txdata[(int) (12)] = (byte) (mostCurrent._settingsfunc._pitchsport);
 //BA.debugLineNum = 156;BA.debugLine="txdata(13) = settingsfunc.rollsport";
_txdata[(int) (13)] = (byte) (mostCurrent._settingsfunc._rollsport);
 //BA.debugLineNum = 158;BA.debugLine="SendFrame(txdata,14)";
_sendframe(_txdata,(byte) (14));
 };
 };
 //BA.debugLineNum = 161;BA.debugLine="End Sub";
return "";
}
/**
 * Runs every 20 ms, the interval set in Service_Create, so each counter here advances by 20 per
 * tick and counts milliseconds at nominal timing. scanStatus steps are: 0 waits for the Bluetooth
 * module to connect, 1 clears the timer, 2 waits past 200 ms and sends the init request, and 3
 * polls and parses frames. Only one frame is parsed per tick. Whenever connected is False at the
 * end of a tick, all readings, the previous error codes and the pending calibration and PIN flags
 * are zeroed, so zeros are shown instead of stale values.
 */
public static String  _serialtimer_tick() throws Exception{
 //BA.debugLineNum = 333;BA.debugLine="Private Sub SerialTimer_Tick";
 //BA.debugLineNum = 335;BA.debugLine="serialTimerCount = serialTimerCount + 20";
_serialtimercount = (int) (_serialtimercount+20);
 //BA.debugLineNum = 336;BA.debugLine="txDataTimer = txDataTimer + 20";
_txdatatimer = (int) (_txdatatimer+20);
 //BA.debugLineNum = 337;BA.debugLine="writeSettingsTimer = writeSettingsTimer + 20";
_writesettingstimer = (int) (_writesettingstimer+20);
 //BA.debugLineNum = 339;BA.debugLine="If connected = False Then writeNewPincode = False";
if (_connected==anywheresoftware.b4a.keywords.Common.False) { 
_writenewpincode = anywheresoftware.b4a.keywords.Common.False;};
// Protocol work runs only while sriapp's tgl.getBluetooth() returns True and serial data is not
// paused. Otherwise the else branch forces scanStatus 0 and connected False on every tick.
if (mostCurrent._sriapp._tgl.getBluetooth() && _pauzeallserialdata==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 341;BA.debugLine="Try";
try { //BA.debugLineNum = 344;BA.debugLine="Select scanStatus";
// Any exception inside this block is caught below, including a non-numeric PIN string in a request
// builder. It moves scanStatus to 1 without calling Restart.
switch (BA.switchObjectToInt(_scanstatus,(byte) (0),(byte) (1),(byte) (2),(byte) (3))) {
// connected is forced to False here. It becomes True again only when a message id 1 frame arrives
// in state 3. The timeout is 30 s while the module is still trying to connect and 5 s otherwise.
// On timeout the scan is restarted from scratch.
case 0:
 //BA.debugLineNum = 346;BA.debugLine="connected = False";
_connected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 347;BA.debugLine="If bluetooth.BTtryingToConnect = True Then";
if (mostCurrent._bluetooth._bttryingtoconnect==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 348;BA.debugLine="allowedTimeOutTime = 30000";
_allowedtimeouttime = (int) (30000);
 }else {
 //BA.debugLineNum = 350;BA.debugLine="allowedTimeOutTime = 5000";
_allowedtimeouttime = (int) (5000);
 };
 //BA.debugLineNum = 352;BA.debugLine="If bluetooth.connected Then";
if (mostCurrent._bluetooth._connected) { 
 //BA.debugLineNum = 353;BA.debugLine="scanStatus = scanStatus + 1";
_scanstatus = (byte) (_scanstatus+1);
 }else {
 //BA.debugLineNum = 355;BA.debugLine="If serialTimerCount > allowedTimeOutTime The";
if (_serialtimercount>_allowedtimeouttime) { 
 //BA.debugLineNum = 356;BA.debugLine="serialTimerCount = 0";
_serialtimercount = (int) (0);
 //BA.debugLineNum = 358;BA.debugLine="CallSubNew(serial,Bluetooth, \"Disconnect\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Disconnect");
 //BA.debugLineNum = 359;BA.debugLine="CallSubNew(serial,Bluetooth, \"StopScan\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"StopScan");
 //BA.debugLineNum = 360;BA.debugLine="CallSubNew(serial,Bluetooth, \"Scan\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Scan");
 };
 };
 break;
// One tick here zeroes serialTimerCount, so state 2 measures its 200 ms from a clean start.
case 1:
 //BA.debugLineNum = 364;BA.debugLine="scanStatus = scanStatus + 1";
_scanstatus = (byte) (_scanstatus+1);
 //BA.debugLineNum = 365;BA.debugLine="serialTimerCount = 0";
_serialtimercount = (int) (0);
 break;
// Waits until serialTimerCount exceeds 200, which happens on the 11th tick (220 ms). It then
// clears the ring buffer, the pending writes, the parser status and the checksum count, so bytes
// from before the connection are not parsed.
case 2:
 //BA.debugLineNum = 367;BA.debugLine="If serialTimerCount > 200 Then";
if (_serialtimercount>200) { 
 //BA.debugLineNum = 371;BA.debugLine="messageRxPntr = 0";
_messagerxpntr = (int) (0);
 //BA.debugLineNum = 372;BA.debugLine="messageTxPntr = 0";
_messagetxpntr = (int) (0);
 //BA.debugLineNum = 373;BA.debugLine="writeSettingsTimer = 0";
_writesettingstimer = (int) (0);
 //BA.debugLineNum = 374;BA.debugLine="writeNewPincode = False";
_writenewpincode = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 375;BA.debugLine="writeACCcalibrationMessage = False";
_writeacccalibrationmessage = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 376;BA.debugLine="txDataTimer = 0";
_txdatatimer = (int) (0);
 //BA.debugLineNum = 377;BA.debugLine="allowedTimeOutTime = 5000";
_allowedtimeouttime = (int) (5000);
 //BA.debugLineNum = 378;BA.debugLine="SendInitDataRequest 'opstarten aanvullende dat";
_sendinitdatarequest();
 //BA.debugLineNum = 379;BA.debugLine="serialTimerCount = 0";
_serialtimercount = (int) (0);
 //BA.debugLineNum = 380;BA.debugLine="status = 0";
_status = (byte) (0);
 //BA.debugLineNum = 381;BA.debugLine="checksumErrorCounter = 0";
_checksumerrorcounter = (byte) (0);
 //BA.debugLineNum = 382;BA.debugLine="scanStatus = scanStatus + 1";
_scanstatus = (byte) (_scanstatus+1);
 };
 break;
// After polling, one frame is read. If no frame is available and the module is disconnected or
// more than 3 checksum errors have built up, the scan restarts. Otherwise, once allowedTimeOutTime
// (5000 ms after state 2) passes without a frame, the init request is resent. A second timeout in
// a row calls Restart. Calibration takes priority over a new PIN, and while either is pending no
// sensor request is sent.
case 3:
 //BA.debugLineNum = 384;BA.debugLine="If connected = False Then txDataTimer = 0";
if (_connected==anywheresoftware.b4a.keywords.Common.False) { 
// txDataTimer is held at 0 until connected is True, so polling starts only after the init reply.
// It then exceeds 350 on the 18th tick, which gives one poll every 360 ms.
_txdatatimer = (int) (0);};
 //BA.debugLineNum = 385;BA.debugLine="If txDataTimer > 350 Then";
if (_txdatatimer>350) { 
 //BA.debugLineNum = 386;BA.debugLine="txDataTimer = 0";
_txdatatimer = (int) (0);
 //BA.debugLineNum = 388;BA.debugLine="If writeACCcalibrationMessage Then";
if (_writeacccalibrationmessage) { 
 //BA.debugLineNum = 389;BA.debugLine="SendACCcalibrationMessage";
_sendacccalibrationmessage();
 }else if(_writenewpincode) { 
 //BA.debugLineNum = 391;BA.debugLine="SendNewPincodeMessage";
_sendnewpincodemessage();
 }else {
 //BA.debugLineNum = 393;BA.debugLine="SendSensorsRequest 'elke 0.35 sec vragen voo";
_sendsensorsrequest();
 };
 };
 //BA.debugLineNum = 398;BA.debugLine="If GetFrame = False Then 'geen frame, daarna";
if (_getframe()==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 400;BA.debugLine="If (bluetooth.connected = False) Or (checksu";
if ((mostCurrent._bluetooth._connected==anywheresoftware.b4a.keywords.Common.False) || (_checksumerrorcounter>3)) { 
 //BA.debugLineNum = 401;BA.debugLine="scanStatus = 0 'opnieuw beginnen";
_scanstatus = (byte) (0);
 //BA.debugLineNum = 402;BA.debugLine="Restart 'Opnieuw beginnen";
_restart();
 }else {
 //BA.debugLineNum = 405;BA.debugLine="If serialTimerCount > allowedTimeOutTime The";
if (_serialtimercount>_allowedtimeouttime) { 
 //BA.debugLineNum = 406;BA.debugLine="serialTimerCount = 0";
_serialtimercount = (int) (0);
 //BA.debugLineNum = 407;BA.debugLine="errorMessageCounter = errorMessageCounter +";
_errormessagecounter = (int) (_errormessagecounter+1);
 //BA.debugLineNum = 410;BA.debugLine="If errorMessageCounter >= 2 Then '2 x een ti";
if (_errormessagecounter>=2) { 
 //BA.debugLineNum = 411;BA.debugLine="Log(\"opnieuw\")";
anywheresoftware.b4a.keywords.Common.LogImpl("76357249","opnieuw",0);
 //BA.debugLineNum = 412;BA.debugLine="Restart";
_restart();
 //BA.debugLineNum = 413;BA.debugLine="errorMessageCounter = 0";
_errormessagecounter = (int) (0);
 //BA.debugLineNum = 414;BA.debugLine="scanStatus = 0";
_scanstatus = (byte) (0);
 }else {
 //BA.debugLineNum = 416;BA.debugLine="Log(\"opnieuw Init data request\")";
anywheresoftware.b4a.keywords.Common.LogImpl("76357254","opnieuw Init data request",0);
 //BA.debugLineNum = 417;BA.debugLine="SendInitDataRequest 'opstarten aanvullende";
_sendinitdatarequest();
 };
 };
 };
 }else {
 //BA.debugLineNum = 422;BA.debugLine="checksumErrorCounter = 0 'telkens als er een";
_checksumerrorcounter = (byte) (0);
 //BA.debugLineNum = 423;BA.debugLine="errorMessageCounter = 0";
_errormessagecounter = (int) (0);
 //BA.debugLineNum = 424;BA.debugLine="If connected Then serialTimerCount = 0";
if (_connected) { 
// Before the first id 1 reply, received frames do not reset the timeout. Only the init reply can
// end that wait.
_serialtimercount = (int) (0);};
 // frame(1) holds the message type, frame(2) the message id
if (_frame[(int) (1)]==_bluetooh_message) { 
// Id 1 fills the controller defaults and the comfort and sport sets. It is the only frame that
// sets connected to True. frame(17) is skipped. A button value of 1, 2 or 3 triggers the matching
// sriapp click handler; any other value is only stored.
if (_frame[(int) (2)]==1) { 
// frame(3..6) are read big-endian as one 32-bit value.
_controllersoftwareversion = _makeunsignedlong(_frame[(int) (3)],_frame[(int) (4)],_frame[(int) (5)],_frame[(int) (6)]);
_bluetoothmodulesoftwareversion = _frame[(int) (7)];
mostCurrent._settingsfunc._defaultdampingfrontpercentage = _frame[(int) (8)];
mostCurrent._settingsfunc._defaultdampingrearpercentage = _frame[(int) (9)];
mostCurrent._settingsfunc._defaultpitchdivepercentage = _frame[(int) (10)];
mostCurrent._settingsfunc._defaultrollpercentage = _frame[(int) (11)];
mostCurrent._settingsfunc._dampingbutton = _frame[(int) (12)];
if (_frame[(int) (12)]==1) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._sriapp.getObject()),"BtnComfort_Click");
 }else if(_frame[(int) (12)]==2) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._sriapp.getObject()),"BtnSport_Click");
 }else if(_frame[(int) (12)]==3) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._sriapp.getObject()),"BtnBasicDefault_Click");
 };
_dampingfrontpercentage = _frame[(int) (13)];
_dmpingrearpercentage = _frame[(int) (14)];
_pitchdivepercentage = _frame[(int) (15)];
_rollpercentage = _frame[(int) (16)];
 //BA.debugLineNum = 571;BA.debugLine="settingsfunc.dampingfrontcomfort = frame";
mostCurrent._settingsfunc._dampingfrontcomfort = _frame[(int) (18)];
 //BA.debugLineNum = 572;BA.debugLine="settingsfunc.dampingrearcomfort = frame(";
mostCurrent._settingsfunc._dampingrearcomfort = _frame[(int) (19)];
 //BA.debugLineNum = 573;BA.debugLine="settingsfunc.pitchcomfort = frame(20)";
mostCurrent._settingsfunc._pitchcomfort = _frame[(int) (20)];
 //BA.debugLineNum = 574;BA.debugLine="settingsfunc.rollcomfort = frame(21)";
mostCurrent._settingsfunc._rollcomfort = _frame[(int) (21)];
 //BA.debugLineNum = 575;BA.debugLine="settingsfunc.dampingfrontsport = frame(2";
mostCurrent._settingsfunc._dampingfrontsport = _frame[(int) (22)];
 //BA.debugLineNum = 576;BA.debugLine="settingsfunc.dampingrearsport = frame(23";
mostCurrent._settingsfunc._dampingrearsport = _frame[(int) (23)];
 //BA.debugLineNum = 577;BA.debugLine="settingsfunc.pitchsport = frame(24)";
mostCurrent._settingsfunc._pitchsport = _frame[(int) (24)];
 //BA.debugLineNum = 578;BA.debugLine="settingsfunc.rollsport = frame(25)";
mostCurrent._settingsfunc._rollsport = _frame[(int) (25)];
 //BA.debugLineNum = 530;BA.debugLine="If connected = False Then";
if (_connected==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 531;BA.debugLine="connected = True 'eerste frame is ontvan";
_connected = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 532;BA.debugLine="ToastMessageShow(\"Connected to device!";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Connected to device!"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else if(_frame[(int) (2)]==3) { 
// Sensor frames (id 3) are ignored until the init reply has set connected. frame(3) then selects
// the group.
if (_connected) { 
 // frame(3) holds the sub id
switch (BA.switchObjectToInt(_frame[(int) (3)],(byte) (0),(byte) (1),(byte) (2),(byte) (3))) {
// Single-byte readings are masked to 0..255 before widening, so a raw byte of -1 becomes 255.
// pwrSupply scales that by 0.12, so raw 100 gives 12.0. Percentages read above 100, compared as
// unsigned bytes so that raw 150 counts too, are set to 100 and then inverted: raw 30 is stored as
// 70 and raw 100 or more as 0.
case 0:
 //BA.debugLineNum = 450;BA.debugLine="ext40gFrontLeft = MakeUnsignedShort(0, Bi";
_ext40gfrontleft = _makeunsignedshort((byte) (0),(byte) (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (4)]))));
 //BA.debugLineNum = 451;BA.debugLine="ext160gFrontLeft = MakeUnsignedShort(0, Bi";
_ext160gfrontleft = _makeunsignedshort((byte) (0),(byte) (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (5)]))));
 //BA.debugLineNum = 452;BA.debugLine="ext40gFrontRight = MakeUnsignedShort(0, Bi";
_ext40gfrontright = _makeunsignedshort((byte) (0),(byte) (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (6)]))));
 //BA.debugLineNum = 453;BA.debugLine="ext160gFrontRight = MakeUnsignedShort(0, B";
_ext160gfrontright = _makeunsignedshort((byte) (0),(byte) (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (7)]))));
 //BA.debugLineNum = 454;BA.debugLine="ext40gRearLeft = MakeUnsignedShort(0, Bit";
_ext40grearleft = _makeunsignedshort((byte) (0),(byte) (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (8)]))));
 //BA.debugLineNum = 455;BA.debugLine="ext160gRearLeft = MakeUnsignedShort(0, Bi";
_ext160grearleft = _makeunsignedshort((byte) (0),(byte) (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (9)]))));
 //BA.debugLineNum = 456;BA.debugLine="ext40gRearRight = MakeUnsignedShort(0, Bi";
_ext40grearright = _makeunsignedshort((byte) (0),(byte) (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (10)]))));
 //BA.debugLineNum = 457;BA.debugLine="ext160gRearRight = MakeUnsignedShort(0, B";
_ext160grearright = _makeunsignedshort((byte) (0),(byte) (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (11)]))));
 //BA.debugLineNum = 459;BA.debugLine="pwrSupply = MakeUnsignedShort(0, Bit.And(2";
_pwrsupply = (double) (_makeunsignedshort((byte) (0),(byte) (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (12)])))))*0.12;
 //BA.debugLineNum = 463;BA.debugLine="frontLeftPercentage = frame(13)";
_frontleftpercentage = _frame[(int) (13)];
 //BA.debugLineNum = 464;BA.debugLine="frontRightPercentage = frame(14)";
_frontrightpercentage = _frame[(int) (14)];
 //BA.debugLineNum = 465;BA.debugLine="rearLeftPercentage = frame(15)";
_rearleftpercentage = _frame[(int) (15)];
 //BA.debugLineNum = 466;BA.debugLine="rearRightPercentage = frame(16)";
_rearrightpercentage = _frame[(int) (16)];
 //BA.debugLineNum = 468;BA.debugLine="If frontLeftPercentage > 100 Then frontLef";
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frontleftpercentage))>100) { 
_frontleftpercentage = (byte) (100);};
 //BA.debugLineNum = 469;BA.debugLine="If frontRightPercentage > 100 Then frontR";
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frontrightpercentage))>100) { 
_frontrightpercentage = (byte) (100);};
 //BA.debugLineNum = 470;BA.debugLine="If rearLeftPercentage > 100 Then rearLeft";
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_rearleftpercentage))>100) { 
_rearleftpercentage = (byte) (100);};
 //BA.debugLineNum = 471;BA.debugLine="If rearRightPercentage > 100 Then rearRi";
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_rearrightpercentage))>100) { 
_rearrightpercentage = (byte) (100);};
 //BA.debugLineNum = 473;BA.debugLine="frontLeftPercentage = 100 - frontLeftPer";
_frontleftpercentage = (byte) (100-_frontleftpercentage);
 //BA.debugLineNum = 474;BA.debugLine="frontRightPercentage = 100 - frontRightP";
_frontrightpercentage = (byte) (100-_frontrightpercentage);
 //BA.debugLineNum = 475;BA.debugLine="rearLeftPercentage = 100 - rearLeftPerc";
_rearleftpercentage = (byte) (100-_rearleftpercentage);
 //BA.debugLineNum = 476;BA.debugLine="rearRightPercentage = 100 - rearRightPe";
_rearrightpercentage = (byte) (100-_rearrightpercentage);
 break;
// The same cap and inversion is applied to frame(4..7). Five accelerometer values then follow as
// signed 16-bit big-endian pairs in frame(8..17). Here frame(13) belongs to an acceleration value,
// whereas in group 0 it is a percentage.
case 1:
_frontleftpercentage = _frame[(int) (4)];
_frontrightpercentage = _frame[(int) (5)];
_rearleftpercentage = _frame[(int) (6)];
_rearrightpercentage = _frame[(int) (7)];
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frontleftpercentage))>100) { 
_frontleftpercentage = (byte) (100);};
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frontrightpercentage))>100) { 
_frontrightpercentage = (byte) (100);};
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_rearleftpercentage))>100) { 
_rearleftpercentage = (byte) (100);};
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_rearrightpercentage))>100) { 
_rearrightpercentage = (byte) (100);};
_frontleftpercentage = (byte) (100-_frontleftpercentage);
_frontrightpercentage = (byte) (100-_frontrightpercentage);
_rearleftpercentage = (byte) (100-_rearleftpercentage);
_rearrightpercentage = (byte) (100-_rearrightpercentage);
_accxaxismillig = _makesignedshort(_frame[(int) (8)],_frame[(int) (9)]);
_accyaxismillig = _makesignedshort(_frame[(int) (10)],_frame[(int) (11)]);
_acczaxismillig = _makesignedshort(_frame[(int) (12)],_frame[(int) (13)]);
_accactivexaxismillig = _makesignedshort(_frame[(int) (14)],_frame[(int) (15)]);
_accactiveyaxismillig = _makesignedshort(_frame[(int) (16)],_frame[(int) (17)]);
 break;
// Carries the error codes, percentages and hour counter. ShowControllerErrors is called only when
// any of the four codes differs from the previous frame, so repeating codes do not notify again.
// The previous codes are reset to 0 while disconnected, so a non-zero code is reported again after
// a reconnect.
case 2:
 //BA.debugLineNum = 485;BA.debugLine="errorFrontLeft = frame(4)";
_errorfrontleft = _frame[(int) (4)];
 //BA.debugLineNum = 486;BA.debugLine="errorFrontRight = frame(5)";
_errorfrontright = _frame[(int) (5)];
 //BA.debugLineNum = 487;BA.debugLine="errorRearLeft = frame(6)";
_errorrearleft = _frame[(int) (6)];
 //BA.debugLineNum = 488;BA.debugLine="errorRearRight = frame(7)";
_errorrearright = _frame[(int) (7)];
 //BA.debugLineNum = 490;BA.debugLine="frontLeftPercentage = frame(8)";
_frontleftpercentage = _frame[(int) (8)];
 //BA.debugLineNum = 491;BA.debugLine="frontRightPercentage = frame(9)";
_frontrightpercentage = _frame[(int) (9)];
 //BA.debugLineNum = 492;BA.debugLine="rearLeftPercentage = frame(10)";
_rearleftpercentage = _frame[(int) (10)];
 //BA.debugLineNum = 493;BA.debugLine="rearRightPercentage = frame(11)";
_rearrightpercentage = _frame[(int) (11)];
 //BA.debugLineNum = 495;BA.debugLine="If frontLeftPercentage > 100 Then frontLef";
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frontleftpercentage))>100) { 
_frontleftpercentage = (byte) (100);};
 //BA.debugLineNum = 496;BA.debugLine="If frontRightPercentage > 100 Then frontR";
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frontrightpercentage))>100) { 
_frontrightpercentage = (byte) (100);};
 //BA.debugLineNum = 497;BA.debugLine="If rearLeftPercentage > 100 Then rearLeft";
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_rearleftpercentage))>100) { 
_rearleftpercentage = (byte) (100);};
 //BA.debugLineNum = 498;BA.debugLine="If rearRightPercentage > 100 Then rearRi";
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_rearrightpercentage))>100) { 
_rearrightpercentage = (byte) (100);};
 //BA.debugLineNum = 500;BA.debugLine="frontLeftPercentage = 100 - frontLeftPer";
_frontleftpercentage = (byte) (100-_frontleftpercentage);
 //BA.debugLineNum = 501;BA.debugLine="frontRightPercentage = 100 - frontRightP";
_frontrightpercentage = (byte) (100-_frontrightpercentage);
 //BA.debugLineNum = 502;BA.debugLine="rearLeftPercentage = 100 - rearLeftPerc";
_rearleftpercentage = (byte) (100-_rearleftpercentage);
 //BA.debugLineNum = 503;BA.debugLine="rearRightPercentage = 100 - rearRightPe";
_rearrightpercentage = (byte) (100-_rearrightpercentage);
 //BA.debugLineNum = 505;BA.debugLine="hourCounter = MakeUnsignedLong(frame(12),";
_hourcounter = (long) (_makeunsignedlong(_frame[(int) (12)],_frame[(int) (13)],_frame[(int) (14)],_frame[(int) (15)]));
 //BA.debugLineNum = 507;BA.debugLine="If errorFrontLeft <> prevErrorFrontLeft O";
if (_errorfrontleft!=_preverrorfrontleft || _errorfrontright!=_preverrorfrontright || _errorrearleft!=_preverrorrearleft || _errorrearright!=_preverrorrearright) { 
 //BA.debugLineNum = 508;BA.debugLine="prevErrorFrontLeft = errorFrontLeft";
_preverrorfrontleft = _errorfrontleft;
 //BA.debugLineNum = 509;BA.debugLine="prevErrorFrontRight = errorFrontRight";
_preverrorfrontright = _errorfrontright;
 //BA.debugLineNum = 510;BA.debugLine="prevErrorRearLeft = errorRearLeft";
_preverrorrearleft = _errorrearleft;
 //BA.debugLineNum = 511;BA.debugLine="prevErrorRearRight = errorRearRight";
_preverrorrearright = _errorrearright;
 //BA.debugLineNum = 513;BA.debugLine="CallSubNew(serial,sriapp, \"ShowControlle";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._sriapp.getObject()),"ShowControllerErrors");
 };
 break;
// Currents are scaled by 20: raw 5 gives 100.
case 3:
 //BA.debugLineNum = 518;BA.debugLine="currentFrontLeft = frame(4) * 20";
_currentfrontleft = (int) (_frame[(int) (4)]*20);
 //BA.debugLineNum = 519;BA.debugLine="currentFrontRight = frame(5) * 20";
_currentfrontright = (int) (_frame[(int) (5)]*20);
 //BA.debugLineNum = 520;BA.debugLine="currentRearLeft = frame(6) * 20";
_currentrearleft = (int) (_frame[(int) (6)]*20);
 //BA.debugLineNum = 521;BA.debugLine="currentRearRight = frame(7) * 20";
_currentrearright = (int) (_frame[(int) (7)]*20);
 break;
}
;
 };
 }else if(_frame[(int) (2)]==9) { 
 //BA.debugLineNum = 585;BA.debugLine="If Bit.And(255,frame(3)) = 1 Then 'succ";
if (anywheresoftware.b4a.keywords.Common.Bit.And((int) (255),(int) (_frame[(int) (3)]))==1) { 
 //BA.debugLineNum = 586;BA.debugLine="If writeACCcalibrationMessage = True T";
if (_writeacccalibrationmessage==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 587;BA.debugLine="writeACCcalibrationMessage = False";
_writeacccalibrationmessage = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 588;BA.debugLine="ToastMessageShow(\"Accelero sensor Cal";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Accelero sensor calibrated!"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else if(_frame[(int) (2)]==16) { 
 //BA.debugLineNum = 604;BA.debugLine="If writeNewPincode = True Then";
if (_writenewpincode==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 605;BA.debugLine="writeNewPincode = False";
_writenewpincode = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 607;BA.debugLine="CallSubNew(serial, ChangePin,\"PinSaved\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._changepin.getObject()),"PinSaved");
 };
 }else if(_frame[(int) (2)]==18) { 
 //BA.debugLineNum = 614;BA.debugLine="If btscanning.btscanningenabled Then";
if (mostCurrent._btscanning._btscanningenabled) { 
 //BA.debugLineNum = 615;BA.debugLine="CallSubNew(serial,btscanning, \"WrongPi";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._btscanning.getObject()),"WrongPinReceived");
 }else {
 //BA.debugLineNum = 618;BA.debugLine="settingsfunc.bluetoothsettings.id = \"\"";
mostCurrent._settingsfunc._bluetoothsettings.id /*String*/  = "";
 //BA.debugLineNum = 620;BA.debugLine="CallSubNew(serial,Bluetooth, \"Dis";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Disconnect");
 //BA.debugLineNum = 621;BA.debugLine="StopService(Bluetooth)";
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._bluetooth.getObject()));
 //BA.debugLineNum = 623;BA.debugLine="connected = False";
_connected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 624;BA.debugLine="ToastMessageShow(\"Wrong pin code\", Fals";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Wrong pin code"),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 625;BA.debugLine="scanStatus = 0 'opnieuw beginnen";
_scanstatus = (byte) (0);
 //BA.debugLineNum = 626;BA.debugLine="Restart 'Opnieuw beginnen met scannen";
_restart();
 };
 };
 };
 }
;
 break;
}
;
 } 
       catch (Exception e193) {
			// Any exception in the tick drops connected and returns to state 1. That re-runs the
			// 200 ms wait and the init request while the Bluetooth link is kept. The exception is
			// logged, not rethrown.
			processBA.setLastException(e193); //BA.debugLineNum = 655;BA.debugLine="connected = False";
_connected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 656;BA.debugLine="scanstatus = 1";
_scanstatus = (byte) (1);
 //BA.debugLineNum = 657;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("76357263",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 }else {
 //BA.debugLineNum = 651;BA.debugLine="scanstatus = 0";
_scanstatus = (byte) (0);
 //BA.debugLineNum = 652;BA.debugLine="connected = False";
_connected = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 660;BA.debugLine="If connected = False Then";
if (_connected==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 661;BA.debugLine="currentFrontLeft = 0 'alle waarden 0 maken want";
_currentfrontleft = (int) (0);
 //BA.debugLineNum = 662;BA.debugLine="currentFrontRight = 0";
_currentfrontright = (int) (0);
 //BA.debugLineNum = 663;BA.debugLine="currentRearLeft = 0";
_currentrearleft = (int) (0);
 //BA.debugLineNum = 664;BA.debugLine="currentRearRight = 0";
_currentrearright = (int) (0);
 //BA.debugLineNum = 665;BA.debugLine="accXaxisMilliG = 0";
_accxaxismillig = (int) (0);
 //BA.debugLineNum = 666;BA.debugLine="accYaxisMilliG = 0";
_accyaxismillig = (int) (0);
 //BA.debugLineNum = 667;BA.debugLine="accZaxisMilliG = 0";
_acczaxismillig = (int) (0);
 //BA.debugLineNum = 668;BA.debugLine="accActiveXaxisMilliG = 0";
_accactivexaxismillig = (int) (0);
 //BA.debugLineNum = 669;BA.debugLine="accActiveYaxisMilliG = 0";
_accactiveyaxismillig = (int) (0);
 //BA.debugLineNum = 670;BA.debugLine="ext40gFrontLeft = 0";
_ext40gfrontleft = 0;
 //BA.debugLineNum = 671;BA.debugLine="ext160gFrontLeft = 0";
_ext160gfrontleft = 0;
 //BA.debugLineNum = 672;BA.debugLine="ext40gFrontRight = 0";
_ext40gfrontright = 0;
 //BA.debugLineNum = 673;BA.debugLine="ext160gFrontRight = 0";
_ext160gfrontright = 0;
 //BA.debugLineNum = 674;BA.debugLine="ext40gRearLeft = 0";
_ext40grearleft = 0;
 //BA.debugLineNum = 675;BA.debugLine="ext160gRearLeft = 0";
_ext160grearleft = 0;
 //BA.debugLineNum = 676;BA.debugLine="ext40gRearRight = 0";
_ext40grearright = 0;
 //BA.debugLineNum = 677;BA.debugLine="ext160gRearRight = 0";
_ext160grearright = 0;
 //BA.debugLineNum = 678;BA.debugLine="pwrSupply = 0";
_pwrsupply = 0;
 //BA.debugLineNum = 679;BA.debugLine="errorFrontLeft = 0";
_errorfrontleft = (byte) (0);
 //BA.debugLineNum = 680;BA.debugLine="errorFrontRight = 0";
_errorfrontright = (byte) (0);
 //BA.debugLineNum = 681;BA.debugLine="errorRearLeft = 0";
_errorrearleft = (byte) (0);
 //BA.debugLineNum = 682;BA.debugLine="errorRearRight = 0";
_errorrearright = (byte) (0);
 //BA.debugLineNum = 683;BA.debugLine="prevErrorFrontLeft = 0";
_preverrorfrontleft = (byte) (0);
 //BA.debugLineNum = 684;BA.debugLine="prevErrorFrontRight = 0";
_preverrorfrontright = (byte) (0);
 //BA.debugLineNum = 685;BA.debugLine="prevErrorRearLeft = 0";
_preverrorrearleft = (byte) (0);
 //BA.debugLineNum = 686;BA.debugLine="prevErrorRearRight = 0";
_preverrorrearright = (byte) (0);
 //BA.debugLineNum = 687;BA.debugLine="frontLeftPercentage = 0";
_frontleftpercentage = (byte) (0);
 //BA.debugLineNum = 688;BA.debugLine="frontRightPercentage = 0";
_frontrightpercentage = (byte) (0);
 //BA.debugLineNum = 689;BA.debugLine="rearLeftPercentage = 0";
_rearleftpercentage = (byte) (0);
 //BA.debugLineNum = 690;BA.debugLine="rearRightPercentage = 0";
_rearrightpercentage = (byte) (0);
 //BA.debugLineNum = 694;BA.debugLine="writeACCcalibrationMessage = False";
_writeacccalibrationmessage = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 695;BA.debugLine="writeNewPincode = False";
_writenewpincode = anywheresoftware.b4a.keywords.Common.False;
 };
 //BA.debugLineNum = 697;BA.debugLine="End Sub";
return "";
}
/**
 * The timer is initialised only once, so re-creating the service does not add a second timer, but
 * it is always re-enabled. Its 20 ms interval is the step SerialTimer_Tick assumes when it adds 20
 * per tick. Restart is skipped when Bluetooth is already connected, so an existing link is kept.
 */
public static String  _service_create() throws Exception{
 //BA.debugLineNum = 84;BA.debugLine="Private Sub Service_Create";
 //BA.debugLineNum = 85;BA.debugLine="If serialTimer.IsInitialized = False Then serialTi";
if (_serialtimer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_serialtimer.Initialize(processBA,"SerialTimer",(long) (20));};
 //BA.debugLineNum = 86;BA.debugLine="serialTimer.Enabled	= True";
_serialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 89;BA.debugLine="If bluetooth.Connected = False Then Restart";
if (mostCurrent._bluetooth._connected==anywheresoftware.b4a.keywords.Common.False) { 
_restart();};
 //BA.debugLineNum = 90;BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 92;BA.debugLine="Private Sub Service_Destroy";
 //BA.debugLineNum = 93;BA.debugLine="End Sub";
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 //BA.debugLineNum = 95;BA.debugLine="Private Sub Service_Start (StartingIntent As Intent";
 //BA.debugLineNum = 96;BA.debugLine="Service.StopAutomaticForeground ' Call this when";
mostCurrent._service.StopAutomaticForeground();
 //BA.debugLineNum = 97;BA.debugLine="End Sub";
return "";
}
/**
 * Unlike Restart, this disables the timer, so no scanning resumes until the timer is enabled
 * again, which Service_Create does. The ring pointers are left as they are; state 2 clears them on
 * the next connection.
 */
public static String  _stop() throws Exception{
 //BA.debugLineNum = 228;BA.debugLine="Sub Stop";
 //BA.debugLineNum = 229;BA.debugLine="scanStatus = 0";
_scanstatus = (byte) (0);
 //BA.debugLineNum = 230;BA.debugLine="connected = False";
_connected = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 231;BA.debugLine="serialTimerCount = 0";
_serialtimercount = (int) (0);
 //BA.debugLineNum = 232;BA.debugLine="serialTimer.Enabled = False";
_serialtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 234;BA.debugLine="CallSubNew(serial,Bluetooth, \"Disconnect\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._bluetooth.getObject()),"Disconnect");
 //BA.debugLineNum = 236;BA.debugLine="End Sub";
return "";
}
}
