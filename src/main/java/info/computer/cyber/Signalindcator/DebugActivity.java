/*
 * Builds a plain-text diagnostic report when the screen is created. It lists device build fields
 * and the total and mobile byte counters from TrafficStats. When the kernel per-interface stats
 * file exists and is readable, it adds byte totals summed from that file by readTrafficStats. The
 * report is assembled in one string and set on a single TextView. readTrafficStats is public and
 * static, so other code can call it without this screen; it depends only on the fixed file path.
 */
package info.computer.cyber.Signalindcator;

import android.app.Activity;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class DebugActivity extends Activity {

    /**
     * Path of the kernel's per-interface traffic table, shared by the report and the static
     * reader.
     */
    private static File ifaceStatsFile = new File("/proc/net/xt_qtaguid/iface_stat_all");
    private TextView resultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_debug);
        this.showDeviceInfo();
    }

    private void showDeviceInfo() {
        resultView = (TextView) this.findViewById(R.id.tvResult);

        String res = "BRAND: " + Build.BRAND + "\n";
        res += "PRODUCT: " + Build.PRODUCT + "\n";
        res += "BOARD: " + Build.BOARD + "\n";
        res += "DEVICE: " + Build.DEVICE + "\n";
        res += "HARDWARE: " + Build.HARDWARE + "\n";
        res += "MANUF: " + Build.MANUFACTURER + "\n";
        res += "SDK INT:" + Build.VERSION.SDK_INT + "\n";
        res += "model: " + Build.MODEL + "\n\n";
        long downloadedTotal = TrafficStats.getTotalRxBytes();
        long uploadedTotal = TrafficStats.getTotalTxBytes();
        // The Unsupported text appears only when both counters are unsupported; if only one is,
        // its raw UNSUPPORTED value (-1) is printed as a number.
        if (TrafficStats.UNSUPPORTED == downloadedTotal && TrafficStats.UNSUPPORTED == uploadedTotal) {
            res += "totalDownload: Unsupported\n";
            res += "totalUpload: Unsupported\n";
        } else {
            res += "totalDownload: " + downloadedTotal + "\n";
            res += "totalUpload: " + uploadedTotal + "\n";
        }
        long mobileRx = TrafficStats.getMobileRxBytes();
        long mobileTx = TrafficStats.getMobileTxBytes();
        if (TrafficStats.UNSUPPORTED == mobileRx && TrafficStats.UNSUPPORTED == mobileTx) {
            res += "MobileDownload: Unsupported\n";
            res += "MobileUpload: Unsupported\n";
        } else {
            res += "totalMobileDownload: " + mobileRx + "\n";
            res += "totalMobileUpload: " + mobileTx + "\n";
        }

        res += "\n";

        // Checking existence and read access first keeps the report from calling the parser on a
        // file it can't open.
        if (ifaceStatsFile.exists() && ifaceStatsFile.canRead()) {
            res += "IF Method : YES\n";
            TrafficTotals totalTraffic = readTrafficStats();
            res += "IFData download:" + totalTraffic.rxBytes + "\n";
            res += "IFData upload:" + totalTraffic.txBytes + "\n";
        } else {
            res += "IF Method: NO\n";
        }
        resultView.setText(res);
    }

    /**
     * Treats each line as an interface name, an active flag and then eight numbers. The fifth and
     * seventh numbers are taken as received and sent bytes, and the rest of the line is skipped.
     * For example, an active wlan0 with 1000 received and 200 sent plus an active lo line gives
     * totals of 1000 and 200. On an open or read error, the sums gathered so far are returned, or
     * zeros if nothing was read.
     */
    public static TrafficTotals readTrafficStats() {
        ProcTokenReader reader = null;
        long totalReceivedBytes = 0;
        long totalSentBytes = 0;
        TrafficTotals totals = new TrafficTotals();

        try {
            reader = new ProcTokenReader(new FileInputStream(ifaceStatsFile));
            while (reader.hasMoreData()) {
                String iface = reader.readString();
                int ifaceActive = reader.readInt();
                reader.readLong();
                reader.readLong();
                reader.readLong();
                reader.readLong();
                long ifaceRxBytes = reader.readLong();
                reader.readLong();
                long ifaceTxBytes = reader.readLong();
                reader.readLong();
                // Skipping the remaining columns keeps the next read aligned at the start of the
                // following line, even if a line carries extra fields.
                reader.skipLine();
                // skip inactive interfaces and loopback
                if (ifaceActive != 0 && !iface.equals("lo")) {
                    totalReceivedBytes += ifaceRxBytes;
                    totalSentBytes += ifaceTxBytes;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // reader is still null when the FileInputStream constructor threw, so there is nothing
            // to close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        totals.rxBytes = totalReceivedBytes;
        totals.txBytes = totalSentBytes;
        return totals;
    }
}
