/*
 * Creates WorkManager workers by class name. dispatch first tries call with another selector. Only
 * if that yields null does it load the named class and invoke its (Context, WorkerParameters)
 * constructor by reflection, logging any failure under TAG. A worker that already reports being
 * used is refused with IllegalStateException, since a ListenableWorker instance cannot be run
 * twice. The static dispatch can also produce a default WorkerBase.
 */
package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class WorkerCreator {
    /**
     * The log tag is derived once, in the static initialiser, through LogTagHelper.
     */
    public static final String TAG;

    static {
        short key = (short) (XorSeed.value() ^ 0x5a6);
        int[] codes = new int["".length()];
        CharCursor reader = new CharCursor("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point moves down by twice the key plus its index before being re-encoded.
            codes[i] = codec.fromCode(codec.toCode(codePoint) - (key + key + i));
            i++;
        }
        TAG = (String) LogTagHelper.dispatchStatic(157678, new String(codes, 0, i));
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6:
                return new WorkerBase();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                Context context = (Context) objArr[0];
                String workerClassName = (String) objArr[1];
                WorkerParameters workerParameters = (WorkerParameters) objArr[2];
                // This result may be null, which triggers the reflective fallback below.
                ListenableWorker workerc = (ListenableWorker) call(191455, context, workerClassName, workerParameters);
                if (workerc == null) {
                    // fall back to instantiating the worker class by reflection
                    Class<? extends ListenableWorker> clazz = null;
                    try {
                        // asSubclass rejects any class that is not a ListenableWorker subtype, so
                        // such a class ends in the same logged failure as an unknown name.
                        clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
                    } catch (Throwable th) {
                        ((LogTagHelper) LogTagHelper.dispatchStatic(165184)).dispatch(86344, TAG, StringCipher.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffee25), (short) (SeedProvider.getIntKey() ^ 0xffffb991)) + workerClassName, new Throwable[]{th});
                    }
                    if (clazz != null) {
                        try {
                            // Only a constructor taking exactly Context and WorkerParameters
                            // qualifies. Any exception from the lookup or the construction is
                            // logged, and workerc stays null.
                            workerc = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
                        } catch (Throwable th2) {
                            ((LogTagHelper) LogTagHelper.dispatchStatic(165184)).dispatch(165178, TAG, TextCipher.decode("", (short) (MaskSeed.value() ^ 0xffffbd8a), (short) (MaskSeed.value() ^ 0xffff8918)) + workerClassName, new Throwable[]{th2});
                        }
                    }
                }
                // Null is returned as is so callers can detect failure; only a non-null worker
                // that is already marked used is rejected.
                if (workerc == null || !workerc.isUsed()) {
                    return workerc;
                }
                // The error message names this factory's runtime class and the requested worker
                // class.
                Object[] formatArgs = {getClass().getName(), workerClassName};
                String message = String.format(FormatCipher.decode("", (short) (MaskSeed.value() ^ 0xffff9650)), formatArgs);
                throw new IllegalStateException(message);
            default:
                return null;
        }
    }
}
