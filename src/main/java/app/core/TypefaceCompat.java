/*
 * Creates and caches android Typeface objects, picking one of several branches from an integer
 * selector. A static initializer chooses one loader by SDK level, and the font-file, font-info and
 * family-files branches delegate to it. Successful resource loads go into a shared LRU cache keyed
 * by a string built from resource package name, resource id and style, and a lookup branch reads
 * it back with the same key. Callbacks, when given, are told of success or failure through a
 * handler.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.collection.LruCache;

public class TypefaceCompat {
    /**
     * Chosen once at class load and shared by every call.
     */
    public static final TypefaceLoader IMPL;
    /**
     * Holds at most 16 typefaces, since LruCache counts each entry as size 1 by default, evicting
     * the least recently used.
     */
    public static final LruCache<String, Typeface> typefaceCache;

    static {
        // Thresholds are tested from newest to oldest so the first match wins, e.g. SDK 30 takes
        // the first branch and SDK 27 the third.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            IMPL = new TypefaceCompatApi29Impl();
        } else if (sdk >= 28) {
            IMPL = new TypefaceLoader2();
        } else if (sdk >= 26) {
            IMPL = new TypefaceCompatApi26Impl();
        } else if ((sdk >= 24) && ((Boolean) TypefaceCompatApi24Impl.isSupported(90101)).booleanValue()) {
            IMPL = new TypefaceCompatApi24Impl();
        } else {
            IMPL = new ReflectiveTypefaceLoader();
        }
        typefaceCache = new LruCache<>(16);
    }

    public static Object dispatch(int i, Object... objArr) {
        // The selector is reduced modulo a runtime key, so the case reached depends on both the
        // argument and that key.
        switch (i % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
            case 8:
                String str = (String) objArr[0];
                Typeface result = null;
                // Null or empty names skip creation and return null.
                if (str != null && !str.isEmpty()) {
                    Typeface created = Typeface.create(str, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    // A family name that resolves to the default typeface counts as not found.
                    if (created != null && !created.equals(defaultTypeface)) {
                        result = created;
                    }
                }
                return result;
            case 7:
                // Lookup only: a miss returns null and no load is attempted.
                return typefaceCache.get((String) dispatch(45054, new Object[]{(Resources) objArr[0], Integer.valueOf(((Integer) objArr[1]).intValue()), Integer.valueOf(((Integer) objArr[2]).intValue())}));
            case 6:
                Resources resources = (Resources) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int style = ((Integer) objArr[2]).intValue();
                String packageName = resources.getResourcePackageName(intValue);
                String decoded = TextDecoder.decode("", (short) (ResourceBundleUtils.intArrayObjectCreator() ^ 0x75a));
                // The key joins package, id and style with a separator, so one resource at
                // different styles gets separate entries.
                return packageName + decoded + intValue + decoded + style;
            case 5:
                Context context = (Context) objArr[0];
                Resources resources2 = (Resources) objArr[1];
                int intValue2 = ((Integer) objArr[2]).intValue();
                String str2 = (String) objArr[3];
                int intValue3 = ((Integer) objArr[4]).intValue();
                Typeface d = IMPL.createFromResourcesFontFile(context, resources2, intValue2, str2, intValue3);
                if (d != null) {
                    // Only non-null results are cached, so a failed load is retried on the next
                    // request.
                    typefaceCache.put((String) dispatch(45054, new Object[]{resources2, Integer.valueOf(intValue2), Integer.valueOf(intValue3)}), d);
                }
                return d;
            case 4:
                Context context2 = (Context) objArr[0];
                ArrayProvider arrayProvider = (ArrayProvider) objArr[1];
                Resources resources3 = (Resources) objArr[2];
                int intValue4 = ((Integer) objArr[3]).intValue();
                int intValue5 = ((Integer) objArr[4]).intValue();
                MainThreadFontCallback mainThreadFontCallback = (MainThreadFontCallback) objArr[5];
                Handler handler = (Handler) objArr[6];
                boolean booleanValue = ((Boolean) objArr[7]).booleanValue();
                Typeface typeface = null;
                if (arrayProvider instanceof QueryArgs) {
                    QueryArgs queryArgs = (QueryArgs) arrayProvider;
                    // A family named by the query args is tried first; if found, the callback is
                    // told and the result returned without being cached.
                    Typeface typeface2 = (Typeface) dispatch(127644, new Object[]{(String) queryArgs.dispatch(187703)});
                    if (typeface2 != null) {
                        if (mainThreadFontCallback != null) {
                            mainThreadFontCallback.notifySuccess(typeface2, handler);
                        }
                        return typeface2;
                    } else {
                        // When the boolean flag is set, FontLoader gets whether a query value is
                        // zero plus another query value; otherwise it gets whether no callback was
                        // given plus -1.
                        typeface = (Typeface) FontLoader.loadTypeface(33789, new Object[]{context2, (EncodedPayload) queryArgs.dispatch(108868), Integer.valueOf(intValue5), booleanValue ? ((Integer) queryArgs.dispatch(349123)).intValue() == 0 : mainThreadFontCallback == null, (Object) Integer.valueOf(booleanValue ? ((Integer) queryArgs.dispatch(330356)).intValue() : -1), MainThreadFontCallback.mainHandlerOrDefault(handler), new TypefaceHolder(mainThreadFontCallback)});
                    }
                } else {
                    typeface = IMPL.createFromFontInfo(context2, (ArrayHolder) arrayProvider, resources3, intValue5);
                    if (mainThreadFontCallback != null) {
                        if (typeface != null) {
                            mainThreadFontCallback.notifySuccess(typeface, handler);
                        } else {
                            // A null result from the loader is reported to the callback as code
                            // -3.
                            mainThreadFontCallback.notifyFailure(-3, handler);
                        }
                    }
                }
                if (typeface != null) {
                    // The key uses the id from the fourth argument and the style from the fifth.
                    typefaceCache.put((String) dispatch(45054, new Object[]{resources3, Integer.valueOf(intValue4), Integer.valueOf(intValue5)}), typeface);
                }
                return typeface;
            case 3:
                return IMPL.createFromFontFamilyFilesResourceEntry((Context) objArr[0], (CancellationSignal) objArr[1], (ImageRequest2[]) objArr[2], ((Integer) objArr[3]).intValue());
            case 2:
                Context context3 = (Context) objArr[0];
                Typeface typeface3 = (Typeface) objArr[1];
                int intValue6 = ((Integer) objArr[2]).intValue();
                // A null context is rejected even though Typeface.create does not use it.
                if (context3 != null) {
                    return Typeface.create(typeface3, intValue6);
                }
                throw new IllegalArgumentException(HashUtils.decodeName("", (short) (SeedProvider.getIntKey() ^ 0xfffffaa8)));
        }
        // Reached for any reduced selector without a case.
        return null;
    }
}
