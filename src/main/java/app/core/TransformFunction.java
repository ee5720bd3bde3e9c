/*
 * Function that maps a CardDate to a CalendarItem by passing it to a static CalendarFragment
 * operation; any other argument type fails the cast.
 */
package app.core;

public final class TransformFunction implements Function
{
   @Override
   public final Object apply(final Object value)
   {
      return dispatch(90704, value);
   }

   public Object dispatch(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 608:
         {
            CardDate value = (CardDate) args[0];
            return (CalendarItem) CalendarFragment.dispatchStatic(109057, value);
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
