/*
 * Executor that posts each command to a Handler bound to the main looper, so commands run later on
 * the main thread, in the order they were posted.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor4 implements Executor {
   /**
    * Built along with the object, so the main looper must already exist when the executor is
    * constructed.
    */
   public final Handler mainHandler = new Handler(Looper.getMainLooper());

   // The remainder of the code selects the operation.
   private Object dispatchPost(int code, Object... args) {
      switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 981:
            Runnable command = (Runnable)args[0];
            // The boolean that post returns is ignored, and the case falls through to default,
            // which returns null.
            this.mainHandler.post(command);
         default:
            return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.dispatchPost(code, args);
   }

   @Override
   public void execute(Runnable command) {
      this.dispatchPost(218713, command);
   }
}
