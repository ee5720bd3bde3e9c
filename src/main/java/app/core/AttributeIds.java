/*
 * Holds an attribute ID array and four index constants, 0 through 3, one naming each slot of that
 * array.
 */
package app.core;

public final class AttributeIds {
   public static final int INDEX_THREE;
   public static final int INDEX_ONE;
   public static final int INDEX_TWO;
   public static final int INDEX_ZERO;
   public static final int[] ATTRIBUTE_IDS;

   static {
      INDEX_THREE = 3;
      INDEX_ONE = 1;
      INDEX_TWO = 2;
      INDEX_ZERO = 0;
      ATTRIBUTE_IDS = new int[]{16842948, 2130968812, 2130968813, 2130968814};
   }
}
