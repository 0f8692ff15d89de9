package info.computer.cyber.Signalindcator;

import java.util.Comparator;

/**
 * Sorts by combined upload and download bytes, largest first. Equal totals fall back to gateway
 * order.
 */
class TrafficRecordComparator implements Comparator {
    final BasicUsageFragment tracker;

    TrafficRecordComparator(BasicUsageFragment networkTracker) {
        this.tracker = networkTracker;
    }

    public int compare(Object obj, Object obj2) {
        return compareEntries((TrafficSnapshot2) obj, (TrafficSnapshot2) obj2);
    }

    public int compareEntries(TrafficSnapshot2 entry1, TrafficSnapshot2 entry2) {
        long totalTraffic1 = entry1.uploadBytes + entry1.downloadBytes;
        long totalTraffic2 = entry2.uploadBytes + entry2.downloadBytes;

        if (totalTraffic1 == totalTraffic2) {
            return entry1.gateway.compareTo(entry2.gateway);
        } else if (totalTraffic1 > totalTraffic2) {
            // For example, totals of 500 against 300 give -1, so the 500 entry sorts first.
            return -1;
        } else {
            return totalTraffic1 < totalTraffic2 ? 1 : 0;
        }
    }
}
