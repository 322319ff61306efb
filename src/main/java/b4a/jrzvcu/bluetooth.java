/*
 * Runs an Android service that owns one BLE connection and a 30-slot outgoing message queue.
 * Scanning starts with _scan. Each found device is passed to btscanning, and when its id matches
 * the stored Bluetooth setting the scan stops and Connect2 is called. Outgoing arrays enter the
 * ring buffer through _sendarraybybluetooth, and the resumable writePkt sends one slot per call.
 * Each write-complete event calls writePkt again until the read and write pointers meet. Incoming
 * data goes to serial's BuildMessage, and all connection and queue state lives in static fields
 * shared by the service and the manager event subs.
 */
package b4a.jrzvcu;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.BleManager2;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

public class bluetooth extends  android.app.Service{
	/**
	 * Forwards any broadcast to the service; the received intent travels as the
	 * b4a_internal_intent extra so the start handling can pass it on as the starting intent.
	 */
	public static class bluetooth_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (bluetooth) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, bluetooth.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    static bluetooth mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return bluetooth.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so the runtime, process globals and sub table are built only for
        // the first service instance in the process, and later instances reuse them.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "b4a.jrzvcu", "b4a.jrzvcu.bluetooth");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Process globals are initialized through main by reflection; any failure is
                // rethrown unchecked and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs, which handleStart reads to find service_start and its
            // parameter count.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.jrzvcu.bluetooth", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create runs here; otherwise onStartCommand
        // queues it so it still runs before the start event.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (bluetooth) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // If the helper accepts the runnable, handleStart runs through it; otherwise
        // service_create and handleStart are queued together, keeping creation ahead of the start
        // event.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (bluetooth) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		
        // Android does not recreate this service on its own after killing the process.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (bluetooth) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start sub that declares a parameter gets the wrapped starting intent, a
    		// sub without one gets none, and a missing sub is skipped.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (bluetooth) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
//busy-waits for the given number of milliseconds
public static String  _btdelay(int _delaytime) throws Exception{
// A zero or negative delay is already past the end time, so the loop is skipped; otherwise the
// calling thread spins for the whole delay, e.g. 50 ms with no events handled.
long _endtime = DateTime.getNow()+_delaytime;
while (DateTime.getNow()<_endtime) {
}return "";
}
public b4a.example.dateutils _dateutils = null;
public b4a.jrzvcu.main _main = null;
public b4a.jrzvcu.starter _starter = null;
public b4a.jrzvcu.sriapp _sriapp = null;
public b4a.jrzvcu.settingsfunc _settingsfunc = null;
public b4a.jrzvcu.statemanager _statemanager = null;
public b4a.jrzvcu.serial _serial = null;
public b4a.jrzvcu.notificationbar _notificationbar = null;
public b4a.jrzvcu.btscanning _btscanning = null;
public b4a.jrzvcu.genericfunc _genericfunc = null;
public b4a.jrzvcu.changepin _changepin = null;
public b4a.jrzvcu.xuiviewsutils _xuiviewsutils = null;
/**
 * Returning true lets the default error handling run as well.
 */
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
return true;
}
public static String  _disconnect() throws Exception{
// Pointers and flags are reset before the teardown calls too, so the queue is empty even if a call
// throws; clearing addlistener makes the next writePkt enable notifications again.
_msgreadpnt = (int) (0);
_msgwritepnt = (int) (0);
_busy = Common.False;
_addlistener = Common.False;
// Each teardown step has its own try, so a failed SetNotify still lets Disconnect run.
try {
_manager.SetNotify(_mldp_private_service,_mldp_data_private_char,Common.False);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("75373963","Ging iets fout met notify naar False",0);
 };
try {
_manager.Disconnect();
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
Common.LogImpl("75373969","Ging iets fout met disconnecting",0);
 };
_msgreadpnt = (int) (0);
_msgwritepnt = (int) (0);
_busy = Common.False;
_bttryingtoconnect = Common.False;
_connected = Common.False;
return "";
}
public static String  _manager_connect(String _id) throws Exception{
// Same Connect2 call with False as the second argument that _manager_devicefound makes.
_manager.Connect2(_id,Common.False);
return "";
}
public static String  _manager_connected(anywheresoftware.b4a.objects.collections.List _services) throws Exception{
_connected = Common.True;
_bttryingtoconnect = Common.False;
Common.LogImpl("75767171","Connected",0);
return "";
}
public static String  _manager_dataavailable(String _serviceid,anywheresoftware.b4a.objects.collections.Map _buffer) throws Exception{
String _id = "";
{
// Each key of the buffer map identifies a characteristic; its value goes to serial's BuildMessage
// through CallSubNew2, one key at a time in the map's key order.
final anywheresoftware.b4a.BA.IterableList group2 = _buffer.Keys();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_id = BA.ObjectToString(group2.Get(index2));
Common.CallSubNew2(processBA,(Object)(mostCurrent._serial.getObject()),"BuildMessage",_buffer.Get((Object)(_id)));
 }
};
return "";
}
public static String  _manager_devicefound(String _name,String _id,anywheresoftware.b4a.objects.collections.Map _advertisingdata,double _rssi) throws Exception{
// Scan results are ignored while connected. Every found device is offered to btscanning, and only
// the one whose id equals the saved setting triggers a connection.
if (_connected==Common.False) { 
Common.LogImpl("75505026","Found: "+_name+", "+_id+", RSSI = "+BA.NumberToString(_rssi)+", "+BA.ObjectToString(_advertisingdata),0);
Common.CallSubNew3(processBA,(Object)(mostCurrent._btscanning.getObject()),"NewDevice",(Object)(_name),(Object)(_id));
if ((_id).equals(mostCurrent._settingsfunc._bluetoothsettings.id)) { 
_connectedname = _name;
_bttryingtoconnect = Common.True;
// The queue pointers are reset so a new connection starts with an empty queue.
_msgreadpnt = (int) (0);
_msgwritepnt = (int) (0);
_busy = Common.False;
Common.LogImpl("75505034","Trying to connect",0);
_manager.StopScan();
_manager.Connect2(_id,Common.False);
 };
 };
return "";
}
public static String  _manager_disconnected() throws Exception{
Common.LogImpl("75636097","Disconnected",0);
_connected = Common.False;
_bttryingtoconnect = Common.False;
return "";
}
public static String  _manager_statechanged(int _state) throws Exception{
// switchObjectToInt gives the index of the matching constant, 0 to 2; any other state matches no
// case, so the text keeps its old value while _currentstate is still updated.
switch (BA.switchObjectToInt(_state,BleManager2.STATE_POWERED_OFF,BleManager2.STATE_POWERED_ON,BleManager2.STATE_UNSUPPORTED)) {
case 0: 
_currentstatetext = "POWERED OFF";
 break;
case 1: 
_currentstatetext = "POWERED ON";
 break;
case 2: 
_currentstatetext = "UNSUPPORTED";
 break;
}
;
_currentstate = _state;
return "";
}
public static String  _manager_writecomplete(String _serviceid,int _status) throws Exception{
// While disconnected, a completion does not chain to the next queued message.
if (_connected==Common.False) { 
if (true) return "";};
// Chaining point of the send loop: writePkt sends the next slot, or clears _busy once the queue is
// empty.
_writepkt();
return "";
}
public static String  _process_globals() throws Exception{
_manager = new anywheresoftware.b4a.objects.BleManager2();
_currentstatetext = "UNKNOWN";
_currentstate = (int) (0);
_connected = Common.False;
_connectedname = "";
_bttryingtoconnect = Common.False;
_mldp_private_service = "00035b03-58e6-07dd-021a-08123a000300";
_mldp_data_private_char = "00035b03-58e6-07dd-021a-08123a000301";
_rp = new RuntimePermissions();
_currentscanstate = false;
_addlistener = false;
_msglen = 0;
_msgptr = 0;
_msgwritepnt = 0;
_msgreadpnt = 0;
_msgpkt = new byte[(int) (20)];
_msgall = new byte[(int) (400)];
_busy = false;
// All 30 slots get their own initialized entry with a 40-byte array, so the ring can be indexed at
// once.
_messagebuffer = new b4a.jrzvcu.bluetooth._meassage[(int) (30)];
{
int d0 = _messagebuffer.length;
for (int i0 = 0;i0 < d0;i0++) {
_messagebuffer[i0] = new b4a.jrzvcu.bluetooth._meassage();
}
}
;
return "";
}

