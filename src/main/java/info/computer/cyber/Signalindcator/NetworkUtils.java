/*
 * Reads the kernel's per-interface traffic table at a fixed /proc path in three ways. It can scan
 * the whole text for familiar interface names, scan tokens until the first label with a known
 * prefix, or parse each line into InterfaceStats. Every call rereads the shared statsFile and
 * swallows errors, so a missing or unreadable file yields false or an empty list rather than an
 * exception.
 */
package info.computer.cyber.Signalindcator;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Scanner;

public class NetworkUtils {

    private static File statsFile = new File("/proc/net/xt_qtaguid/iface_stat_all");

    public static boolean hasKnownInterface() {
        try {
            if (statsFile.exists() && statsFile.canRead()) {
                // readFileContents lowercases the text and returns "---" on any failure; "---"
                // contains none of the names tested below, so a read error yields false. Matching
                // is by substring anywhere in the file, so for example "rmnet0", or any word
                // containing "lo", is enough.
                String stats_all = readFileContents(statsFile);
                if (stats_all == null) {
                    return false;
                } else if (stats_all.contains("wlan") || stats_all.contains("lo") || stats_all.contains("p2p") || stats_all.contains("eth") || stats_all.contains("em") || stats_all.contains("tun") || stats_all.contains("rmnet")) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public static boolean hasActiveInterface() {
        ArrayList<InterfaceStats> interfaces = new ArrayList<>();
        ProcTokenReader procNetReader = null;
        boolean has_active_interface = false;

        try {
            // There is no exists or canRead check here; a missing file throws, and the catch
            // returns false.
            procNetReader = new ProcTokenReader(new FileInputStream(statsFile));
            while (procNetReader.hasMoreData()) {
                String label = procNetReader.nextString();
                if (label != null) {
                    label = label.toLowerCase(Locale.US);
                }
                // Only the label text is tested, and the bare "p" prefix already covers "p2p". The
                // active flag that getInterfaceStats reads is not consulted, and the first match
                // ends the scan.
                if (label.startsWith("wlan") || label.startsWith("lo") || label.startsWith("p2p") || label.contains("eth") || label.startsWith("em") || label.startsWith("p")) {
                    has_active_interface = true;
                    break;
                }

            }
        } catch (Exception ex) {
            has_active_interface = false;
        } finally {
            try {
                if (procNetReader != null)
                    procNetReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return has_active_interface;
    }

    public static ArrayList<InterfaceStats> getInterfaceStats(Context context) {
        ArrayList<InterfaceStats> interfaces = new ArrayList<>();
        ProcTokenReader procNetReader = null;

        // Failures are logged, not thrown: a missing file gives an empty list, and an I/O error
        // partway gives the interfaces parsed before it.
        try {
            procNetReader = new ProcTokenReader(new FileInputStream(statsFile));
            while (procNetReader.hasMoreData()) {
                String label = procNetReader.nextString();
                // Token order on each line is label, active flag, four counters, then the receive
                // and send pairs read below.
                int active = procNetReader.nextInt();

                InterfaceStats stats = new InterfaceStats();

                // skip the first four counters of the line
                procNetReader.nextLong();
                procNetReader.nextLong();
                procNetReader.nextLong();
                procNetReader.nextLong();

                long rxDeviceBytes = procNetReader.nextLong();
                long rxMobileBytes = procNetReader.nextLong();

                long txDeviceBytes = procNetReader.nextLong();
                long txMobileBytes = procNetReader.nextLong();

                // All counters are read and the line is finished before the active test. This
                // keeps the reader aligned at the start of the next line even when the current one
                // is dropped.
                procNetReader.finishLine();

                if (active == 0) // skip inactive interfaces
                    continue;

                stats.rxBytes = rxDeviceBytes;
                stats.txBytes = txDeviceBytes;
                stats.rxMobileBytes = rxMobileBytes;
                stats.txMobileBytes = txMobileBytes;
                stats.interfaceName = label;

                interfaces.add(stats);
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (procNetReader != null)
                    procNetReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return interfaces;
    }


    /**
     * The "\\A" delimiter makes the whole file a single token. An empty file makes next() throw,
     * so, like any other failure, it returns the "---" default.
     */
    static String readFileContents(File f) {
        String stats_all = "---";
        Scanner scanner = null;
        try {
            scanner = new Scanner(f);
            stats_all = scanner.useDelimiter("\\A").next();
            stats_all = stats_all.toLowerCase(Locale.US);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (scanner != null) scanner.close();
        }
        return stats_all;
    }

}
