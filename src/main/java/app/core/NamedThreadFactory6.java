/*
 * Creates PriorityThread instances that carry a name prefix and a priority, with newThread routed
 * through a keyed dispatcher.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory6 implements ThreadFactory {

    public String namePrefix;
    public int priority;

    public NamedThreadFactory6(String prefix, int priority) {
        this.namePrefix = prefix;
        this.priority = priority;
    }

    private Object dispatch(int key, Object... args) {
        // A reduced key that matches no case gives null, which newThread then returns as its
        // Thread.
        switch (key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2202:
                Runnable r = (Runnable) args[0];
                // Each call builds a new thread from the same prefix and priority.
                return new PriorityThread(r, namePrefix, priority);
        }
        return null;
    }

    public Object dispatch2(int integer,Object... args) {
        return dispatch(integer,args);
    }

    @Override
    public Thread newThread(final Runnable r) {
        return (Thread) dispatch(223688,r);
    }
}
