package app.core;

/** A task queued in a {@link PriorityScheduler}: ordered by its run time, then by the order it came in. */
public final class PrioritizedTask implements Comparable<PrioritizedTask> {

    public final Runnable task;
    public final long execTime;
    public final int count;
    public volatile boolean done;

    public PrioritizedTask(Runnable task, long execTime, int count) {
        this.task = task;
        this.execTime = execTime;
        this.count = count;
    }

    @Override
    public int compareTo(PrioritizedTask other) {
        int result = Long.compare(execTime, other.execTime);
        return result != 0 ? result : Integer.compare(count, other.count);
    }
}
