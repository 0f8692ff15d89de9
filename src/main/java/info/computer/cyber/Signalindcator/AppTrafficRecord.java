/*
 * Plain mutable holder for one app's traffic counters and identity. Its package-private fields are
 * read and written directly by code in this package.
 */
package info.computer.cyber.Signalindcator;

 /**
  * Traffic of one app. Fields start empty, zero or inactive, with uid -999.
  */
 public class AppTrafficRecord {
        long txBytes=0;
        long rxBytes=0;
        String interfaceName="";
        String ipAddress="";
        String macAddress="";
        String packageName="";
        String name="";
        boolean active=false;
        long uid=-999;

 };
