/*
 * Maps each Mode constant's ordinal to a fixed case number from 1 to 3, for use by switch
 * statements. Each assignment is guarded, so a constant missing at run time is skipped and its
 * slot stays 0.
 */
package app.core;

public class SwitchMapHolder {
   public static final int[] $SwitchMap$app$core$Mode = new int[Mode.allValues().length];

   static {
      try {
         $SwitchMap$app$core$Mode[Mode.PRIMARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$Mode[Mode.SECONDARY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$Mode[Mode.TERTIARY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
