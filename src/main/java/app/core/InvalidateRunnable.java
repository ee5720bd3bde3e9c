/*
 * Applies a state change to a BaseStateDrawable: run sends it code 228997 with true, then calls
 * invalidateSelf so the drawable redraws.
 */
package app.core;

public class InvalidateRunnable implements Runnable {

    public final BaseStateDrawable d;

    public InvalidateRunnable(BaseStateDrawable d) {
        this.d = d;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        d.invoke(228997, true);
        d.invalidateSelf();
    }
}
