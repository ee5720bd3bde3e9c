package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

// PushMessage.isRecent goes back three months and a day through DateExtension's plusMonth and plusDay.
public class PushMessageDateTest {

    private static Date monthsAndDaysAgo(int months, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        calendar.add(Calendar.DATE, -days);
        return calendar.getTime();
    }

    @Test
    public void messageIsRecentUpToThreeMonthsAndADayAcrossMonthEnds() {
        assertTrue(new PushMessage("1", null, null, false, monthsAndDaysAgo(0, 1)).isRecent());
        assertTrue(new PushMessage("2", null, null, false, monthsAndDaysAgo(3, 0)).isRecent());
        assertFalse(new PushMessage("3", null, null, false, monthsAndDaysAgo(3, 2)).isRecent());
        assertFalse(new PushMessage("4", null, null, false, monthsAndDaysAgo(4, 0)).isRecent());
    }
}
