/*
 * Answers display and resource questions about an Android Context through one integer-keyed entry
 * point. dispatch forwards to queryConfig, and the remainder of the id modulo a divisor derived
 * from SeedProvider.getIntKey() picks the case. Most cases read resources, configuration or
 * display metrics from the stored context. Case 1 instead reads an integer field of
 * ApplicationInfo through reflection, using a class and field name computed at runtime. Case 5
 * also calls dispatch itself to decide whether to cap a width. The static create builds an
 * instance from args[0] when its id reduces to case 9.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

public class AppContextConfig {
    /**
     * Every case of queryConfig reads from this context, so it must be non-null before dispatch is
     * called.
     */
    public Context context;

    /**
     * Any id whose remainder is not 9 gives null instead of an instance, and args[0] must be a
     * Context.
     */
    public static Object create(int methodId, Object... args) {
        switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 9:
                return new AppContextConfig((Context) args[0]);
            default:
                return null;
        }
    }

    public AppContextConfig(Context context) {
        this.context = context;
    }

    private Object queryConfig(int operation, Object... args) {
        switch (operation % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                ApplicationInfo appInfo = context.getApplicationInfo();
                // Each key and step is the seed XORed with a constant and truncated to 16 bits.
                short classKey = (short) (SeedProvider.getIntKey() ^ 0xffffd1b1);
                short classStep = (short) (SeedProvider.getIntKey() ^ 0xfffffb13);
                // The output array has the source string's length because each input code point
                // produces exactly one output code.
                int[] classCodes = new int["".length()];
                CodePointCursor classCursor = new CodePointCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int codePoint = classCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    // The code point's offset, minus (index × step XOR key), is mapped back into
                    // the strategy's range by shift. Because * binds tighter than ^, this is
                    // (classLength*classStep)^classKey.
                    classCodes[classLength] = strategy.shift(strategy.offset(codePoint) - (classLength * classStep ^ classKey));
                    classLength++;
                }
                String className = new String(classCodes, 0, classLength);
                short fieldKey = (short) (AppContextInfo.getAppId() ^ 0x76eb);
                int[] fieldCodes = new int["".length()];
                CodePointCursor fieldCursor = new CodePointCursor("");
                int fieldLength = 0;
                while (fieldCursor.hasNext()) {
                    int codePoint = fieldCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    // Here the offset is shifted forward by twice the key plus the running index.
                    fieldCodes[fieldLength] = strategy.shift(fieldKey + fieldKey + fieldLength + strategy.offset(codePoint));
                    fieldLength++;
                }
                String fieldName = new String(fieldCodes, 0, fieldLength);
                // Reads an integer field of the application info reflectively
                Object fieldValue = null;
                // Any failure to find or read the field is caught and ignored, which leaves
                // fieldValue null.
                try {
                    Class<?> cls = Class.forName(className);
                    Field field;
                    if (1 != 0) {
                        field = cls.getField(fieldName);
                    } else {
                        field = cls.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    fieldValue = field.get(appInfo);
                } catch (Throwable e) {
                }
                boolean isLegacySdk = ((Integer) fieldValue).intValue() < 14;
                return isLegacySdk;
            }
            case 2:
                // Integer division truncates, so a 1081-pixel width gives 540.
                return context.getResources().getDisplayMetrics().widthPixels / 2;
            case 3:
                Configuration configuration = context.getResources().getConfiguration();
                int widthDp = configuration.screenWidthDp;
                int heightDp = configuration.screenHeightDp;
                // Gives 5 when the smallest width or the width exceeds 600 dp. Otherwise narrow
                // screens get 3 at 360 dp or more and 2 below that, and the rest get 4. For
                // example, 411×891 dp fails every test for 5, then passes width < 500 and width ≤
                // 480, so it gives 3. A 320 dp width gives 2, and a 550 dp smallest width gives 4.
                return configuration.smallestScreenWidthDp > 600 || widthDp > 600 || (widthDp > 960 && heightDp > 720) || (widthDp > 720 && heightDp > 960) ? 5 :
                        (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) ? (widthDp >= 360 ? 3 : 2) : 4;
            case 4:
                return context.getResources().getDimensionPixelSize(DimenIds.pixelSize);
            case 5:
                TypedArray styledAttrs =
                        context.obtainStyledAttributes(null, Styleables.layoutAttrs, AttrIds.defaultStyle, 0);
                // Falls back to 0 when the style does not define the attribute. It may also return
                // the negative MATCH_PARENT or WRAP_CONTENT constants, which Math.min below would
                // keep.
                int intrinsicWidth = styledAttrs.getLayoutDimension(Styleables.layoutWidthIndex, 0);
                Resources resources = context.getResources();
                // The cap from the maxWidth dimension applies only when dispatch(161428) returns
                // false.
                int finalWidth = !((Boolean) dispatch(161428)).booleanValue()
                        ? Math.min(intrinsicWidth, resources.getDimensionPixelSize(DimenIds.maxWidth)) : intrinsicWidth;
                // Recycling returns the pooled TypedArray, so it must come after the last read
                // from styledAttrs.
                styledAttrs.recycle();
                return finalWidth;
            case 6:
                return context.getResources().getBoolean(BoolIds.configFlag);
            case 7:
                return true;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return queryConfig(id, args);
    }
}
