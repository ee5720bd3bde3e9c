/*
 * Abstract list source: subclasses build EmptyResult lists from a ListQuery. Its static dispatch
 * checks an EmptyResult for null and then wraps it in an ItemWrapper.
 */
package app.core;

import java.util.List;

public abstract class ListSourceFactory
{

   public abstract List<EmptyResult> createList(ListQuery query);

   public static Object dispatch(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 9:
         {
            EmptyResult result = (EmptyResult) args[0];
            // The message for the null check is decoded at runtime from the string and two
            // key-derived shorts.
            CheckedMath.requireNonNull(result, FileUtil.decodeString("-*B``\f", (short) (SeedProvider
                  .getIntKey() ^ 0xFFFFFCAE), (short) (SeedProvider.getIntKey() ^ 0xFFFF9518)));
            return new ItemWrapper(result);
         }
         default:
            return null;
      }
   }

   public abstract Object invoke(int op, Object... args);
}
