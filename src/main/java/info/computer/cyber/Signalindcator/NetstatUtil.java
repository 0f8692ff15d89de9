package info.computer.cyber.Signalindcator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * This is a class to get network statistics include list of connections currently
 * active.
 */
public class NetstatUtil {
  /**
   * Shared by all three methods. The "-n" option keeps addresses numeric, which getConnections
   * relies on when it splits host from port at the last colon.
   */
  public static final String[] netstatCommand = new String[] { "netstat", "-n", "-W" };
  /**
   * Last count stored by countConnections or getConnections. It is left unchanged when either one
   * fails before reaching its assignment.
   */
  public static int connectionCount = 0;


  /**
   * Runs netstat and checks whether its first line shows a connection.
   * @return true if the first line is a header or contains a connection state
   */
  public static boolean isConnected() {
    // Only the first output line is examined. Empty output leaves the buffer empty, so every state
    // check fails and false is returned.
    Scanner scanner = null;
    InputStream inputStr = null;
    Process pid = null;

    try {
      pid = Runtime.getRuntime().exec(netstatCommand);
      inputStr = pid.getInputStream();
      scanner = new Scanner(inputStr);
      // One token per output line.
      scanner.useDelimiter("\n");
      StringBuffer nextLine = new StringBuffer();
      if (scanner.hasNext()) {
        String row = scanner.next();
        nextLine.append(row);
        // A header line counts as connected without any state being checked.
        if (row.contains("Address") || row.contains("connect")) {
          return true;
        }
      } else {
        nextLine.append("");
      }
      if (nextLine.toString().contains("ESTABLISHED")
        || nextLine.toString().contains("SYN_SENT")
        || nextLine.toString().contains("SYN_RECV")
        || nextLine.toString().contains("FIN_WAIT1")
        || nextLine.toString().contains("FIN_WAIT2")
        || nextLine.toString().contains("TIME_WAIT")
        || nextLine.toString().contains("CLOSED")
        || nextLine.toString().contains("CLOSE_WAIT")
        || nextLine.toString().contains("LAST_ACK")
        || nextLine.toString().contains("LISTEN")) {
        return true;
      } else if (nextLine.toString().contains("UNKNOWN")) {
        return true;
      } else {
        return false;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    } catch (Error e) {
      e.printStackTrace();
      return false;
    } finally {
      // Both are closed and the process destroyed on every path; a failure while closing is only
      // printed.
      try {
        if (inputStr != null) {
          inputStr.close();
        }
        if (scanner != null) {
          scanner.close();
        }
        if (pid != null) {
          pid.destroy();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * Count the total of connections
   * @return the number of internet connection lines reported by netstat
   */
  public static int countConnections() {
    Scanner scanner = null;
    InputStream inputStr = null;
    Process pid = null;
    // Declared outside the try so a failure mid-read still returns the lines counted so far.
    int currentCount = 0;
    try {
      pid = Runtime.getRuntime().exec(netstatCommand);
      inputStr = pid.getInputStream();
      scanner = new Scanner(inputStr);
      scanner.useDelimiter("\n");
      while (scanner.hasNext()) {
        String nextLine = scanner.next();
        // Lines before the "Active UNIX" section are counted unless they are headers. Any other
        // line, blank or not, adds one.
        if (nextLine.contains("Address") || nextLine.contains("Active Internet")) {
          // skip header lines
          continue;
        } else if (nextLine.contains("Active UNIX")) {
          //Already reach Active UNIX
          break;
        } else {
          currentCount++;
        }
      }
      connectionCount = currentCount;
      return currentCount;
    } catch (Exception e) {
      e.printStackTrace();
      return currentCount;
    } catch (Error e) {
      e.printStackTrace();
      return currentCount;
    } finally {
      try {
        if (inputStr != null) {
          inputStr.close();
        }
        if (scanner != null) {
          scanner.close();
        }
        if (pid != null) {
          pid.destroy();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * get current connections in the device
   * @return the internet connections reported by netstat
   */
  public static ArrayList<Connection> getConnections() {
    Scanner scanner = null;
    ArrayList<Connection> connections = new ArrayList<Connection>();
    InputStream inputStr = null;
    Process pid = null;
    try {
      pid = Runtime.getRuntime().exec(netstatCommand);
      inputStr = pid.getInputStream();
      scanner = new Scanner(inputStr);
      scanner.useDelimiter("\n");
      while (scanner.hasNext()) {
        // Trimming first keeps split from giving an empty leading field, so row[0] is the
        // protocol.
        String nextLine = scanner.next().trim();
        if (nextLine.contains("Address") || nextLine.contains("Active Internet")) {
          // skip header lines
          continue;
        } else if (nextLine.contains("Active UNIX")) {
          //Already reach Active UNIX
          break;
        } else {
          String[] row = nextLine.split(" +");
          // A line too short for the address fields, or without a port, is skipped.
          if (row.length < 4 || row[row.length - 2].lastIndexOf(":") < 0) {
            continue;
          }
          String protocol = row[0];
          String localAddress = row[row.length - 3];
          String remoteAddress = row[row.length - 2];
          String state = row[row.length - 1];
          Connection connection = new Connection();
          connection.protocol = protocol;
          connection.localAddress = localAddress;
          connection.remoteAddress = remoteAddress;
          connection.state = state;

          final int portPos = connection.remoteAddress.lastIndexOf(":");
          String ipAddress = connection.remoteAddress.substring(0, portPos);
          String port = connection.remoteAddress.substring(portPos);
          connection.remoteHost = ipAddress;
          connection.remotePort = port;
          connections.add(connection);
        }
      }
      connectionCount = connections.size();
    } catch (Exception e) {
      e.printStackTrace();
    } catch (Error e) {
      e.printStackTrace();
    } finally {
      try {
        if (inputStr != null) {
          inputStr.close();
        }
        if (scanner != null) {
          scanner.close();
        }
        if (pid != null) {
          pid.destroy();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return connections;
  }
}
