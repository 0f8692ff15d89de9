/*
 * Holds one int constant, 0x7F020000, written in decimal as 2130837504.
 */
package info.computer.cyber.Signalindcator;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

  public static final int DRAWABLE_7F020000 = 2130837504;
}
