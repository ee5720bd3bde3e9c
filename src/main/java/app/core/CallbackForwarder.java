/*
 * Turns a callback-style call result into a CompletableFuture outcome. onResponse sends the call
 * and response to route, which completes the future with the response. onFailure sends the call
 * and error, and route completes the future exceptionally with that error. Both use fixed opcodes.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

public class CallbackForwarder implements ResultCallback3 {
   public final CancelSource request;
   /**
    * Raw type: whoever reads it gets the response back as a plain Object and must cast it to
    * Validated.
    */
   public final CompletableFuture future;

   public CallbackForwarder(CancelSource request, CompletableFuture future) {
      this.request = request;
      this.future = future;
   }

   private Object route(int opcode, Object... args) {
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2361:
            Subscription2 failedCall = (Subscription2)args[0];
            Throwable error = (Throwable)args[1];
            // By CompletableFuture rules only the first completion counts, so a later response or
            // failure for the same future has no effect.
            this.future.completeExceptionally(error);
            return null;
         case 2461:
            Subscription2 call = (Subscription2)args[0];
            Validated response = (Validated)args[1];
            this.future.complete(response);
            return null;
         default:
            return null;
      }
   }

   @Override
   public Object invoke(int opcode, Object... args) {
      return this.route(opcode, args);
   }

   @Override
   public void onFailure(Subscription2 call, Throwable error) {
      this.route(321451, call, error);
   }

   @Override
   public void onResponse(Subscription2 call, Validated response) {
      this.route(332813, call, response);
   }
}
