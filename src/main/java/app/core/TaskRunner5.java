/*
 * Thread helpers built around one static dispatch. It can create a pool with at most one thread
 * whose idle worker times out, or run a Callable on an executor, handing the task a Handler from
 * HandlerFactory5 and a ValueConsumer. It can also wait a bounded time for a submitted Callable.
 * The public methods pass fixed codes, and dispatch reduces each one modulo a key-derived value.
 * Any throwable raised inside goes out unchanged through rethrow, so checked exceptions reach
 * callers without being declared.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TaskRunner5 {
    public static <T> void executeAsync(Executor executor, Callable<T> callable, ValueConsumer<T> consumer) {
        dispatch(367894, executor, callable, consumer);
    }

    public static Object dispatch(int i, Object... objArr) {
        try {
            int parseInt = SeedProvider.getIntKey() ^ 0xcf39c92e;
            switch (i % parseInt) {
                case 1:
                    String str = (String) objArr[0];
                    int intValue = ((Integer) objArr[1]).intValue();
                    int intValue2 = ((Integer) objArr[2]).intValue();
                    NamedThreadFactory6 threadFactory = new NamedThreadFactory6(str, intValue);
                    // Core size 0, maximum 1 and an unbounded deque make tasks queue and run one
                    // at a time, with a keep-alive of intValue2 milliseconds.
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, (long) intValue2, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
                    // Lets the lone worker exit after the idle timeout, so an unused pool keeps no
                    // thread alive.
                    threadPoolExecutor.allowCoreThreadTimeOut(true);
                    return threadPoolExecutor;
                case 2:
                    Executor executor = (Executor) objArr[0];
                    Callable callable = (Callable) objArr[1];
                    ValueConsumer consumer = (ValueConsumer) objArr[2];
                    Handler handler = (Handler) HandlerFactory5.createHandler(157669);
                    // The callable runs on the given executor, and CallableTask2 also receives the
                    // handler and the consumer.
                    executor.execute(new CallableTask2(handler, callable, consumer));
                    return null;
                case 3:
                    ExecutorService executorService = (ExecutorService) objArr[0];
                    Callable callable2 = (Callable) objArr[1];
                    int intValue3 = ((Integer) objArr[2]).intValue();
                    Future submit = executorService.submit(callable2);
                    try {
                        // Waits at most intValue3 milliseconds, and the submitted task is not
                        // cancelled when the wait ends.
                        return submit.get((long) intValue3, TimeUnit.MILLISECONDS);
                    } catch (ExecutionException e) {
                        // A failure inside the callable arrives as a RuntimeException wrapping the
                        // ExecutionException.
                        throw new RuntimeException(e);
                    } catch (InterruptedException e2) {
                        throw e2;
                    } catch (TimeoutException unused) {
                        // A timeout surfaces as InterruptedException, so callers catch one
                        // exception type for both interruption and timeout.
                        throw new InterruptedException(AppUtils.decryptStringWithKeys("2(-&188",
                                (short) (MersenneRandom.nextInt() ^ 0xffffbadb),
                                (short) (MersenneRandom.nextInt() ^ 0xffffcc8a)));
                    }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Every throwable, including the exceptions raised by the branches above, passes
            // through unchanged.
            throw rethrow(throwable);
        }
    }

    public static <T> T getWithTimeout(ExecutorService executorService, Callable<T> callable, int i) {
        return (T) dispatch(244013, executorService, callable, i);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the compiler treats the throw as unchecked while the
        // thrown object keeps its real type.
        throw (T) thrown;
    }
}
