/*
 * Reaches the platform FingerprintManager and exposes authentication, enrolment and hardware
 * checks through one keyed instance dispatcher and a static factory dispatcher.
 * getFingerprintManager is called again on every operation and is not cached, so its version and
 * reflective checks run each time. Crypto objects are converted both ways between
 * FingerprintManager.CryptoObject and Payload, and callbacks go through FingerprintAuthCallback
 * wrapping a ProgressSink. When no manager is available, authenticate does nothing and both checks
 * report false.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated()
public class FingerprintHelper {

    /**
     * Used only to look up the FingerprintManager system service on each call.
     */
    public final Context context;

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    private Object dispatchFingerprint(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1: {
                // Arguments arrive positionally as payload, flags, cancellation handle, progress
                // sink and handler, matching the authenticate wrapper.
                Payload payload = (Payload) args[0];
                int flags = (int) args[1];
                CancellationHandle cancellation = (CancellationHandle) args[2];
                ProgressSink sink = (ProgressSink) args[3];
                Handler handler = (Handler) args[4];
                FingerprintManager manager = getFingerprintManager(context);
                if (manager != null) {
                    // A null handle passes a null CancellationSignal, so the request cannot be
                    // cancelled. Otherwise the signal is taken from the handle's own dispatcher.
                    CancellationSignal signal = cancellation != null ? (CancellationSignal) cancellation.dispatch(135146) : null;
                    manager.authenticate(unwrapCrypto(payload), signal, flags, wrapCallback(sink), handler);
                }
                return null;
            }
            case 2: {
                FingerprintManager manager = getFingerprintManager(context);
                // False when no manager is available, as well as when nothing is enrolled.
                return manager != null && manager.hasEnrolledFingerprints();
            }
            case 3: {
                FingerprintManager manager = getFingerprintManager(context);
                return manager != null && manager.isHardwareDetected();
            }
            default: {
                return null;
            }
        }
    }

    public static Object dispatchStatic(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 5: {
                Context context = (Context) args[0];
                return new FingerprintHelper(context);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Returns the manager directly on API level M and null below M. Above M it first makes a
     * reflective call on PackageManager and returns the service only when that call yields true.
     */
    public static FingerprintManager getFingerprintManager(Context context) {
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                return context.getSystemService(FingerprintManager.class);
            }

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                return null;
            }

            PackageManager pm = context.getPackageManager();

            // The class, parameter type and argument value are all decoded at run time with keys
            // derived from separate key sources.
            String argValue = PackageMetadata.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0xffffdc75));
            Class<?> clazz = Class.forName(AppUtils.decryptString("", (short) (SecureRandomSource.nextInt2() ^ 0xdb7)));
            Class<?>[] methodArgClasses = new Class[]{
                    Class.forName(CodecUtils.decodeWithKey("", (short) (SeedTable.getCachedIndex() ^ 0x6c17)))
            };
            Object[] methodArgs = new Object[]{
                    argValue,
            };

            short mask = (short) (XorKeySource.getInt() ^ 0x783e);
            short step = (short) (XorKeySource.getInt() ^ 0x4fce);
            // The array is sized by char count, and that is never less than the number of code
            // points the reader yields.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                // Multiplication binds tighter than XOR, so the offset is (count * step) ^ mask.
                // With count 2, step 3 and mask 1 the offset is 6 ^ 1 = 7.
                codePoints[count] = shifter.fromIndex(shifter.toIndex(codePoint) - (count * step ^ mask));
                count++;
            }

            Method method = clazz.getMethod(new String(codePoints, 0, count), methodArgClasses);
            try {
                // Any false result ends the lookup with null. A non-Boolean result would throw
                // ClassCastException, and that is rethrown below.
                method.setAccessible(true);
                Object ret = method.invoke(pm, methodArgs);
                if (!((Boolean) ret)) {
                    return null;
                }
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so callers see the invoked method's own
                // exception.
                throw e.getCause();
            }

            return context.getSystemService(FingerprintManager.class);
        } catch (Throwable $ex) {
            // Rethrows any Throwable, checked ones included, unchanged without wrapping it.
            throw rethrow($ex);
        }
    }

    /**
     * Prefers Cipher, then Signature, then Mac. It returns null for a null input or for a
     * CryptoObject holding none of the three.
     */
    public static Payload wrapCrypto(FingerprintManager.CryptoObject cryptoObject) {
        if (cryptoObject == null) {
            return null;
        }
        if (cryptoObject.getCipher() != null) {
            return new Payload(cryptoObject.getCipher());
        } else if (cryptoObject.getSignature() != null) {
            return new Payload(cryptoObject.getSignature());
        } else if (cryptoObject.getMac() != null) {
            return new Payload(cryptoObject.getMac());
        }
        return null;
    }

    public static FingerprintManager.AuthenticationCallback wrapCallback(ProgressSink sink) {
        return new FingerprintAuthCallback(sink);
    }

    /**
     * Probes the Payload through its dispatcher. The first non-null probe picks whether a Cipher,
     * Signature or Mac is fetched, cast and wrapped, in that order. Null input or no match gives
     * null.
     */
    public static FingerprintManager.CryptoObject unwrapCrypto(Payload input) {
        if (input == null) {
            return null;
        }
        if (input.dispatch(71327) != null) {
            return new FingerprintManager.CryptoObject((Cipher) input.dispatch(221487));
        } else if (input.dispatch(3) != null) {
            return new FingerprintManager.CryptoObject((Signature) input.dispatch(37543));
        } else if (input.dispatch(240258) != null) {
            return new FingerprintManager.CryptoObject((Mac) input.dispatch(56312));
        }

        return null;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchFingerprint(key, args);
    }

    public void authenticate(Payload payload, int flags, CancellationHandle cancellationHandle, ProgressSink progressSink, Handler handler) {
        dispatchFingerprint(225241, payload, flags, cancellationHandle, progressSink, handler);
    }

    public boolean hasEnrolledFingerprints() {
        return (boolean) dispatchFingerprint(217734);
    }

    public boolean isHardwareDetected() {
        return (boolean) dispatchFingerprint(3);
    }

    /**
     * Because the cast to the type variable is unchecked, the throwable escapes as-is. The
     * RuntimeException return type lets callers write throw rethrow(x) so the compiler sees the
     * method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
