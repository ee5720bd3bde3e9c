/*
 * Runnable that, when run, reads the result of a SettableFuture and completes the owning Worker2's
 * completer. With a non-null NotificationHolder it logs a message formatted with the work spec id
 * and sets the worker's resultFuture to true. It then completes with a value built by the
 * notificationFactory from workId, that flag and the holder. A null holder leads to an
 * IllegalStateException handed to failure, and throwables from get or from the logging and
 * completion steps are also passed to completer.failure.
 */
package app.core;

import androidx.work.impl.utils.futures.SettableFuture;

public class FutureRunner implements Runnable {
   public final Worker2 worker;
   public final SettableFuture future;

   public FutureRunner(Worker2 worker, SettableFuture future) {
      this.worker = worker;
      this.future = future;
   }

   // The remainder of the code selects the operation.
   private Object doWork(int feller, Object... args) {
      switch(feller % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2796: {
            Throwable error;
            noHolder: {
               NotificationHolder holder;
               LogTagHelper logger;
               String tag;
               try {
                  // get blocks until the future completes, and whatever it throws is caught below
                  // and reported as failure.
                  holder = (NotificationHolder)this.future.get();
                  if(holder == null) {
                     // A null holder leaves the labeled block and takes the IllegalStateException
                     // path below.
                     break noHolder;
                  }
                  logger = (LogTagHelper)LogTagHelper.dispatchStatic(165184);
                  tag = Worker2.tag;
               } catch (Throwable t) {
                  error = t;
                  this.worker.completer.failure(error);
                  return null;
               }

               // Decodes the format string.
               short offset = (short)(SeedProvider.getIntKey() ^ 0xffff942f);
               // The array is sized by the source string's char length, which bounds the number of
               // code points it can hold.
               int[] codePoints = new int["".length()];
               CodePointIterator reader = new CodePointIterator("");
               int count = 0;
               while(reader.hasNext()) {
                  int codePoint = reader.next();
                  CharTable table = CharTable.forChar(codePoint);
                  codePoints[count] = table.fromOrdinal(table.toOrdinal(codePoint) - (offset + offset + count));
                  count++;
               }
               String format = new String(codePoints, 0, count);

               try {
                  logger.dispatch(296567, tag, String.format(format, this.worker.workSpec.id), new Throwable[0]);
                  // resultFuture is set before it is read back to build the notification value.
                  this.worker.resultFuture.set(true);
                  Worker2 owner = this.worker;
                  owner.completer.success(owner.notificationFactory.create(owner.workId, owner.resultFuture.get(), holder));
                  return null;
               } catch (Throwable t) {
                  error = t;
                  this.worker.completer.failure(error);
                  return null;
               }
            }

            String message = StringDecoder.decodeStringOffset("", (short)(SecureRandomSource.nextInt2() ^ 0x437c), (short)(SecureRandomSource.nextInt2() ^ 0x2358));
            try {
               // The exception is thrown and caught on the spot, so it reaches failure through the
               // same error variable as the other paths.
               throw new IllegalStateException(String.format(message, this.worker.workSpec.id));
            } catch (Throwable t) {
               error = t;
            }
            this.worker.completer.failure(error);
            return null;
         }
         default:
            return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.doWork(code, args);
   }

   @Override
   public void run() {
      // Passes a fixed code, and the case it reaches depends on SeedProvider's key.
      this.doWork(321886);
   }
}
