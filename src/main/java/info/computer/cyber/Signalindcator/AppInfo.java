package info.computer.cyber.Signalindcator;

import android.graphics.drawable.Drawable;

/**
 * Fields start as a null icon, empty strings and uid -999 until a caller fills them.
 */
public class AppInfo {
  //Represent for app icon
  public Drawable icon = null;
  //Represent for app name, such as human readable label
  public String title = "";
  //Represent for package name
  public String packageName = "";
  //Represent for app uid
  public int uid = -999;
}
