package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.c;
import androidx.work.impl.WorkDatabase;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The work manager copy's unique enqueue, as TokenSyncWorker calls it (REPLACE). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WorkSchedulerUniqueEnqueueTest {
    static final CountDownLatch release = new CountDownLatch(1);

    /** Holds its run open until the test is done, so the first work is still unfinished. */
    public static class HeldWorker extends Worker {
        public HeldWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableWorker.a q() {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return ListenableWorker.a.c();
        }
    }

    @Test
    public void secondEnqueueUnderTheSameNameReplacesTheFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkRequestFactory.staticRoute(23, context, new androidx.work.a());
        WorkRequestFactory workManager = (WorkRequestFactory) WorkRequestFactory.staticRoute(22, context);
        c first = new c.a(HeldWorker.class).b();
        c second = new c.a(HeldWorker.class).b();

        try {
            OperationState firstOperation = (OperationState) workManager.dispatch(3, "token-sync", ExistingWorkPolicy.REPLACE, first);
            firstOperation.resultFuture.get(5, TimeUnit.SECONDS);
            OperationState secondOperation = (OperationState) workManager.dispatch(3, "token-sync", ExistingWorkPolicy.REPLACE, second);
            secondOperation.resultFuture.get(5, TimeUnit.SECONDS);

            WorkDatabase.SpecTable specs = ((WorkDatabase) workManager.dispatch(12)).B();
            assertEquals(WorkInfo.State.CANCELLED, specs.get(first.getStringId()).state);
            assertNotEquals(WorkInfo.State.CANCELLED, specs.get(second.getStringId()).state);
            assertEquals(1, specs.OVC("token-sync").size());
        } finally {
            release.countDown();
        }
    }
}
