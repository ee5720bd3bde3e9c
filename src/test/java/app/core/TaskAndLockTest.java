package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The task source, the lock file holder and the shared store, as their own code runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskAndLockTest {

    @Test
    public void trySetResultOnACompletedTaskKeepsTheFirstResult() {
        TaskCompletionSource2<String> source = new TaskCompletionSource2<>();
        source.trySetResult("first");
        source.trySetResult("second");
        assertEquals("first", source.getTask().getResult());
    }

    @Test
    public void failedFileLockReleasesTheThreadLock() {
        File missingFolder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing");
        FileLockHolder holder = new FileLockHolder("copy", missingFolder, true);
        assertThrows(IllegalStateException.class, () -> holder.dispatch(3755));
        assertFalse(((ReentrantLock) holder.threadLock).isLocked());
    }

    @Test
    public void sharedStoreIsPublishedOnlyWithItsPreferences() {
        PrefsStore.instance = null;
        PrefsStore[] seenWhileLoading = new PrefsStore[1];
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                seenWhileLoading[0] = PrefsStore.instance;
                return super.getSharedPreferences(name, mode);
            }
        };
        new SharedPrefsProvider().getSharedInstance(context);
        assertNull(seenWhileLoading[0]);
    }

}
