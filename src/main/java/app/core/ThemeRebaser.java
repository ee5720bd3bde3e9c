/*
 * A static route whose one branch calls rebase on the given Resources.Theme, which reapplies its
 * styles against the current resource configuration; other branches do nothing.
 */
package app.core;

import android.content.res.Resources;

public final class ThemeRebaser {
   public static Object route(int opcode, Object... args) {
      int index = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (index) {
         case 1:
            Resources.Theme theme = (Resources.Theme)args[0];
            theme.rebase();
            return null;
         default:
            return null;
      }
   }
}
