/*
 * Consumer that casts each accepted value to Boolean and forwards it, together with the converter
 * captured at construction, to a static BooleanConverter operation.
 */
package app.core;

public final class BooleanConsumer implements Consumer2
{

   public final BooleanConverter target;

   public BooleanConsumer(BooleanConverter converter)
   {
      this.target = converter;
   }

   @Override
   public final void accept(final Object value)
   {
      dispatch(323366, value);
   }

   public Object dispatch(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 522:
         {
            Object value = (Object) args[0];
            // A non-Boolean value fails here with ClassCastException, while a null passes the cast
            // unchanged.
            BooleanConverter.dispatchStatic(195275, target, (Boolean) value);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public Object invoke(int op, Object... args)
   {
      return dispatch(op, args);
   }
}
