/*
 * Mutable pair of received and sent byte counts, both starting at zero.
 */
package info.computer.cyber.Signalindcator;

public class TrafficTotals {
    public long rxBytes = 0;
    public long txBytes = 0;
}
