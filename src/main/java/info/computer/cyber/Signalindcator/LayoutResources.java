package info.computer.cyber.Signalindcator;

/**
 * R.layout resources
 * Name of resources marked by @resName
 */
public final class LayoutResources {
	
	/** resID=2131361792.  resName="basic_page".*/
	public static final int basic_page = 2131361792;
	/** resID=2131361793.  resName="load_item_1line".*/
	public static final int load_item_1line = 2131361793;
	/** resID=2131361794.  resName="load_item_2line".*/
	public static final int load_item_2line = 2131361794;
	/** resID=2131361795.  resName="main".*/
	public static final int main = 2131361795;
	/** resID=2131361796.  resName="num_t".*/
	public static final int num_t = 2131361796;
	/** resID=2131361797.  resName="rt".*/
	public static final int rt = 2131361797;
	/** resID=2131361798.  resName="star_item".*/
	public static final int star_item = 2131361798;
	/** resID=2131361799.  resName="text_page".*/
	public static final int text_page = 2131361799;
	/** resID=2131361800.  resName="tv".*/
	public static final int tv = 2131361800;
	/** resID=2131361801.  resName="value_item_1line".*/
	public static final int value_item_1line = 2131361801;
	/** resID=2131361802.  resName="value_item_2line".*/
	public static final int value_item_2line = 2131361802;
}
