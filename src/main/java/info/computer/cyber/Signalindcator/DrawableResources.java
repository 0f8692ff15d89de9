package info.computer.cyber.Signalindcator;

/**
 * R.drawable resources
 * Name of resources marked by @resName
 */
public final class DrawableResources {
	
	/** resID=2131427328.  resName="ad_off".*/
	public static final int ad_off = 2131427328;
	/** resID=2131427329.  resName="ad_on".*/
	public static final int ad_on = 2131427329;
	/** resID=2131427330.  resName="airplanemode_off".*/
	public static final int airplanemode_off = 2131427330;
	/** resID=2131427331.  resName="airplanemode_on".*/
	public static final int airplanemode_on = 2131427331;
	/** resID=2131427332.  resName="airplanemode_on_white".*/
	public static final int airplanemode_on_white = 2131427332;
	/** resID=2131427333.  resName="alarm_off".*/
	public static final int alarm_off = 2131427333;
	/** resID=2131427334.  resName="alarm_off_white".*/
	public static final int alarm_off_white = 2131427334;
	/** resID=2131427335.  resName="alarm_on".*/
	public static final int alarm_on = 2131427335;
	/** resID=2131427336.  resName="alarm_on_white".*/
	public static final int alarm_on_white = 2131427336;
	/** resID=2131427337.  resName="apn_change_white".*/
	public static final int apn_change_white = 2131427337;
	/** resID=2131427338.  resName="apn_edit_white".*/
	public static final int apn_edit_white = 2131427338;
	/** resID=2131427339.  resName="apn_off".*/
	public static final int apn_off = 2131427339;
	/** resID=2131427340.  resName="apn_on".*/
	public static final int apn_on = 2131427340;
	/** resID=2131427341.  resName="apn_on_white".*/
	public static final int apn_on_white = 2131427341;
	/** resID=2131427342.  resName="apn_settings".*/
	public static final int apn_settings = 2131427342;
	/** resID=2131427343.  resName="audio_recording_off".*/
	public static final int audio_recording_off = 2131427343;
	/** resID=2131427344.  resName="audio_recording_on".*/
	public static final int audio_recording_on = 2131427344;
	/** resID=2131427345.  resName="backup_restore_off".*/
	public static final int backup_restore_off = 2131427345;
	/** resID=2131427346.  resName="backup_restore_on".*/
	public static final int backup_restore_on = 2131427346;
	/** resID=2131427347.  resName="backup_restore_on_white".*/
	public static final int backup_restore_on_white = 2131427347;
	/** resID=2131427348.  resName="battery_saving_off".*/
	public static final int battery_saving_off = 2131427348;
	/** resID=2131427349.  resName="battery_saving_on".*/
	public static final int battery_saving_on = 2131427349;
	/** resID=2131427350.  resName="battery_saving_on_white".*/
	public static final int battery_saving_on_white = 2131427350;
	/** resID=2131427351.  resName="bluetooth_off".*/
	public static final int bluetooth_off = 2131427351;
	/** resID=2131427352.  resName="bluetooth_off_white".*/
	public static final int bluetooth_off_white = 2131427352;
	/** resID=2131427353.  resName="bluetooth_on".*/
	public static final int bluetooth_on = 2131427353;
	/** resID=2131427354.  resName="bluetooth_on_white".*/
	public static final int bluetooth_on_white = 2131427354;
	/** resID=2131427355.  resName="call_divert_off_white".*/
	public static final int call_divert_off_white = 2131427355;
	/** resID=2131427356.  resName="call_divert_on_white".*/
	public static final int call_divert_on_white = 2131427356;
	/** resID=2131427357.  resName="cellular_none".*/
	public static final int cellular_none = 2131427357;
	/** resID=2131427358.  resName="child_lock_off".*/
	public static final int child_lock_off = 2131427358;
	/** resID=2131427359.  resName="child_lock_on".*/
	public static final int child_lock_on = 2131427359;
	/** resID=2131427360.  resName="chronometer_off".*/
	public static final int chronometer_off = 2131427360;
	/** resID=2131427361.  resName="chronometer_on".*/
	public static final int chronometer_on = 2131427361;
	/** resID=2131427362.  resName="contacts_off".*/
	public static final int contacts_off = 2131427362;
	/** resID=2131427363.  resName="contacts_off_white".*/
	public static final int contacts_off_white = 2131427363;
	/** resID=2131427364.  resName="contacts_on".*/
	public static final int contacts_on = 2131427364;
	/** resID=2131427365.  resName="contacts_on_white".*/
	public static final int contacts_on_white = 2131427365;
	/** resID=2131427366.  resName="data_connection_off".*/
	public static final int data_connection_off = 2131427366;
	/** resID=2131427367.  resName="data_connection_off_white".*/
	public static final int data_connection_off_white = 2131427367;
	/** resID=2131427368.  resName="data_connection_on".*/
	public static final int data_connection_on = 2131427368;
	/** resID=2131427369.  resName="data_connection_on_white".*/
	public static final int data_connection_on_white = 2131427369;
	/** resID=2131427370.  resName="text_sms_off_white".*/
	public static final int text_sms_off_white = 2131427370;
	/** resID=2131427371.  resName="text_sms_on_white".*/
	public static final int text_sms_on_white = 2131427371;
	/** resID=2131427372.  resName="vibrator_off_white".*/
	public static final int vibrator_off_white = 2131427372;
	/** resID=2131427373.  resName="vibrator_on_white".*/
	public static final int vibrator_on_white = 2131427373;
	/** resID=2131427374.  resName="volume_off_white".*/
	public static final int volume_off_white = 2131427374;
	/** resID=2131427375.  resName="volume_on_white".*/
	public static final int volume_on_white = 2131427375;
	/** resID=2131427376.  resName="wifi_hotspot_off_white".*/
	public static final int wifi_hotspot_off_white = 2131427376;
	/** resID=2131427377.  resName="wifi_hotspot_on_white".*/
	public static final int wifi_hotspot_on_white = 2131427377;
	/** resID=2131427378.  resName="accumulate".*/
	public static final int accumulate = 2131427378;
	/** resID=2131427379.  resName="acitve".*/
	public static final int acitve = 2131427379;
	/** resID=2131427380.  resName="add".*/
	public static final int add = 2131427380;
	/** resID=2131427381.  resName="add_white".*/
	public static final int add_white = 2131427381;
	/** resID=2131427382.  resName="airplanemode_off_white".*/
	public static final int airplanemode_off_white = 2131427382;
	/** resID=2131427383.  resName="airplanemode_on_g".*/
	public static final int airplanemode_on_g = 2131427383;
	/** resID=2131427384.  resName="airplanemode_on_r".*/
	public static final int airplanemode_on_r = 2131427384;
	/** resID=2131427385.  resName="auto".*/
	public static final int auto = 2131427385;
	/** resID=2131427386.  resName="back".*/
	public static final int back = 2131427386;
	/** resID=2131427387.  resName="background_action_bar".*/
	public static final int background_action_bar = 2131427387;
	/** resID=2131427388.  resName="background_action_item".*/
	public static final int background_action_item = 2131427388;
	/** resID=2131427389.  resName="background_action_item_pressed".*/
	public static final int background_action_item_pressed = 2131427389;
	/** resID=2131427390.  resName="background_tile_default".*/
	public static final int background_tile_default = 2131427390;
	/** resID=2131427391.  resName="bar1".*/
	public static final int bar1 = 2131427391;
	/** resID=2131427392.  resName="bar2".*/
	public static final int bar2 = 2131427392;
	/** resID=2131427393.  resName="bar3".*/
	public static final int bar3 = 2131427393;
	/** resID=2131427394.  resName="bar_9".*/
	public static final int bar_9 = 2131427394;
	/** resID=2131427395.  resName="bar_g".*/
	public static final int bar_g = 2131427395;
	/** resID=2131427396.  resName="bar_r".*/
	public static final int bar_r = 2131427396;
	/** resID=2131427397.  resName="battery_status_off".*/
	public static final int battery_status_off = 2131427397;
	/** resID=2131427398.  resName="battery_status_off_white".*/
	public static final int battery_status_off_white = 2131427398;
	/** resID=2131427399.  resName="battery_status_on".*/
	public static final int battery_status_on = 2131427399;
	/** resID=2131427400.  resName="battery_status_on_white".*/
	public static final int battery_status_on_white = 2131427400;
	/** resID=2131427401.  resName="bluetooth_off_g".*/
	public static final int bluetooth_off_g = 2131427401;
	/** resID=2131427402.  resName="bluetooth_off_w".*/
	public static final int bluetooth_off_w = 2131427402;
	/** resID=2131427403.  resName="bluetooth_tethering".*/
	public static final int bluetooth_tethering = 2131427403;
	/** resID=2131427404.  resName="bluetooth_tethering_off_white".*/
	public static final int bluetooth_tethering_off_white = 2131427404;
	/** resID=2131427405.  resName="button".*/
	public static final int button = 2131427405;
	/** resID=2131427406.  resName="button_collector".*/
	public static final int button_collector = 2131427406;
	/** resID=2131427407.  resName="button_collector1".*/
	public static final int button_collector1 = 2131427407;
	/** resID=2131427408.  resName="button_default".*/
	public static final int button_default = 2131427408;
	/** resID=2131427409.  resName="button_inactive".*/
	public static final int button_inactive = 2131427409;
	/** resID=2131427410.  resName="button_pressed".*/
	public static final int button_pressed = 2131427410;
	/** resID=2131427411.  resName="camera_off_white".*/
	public static final int camera_off_white = 2131427411;
	/** resID=2131427412.  resName="camera_off_year".*/
	public static final int camera_off_year = 2131427412;
	/** resID=2131427413.  resName="camera_on_green".*/
	public static final int camera_on_green = 2131427413;
	/** resID=2131427414.  resName="camera_on_year".*/
	public static final int camera_on_year = 2131427414;
	/** resID=2131427415.  resName="camera_switch".*/
	public static final int camera_switch = 2131427415;
	/** resID=2131427416.  resName="cellular_off".*/
	public static final int cellular_off = 2131427416;
	/** resID=2131427417.  resName="cellular_off_white".*/
	public static final int cellular_off_white = 2131427417;
	/** resID=2131427418.  resName="cellular_on".*/
	public static final int cellular_on = 2131427418;
	/** resID=2131427419.  resName="cellular_on_white".*/
	public static final int cellular_on_white = 2131427419;
	/** resID=2131427420.  resName="child_lock_off_year".*/
	public static final int child_lock_off_year = 2131427420;
}
