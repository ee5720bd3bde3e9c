package app.core;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The review library's logger writes each message at the level of the path it came through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LogTagTest {

    @Test
    public void errorAndWarningKeepTheirLevel() {
        LogTag log = new LogTag("review");
        log.dispatch(2, "request failed: %s", new Object[] {"timeout"});
        log.dispatch(5, "no activity", new Object[0]);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals(Log.ERROR, logs.get(logs.size() - 2).type);
        assertEquals(Log.WARN, logs.get(logs.size() - 1).type);
    }
}
