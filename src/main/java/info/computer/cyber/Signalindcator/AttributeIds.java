/*
 * Holds seventeen int constants whose names spell their values in hex. Each value is an Android
 * resource id in the 0x7F01 block, and the entries run from 0x00 to 0x10 in ascending order with
 * no gaps.
 */
package info.computer.cyber.Signalindcator;

/**
 * Attribute resource ids.
 */
public final class AttributeIds {

  public static final int ATTR_7F010000 = 2130771968;

  public static final int ATTR_7F010001 = 2130771969;

  public static final int ATTR_7F010002 = 2130771970;

  public static final int ATTR_7F010003 = 2130771971;

  public static final int ATTR_7F010004 = 2130771972;

  public static final int ATTR_7F010005 = 2130771973;

  public static final int ATTR_7F010006 = 2130771974;

  public static final int ATTR_7F010007 = 2130771975;

  public static final int ATTR_7F010008 = 2130771976;

  public static final int ATTR_7F010009 = 2130771977;

  public static final int ATTR_7F01000A = 2130771978;

  public static final int ATTR_7F01000B = 2130771979;

  public static final int ATTR_7F01000C = 2130771980;

  public static final int ATTR_7F01000D = 2130771981;

  public static final int ATTR_7F01000E = 2130771982;

  public static final int ATTR_7F01000F = 2130771983;

  /**
   * 0x7F010010 is the block base 0x7F010000 plus entry 16, so 2130771968 + 16 = 2130771984.
   */
  public static final int ATTR_7F010010 = 2130771984;
}