public static String  _readdata() throws Exception{
_manager.ReadData2(_mldp_private_service,_mldp_data_private_char);
return "";
}
public static String  _scan() throws Exception{
Common.LogImpl("75046273","Scan gestart",0);
_bttryingtoconnect = Common.False;
_connected = Common.False;
_currentscanstate = Common.True;
// Scans with a list wrapping Null as the service filter and False as the second argument; results
// arrive in _manager_devicefound.
_manager.Scan2((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null)),Common.False);
return "";
}
//queues a message in the ring buffer and starts sending if idle
public static String  _sendarraybybluetooth(byte[] _senddata) throws Exception{
byte[] _data = null;
int _cnt = 0;
try {
_data = new byte[(int) (40)];
;
if (_messagebuffer[_msgwritepnt].IsInitialized==Common.False) { 
_messagebuffer[_msgwritepnt].Initialize();
_messagebuffer[_msgwritepnt].message = _data;
 };
{
final int step8 = 1;
final int limit8 = (int) (_senddata.length-1);
_cnt = (int) (0) ;
// Input longer than 40 bytes runs past the slot array; that exception lands in the catch below,
// which disconnects and empties the queue.
for (;_cnt <= limit8 ;_cnt = _cnt + step8 ) {
_messagebuffer[_msgwritepnt].message[_cnt] = _senddata[_cnt];
 }
};
// The length is stored as a byte; inputs that fit the 40-byte slot also fit this range.
_messagebuffer[_msgwritepnt].size = (byte) (_senddata.length);
// Advance with wrap: writing slot 29 moves the pointer back to 0.
_msgwritepnt = (int) (_msgwritepnt+1);
if (_msgwritepnt==_messagebuffer.length) { 
_msgwritepnt = (int) (0);
 };
// Only an idle queue starts writePkt directly; while busy, the write-complete chain picks up the
// new slot.
if (_busy==Common.False) { 
_writepkt();
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
_disconnect();
_msgreadpnt = (int) (0);
_msgwritepnt = (int) (0);
_busy = Common.False;
_connected = Common.False;
 };
return "";
}
public static String  _service_create() throws Exception{
// The event prefix manager routes BleManager2 events to the _manager_* subs.
_manager.Initialize(processBA,"manager");
return "";
}
public static String  _service_destroy() throws Exception{
_disconnect();
_addlistener = Common.False;
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _stopscan() throws Exception{
_addlistener = Common.False;
_currentscanstate = Common.False;
_manager.StopScan();
return "";
}
//Data struct
public static class _meassage{
public boolean IsInitialized;
public byte[] message;
/**
 * Number of valid leading bytes in message, which is allocated at 40 bytes.
 */
public byte size;
public void Initialize() {
IsInitialized = true;
message = new byte[(int) (40)];
;
size = (byte) (0);
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static anywheresoftware.b4a.objects.BleManager2 _manager = null;
public static String _currentstatetext = "";
public static int _currentstate = 0;
public static boolean _connected = false;
public static String _connectedname = "";
public static boolean _bttryingtoconnect = false;
public static String _mldp_private_service = "";
public static String _mldp_data_private_char = "";
public static b4a.jrzvcu.bluetooth._meassage[] _messagebuffer = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static boolean _currentscanstate = false;
public static boolean _addlistener = false;
public static int _msglen = 0;
public static int _msgptr = 0;
/**
 * Ring indices into _messagebuffer, from 0 to 29; equal values mean nothing is queued.
 */
public static int _msgwritepnt = 0;
public static int _msgreadpnt = 0;
public static byte[] _msgpkt = null;
public static byte[] _msgall = null;
/**
 * Stays true from the first send until writePkt runs on an empty queue; while true, new messages
 * wait for the write-complete chain.
 */
public static boolean _busy = false;
public static void  _writepkt() throws Exception{
// A fresh resumable is made on each call with a null parent; the fields it reaches through parent
// are static, so they resolve to the shared class state.
ResumableSub_writePkt rsub = new ResumableSub_writePkt(null);
rsub.resume(processBA, null);
}
//sends the next queued message; the states follow the generated resumable sub layout
public static class ResumableSub_writePkt extends BA.ResumableSub {
public ResumableSub_writePkt(b4a.jrzvcu.bluetooth parent) {
this.parent = parent;
}
b4a.jrzvcu.bluetooth parent;
byte[] _temp = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// Empty queue: _busy is cleared and the sub ends, which is how the send chain stops.
if (parent._msgwritepnt==parent._msgreadpnt) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._busy = anywheresoftware.b4a.keywords.Common.False;
return;

case 4:
//if
this.state = 9;
// An idle queue sets _busy and sends at once. A call made while _busy is already true, as from
// _manager_writecomplete, first sleeps 300 ms, so chained messages go out at least 300 ms apart.
if (parent._busy==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else { 
this.state = 8;
}if (true) break;

case 6:
//C
this.state = 9;
parent._busy = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 8:
//C
this.state = 9;
// Sleep hands control back to the message loop; execution resumes in state 27.
anywheresoftware.b4a.keywords.Common.Sleep(bluetooth.processBA,this,300);
this.state = 27;
return;
case 27:
//C
this.state = 9;
;
 if (true) break;

case 9:
//C
this.state = 10;
;
// Copies only the valid bytes of the read slot, e.g. a size of 12 gives a 12-byte packet.
_temp = new byte[parent._messagebuffer[parent._msgreadpnt].size];
;
_i = 0;
if (true) break;

case 10:
//for
this.state = 13;
step1 = 1;
limit1 = (int) (parent._messagebuffer[parent._msgreadpnt].size-1);
_i = (int) (0) ;
this.state = 28;
if (true) break;

case 12:
//C
this.state = 29;
_temp[_i] = parent._messagebuffer[parent._msgreadpnt].message[_i];
 if (true) break;

case 13:
//C
this.state = 26;
// Errors from the write or from enabling notify jump to state 25, which skips the pointer advance
// and clears _busy, so the next queued message sends the same slot again.
this.catchState = 25;
this.state = 15;
 if (true) break;

case 15:
//C
this.state = 16;
this.catchState = 25;
parent._manager.WriteData(parent._mldp_private_service,parent._mldp_data_private_char,_temp);
 if (true) break;

case 16:
//if
this.state = 19;
// Notifications are enabled once per connection, 10 ms after the first write; _disconnect clears
// the flag so they are enabled again after reconnecting.
if (parent._addlistener==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 18;
;}if (true) break;

case 18:
//C
this.state = 19;
parent._addlistener = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Sleep(bluetooth.processBA,this,(int) (10));
this.state = 30;
return;
case 30:
//C
this.state = 19;
;
parent._manager.SetNotify(parent._mldp_private_service,parent._mldp_data_private_char,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 19:
//C
this.state = 20;
// The read pointer advances only after a successful write and wraps from 30 back to 0.
parent._msgreadpnt = (int) (parent._msgreadpnt+1);
if (true) break;

case 20:
//if
this.state = 23;
if (parent._msgreadpnt==parent._messagebuffer.length) { 
this.state = 22;
}if (true) break;

case 22:
//C
this.state = 23;
parent._msgreadpnt = (int) (0);
 if (true) break;

case 23:
//C
this.state = 26;
;
 if (true) break;

case 25:
//C
this.state = 26;
this.catchState = 0;
parent._busy = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("75308452","Kon geen data schrijven",0);
 if (true) break;

case 26:
//C
this.state = -1;
this.catchState = 0;
;
if (true) break;

case 28:
//for
this.state = 13;
// Loop test of the copy: a size of 0 gives a limit of -1, so no byte is copied and the empty
// packet is still written.
if (step1 > 0 && _i <= limit1 || step1 < 0 && _i >= limit1) this.state = 12;
if (true) break;

case 29:
//C
this.state = 28;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

            }
}
catch (Exception e0) {
// Outside the try block the exception propagates; inside it, execution resumes at the catch state.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
bluetooth.processBA.setLastException(e0);}
}
        }
    }
int step1;
int limit1;
}
@Override
public IBinder onBind(android.content.Intent intent) {
// Binding is not supported; the service is only started.
return null;
}
}
