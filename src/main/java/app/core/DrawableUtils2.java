/*
 * Routes Drawable operations through one static dispatch method that picks a case from an integer
 * code and unpacks its arguments from a varargs array. Most cases cast args[0] to a Drawable and
 * either call a void method, returning null, or box a getter's result. The helpers pass fixed
 * codes to dispatch and cast what comes back. sneakyThrow rethrows any failure unchanged, so
 * checked exceptions escape without being declared.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class DrawableUtils2 {
   // The remainder of the code selects the drawable operation to run.
   public static Object dispatch(int father, Object... args) {
      Drawable drawable;
      try {
         Object result = null;
         // The case is the code modulo a divisor derived at run time from SeedProvider's key, so
         // which case a fixed code reaches depends on that key; codes matching no case return
         // null, and a zero divisor throws ArithmeticException, which the catch rethrows.
         switch(father % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
               // Arguments must arrive in the order and types each case casts to; a wrong type or
               // a short array throws ClassCastException or ArrayIndexOutOfBoundsException,
               // rethrown unchanged by the catch.
               drawable = (Drawable)args[0];
               drawable.applyTheme((Resources.Theme)args[1]);
               break;
            case 2:
               drawable = (Drawable)args[0];
               result = drawable.canApplyTheme();
               break;
            case 3:
               drawable = (Drawable)args[0];
               drawable.clearColorFilter();
               break;
            case 4:
               drawable = (Drawable)args[0];
               result = drawable.getAlpha();
               break;
            case 5:
               drawable = (Drawable)args[0];
               result = drawable.getColorFilter();
               break;
            case 6:
               drawable = (Drawable)args[0];
               result = drawable.getLayoutDirection();
               break;
            case 7:
               drawable = (Drawable)args[0];
               drawable.inflate((Resources)args[1], (XmlPullParser)args[2], (AttributeSet)args[3], (Resources.Theme)args[4]);
               break;
            case 8:
               drawable = (Drawable)args[0];
               result = drawable.isAutoMirrored();
               break;
            case 9:
               drawable = (Drawable)args[0];
               drawable.jumpToCurrentState();
               break;
            case 10:
               drawable = (Drawable)args[0];
               // Boxed arguments are unboxed here and in the hotspot, layout direction and tint
               // cases, so a null element throws NullPointerException.
               drawable.setAutoMirrored((Boolean)args[1]);
               break;
            case 11:
               drawable = (Drawable)args[0];
               drawable.setHotspot((Float)args[1], (Float)args[2]);
               break;
            case 12:
               drawable = (Drawable)args[0];
               drawable.setHotspotBounds((Integer)args[1], (Integer)args[2], (Integer)args[3], (Integer)args[4]);
               break;
            case 13:
               drawable = (Drawable)args[0];
               result = drawable.setLayoutDirection((Integer)args[1]);
               break;
            case 14:
               drawable = (Drawable)args[0];
               drawable.setTint((Integer)args[1]);
               break;
            case 15:
               drawable = (Drawable)args[0];
               drawable.setTintList((ColorStateList)args[1]);
               break;
            case 16:
               drawable = (Drawable)args[0];
               drawable.setTintMode((PorterDuff.Mode)args[1]);
               break;
            case 17:
               // Unwraps exactly one level: a DrawableHolder yields its inner drawable, and any
               // other drawable is returned as given, so a holder nested inside a holder comes
               // back still wrapped.
               result = (Drawable)args[0];
               if (result instanceof DrawableHolder) {
                  DrawableHolder holder = (DrawableHolder)result;
                  result = holder.getDrawable();
               }
               break;
            case 18:
               result = (Drawable)args[0];
               break;
            default:
               return null;
         }

         return result;
      } catch (Throwable cause) {
         // sneakyThrow never returns, so this throw only satisfies the compiler; the original
         // Throwable reaches the caller without a wrapper.
         throw sneakyThrow(cause);
      }
   }

   @Deprecated
   public static void jumpToCurrentState2(Drawable drawable) {
      // Passes the drawable under a fixed code and discards the result; the case that runs depends
      // on the divisor.
      dispatch(105121, drawable);
   }

   public static <T extends Drawable> T unwrap(Drawable drawable) {
      // The cast to T is unchecked, so a mismatch surfaces as ClassCastException only where the
      // caller assigns the result.
      return (T)dispatch(37557, drawable);
   }

   /**
    * The cast to T is erased, so the Throwable is thrown as it is, while callers infer T as
    * RuntimeException and need declare nothing.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
