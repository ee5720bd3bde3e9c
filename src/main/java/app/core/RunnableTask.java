/*
 * Runnable that reports a font retrieval failure for its stored index to its
 * MainThreadFontCallback when run.
 */
package app.core;

public class RunnableTask implements Runnable {
    public final int index;
    public final MainThreadFontCallback owner;

    public Object dispatch(int i, Object... args) {
        return dispatchRun(i, args);
    }

    private Object dispatchRun(int i, Object... args) {
        // Any id whose remainder is not 2796 returns null without notifying the owner.
        if (i % (0xcf39c92e ^ SeedProvider.getIntKey()) != 2796) {
            return null;
        }
        this.owner.onFontRetrievalFailed(this.index);
        return null;
    }

    @Override
    public void run() {
        dispatchRun(44090, new Object[0]);
    }

    public RunnableTask(MainThreadFontCallback mainThreadFontCallback, int i) {
        this.owner = mainThreadFontCallback;
        this.index = i;
    }
}
