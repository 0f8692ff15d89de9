/*
 * Holds one poll's byte deltas and package name as plain mutable fields. Values go in through the
 * setters and come back unchanged through the getters, with no checks, so a negative delta or a
 * null name passes straight through.
 */
package info.computer.cyber.Signalindcator;

/**
 * One poll of MonitorThread: bytes sent and received since the previous poll, which may be
 * negative when the counters restart, and the foreground package or "N/A".
 */
final class TrafficSample {

  private long uploadBytes;
  private long downloadBytes;
  private String packageName;

  TrafficSample() {
  }

  void setUploadBytes(long uploadBytes) {
    this.uploadBytes = uploadBytes;
  }

  long getUploadBytes() {
    return this.uploadBytes;
  }

  void setDownloadBytes(long downloadBytes) {
    this.downloadBytes = downloadBytes;
  }

  long getDownloadBytes() {
    return this.downloadBytes;
  }

  void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  String getPackageName() {
    return this.packageName;
  }
}
