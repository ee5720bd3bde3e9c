/*
 * Runnable that asks AnimationHelper.startAnimation to act on the stored target when run, but only
 * if the fixed code's seed-reduced remainder is 2796; otherwise run does nothing.
 */
package app.core;

public final class DispatchRunnable implements Runnable {
      public final AnimationHelper target;

      public DispatchRunnable(AnimationHelper target) {
        this.target = target;
      }

      @Override
      public final void run() {
        this.dispatch(29074);
      }

      private Object dispatch(int _fileIndex, Object... args) {
        switch (_fileIndex % (0xcf39c92e ^ SeedProvider.getIntKey())) {
          case 2796:
            AnimationHelper.startAnimation(56376, this.target);
            break;
        }

        return null;
      }

      public Object invoke(int _fileIndex, Object... args) {
        return this.dispatch(_fileIndex, args);
      }
}
