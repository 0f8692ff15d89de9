/*
 * Mutable holder for received, transmitted and total byte counts, all starting at zero.
 */
package info.computer.cyber.Signalindcator;

public class ByteCounters {
	long rxBytes = 0;
	long txBytes = 0;
	long totalBytes = 0;
}
