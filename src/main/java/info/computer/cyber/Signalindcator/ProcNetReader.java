/*
 * Reads the kernel's TCP and UDP socket tables for IPv4 and IPv6. Each row becomes a
 * ConnectionEntry holding decoded addresses, decimal ports and the raw uid column. readConnections
 * parses the four files in a fixed order into a single list. Decoded IPv4 strings are kept in a
 * static cache shared by every instance.
 */
package info.computer.cyber.Signalindcator;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

/**
 * This is the class to reads connections from the /proc filesystem.
 */
public class ProcNetReader {

  private static final String TCP_PATH = "/proc/net/tcp";
  private static final String UDP_PATH = "/proc/net/udp";
  private static final String TCP6_PATH = "/proc/net/tcp6";
  private static final String UDP6_PATH = "/proc/net/udp6";

  /**
   * Maps a hex IPv4 string to its dotted form. It is static, so it lasts across readers, and the
   * code here never clears it.
   */
  private static Hashtable<String, String> cache = new Hashtable<String, String>();

  public ArrayList<ConnectionEntry> readConnections() {

    ArrayList<ConnectionEntry> connections = new ArrayList<ConnectionEntry>();

    // All four calls share one try, so an exception in an earlier file skips the later files, and
    // the entries collected so far are still returned.
    try {
      parseFile(connections, TCP_PATH, false);
      parseFile(connections, UDP_PATH, false);
      parseFile(connections, TCP6_PATH, true);
      parseFile(connections, UDP6_PATH, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return connections;
  }

  private void parseFile(ArrayList<ConnectionEntry> connections, String path, boolean isIpv6) throws IOException {

    BufferedReader reader = new BufferedReader(new FileReader(path));
    String line = null;
    while ((line = reader.readLine()) != null) {
      line = line.trim();

      // ignore the header
      if (line.startsWith("sl")) {
        continue;
      }

      // Fields are split on runs of whitespace. Index 1 holds the local hex address:port, index 2
      // the remote one and index 7 the uid.
      String array[] = line.split("\\s+");
      String local[] = array[1].split(":");
      String remote[] = array[2].split(":");

      ConnectionEntry con = new ConnectionEntry();
      // The two branches differ only in the address decoder; ports and uid are read the same way.
      if (isIpv6) {
        con.localAddress = decodeAddress(local[0]);
        con.localPort = decodePort(local[1]);
        con.remoteAddress = decodeAddress(remote[0]);
        con.remotePort = decodePort(remote[1]);
        con.uid = array[7];
      } else {
        con.localAddress = decodeIpv4(local[0]);
        con.localPort = decodePort(local[1]);
        con.remoteAddress = decodeIpv4(remote[0]);
        con.remotePort = decodePort(remote[1]);
        con.uid = array[7];
      }

      connections.add(con);
    }
    reader.close();
  }

  private final String decodeIpv4(String ip) {
    String address = "-";
    try {
      if (cache.containsKey(ip)) {
        address = cache.get(ip);
      } else {
        ArrayList<String> arr = new ArrayList<String>();
        // Each two hex digits become one decimal byte, and the list is then reversed. For example,
        // 0100007F gives 1, 0, 0, 127, which is reversed and joined as 127.0.0.1. Input of odd
        // length makes substring throw, so the result is "-" and nothing is cached.
        for (int k = 0; k < ip.length(); k += 2) {
          arr.add("" + Integer.valueOf(ip.substring(k, k + 2), 16));
        }
        Collections.reverse(arr);
        address = "";
        for (int x = 0; x != arr.size(); x++) {
          address += arr.get(x) + ".";
        }
        // Drops the dot the loop leaves after the last byte. Empty input skips the loop and caches
        // an empty result.
        if (address.endsWith(".")) {
          address = address.substring(0, address.length() - 1);
        }
        cache.put(ip, address);
      }
    } catch (Exception e) {
      address = "-";
    }
    return address;
  }

  /**
   * Converts a hexadecimal IPv6 address: all zeros become "::", an IPv4-mapped
   * address becomes a dotted IPv4, anything else is returned unchanged.
   * @param s A 32 character string containing a hexadecimal represented IPv6
   * @return the converted address
   */
  private final String decodeAddress(String s) {
    String addr = s;
    try {
      if (s.equals("00000000000000000000000000000000")) {
        addr = "::";
      } else {
        // For a 32-digit input, this 24-digit prefix fills the front, so the split yields an empty
        // first part and the last eight digits in results[1].
        String[] results = s.split("0000000000000000FFFF0000");
        if (results != null && results.length == 2) {
          addr = decodeIpv4(results[1]);
        }
      }
    } catch (Exception e) {
    }
    
    return addr;
  }

  private final String decodePort(String hexPort) {
    String port = "-";
    try {
      // Ports are hex, so 0050 becomes 80; a value that cannot be parsed leaves "-".
      port = "" + Integer.parseInt(hexPort, 16);
    } catch (Exception e) {
    }
    
    return port;
  }
}
