/*
 * Queue base type that also carries an AtomicInteger value. Its offer sends the element through an
 * integer-coded dispatch, and the only handled case rejects it by throwing
 * UnsupportedOperationException.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractOfferQueue<T> extends AtomicInteger
      implements QueueContract<T>
{

   public Object dispatch(int op, Object... args)
   {
      // The case is picked by the remainder of op against a key-derived modulus, so which case a
      // caller's code reaches depends on the runtime key.
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 2235:
         {
            T value = (T) args[0];
            throw new UnsupportedOperationException(
                  ByteScanner.decodeName("\"6<A7.h66:d&(a$!+*\" ",
                        (short) (MersenneRandom.nextInt() ^ 0xFFFFB27E),
                        (short) (MersenneRandom.nextInt() ^ 0xFFFFDC10)));
         }
         default:
            return null;
      }
   }

   @Override
   public final boolean offer(final T e)
   {
      return ((Boolean) dispatch(77315, e)).booleanValue();
   }

   @Override
   public Object dispatch20(int op, Object... args)
   {
      return dispatch(op, args);
   }
}
