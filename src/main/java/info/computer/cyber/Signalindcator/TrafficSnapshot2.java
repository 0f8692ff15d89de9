package info.computer.cyber.Signalindcator;

 /**
  * Per-interface record. Fields start empty, zero or inactive, with lastSeen -999.
  */
 public class TrafficSnapshot2 {
        long downloadBytes=0;
        long uploadBytes=0;
        String interfaceName="";
        String ipAddress="";
        String macAddress="";
        String gateway="";
        String netmask="";
        boolean active=false;
        long lastSeen=-999;

 };
