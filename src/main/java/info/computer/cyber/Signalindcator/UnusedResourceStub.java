/*
 * Declares a public final class that has no members at all.
 */
package info.computer.cyber.Signalindcator;

public final class UnusedResourceStub {

}
