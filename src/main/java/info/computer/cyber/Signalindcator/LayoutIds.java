/*
 * Holds nine int constants for Android resource ids 0x7F030000 through 0x7F030008, in ascending
 * order, each named by its hex value.
 */
package info.computer.cyber.Signalindcator;

/**
 * Layout resource ids.
 */
public final class LayoutIds {

  public static final int LAYOUT_7F030000 = 2130903040;

  public static final int LAYOUT_7F030001 = 2130903041;

  public static final int LAYOUT_7F030002 = 2130903042;

  public static final int LAYOUT_7F030003 = 2130903043;

  public static final int LAYOUT_7F030004 = 2130903044;

  public static final int LAYOUT_7F030005 = 2130903045;

  public static final int LAYOUT_7F030006 = 2130903046;

  public static final int LAYOUT_7F030007 = 2130903047;

  /**
   * This is the last entry: 2130903040 + 8 = 2130903048, which matches hex 0x7F030008.
   */
  public static final int LAYOUT_7F030008 = 2130903048;
}
