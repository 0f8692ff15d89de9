package info.computer.cyber.Signalindcator;

/**
 * R.color resources
 * Name of resources marked by @resName
 */
public final class ColorResources {
	
	/** resID=2131558400.  resName="my_color".*/
	public static final int my_color = 2131558400;
}
