/*
 * Orders AppTrafficRecord entries for sorting. The raw compare casts its Object arguments, so an
 * element of any other type throws ClassCastException.
 */
package info.computer.cyber.Signalindcator;

import java.util.Comparator;

/**
 * Sorts by combined upload and download bytes, largest first. Equal totals fall back to package
 * name order.
 */
class TrafficRecordComparator implements Comparator {
    final BasicUsageFragment fragment;

    TrafficRecordComparator(BasicUsageFragment fragment) {
        this.fragment = fragment;
    }

    public int compare(Object obj, Object obj2) {
        return compareEntries((AppTrafficRecord) obj, (AppTrafficRecord) obj2);
    }

    public int compareEntries(AppTrafficRecord entry1, AppTrafficRecord entry2) {
        long totalTraffic1 = entry1.rxBytes + entry1.txBytes;
        long totalTraffic2 = entry2.rxBytes + entry2.txBytes;

        // For example, 500 received plus 300 sent gives 800. Against a 300-byte total it returns
        // -1, so the larger record sorts first. Two 800-byte records fall back to package names in
        // ascending order.
        if (totalTraffic1 == totalTraffic2) {
            return entry1.packageName.compareTo(entry2.packageName);
        } else if (totalTraffic1 > totalTraffic2) {
            return -1;
        } else {
            return totalTraffic1 < totalTraffic2 ? 1 : 0;
        }
    }
}
