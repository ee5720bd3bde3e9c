package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

/**
 * Sends the stored push events to the server once the network is up (case 5 queues it): each
 * event that the server took is deleted; a failure is retried later unless its status code is one
 * the retry policy lists.
 */
public class EnqueueWorker extends Worker {

    public EnqueueWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public static Object enqueueUpload(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5: {
                Context context = (Context) args[0];
                ConstraintsSpec spec = (ConstraintsSpec) new ConstraintsSpec().dispatch(75082, NetworkType.CONNECTED);
                NetworkConstraints constraints = (NetworkConstraints) spec.dispatch(274043);
                androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(EnqueueWorker.class).setConstraints(constraints).build();
                ((WorkRequestFactory) WorkRequestFactory.staticRoute(371668, context)).dispatch(1, request);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public ListenableWorker.Result doWork() {
        ReminderManager manager = (ReminderManager) AnalyticsHelper.dispatchImpl(120132);
        RequestDispatcher dispatcher = (RequestDispatcher) manager.dispatch(176439);
        List<EventRecord> events = (List<EventRecord>) manager.scheduler.dispatch(3);
        for (EventRecord event : events) {
            try {
                dispatcher.invoke(4, event);
            } catch (Exception e) {
                if (e instanceof RequestException) {
                    // As TokenSyncWorker reads the policy: a listed status code fails, any other is retried.
                    boolean listed = (Boolean) ((RetryPolicy) ((RequestException) e).dispatch(1)).dispatch(1);
                    return listed ? ListenableWorker.Result.failure() : ListenableWorker.Result.retry();
                }
                throw (RuntimeException) e;
            }
            manager.scheduler.dispatch(2, event);
        }
        return ListenableWorker.Result.success();
    }
}
