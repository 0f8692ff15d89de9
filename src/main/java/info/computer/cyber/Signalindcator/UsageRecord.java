/*
 * Mutable row object for the usage table. UsageDatabase builds one from each row, through the full
 * constructor or the setters, and reads its getters when inserting or updating. Its fields are
 * package-private, so code in the same package can also set them directly.
 */
package info.computer.cyber.Signalindcator;

public class UsageRecord {

    /**
     * Mirrors idpk. insertRecord ignores it, while updateRecord and deleteRecord use it as the row
     * key.
     */
    int recordId;
    String name;
    long upTotal;
    long downTotal;
    long upMobile;
    long downMobile;
    String tag;
    /**
     * recordDate is stored exactly as the caller gives it. UsageDatabase writes createDate and
     * modifyDate itself in its yyyy-MM-dd HH:mm:ss layout, so setting them here does not change
     * what insert or update store.
     */
    String recordDate;
    String createDate;
    String modifyDate;
    /**
     * No table column backs these two fields; UsageDatabase neither reads nor writes them.
     */
    long reserved1;
    long reserved2;
    // Per-minute deltas, computed by TrafficMonitorService.buildTrafficChart and never stored.
    long downloadDelta;
    long uploadDelta;

    /**
     * Leaves numbers at 0 and strings null; getAllRecords and getRecentRecords then fill it with
     * setters.
     */
    public UsageRecord()
    {

    }

    /**
     * Sets the ten columns stored in the table; the reserved and delta fields stay 0.
     */
    public UsageRecord(int recordId, String name, long upTotal, long downTotal, long upMobile, long downMobile, String tag, String recordDate, String createDate, String modifyDate) {
        this.recordId = recordId;
        this.name = name;
        this.upTotal = upTotal;
        this.downTotal = downTotal;
        this.upMobile = upMobile;
        this.downMobile = downMobile;
        this.tag = tag;
        this.recordDate = recordDate;
        this.createDate = createDate;
        this.modifyDate = modifyDate;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setUpTotal(long upTotal) {
        this.upTotal = upTotal;
    }

    public long getUpTotal() {
        return this.upTotal;
    }

    public void setDownTotal(long downTotal) {
        this.downTotal = downTotal;
    }

    public long getDownTotal() {
        return this.downTotal;
    }

    public void setUpMobile(long upMobile) {
        this.upMobile = upMobile;
    }

    public long getUpMobile() {
        return this.upMobile;
    }

    public void setDownMobile(long downMobile) {
        this.downMobile = downMobile;
    }

    public long getDownMobile() {
        return this.downMobile;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecordDate() {
        return this.recordDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public String getModifyDate() {
        return this.modifyDate;
    }
}
