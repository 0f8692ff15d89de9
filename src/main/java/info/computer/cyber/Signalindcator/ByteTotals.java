/*
 * Holds running transmit and receive byte totals, both starting at zero.
 */
package info.computer.cyber.Signalindcator;

public class ByteTotals {
	public long txTotal = 0;
	public long rxTotal = 0;
}
