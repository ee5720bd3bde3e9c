/*
 * A Runnable that sweeps the executors registered in SchedulerHolder.executorMap. Executors that
 * are shut down are dropped from the map, and live ones are purged of cancelled tasks.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPurgeTask
implements Runnable {
    private Object purgeShutdownExecutors(int caseValue, Object ... args) {
        int key = caseValue % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (key) {
            case 2796: {
                // Iterates over a copy of the keys, so removing entries from the map inside the
                // loop does not disturb the iteration.
                List<ScheduledThreadPoolExecutor> executors = new ArrayList<>(SchedulerHolder.executorMap.keySet());
                for (ScheduledThreadPoolExecutor executor : executors) {
                    if (executor.isShutdown()) {
                        SchedulerHolder.executorMap.remove(executor);
                    } else {
                        // purge removes cancelled tasks from the executor's work queue.
                        executor.purge();
                    }
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int caseValue, Object ... objectArray) {
        return this.purgeShutdownExecutors(caseValue, objectArray);
    }

    @Override
    public void run() {
        this.purgeShutdownExecutors(363180, new Object[0]);
    }
}
