/*
 * Mutable counters for one network interface, filled per line by NetworkUtils.getInterfaceStats.
 */
package info.computer.cyber.Signalindcator;

public class InterfaceStats {
    public long rxMobileBytes = 0;
    public long txMobileBytes = 0;
    public long rxBytes;
    public long txBytes;
    public String interfaceName;
    public String ipAddress;
}
