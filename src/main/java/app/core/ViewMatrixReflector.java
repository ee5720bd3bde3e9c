/*
 * Applies a Matrix to a View through two View methods found by reflection with getDeclaredMethod.
 * A lookup branch resolves each method from a name built at run time and makes it accessible. It
 * then sets a checked flag, so the lookup is not repeated even when it failed. Each apply branch
 * first calls dispatchMatrix with a fixed id and then uses whatever Method is cached. If no Method
 * is cached, the apply branch does nothing. Ids not handled here go to ViewAlphaHelper.
 */
package app.core;

import android.graphics.Matrix;
import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewMatrixReflector extends ViewAlphaHelper {
    /**
     * The cached handles are static, so all instances share them. Each paired flag records that a
     * lookup was attempted, so a failed lookup leaves the Method null and is never retried.
     */
    public static Method setMatrixMethod;
    public static boolean setMatrixChecked;
    public static Method transformMatrixMethod;
    public static boolean transformMatrixChecked;

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchMatrix(i, args);
    }

    // The operation is selected by the id reduced modulo the runtime key.
    private Object dispatchMatrix(int i, Object... args) {
        int key = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (key == 6) {
            View view = (View) args[0];
            Matrix matrix = (Matrix) args[1];
            dispatchMatrix(45060, new Object[0]);
            Method method = setMatrixMethod;
            // A null Method means the lookup failed or has not run yet; the matrix is not applied
            // and null is returned.
            if (method == null) {
                return null;
            }
            try {
                method.invoke(view, matrix);
                return null;
            } catch (IllegalAccessException unused) {
                return null;
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        } else if (key == 7) {
            View view2 = (View) args[0];
            Matrix matrix2 = (Matrix) args[1];
            dispatchMatrix(300333, new Object[0]);
            Method method2 = transformMatrixMethod;
            if (method2 == null) {
                return null;
            }
            try {
                method2.invoke(view2, matrix2);
                return null;
            } catch (IllegalAccessException unused2) {
                return null;
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2.getCause());
            }
        } else if (key == 12) {
            // This lookup runs at most once. On NoSuchMethodException it logs at info level with
            // the exception and still sets the flag, so later apply calls go straight to the null
            // check.
            if (!setMatrixChecked) {
                String str = NameDecoder.decode("", (short) (ReflectionSeed.getIntKey() ^ 0xfffff1c1));
                try {
                    setMatrixMethod = View.class.getDeclaredMethod(str, Matrix.class);
                    setMatrixMethod.setAccessible(true);
                } catch (NoSuchMethodException e3) {
                    String tag = TagDecoder.decode("", (short) (TagSeed.getIntKey() ^ 0x6b34));
                    short s = (short) (LogSeed.getIntKey() ^ 0xffff8b35);
                    short s2 = (short) (LogSeed.getIntKey() ^ 0xffffb49d);
                    int[] codes = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int next = charStream.next();
                        CodeStrategy logic = CodeStrategy.forCode(next);
                        codes[i2] = logic.shift(logic.offset(next) - (s + i2) - s2);
                        i2++;
                    }
                    Log.i(tag, new String(codes, 0, i2), e3);
                }
                setMatrixChecked = true;
            }
            return null;
        } else if (key == 13) {
            // Same one-time lookup for the second method. Here the name is built from the
            // character stream together with ShortTable and two key-derived shorts.
            if (!transformMatrixChecked) {
                short s3 = (short) (MethodNameSeed.getIntKey() ^ 0x688c);
                short s4 = (short) (MethodNameSeed.getIntKey() ^ 0x3b33);
                int[] codes2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i3 = 0;
                while (charStream2.hasNext()) {
                    int next2 = charStream2.next();
                    CodeStrategy logic2 = CodeStrategy.forCode(next2);
                    int offset = logic2.offset(next2);
                    short[] sArr = ShortTable.table;
                    codes2[i3] = logic2.shift(offset - (sArr[i3 % sArr.length] ^ i3 * s4 + s3));
                    i3++;
                }
                String str2 = new String(codes2, 0, i3);
                try {
                    transformMatrixMethod = View.class.getDeclaredMethod(str2, Matrix.class);
                    transformMatrixMethod.setAccessible(true);
                } catch (NoSuchMethodException e4) {
                    // A missing method is only logged; transformMatrixMethod stays null and the
                    // flag below is still set.
                    Log.i(LabelDecoder.decode("", (short) (SeedProvider.getIntKey() ^ 0xffff8a1b)),
                            AppUtils.decryptStringWithKeys("",
                            (short) (LogSeed.getIntKey() ^ 0xffff8298), (short) (LogSeed.getIntKey() ^ 0xffffd308)), e4);
                }
                transformMatrixChecked = true;
            }
            return null;
        } else {
            return super.dispatch(key, args);
        }
    }
}
