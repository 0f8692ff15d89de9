/*
 * Holds five int constants for Android resource ids 0x7F050000 to 0x7F050004, stored in decimal as
 * 2131034112 to 2131034116.
 */
package info.computer.cyber.Signalindcator;

/**
 * Bool resource ids.
 */
public final class BoolIds {

  public static final int BOOL_7F050000 = 2131034112;

  public static final int BOOL_7F050001 = 2131034113;

  public static final int BOOL_7F050002 = 2131034114;

  public static final int BOOL_7F050003 = 2131034115;

  public static final int BOOL_7F050004 = 2131034116;
}
