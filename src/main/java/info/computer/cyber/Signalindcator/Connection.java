package info.computer.cyber.Signalindcator;

import android.graphics.drawable.Drawable;

/**
 * One line of netstat output. hostName and packageName start empty until the resolvers fill them.
 */
public class Connection {
  //Protocol as netstat prints it, such as tcp or tcp6
  public String protocol;
  //Local "ip:port"
  public String localAddress;
  //Remote "ip:port", may start with "::ffff:"
  public String remoteAddress;
  //Connection state, such as ESTABLISHED
  public String state;
  //Remote ip part of remoteAddress
  public String remoteHost;
  //Remote port part of remoteAddress, with its leading ":"
  public String remotePort;
  //Resolved remote host name
  public String hostName = "";
  //Package owning the connection
  public String packageName = "";
  //Icon of the owning app
  public Drawable appIcon;
}
