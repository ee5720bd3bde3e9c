/*
 * Weak reference to a Throwable that compares by identity. The identity hash is captured at
 * construction, so hashCode stays stable after the referent is collected and get returns null.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakRef extends WeakReference<Throwable>
{

   public final int identityHash;

   public ThrowableWeakRef(Throwable throwable, ReferenceQueue<Throwable> queue)
   {
      super(throwable, queue);
      this.identityHash = System.identityHashCode(throwable);
   }

   @Override
   public final boolean equals(final Object obj)
   {
      return ((Boolean) dispatch(87315, obj)).booleanValue();
   }

   @Override
   public final int hashCode()
   {
      return ((Integer) dispatch(197001)).intValue();
   }

   private Object dispatch(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 973:
         {
            Object obj = args[0];
            // This is an exact class match, not instanceof. Two refs are equal when the saved
            // hashes match and both point to the same object, so two cleared refs with equal
            // hashes also compare equal.
            if (obj != null && ((Class<?>) obj.getClass()) == ThrowableWeakRef.class)
            {
               if ( this == obj)
               {
                  return true;
               }

               ThrowableWeakRef ref = (ThrowableWeakRef) obj;
               return identityHash == ref.identityHash && get() == ref.get();
            }
            return false;
         }
         case 1793:
         {
            return identityHash;
         }
         default:
            return null;
      }
   }

   public Object invoke(int op, Object... args)
   {
      return dispatch(op, args);
   }
}
