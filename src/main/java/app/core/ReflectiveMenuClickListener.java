/*
 * Routes menu item clicks to a named public method on a target object. The method is looked up by
 * reflection once, at construction, and called on every click. It must take a single MenuItem, and
 * if it returns a primitive boolean, that value becomes the click result.
 */
package app.core;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

public class ReflectiveMenuClickListener implements MenuItem.OnMenuItemClickListener {
   /**
    * Interface methods signature.
    */
   public static final Class<?>[] PARAM_TYPES = new Class<?>[] {MenuItem.class} ;
   /**
    * Caller's object
    */
   public Object target;
   /**
    * Caller's method
    */
   public Method method;

   /**
    * Creates the wrapper.
    * @param target
    *    The instance calling his own method via wrapper.
    * @param mName
    *    The method name.
    */
   public ReflectiveMenuClickListener(Object target, String mName) {

      this.target = target;
      // A null target fails here with a NullPointerException before any lookup.
      Class<? extends Object> cls = target.getClass();

      try {
         // getMethod finds only public methods, inherited ones included, whose parameter list is
         // exactly one MenuItem.
         this.method = cls.getMethod(mName, PARAM_TYPES);
      } catch (Exception e) {
         // Any lookup failure becomes an InflateException whose message joins decoded text, the
         // method name, more decoded text and the class name, with the original exception as its
         // cause.
         StringBuilder sb = new StringBuilder();
         short key = (short) (KeySource.getInt() ^ 0xb2c);
         short offsetKey = (short) (KeySource.getInt() ^ 0x64ab);
         int[] codePoints = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int index = 0;
         while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromIndex(key + index + mapper.toIndex(codePoint) - offsetKey);
            index++;
         }
         sb.append(new String(codePoints, 0, index));
         sb.append(mName);
         sb.append(PermissionHelper.decodeKeyed("", (short)(SeedTable.getCachedIndex() ^ 0x446e)));
         sb.append(cls.getName());
         InflateException ie = new InflateException(sb.toString());
         ie.initCause(e);
         throw ie;
      }
   }

   public Object invoke(int code, Object... args) {
      switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2405:
            return onMenuItemClick((MenuItem) args[0]);
         default:
            return null;
      }
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {

      try {
         // Only a primitive boolean return is passed through; a method returning Boolean or any
         // other type is still called, and the click is reported as handled with true.
         if (this.method.getReturnType() == boolean.class) {
            return (Boolean) this.method.invoke(this.target, item);
         } else {
            this.method.invoke(this.target, item);
            return true;
         }
      } catch (Exception e) {
         // Reflection errors, including an exception thrown inside the target method, are rethrown
         // as an unchecked RuntimeException.
         throw new RuntimeException(e);
      }
   }
}
