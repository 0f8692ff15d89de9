/*
 * Process-wide static start and end dates plus an on/off flag that starts off.
 */
package info.computer.cyber.Signalindcator;

import java.util.Date;

public class DateRangeHolder {
    public static Date startDate;
    public static Date endDate;
    public static boolean enabled = false;
}
