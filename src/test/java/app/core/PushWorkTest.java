package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkDatabase;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** Push messages and the token sync work, as the messaging host and the work manager copy run them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushWorkTest {
    static final CountDownLatch release = new CountDownLatch(1);

    /** Holds its run open until the test is done, so the first work is still unfinished. */
    public static class HeldWorker extends Worker {
        public HeldWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableWorker.Result doWork() {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return ListenableWorker.Result.success();
        }
    }

    /** The work manager, started once as the host's initializer would. */
    private static WorkRequestFactory workManager() {
        Context context = RuntimeEnvironment.getApplication();
        if (WorkManagerImpl.peekInstance() == null) {
            WorkRequestFactory.staticRoute(23, context, new androidx.work.Configuration());
        }
        return (WorkRequestFactory) WorkRequestFactory.staticRoute(22, context);
    }

    @Test
    public void secondEnqueueUnderTheSameNameReplacesTheFirst() throws Exception {
        WorkRequestFactory workManager = workManager();
        OneTimeWorkRequest first = new OneTimeWorkRequest.Builder(HeldWorker.class).build();
        OneTimeWorkRequest second = new OneTimeWorkRequest.Builder(HeldWorker.class).build();
        try {
            OperationState firstOperation = (OperationState) workManager.dispatch(3, "held", ExistingWorkPolicy.REPLACE, first);
            firstOperation.resultFuture.get(5, TimeUnit.SECONDS);
            OperationState secondOperation = (OperationState) workManager.dispatch(3, "held", ExistingWorkPolicy.REPLACE, second);
            secondOperation.resultFuture.get(5, TimeUnit.SECONDS);

            WorkDatabase.SpecTable specs = ((WorkDatabase) workManager.dispatch(12)).workSpecDao();
            assertEquals(WorkInfo.State.CANCELLED, specs.get(first.getStringId()).state);
            assertNotEquals(WorkInfo.State.CANCELLED, specs.get(second.getStringId()).state);
            assertEquals(1, specs.OVC("held").size());
        } finally {
            release.countDown();
        }
    }

    @Test
    public void tokenRefreshQueuesTheSyncWorker() throws Exception {
        WorkRequestFactory workManager = workManager();
        Robolectric.buildService(TokenRefreshService.class,
                new Intent(FirebaseInstanceIdService.ACTION_INSTANCE_ID_EVENT)).create().startCommand(0, 1);

        CountDownLatch enqueued = new CountDownLatch(1);
        ((Dispatchable3) workManager.dispatch(13)).dispatch(248, (Runnable) enqueued::countDown);
        assertTrue(enqueued.await(5, TimeUnit.SECONDS));
        WorkDatabase.SpecTable specs = ((WorkDatabase) workManager.dispatch(12)).workSpecDao();
        List<String> ids = specs.idsForTag(TokenSyncWorker.class.getName());
        assertEquals(1, ids.size());
        assertEquals(TokenSyncWorker.class.getName(), specs.get(ids.get(0)).workerClassName);
    }

    @Test
    public void messageBeforeThePushSdkStartedIsRefused() {
        Intent delivery = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("from", "sender");
        ServiceController<MessagingService> service = Robolectric.buildService(MessagingService.class, delivery).create();
        NullPointerException refused = assertThrows(NullPointerException.class, () -> service.startCommand(0, 1));
        assertEquals(AnalyticsHelper.class.getName(), refused.getStackTrace()[0].getClassName());
    }

    @Test
    public void constraintsCopyKeepsTheBuildersContentDelays() {
        ConstraintsSpec builder = new ConstraintsSpec();
        builder.dispatch(4, 30L, TimeUnit.SECONDS);
        builder.maxLatencyMillis = 60_000L;
        NetworkConstraints source = (NetworkConstraints) builder.dispatch(1);
        assertEquals(source, new NetworkConstraints(source));
    }
}
