package info.computer.cyber.Signalindcator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UsageDatabaseTest {

    @Test
    public void storedSampleReadsBackByItsMinuteKey() {
        UsageDatabase db = new UsageDatabase(RuntimeEnvironment.getApplication());
        db.insertRecord(new UsageRecord(0, "wifi", 300, 1200, 0, 0, "", "2026-12-16 10:15:00", "", ""));

        UsageRecord read = db.getRecordByDate("2026-12-16 10:15:00");
        assertEquals(300, read.getUpTotal());
        assertEquals(1200, read.getDownTotal());
        assertNull(db.getRecordByDate("2026-12-16 10:16:00"));
        assertEquals(1, db.getUsageCount());
    }
}
