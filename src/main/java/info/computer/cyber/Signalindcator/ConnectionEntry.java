/*
 * Plain data holder for one decoded socket row. Every field is a public string, ports and uid
 * included, so any numeric use needs parsing first.
 */
package info.computer.cyber.Signalindcator;

/**
 * One row of /proc/net/tcp, udp, tcp6 or udp6, with addresses and ports already decoded.
 */
public class ConnectionEntry {
  //Decoded local address and decimal port
  public String localAddress;
  public String localPort;
  //Decoded remote address and decimal port
  public String remoteAddress;
  public String remotePort;
  //Owning uid as decimal text
  public String uid;
  //Package of the uid, "" when none
  public String packageName;
}
