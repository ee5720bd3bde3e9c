/*
 * Static helper that sets an AccessibilityNodeInfo's pane title through a coded dispatch. Case 1
 * takes the node first and the title second.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityPaneHelper
{

   public static Object dispatch(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 1:
         {
            AccessibilityNodeInfo info = (AccessibilityNodeInfo) args[0];
            CharSequence title = (CharSequence) args[1];
            info.setPaneTitle(title);
            return null;
         }
         default:
            return null;
      }
   }
}
