/*
 * ThreadFactory whose newThread wraps the given runnable in a new PriorityThread2 through
 * dispatchThread. Each call creates a new thread object that is not yet started; starting it is
 * left to the caller.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public class WorkerThreadFactory implements ThreadFactory {

    private Object dispatchThread(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
            case 2202: {
                Runnable runnable = (Runnable) args[0];
                return new PriorityThread2(runnable);
            }
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) { return dispatchThread(opcode, args); }

    @Override
    public Thread newThread(Runnable runnable) { return (Thread) dispatchThread(111068, runnable); }
}
