package info.computer.cyber.Signalindcator;

/**
 * R.id resources
 * Name of resources marked by @resName
 */
public final class IdResources {
	
	/** resID=2131296256.  resName="ABTS".*/
	public static final int ABTS = 2131296256;
	/** resID=2131296257.  resName="AD".*/
	public static final int AD = 2131296257;
	/** resID=2131296258.  resName="AIRPLANEMODE".*/
	public static final int AIRPLANEMODE = 2131296258;
	/** resID=2131296259.  resName="AIRPLANEMODE_MATCH".*/
	public static final int AIRPLANEMODE_MATCH = 2131296259;
	/** resID=2131296260.  resName="AIRPLANEMODE_MATCH_TEXT".*/
	public static final int AIRPLANEMODE_MATCH_TEXT = 2131296260;
	/** resID=2131296261.  resName="AIRPLANEMODE_TEXT".*/
	public static final int AIRPLANEMODE_TEXT = 2131296261;
	/** resID=2131296262.  resName="ALARM_CLOCK".*/
	public static final int ALARM_CLOCK = 2131296262;
	/** resID=2131296263.  resName="APN_SETTINGS".*/
	public static final int APN_SETTINGS = 2131296263;
	/** resID=2131296264.  resName="AUDIO_RECORDING".*/
	public static final int AUDIO_RECORDING = 2131296264;
	/** resID=2131296265.  resName="B".*/
	public static final int B = 2131296265;
	/** resID=2131296266.  resName="BACK_UP_RESTORE".*/
	public static final int BACK_UP_RESTORE = 2131296266;
	/** resID=2131296267.  resName="BATTERY_SAVING".*/
	public static final int BATTERY_SAVING = 2131296267;
	/** resID=2131296268.  resName="BLUETOOTH".*/
	public static final int BLUETOOTH = 2131296268;
	/** resID=2131296269.  resName="BLUETOOTH_SCAN".*/
	public static final int BLUETOOTH_SCAN = 2131296269;
	/** resID=2131296270.  resName="BLUETOOTH_SETTINGS".*/
	public static final int BLUETOOTH_SETTINGS = 2131296270;
	/** resID=2131296271.  resName="BLUETOOTH_TETHER".*/
	public static final int BLUETOOTH_TETHER = 2131296271;
	/** resID=2131296272.  resName="BLUETOOTH_TEXT".*/
	public static final int BLUETOOTH_TEXT = 2131296272;
	/** resID=2131296273.  resName="BROADCAST".*/
	public static final int BROADCAST = 2131296273;
	/** resID=2131296274.  resName="C".*/
	public static final int C = 2131296274;
	/** resID=2131296275.  resName="CALL_DIVERT".*/
	public static final int CALL_DIVERT = 2131296275;
	/** resID=2131296276.  resName="CAMERA".*/
	public static final int CAMERA = 2131296276;
	/** resID=2131296277.  resName="CLOSE".*/
	public static final int CLOSE = 2131296277;
	/** resID=2131296278.  resName="CONTACTS".*/
	public static final int CONTACTS = 2131296278;
	/** resID=2131296279.  resName="D".*/
	public static final int D = 2131296279;
	/** resID=2131296280.  resName="DIALER".*/
	public static final int DIALER = 2131296280;
	/** resID=2131296281.  resName="DIALING".*/
	public static final int DIALING = 2131296281;
	/** resID=2131296282.  resName="E".*/
	public static final int E = 2131296282;
	/** resID=2131296283.  resName="EMERGENCY".*/
	public static final int EMERGENCY = 2131296283;
	/** resID=2131296284.  resName="F".*/
	public static final int F = 2131296284;
	/** resID=2131296285.  resName="FLASHLIGTH".*/
	public static final int FLASHLIGTH = 2131296285;
	/** resID=2131296286.  resName="G".*/
	public static final int G = 2131296286;
	/** resID=2131296287.  resName="GALLERY".*/
	public static final int GALLERY = 2131296287;
	/** resID=2131296288.  resName="GAME".*/
	public static final int GAME = 2131296288;
	/** resID=2131296289.  resName="GPS_NAVIGATION".*/
	public static final int GPS_NAVIGATION = 2131296289;
	/** resID=2131296290.  resName="H".*/
	public static final int H = 2131296290;
	/** resID=2131296291.  resName="I".*/
	public static final int I = 2131296291;
	/** resID=2131296292.  resName="J".*/
	public static final int J = 2131296292;
	/** resID=2131296293.  resName="K".*/
	public static final int K = 2131296293;
	/** resID=2131296294.  resName="KEY".*/
	public static final int KEY = 2131296294;
	/** resID=2131296295.  resName="L".*/
	public static final int L = 2131296295;
	/** resID=2131296296.  resName="LOCATION".*/
	public static final int LOCATION = 2131296296;
	/** resID=2131296297.  resName="M".*/
	public static final int M = 2131296297;
	/** resID=2131296298.  resName="MESSAGE_SMS".*/
	public static final int MESSAGE_SMS = 2131296298;
	/** resID=2131296299.  resName="MESSAGE_SMS_MATCH".*/
	public static final int MESSAGE_SMS_MATCH = 2131296299;
	/** resID=2131296300.  resName="MISSED_CALL".*/
	public static final int MISSED_CALL = 2131296300;
	/** resID=2131296301.  resName="MISSED_CALL_NUM".*/
	public static final int MISSED_CALL_NUM = 2131296301;
	/** resID=2131296302.  resName="N".*/
	public static final int N = 2131296302;
	/** resID=2131296303.  resName="N_CHARGE".*/
	public static final int N_CHARGE = 2131296303;
	/** resID=2131296304.  resName="N_CHARGE_MATCH".*/
	public static final int N_CHARGE_MATCH = 2131296304;
	/** resID=2131296305.  resName="N_DATA_CONNECTION".*/
	public static final int N_DATA_CONNECTION = 2131296305;
	/** resID=2131296306.  resName="N_DATA_CONNECTION_MATCH".*/
	public static final int N_DATA_CONNECTION_MATCH = 2131296306;
	/** resID=2131296307.  resName="N_DATA_CONNECTION_TEXT".*/
	public static final int N_DATA_CONNECTION_TEXT = 2131296307;
	/** resID=2131296308.  resName="N_DAY".*/
	public static final int N_DAY = 2131296308;
	/** resID=2131296309.  resName="N_DAY_MATCH".*/
	public static final int N_DAY_MATCH = 2131296309;
	/** resID=2131296310.  resName="N_DEVICE_TEXT".*/
	public static final int N_DEVICE_TEXT = 2131296310;
	/** resID=2131296311.  resName="N_INTENT".*/
	public static final int N_INTENT = 2131296311;
	/** resID=2131296312.  resName="N_INTENT_MATCH".*/
	public static final int N_INTENT_MATCH = 2131296312;
	/** resID=2131296313.  resName="N_INTENT_TEXT".*/
	public static final int N_INTENT_TEXT = 2131296313;
	/** resID=2131296314.  resName="N_NETWORK".*/
	public static final int N_NETWORK = 2131296314;
	/** resID=2131296315.  resName="N_NETWORK_MATCH".*/
	public static final int N_NETWORK_MATCH = 2131296315;
	/** resID=2131296316.  resName="N_PACKAGE".*/
	public static final int N_PACKAGE = 2131296316;
	/** resID=2131296317.  resName="N_PROCESS".*/
	public static final int N_PROCESS = 2131296317;
	/** resID=2131296318.  resName="N_PROCESS_MATCH".*/
	public static final int N_PROCESS_MATCH = 2131296318;
	/** resID=2131296319.  resName="N_PROCESS_TEXT".*/
	public static final int N_PROCESS_TEXT = 2131296319;
	/** resID=2131296320.  resName="N_SEARCH".*/
	public static final int N_SEARCH = 2131296320;
	/** resID=2131296321.  resName="N_SEARCH_CHROME".*/
	public static final int N_SEARCH_CHROME = 2131296321;
	/** resID=2131296322.  resName="N_SEARCH_DELL".*/
	public static final int N_SEARCH_DELL = 2131296322;
	/** resID=2131296323.  resName="N_SEARCH_IPHONE".*/
	public static final int N_SEARCH_IPHONE = 2131296323;
	/** resID=2131296324.  resName="N_SEARCH_WIKI".*/
	public static final int N_SEARCH_WIKI = 2131296324;
	/** resID=2131296325.  resName="N_SEARCH_YOUTUBE".*/
	public static final int N_SEARCH_YOUTUBE = 2131296325;
	/** resID=2131296326.  resName="NEXT".*/
	public static final int NEXT = 2131296326;
	/** resID=2131296327.  resName="O".*/
	public static final int O = 2131296327;
	/** resID=2131296328.  resName="OBJECT".*/
	public static final int OBJECT = 2131296328;
	/** resID=2131296329.  resName="OFF".*/
	public static final int OFF = 2131296329;
	/** resID=2131296330.  resName="OPEN".*/
	public static final int OPEN = 2131296330;
	/** resID=2131296331.  resName="P".*/
	public static final int P = 2131296331;
	/** resID=2131296332.  resName="PACKAGE".*/
	public static final int PACKAGE = 2131296332;
	/** resID=2131296333.  resName="PACKAGE_MATCH".*/
	public static final int PACKAGE_MATCH = 2131296333;
	/** resID=2131296334.  resName="PACKAGE_MATCH_TEXT".*/
	public static final int PACKAGE_MATCH_TEXT = 2131296334;
	/** resID=2131296335.  resName="PACKAGE_PACKAGE".*/
	public static final int PACKAGE_PACKAGE = 2131296335;
	/** resID=2131296336.  resName="PACKAGE_SEARCH_CHROME".*/
	public static final int PACKAGE_SEARCH_CHROME = 2131296336;
	/** resID=2131296337.  resName="PACKAGE_SEARCH_MATCH".*/
	public static final int PACKAGE_SEARCH_MATCH = 2131296337;
	/** resID=2131296338.  resName="PACKAGE_SEARCH_MATCH_TEXT".*/
	public static final int PACKAGE_SEARCH_MATCH_TEXT = 2131296338;
	/** resID=2131296339.  resName="PACKAGE_TEXT".*/
	public static final int PACKAGE_TEXT = 2131296339;
	/** resID=2131296340.  resName="PASSBOOK".*/
	public static final int PASSBOOK = 2131296340;
	/** resID=2131296341.  resName="PHONE".*/
	public static final int PHONE = 2131296341;
	/** resID=2131296342.  resName="PROXIMITY".*/
	public static final int PROXIMITY = 2131296342;
	/** resID=2131296343.  resName="PROXIMITY_MATCH".*/
	public static final int PROXIMITY_MATCH = 2131296343;
	/** resID=2131296344.  resName="PROXIMITY_TEXT".*/
	public static final int PROXIMITY_TEXT = 2131296344;
	/** resID=2131296345.  resName="Q".*/
	public static final int Q = 2131296345;
	/** resID=2131296346.  resName="QUICK_SETTINGS".*/
	public static final int QUICK_SETTINGS = 2131296346;
	/** resID=2131296347.  resName="R".*/
	public static final int R = 2131296347;
	/** resID=2131296348.  resName="REMOTE_CONTROL".*/
	public static final int REMOTE_CONTROL = 2131296348;
	/** resID=2131296349.  resName="S".*/
	public static final int S = 2131296349;
	/** resID=2131296350.  resName="SCREEN_CAPTURE".*/
	public static final int SCREEN_CAPTURE = 2131296350;
	/** resID=2131296351.  resName="SCREEN_SHARE".*/
	public static final int SCREEN_SHARE = 2131296351;
	/** resID=2131296352.  resName="SEARCH".*/
	public static final int SEARCH = 2131296352;
	/** resID=2131296353.  resName="SHIELD".*/
	public static final int SHIELD = 2131296353;
	/** resID=2131296354.  resName="SIGNAL".*/
	public static final int SIGNAL = 2131296354;
	/** resID=2131296355.  resName="SIGNAL_MATCH".*/
	public static final int SIGNAL_MATCH = 2131296355;
	/** resID=2131296356.  resName="SIGNAL_TEXT".*/
	public static final int SIGNAL_TEXT = 2131296356;
	/** resID=2131296357.  resName="SIZE".*/
	public static final int SIZE = 2131296357;
	/** resID=2131296358.  resName="SIZE_TEXT".*/
	public static final int SIZE_TEXT = 2131296358;
	/** resID=2131296359.  resName="SKIP".*/
	public static final int SKIP = 2131296359;
	/** resID=2131296360.  resName="SMILE".*/
	public static final int SMILE = 2131296360;
	/** resID=2131296361.  resName="SMILE_MATCH".*/
	public static final int SMILE_MATCH = 2131296361;
	/** resID=2131296362.  resName="SPEAKER".*/
	public static final int SPEAKER = 2131296362;
	/** resID=2131296363.  resName="SPEAKER_MATCH".*/
	public static final int SPEAKER_MATCH = 2131296363;
	/** resID=2131296364.  resName="SPEAKER_MATCH_TEXT".*/
	public static final int SPEAKER_MATCH_TEXT = 2131296364;
	/** resID=2131296365.  resName="SPEAKER_TEXT".*/
	public static final int SPEAKER_TEXT = 2131296365;
	/** resID=2131296366.  resName="STAR".*/
	public static final int STAR = 2131296366;
	/** resID=2131296367.  resName="START".*/
	public static final int START = 2131296367;
	/** resID=2131296368.  resName="STOP".*/
	public static final int STOP = 2131296368;
	/** resID=2131296369.  resName="STOPWATCH".*/
	public static final int STOPWATCH = 2131296369;
	/** resID=2131296370.  resName="T".*/
	public static final int T = 2131296370;
	/** resID=2131296371.  resName="TASK_MANAGER".*/
	public static final int TASK_MANAGER = 2131296371;
	/** resID=2131296372.  resName="TICK".*/
	public static final int TICK = 2131296372;
	/** resID=2131296373.  resName="TIME".*/
	public static final int TIME = 2131296373;
	/** resID=2131296374.  resName="TIME_TEXT".*/
	public static final int TIME_TEXT = 2131296374;
	/** resID=2131296375.  resName="TORCH".*/
	public static final int TORCH = 2131296375;
	/** resID=2131296376.  resName="TORCH_LED".*/
	public static final int TORCH_LED = 2131296376;
	/** resID=2131296377.  resName="TORCH_MATCH".*/
	public static final int TORCH_MATCH = 2131296377;
	/** resID=2131296378.  resName="TORCH_SCREEN".*/
	public static final int TORCH_SCREEN = 2131296378;
	/** resID=2131296379.  resName="U".*/
	public static final int U = 2131296379;
	/** resID=2131296380.  resName="UNKNOW".*/
	public static final int UNKNOW = 2131296380;
	/** resID=2131296381.  resName="UTILITY".*/
	public static final int UTILITY = 2131296381;
	/** resID=2131296382.  resName="UTILITY_MATCH".*/
	public static final int UTILITY_MATCH = 2131296382;
	/** resID=2131296383.  resName="UTILITY_TEXT".*/
	public static final int UTILITY_TEXT = 2131296383;
	/** resID=2131296384.  resName="V".*/
	public static final int V = 2131296384;
	/** resID=2131296385.  resName="VAR".*/
	public static final int VAR = 2131296385;
	/** resID=2131296386.  resName="VAR_MATCH".*/
	public static final int VAR_MATCH = 2131296386;
	/** resID=2131296387.  resName="VAR_MATCH_TEXT".*/
	public static final int VAR_MATCH_TEXT = 2131296387;
	/** resID=2131296388.  resName="VAR_TEXT".*/
	public static final int VAR_TEXT = 2131296388;
	/** resID=2131296389.  resName="VIDEO_CALL".*/
	public static final int VIDEO_CALL = 2131296389;
	/** resID=2131296390.  resName="VIDEO_RECLING".*/
	public static final int VIDEO_RECLING = 2131296390;
	/** resID=2131296391.  resName="VOLUME".*/
	public static final int VOLUME = 2131296391;
	/** resID=2131296392.  resName="VOLUME_MATCH".*/
	public static final int VOLUME_MATCH = 2131296392;
	/** resID=2131296393.  resName="VOLUME_MATCH_TEXT".*/
	public static final int VOLUME_MATCH_TEXT = 2131296393;
	/** resID=2131296394.  resName="VOLUME_TEXT".*/
	public static final int VOLUME_TEXT = 2131296394;
	/** resID=2131296395.  resName="W".*/
	public static final int W = 2131296395;
	/** resID=2131296396.  resName="WIFI".*/
	public static final int WIFI = 2131296396;
	/** resID=2131296397.  resName="WIFI_AP".*/
	public static final int WIFI_AP = 2131296397;
	/** resID=2131296398.  resName="WIFI_AP_TEXT".*/
	public static final int WIFI_AP_TEXT = 2131296398;
	/** resID=2131296399.  resName="WIFI_CALL".*/
	public static final int WIFI_CALL = 2131296399;
	/** resID=2131296400.  resName="WIFI_MATCH".*/
	public static final int WIFI_MATCH = 2131296400;
	/** resID=2131296401.  resName="WIFI_NET".*/
	public static final int WIFI_NET = 2131296401;
	/** resID=2131296402.  resName="WIFI_SSID".*/
	public static final int WIFI_SSID = 2131296402;
	/** resID=2131296403.  resName="WIFI_STATISTICS".*/
	public static final int WIFI_STATISTICS = 2131296403;
	/** resID=2131296404.  resName="WIFI_TEXT".*/
	public static final int WIFI_TEXT = 2131296404;
	/** resID=2131296405.  resName="WIFI_TIME_MATCH".*/
	public static final int WIFI_TIME_MATCH = 2131296405;
	/** resID=2131296406.  resName="WIFI_TIME_MATCH_TEXT".*/
	public static final int WIFI_TIME_MATCH_TEXT = 2131296406;
	/** resID=2131296407.  resName="WIFI_TIME_TEXT".*/
	public static final int WIFI_TIME_TEXT = 2131296407;
	/** resID=2131296408.  resName="WIFI_TX_RX".*/
	public static final int WIFI_TX_RX = 2131296408;
	/** resID=2131296409.  resName="WIFI_TX_RX_TEXT".*/
	public static final int WIFI_TX_RX_TEXT = 2131296409;
	/** resID=2131296410.  resName="X".*/
	public static final int X = 2131296410;
	/** resID=2131296411.  resName="Y".*/
	public static final int Y = 2131296411;
	/** resID=2131296412.  resName="_ABTS".*/
	public static final int _ABTS = 2131296412;
	/** resID=2131296413.  resName="_AD".*/
	public static final int _AD = 2131296413;
	/** resID=2131296414.  resName="_AIRPLANEMODE".*/
	public static final int _AIRPLANEMODE = 2131296414;
	/** resID=2131296415.  resName="_AIRPLANEMODE_MATCH".*/
	public static final int _AIRPLANEMODE_MATCH = 2131296415;
	/** resID=2131296416.  resName="_ALARM".*/
	public static final int _ALARM = 2131296416;
	/** resID=2131296417.  resName="_ALARM_MATCH".*/
	public static final int _ALARM_MATCH = 2131296417;
	/** resID=2131296418.  resName="_APN".*/
	public static final int _APN = 2131296418;
	/** resID=2131296419.  resName="_APN_MATCH".*/
	public static final int _APN_MATCH = 2131296419;
	/** resID=2131296420.  resName="_AUDIO_RECORDING".*/
	public static final int _AUDIO_RECORDING = 2131296420;
	/** resID=2131296421.  resName="_AUDIO_RECORDING_MATCH".*/
	public static final int _AUDIO_RECORDING_MATCH = 2131296421;
	/** resID=2131296422.  resName="_B".*/
	public static final int _B = 2131296422;
	/** resID=2131296423.  resName="_BACK_UP_RESTORE".*/
	public static final int _BACK_UP_RESTORE = 2131296423;
	/** resID=2131296424.  resName="_BACK_UP_RESTORE_MATCH".*/
	public static final int _BACK_UP_RESTORE_MATCH = 2131296424;
	/** resID=2131296425.  resName="_BATTERY".*/
	public static final int _BATTERY = 2131296425;
	/** resID=2131296426.  resName="_BATTERY_MATCH".*/
	public static final int _BATTERY_MATCH = 2131296426;
	/** resID=2131296427.  resName="_BATTERY_SAVING".*/
	public static final int _BATTERY_SAVING = 2131296427;
	/** resID=2131296428.  resName="_BATTERY_SAVING_MATCH".*/
	public static final int _BATTERY_SAVING_MATCH = 2131296428;
	/** resID=2131296429.  resName="_BLUETOOTH".*/
	public static final int _BLUETOOTH = 2131296429;
	/** resID=2131296430.  resName="_BLUETOOTH_MATCH".*/
	public static final int _BLUETOOTH_MATCH = 2131296430;
	/** resID=2131296431.  resName="_BLUETOOTH_RX_TX".*/
	public static final int _BLUETOOTH_RX_TX = 2131296431;
	/** resID=2131296432.  resName="_BLUETOOTH_SCAN".*/
	public static final int _BLUETOOTH_SCAN = 2131296432;
	/** resID=2131296433.  resName="_BLUETOOTH_SCAN_MATCH".*/
	public static final int _BLUETOOTH_SCAN_MATCH = 2131296433;
	/** resID=2131296434.  resName="_BLUETOOTH_SETTINGS".*/
	public static final int _BLUETOOTH_SETTINGS = 2131296434;
	/** resID=2131296435.  resName="_BLUETOOTH_TETHER".*/
	public static final int _BLUETOOTH_TETHER = 2131296435;
	/** resID=2131296436.  resName="_BLUETOOTH_TETHER_MATCH".*/
	public static final int _BLUETOOTH_TETHER_MATCH = 2131296436;
	/** resID=2131296437.  resName="_BROADCAST".*/
	public static final int _BROADCAST = 2131296437;
	/** resID=2131296438.  resName="_BROADCAST_MATCH".*/
	public static final int _BROADCAST_MATCH = 2131296438;
	/** resID=2131296439.  resName="_C".*/
	public static final int _C = 2131296439;
	/** resID=2131296440.  resName="_CALL_DIVERT".*/
	public static final int _CALL_DIVERT = 2131296440;
	/** resID=2131296441.  resName="_CALL_DIVERT_MATCH".*/
	public static final int _CALL_DIVERT_MATCH = 2131296441;
	/** resID=2131296442.  resName="_CAMERA".*/
	public static final int _CAMERA = 2131296442;
	/** resID=2131296443.  resName="_CONTACTS".*/
	public static final int _CONTACTS = 2131296443;
	/** resID=2131296444.  resName="_CONTACTS_MATCH".*/
	public static final int _CONTACTS_MATCH = 2131296444;
	/** resID=2131296445.  resName="_D".*/
	public static final int _D = 2131296445;
	/** resID=2131296446.  resName="_DIALER".*/
	public static final int _DIALER = 2131296446;
	/** resID=2131296447.  resName="_DIALING".*/
	public static final int _DIALING = 2131296447;
	/** resID=2131296448.  resName="_E".*/
	public static final int _E = 2131296448;
	/** resID=2131296449.  resName="_F".*/
	public static final int _F = 2131296449;
	/** resID=2131296450.  resName="_FLASHLIGTH".*/
	public static final int _FLASHLIGTH = 2131296450;
	/** resID=2131296451.  resName="_G".*/
	public static final int _G = 2131296451;
	/** resID=2131296452.  resName="_GALLERY".*/
	public static final int _GALLERY = 2131296452;
	/** resID=2131296453.  resName="_GAME".*/
	public static final int _GAME = 2131296453;
	/** resID=2131296454.  resName="_GPS".*/
	public static final int _GPS = 2131296454;
	/** resID=2131296455.  resName="_H".*/
	public static final int _H = 2131296455;
	/** resID=2131296456.  resName="_I".*/
	public static final int _I = 2131296456;
	/** resID=2131296457.  resName="_J".*/
	public static final int _J = 2131296457;
	/** resID=2131296458.  resName="_K".*/
	public static final int _K = 2131296458;
	/** resID=2131296459.  resName="_KEY".*/
	public static final int _KEY = 2131296459;
	/** resID=2131296460.  resName="_KEY_MATCH".*/
	public static final int _KEY_MATCH = 2131296460;
	/** resID=2131296461.  resName="_L".*/
	public static final int _L = 2131296461;
	/** resID=2131296462.  resName="_LOC".*/
	public static final int _LOC = 2131296462;
	/** resID=2131296463.  resName="_M".*/
	public static final int _M = 2131296463;
	/** resID=2131296464.  resName="_MESSAGE".*/
	public static final int _MESSAGE = 2131296464;
	/** resID=2131296465.  resName="_MESSAGE_MATCH".*/
	public static final int _MESSAGE_MATCH = 2131296465;
	/** resID=2131296466.  resName="_MISSED_CALL".*/
	public static final int _MISSED_CALL = 2131296466;
	/** resID=2131296467.  resName="_MISSED_CALL_MATCH".*/
	public static final int _MISSED_CALL_MATCH = 2131296467;
	/** resID=2131296468.  resName="_N".*/
	public static final int _N = 2131296468;
	/** resID=2131296469.  resName="_N_CHARGE".*/
	public static final int _N_CHARGE = 2131296469;
	/** resID=2131296470.  resName="_N_CHARGE_MATCH".*/
	public static final int _N_CHARGE_MATCH = 2131296470;
	/** resID=2131296471.  resName="_N_DAY".*/
	public static final int _N_DAY = 2131296471;
	/** resID=2131296472.  resName="_N_DAY_MATCH".*/
	public static final int _N_DAY_MATCH = 2131296472;
	/** resID=2131296473.  resName="_N_DEVICE".*/
	public static final int _N_DEVICE = 2131296473;
	/** resID=2131296474.  resName="_N_DEVICE_MATCH".*/
	public static final int _N_DEVICE_MATCH = 2131296474;
	/** resID=2131296475.  resName="_N_EVENT".*/
	public static final int _N_EVENT = 2131296475;
	/** resID=2131296476.  resName="_N_EVENT_MATCH".*/
	public static final int _N_EVENT_MATCH = 2131296476;
	/** resID=2131296477.  resName="_N_INTENT".*/
	public static final int _N_INTENT = 2131296477;
	/** resID=2131296478.  resName="_N_INTENT_MATCH".*/
	public static final int _N_INTENT_MATCH = 2131296478;
	/** resID=2131296479.  resName="_N_PACKAGE".*/
	public static final int _N_PACKAGE = 2131296479;
	/** resID=2131296480.  resName="_N_PACKAGE_MATCH".*/
	public static final int _N_PACKAGE_MATCH = 2131296480;
	/** resID=2131296481.  resName="_N_SEARCH".*/
	public static final int _N_SEARCH = 2131296481;
	/** resID=2131296482.  resName="_N_SEARCH_CHROME".*/
	public static final int _N_SEARCH_CHROME = 2131296482;
	/** resID=2131296483.  resName="_N_SEARCH_MATCH".*/
	public static final int _N_SEARCH_MATCH = 2131296483;
	/** resID=2131296484.  resName="_O".*/
	public static final int _O = 2131296484;
	/** resID=2131296485.  resName="_OBJECT".*/
	public static final int _OBJECT = 2131296485;
	/** resID=2131296486.  resName="_OFF".*/
	public static final int _OFF = 2131296486;
	/** resID=2131296487.  resName="_OPEN".*/
	public static final int _OPEN = 2131296487;
	/** resID=2131296488.  resName="_P".*/
	public static final int _P = 2131296488;
	/** resID=2131296489.  resName="_PACKAGE".*/
	public static final int _PACKAGE = 2131296489;
	/** resID=2131296490.  resName="_PACKAGE_MATCH".*/
	public static final int _PACKAGE_MATCH = 2131296490;
	/** resID=2131296491.  resName="_PACKAGE_SEARCH".*/
	public static final int _PACKAGE_SEARCH = 2131296491;
	/** resID=2131296492.  resName="_PASSBOOK".*/
	public static final int _PASSBOOK = 2131296492;
	/** resID=2131296493.  resName="_PHONE".*/
	public static final int _PHONE = 2131296493;
	/** resID=2131296494.  resName="_PHONE_MATCH".*/
	public static final int _PHONE_MATCH = 2131296494;
	/** resID=2131296495.  resName="_PROXIMITY".*/
	public static final int _PROXIMITY = 2131296495;
	/** resID=2131296496.  resName="_PROXIMITY_MATCH".*/
	public static final int _PROXIMITY_MATCH = 2131296496;
	/** resID=2131296497.  resName="_Q".*/
	public static final int _Q = 2131296497;
	/** resID=2131296498.  resName="_QUICK_SETTINGS".*/
	public static final int _QUICK_SETTINGS = 2131296498;
	/** resID=2131296499.  resName="_QUICK_SETTINGS_MATCH".*/
	public static final int _QUICK_SETTINGS_MATCH = 2131296499;
	/** resID=2131296500.  resName="_R".*/
	public static final int _R = 2131296500;
	/** resID=2131296501.  resName="_REMOTE_CONTROL".*/
	public static final int _REMOTE_CONTROL = 2131296501;
	/** resID=2131296502.  resName="_S".*/
	public static final int _S = 2131296502;
	/** resID=2131296503.  resName="_SCREEN_CAPTURE".*/
	public static final int _SCREEN_CAPTURE = 2131296503;
	/** resID=2131296504.  resName="_SCREEN_CAPTURE_MATCH".*/
	public static final int _SCREEN_CAPTURE_MATCH = 2131296504;
	/** resID=2131296505.  resName="_SCREEN_SHARE".*/
	public static final int _SCREEN_SHARE = 2131296505;
	/** resID=2131296506.  resName="_SEARCH".*/
	public static final int _SEARCH = 2131296506;
	/** resID=2131296507.  resName="_SHIELD".*/
	public static final int _SHIELD = 2131296507;
	/** resID=2131296508.  resName="_SIGNAL".*/
	public static final int _SIGNAL = 2131296508;
	/** resID=2131296509.  resName="_SIZE".*/
	public static final int _SIZE = 2131296509;
	/** resID=2131296510.  resName="_SIZE_MATCH".*/
	public static final int _SIZE_MATCH = 2131296510;
	/** resID=2131296511.  resName="_SMILE".*/
	public static final int _SMILE = 2131296511;
	/** resID=2131296512.  resName="_SPEAKER".*/
	public static final int _SPEAKER = 2131296512;
	/** resID=2131296513.  resName="_SPEAKER_MATCH".*/
	public static final int _SPEAKER_MATCH = 2131296513;
	/** resID=2131296514.  resName="_STAR".*/
	public static final int _STAR = 2131296514;
	/** resID=2131296515.  resName="_STATUS_BAR_MATCH".*/
	public static final int _STATUS_BAR_MATCH = 2131296515;
	/** resID=2131296516.  resName="_STOPWATCH".*/
	public static final int _STOPWATCH = 2131296516;
	/** resID=2131296517.  resName="_T".*/
	public static final int _T = 2131296517;
	/** resID=2131296518.  resName="_TASK_MANAGER".*/
	public static final int _TASK_MANAGER = 2131296518;
	/** resID=2131296519.  resName="_TIME".*/
	public static final int _TIME = 2131296519;
	/** resID=2131296520.  resName="_TIME_MATCH".*/
	public static final int _TIME_MATCH = 2131296520;
	/** resID=2131296521.  resName="_TORCH".*/
	public static final int _TORCH = 2131296521;
	/** resID=2131296522.  resName="_TORCH_MATH".*/
	public static final int _TORCH_MATH = 2131296522;
	/** resID=2131296523.  resName="_U".*/
	public static final int _U = 2131296523;
	/** resID=2131296524.  resName="_UTILITY".*/
	public static final int _UTILITY = 2131296524;
	/** resID=2131296525.  resName="_UTILITY_MATCH".*/
	public static final int _UTILITY_MATCH = 2131296525;
	/** resID=2131296526.  resName="_V".*/
	public static final int _V = 2131296526;
	/** resID=2131296527.  resName="_VAR".*/
	public static final int _VAR = 2131296527;
	/** resID=2131296528.  resName="_VAR_MATCH".*/
	public static final int _VAR_MATCH = 2131296528;
	/** resID=2131296529.  resName="_VIDEO_CALL".*/
	public static final int _VIDEO_CALL = 2131296529;
	/** resID=2131296530.  resName="_VIDEO_RECLING_MATCH".*/
	public static final int _VIDEO_RECLING_MATCH = 2131296530;
	/** resID=2131296531.  resName="_VOLUME".*/
	public static final int _VOLUME = 2131296531;
	/** resID=2131296532.  resName="_VOLUME_KEY".*/
	public static final int _VOLUME_KEY = 2131296532;
	/** resID=2131296533.  resName="_VOLUME_MATCH".*/
	public static final int _VOLUME_MATCH = 2131296533;
	/** resID=2131296534.  resName="_W".*/
	public static final int _W = 2131296534;
	/** resID=2131296535.  resName="_WIFI".*/
	public static final int _WIFI = 2131296535;
	/** resID=2131296536.  resName="_WIFI_AP".*/
	public static final int _WIFI_AP = 2131296536;
	/** resID=2131296537.  resName="_WIFI_AP_MATCH".*/
	public static final int _WIFI_AP_MATCH = 2131296537;
	/** resID=2131296538.  resName="_WIFI_CALL".*/
	public static final int _WIFI_CALL = 2131296538;
	/** resID=2131296539.  resName="_WIFI_MATCH".*/
	public static final int _WIFI_MATCH = 2131296539;
	/** resID=2131296540.  resName="_WIFI_NET".*/
	public static final int _WIFI_NET = 2131296540;
	/** resID=2131296541.  resName="_WIFI_SSID".*/
	public static final int _WIFI_SSID = 2131296541;
	/** resID=2131296542.  resName="_WIFI_SSID_MATCH".*/
	public static final int _WIFI_SSID_MATCH = 2131296542;
	/** resID=2131296543.  resName="_WIFI_STRENGTH".*/
	public static final int _WIFI_STRENGTH = 2131296543;
	/** resID=2131296544.  resName="_WIFI_STRENGTH_MATCH".*/
	public static final int _WIFI_STRENGTH_MATCH = 2131296544;
	/** resID=2131296545.  resName="_WIFI_TIME".*/
	public static final int _WIFI_TIME = 2131296545;
	/** resID=2131296546.  resName="_WIFI_TIME_MATCH".*/
	public static final int _WIFI_TIME_MATCH = 2131296546;
	/** resID=2131296547.  resName="_X".*/
	public static final int _X = 2131296547;
	/** resID=2131296548.  resName="_Y".*/
	public static final int _Y = 2131296548;
	/** resID=2131296549.  resName="_Z".*/
	public static final int _Z = 2131296549;
	/** resID=2131296550.  resName="ala".*/
	public static final int ala = 2131296550;
	/** resID=2131296551.  resName="alarm".*/
	public static final int alarm = 2131296551;
	/** resID=2131296552.  resName="alarm_clock".*/
	public static final int alarm_clock = 2131296552;
	/** resID=2131296553.  resName="alarm_duration".*/
	public static final int alarm_duration = 2131296553;
	/** resID=2131296554.  resName="alarm_image".*/
	public static final int alarm_image = 2131296554;
	/** resID=2131296555.  resName="alarm_time".*/
	public static final int alarm_time = 2131296555;
	/** resID=2131296556.  resName="alpha".*/
	public static final int alpha = 2131296556;
	/** resID=2131296557.  resName="alpha_text".*/
	public static final int alpha_text = 2131296557;
	/** resID=2131296558.  resName="anchor".*/
	public static final int anchor = 2131296558;
	/** resID=2131296559.  resName="angle".*/
	public static final int angle = 2131296559;
	/** resID=2131296560.  resName="app".*/
	public static final int app = 2131296560;
	/** resID=2131296561.  resName="auto".*/
	public static final int auto = 2131296561;
	/** resID=2131296562.  resName="b".*/
	public static final int b = 2131296562;
	/** resID=2131296563.  resName="back".*/
	public static final int back = 2131296563;
	/** resID=2131296564.  resName="bar1".*/
	public static final int bar1 = 2131296564;
	/** resID=2131296565.  resName="bar2".*/
	public static final int bar2 = 2131296565;
	/** resID=2131296566.  resName="bar3".*/
	public static final int bar3 = 2131296566;
	/** resID=2131296567.  resName="bar4".*/
	public static final int bar4 = 2131296567;
	/** resID=2131296568.  resName="battery_status".*/
	public static final int battery_status = 2131296568;
	/** resID=2131296569.  resName="battery_status_text".*/
	public static final int battery_status_text = 2131296569;
	/** resID=2131296570.  resName="battery_status_white".*/
	public static final int battery_status_white = 2131296570;
	/** resID=2131296571.  resName="blue".*/
	public static final int blue = 2131296571;
	/** resID=2131296572.  resName="bluetooth_scan".*/
	public static final int bluetooth_scan = 2131296572;
	/** resID=2131296573.  resName="bluetooth_scan_text".*/
	public static final int bluetooth_scan_text = 2131296573;
	/** resID=2131296574.  resName="bluetooth_state".*/
	public static final int bluetooth_state = 2131296574;
	/** resID=2131296575.  resName="bluetooth_state_rx_tx".*/
	public static final int bluetooth_state_rx_tx = 2131296575;
	/** resID=2131296576.  resName="bluetooth_state_rx_tx_text".*/
	public static final int bluetooth_state_rx_tx_text = 2131296576;
	/** resID=2131296577.  resName="bluetooth_state_text".*/
	public static final int bluetooth_state_text = 2131296577;
	/** resID=2131296578.  resName="bluetooth_state_white".*/
	public static final int bluetooth_state_white = 2131296578;
	/** resID=2131296579.  resName="bluetooth_tethering".*/
	public static final int bluetooth_tethering = 2131296579;
	/** resID=2131296580.  resName="bluetooth_tethering_white".*/
	public static final int bluetooth_tethering_white = 2131296580;
	/** resID=2131296581.  resName="brightness".*/
	public static final int brightness = 2131296581;
	/** resID=2131296582.  resName="brightness_text".*/
	public static final int brightness_text = 2131296582;
	/** resID=2131296583.  resName="broadcast".*/
	public static final int broadcast = 2131296583;
	/** resID=2131296584.  resName="broadcast_number".*/
	public static final int broadcast_number = 2131296584;
	/** resID=2131296585.  resName="broadcast_title".*/
	public static final int broadcast_title = 2131296585;
	/** resID=2131296586.  resName="call_block".*/
	public static final int call_block = 2131296586;
	/** resID=2131296587.  resName="call_number".*/
	public static final int call_number = 2131296587;
	/** resID=2131296588.  resName="call_time".*/
	public static final int call_time = 2131296588;
	/** resID=2131296589.  resName="call_title".*/
	public static final int call_title = 2131296589;
	/** resID=2131296590.  resName="camera_switch".*/
	public static final int camera_switch = 2131296590;
	/** resID=2131296591.  resName="case_pic".*/
	public static final int case_pic = 2131296591;
	/** resID=2131296592.  resName="cellular_bar".*/
	public static final int cellular_bar = 2131296592;
	/** resID=2131296593.  resName="child_lock".*/
	public static final int child_lock = 2131296593;
	/** resID=2131296594.  resName="contacts".*/
	public static final int contacts = 2131296594;
	/** resID=2131296595.  resName="content".*/
	public static final int content = 2131296595;
	/** resID=2131296596.  resName="continue_button".*/
	public static final int continue_button = 2131296596;
	/** resID=2131296597.  resName="copy_button".*/
	public static final int copy_button = 2131296597;
	/** resID=2131296598.  resName="copy_button_background".*/
	public static final int copy_button_background = 2131296598;
	/** resID=2131296599.  resName="copy_button_text".*/
	public static final int copy_button_text = 2131296599;
	/** resID=2131296600.  resName="dash_board".*/
	public static final int dash_board = 2131296600;
	/** resID=2131296601.  resName="day".*/
	public static final int day = 2131296601;
	/** resID=2131296602.  resName="day_text".*/
	public static final int day_text = 2131296602;
	/** resID=2131296603.  resName="delete_button".*/
	public static final int delete_button = 2131296603;
	/** resID=2131296604.  resName="delete_button_background".*/
	public static final int delete_button_background = 2131296604;
	/** resID=2131296605.  resName="delete_button_text".*/
	public static final int delete_button_text = 2131296605;
	/** resID=2131296606.  resName="desc".*/
	public static final int desc = 2131296606;
	/** resID=2131296607.  resName="device".*/
	public static final int device = 2131296607;
	/** resID=2131296608.  resName="dial".*/
	public static final int dial = 2131296608;
	/** resID=2131296609.  resName="dot_board".*/
	public static final int dot_board = 2131296609;
	/** resID=2131296610.  resName="dpu".*/
	public static final int dpu = 2131296610;
	/** resID=2131296611.  resName="drop_down".*/
	public static final int drop_down = 2131296611;
	/** resID=2131296612.  resName="drop_down_button".*/
	public static final int drop_down_button = 2131296612;
	/** resID=2131296613.  resName="event".*/
	public static final int event = 2131296613;
	/** resID=2131296614.  resName="explorer".*/
	public static final int explorer = 2131296614;
	/** resID=2131296615.  resName="face".*/
	public static final int face = 2131296615;
	/** resID=2131296616.  resName="face_number".*/
	public static final int face_number = 2131296616;
	/** resID=2131296617.  resName="face_text".*/
	public static final int face_text = 2131296617;
	/** resID=2131296618.  resName="file".*/
	public static final int file = 2131296618;
	/** resID=2131296619.  resName="file_erraser".*/
	public static final int file_erraser = 2131296619;
	/** resID=2131296620.  resName="file_path_text".*/
	public static final int file_path_text = 2131296620;
	/** resID=2131296621.  resName="file_progress".*/
	public static final int file_progress = 2131296621;
	/** resID=2131296622.  resName="file_progress_number".*/
	public static final int file_progress_number = 2131296622;
	/** resID=2131296623.  resName="file_title".*/
	public static final int file_title = 2131296623;
	/** resID=2131296624.  resName="five".*/
	public static final int five = 2131296624;
	/** resID=2131296625.  resName="g".*/
	public static final int g = 2131296625;
	/** resID=2131296626.  resName="gallery".*/
	public static final int gallery = 2131296626;
	/** resID=2131296627.  resName="g_P".*/
	public static final int g_P = 2131296627;
	/** resID=2131296628.  resName="hour".*/
	public static final int hour = 2131296628;
	/** resID=2131296629.  resName="icon".*/
	public static final int icon = 2131296629;
	/** resID=2131296630.  resName="img".*/
	public static final int img = 2131296630;
	/** resID=2131296631.  resName="info".*/
	public static final int info = 2131296631;
	/** resID=2131296632.  resName="ip".*/
	public static final int ip = 2131296632;
	/** resID=2131296633.  resName="ip_text".*/
	public static final int ip_text = 2131296633;
}
