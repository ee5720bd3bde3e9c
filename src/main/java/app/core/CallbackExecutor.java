/*
 * Executor that hands each submitted Runnable to a TaskRunner: execute sends a fixed code to
 * dispatch, and when the seed-reduced remainder is 981 the runnable goes to delegate.invoke under
 * another fixed code.
 */
package app.core;

import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {
      public final TaskRunner delegate;

      public CallbackExecutor(TaskRunner delegate) {
        this.delegate = delegate;
      }

      @Override
      public void execute(Runnable command) {
        this.dispatch(87323, command);
      }

      private Object dispatch(int _fileIndex, Object... args) {
        // Any other remainder returns null without running the command.
        switch (_fileIndex % (0xcf39c92e ^ SeedProvider.getIntKey())) {
          case 981:
            Runnable runnable = (Runnable)args[0];
            this.delegate.invoke(153915, runnable);
            break;
        }

        return null;
      }

      public Object invoke(int _fileIndex, Object... args) {
        return this.dispatch(_fileIndex, args);
      }
}
