package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/** Runs tasks on the thread of an Android {@link Handler}, such as the main thread. */
public final class HandlerScheduler extends Scheduler {

    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 2) {
            return new HandlerWorker(handler, async);
        }
        return super.dispatch(code, args);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        ScheduledTask task = new ScheduledTask(handler, run);
        Message message = Message.obtain(handler, task);
        message.setAsynchronous(async);
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return task;
    }

    static final class HandlerWorker extends ScheduledExecutorBase {
        final Handler handler;
        final boolean async;
        volatile boolean disposed;

        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (disposed) {
                return new ScheduledTask(handler, null);
            }
            ScheduledTask task = new ScheduledTask(handler, run);
            Message message = Message.obtain(handler, task);
            message.obj = this; // lets dispose() remove this worker's pending tasks
            message.setAsynchronous(async);
            handler.sendMessageDelayed(message, unit.toMillis(delay));
            if (disposed) {
                handler.removeCallbacks(task);
            }
            return task;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }
    }

    static final class ScheduledTask implements Runnable, Disposable {
        final Handler handler;
        final Runnable delegate;
        volatile boolean disposed;

        ScheduledTask(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
            this.disposed = delegate == null;
        }

        @Override
        public void run() {
            if (!disposed) {
                delegate.run();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacks(this);
        }
    }
}
