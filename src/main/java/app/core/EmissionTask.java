/*
 * Runnable that, when run, hands its stored index to the FontDispatcher through that dispatcher's
 * invoke. run routes through this class's own invoke dispatcher.
 */
package app.core;

public class EmissionTask implements Runnable {

    public final TypefaceCallbackDispatcher owner;
    public final FontDispatcher emitter;
    public final int index;

    public Object invoke(int switcher, Object... args) {
        switch (switcher % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                this.emitter.invoke(30033,new Object[]{index});
                break;
        }
        return null;
    }

    public EmissionTask(TypefaceCallbackDispatcher owner, FontDispatcher emitter, int index) {
        this.owner = owner;
        this.emitter = emitter;
        this.index = index;
    }

    @Override
    public void run() {
        invoke(167972,new Object[0]);
    }
}
