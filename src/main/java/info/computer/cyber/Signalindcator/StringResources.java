package info.computer.cyber.Signalindcator;

/**
 * R.string resources
 * Name of resources marked by @resName
 */
public final class StringResources {
	
	/** resID=2131492864.  resName="hello_world".*/
	public static final int hello_world = 2131492864;
	/** resID=2131492865.  resName="menu_settings".*/
	public static final int menu_settings = 2131492865;
	/** resID=2131492866.  resName="title_activity_main".*/
	public static final int title_activity_main = 2131492866;
}
