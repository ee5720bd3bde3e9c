/*
 * A NativeStorage whose dispatch is keyed by the code's remainder modulo a SeedProvider-derived
 * divisor. It lists the device's ABIs, loads a library by name or by path, and converts between
 * library file names and bare names.
 */
package app.core;

import android.os.Build;

public final class NativeLibLoader implements NativeStorage {
    private Object dispatchLoad(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 311: {
                String[] supportedAbis = Build.SUPPORTED_ABIS;
                // Build.SUPPORTED_ABIS is used whenever it has entries; only an empty array falls
                // back to CPU_ABI and CPU_ABI2.
                if (supportedAbis.length > 0) {
                    return supportedAbis;
                }
                boolean noSecondAbi = (Boolean) StringChecks.dispatchStatic(322845, Build.CPU_ABI2);
                String abi = Build.CPU_ABI;
                // When StringChecks answers true for CPU_ABI2, the result holds CPU_ABI alone;
                // otherwise it holds both, with CPU_ABI first.
                if (noSecondAbi) {
                    String[] supportedAbis2 = new String[1];
                    supportedAbis2[0] = abi;
                    return supportedAbis2;
                }
                String[] strArr2 = new String[2];
                strArr2[0] = abi;
                strArr2[1] = Build.CPU_ABI2;
                return strArr2;
            }
            case 355: {
                Object obj = args[0];
                // System.loadLibrary resolves a bare name on the library path, whereas System.load
                // below needs a full file path.
                System.loadLibrary((String)obj);
                return null;
            }
            case 194: {
                Object obj = args[0];
                System.load((String)obj);
                return null;
            }
            case 1817: {
                // library file name to library name
                String obj = (String) args[0];
                // Drops three characters from each end, so "libfoo.so" gives "foo"; names shorter
                // than six characters throw StringIndexOutOfBoundsException.
                return obj.substring(3, obj.length() - 3);
            }
            case 3091: {
                // library name to file name, unless it already is one
                String obj = (String) args[0];
                String s = PackageMetadata.decodeString("", (short) (KeyRing.getKey() ^ 0xfffffbd8),
                        (short) (KeyRing.getKey() ^ 0xfffff872));
                if (obj.startsWith(s)) {
                    short k = (short) (SecureRandomSource.nextInt2() ^ 0x7726);
                    int[] buffer = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i0 = 0;
                    while (charStream.hasNext()) {
                        int c0 = charStream.next();
                        CodeStrategy cs = CodeStrategy.forCode(c0);
                        buffer[i0] = cs.shift(k + i0 + cs.offset(c0));
                        ++i0;
                    }
                    s = new String(buffer, 0, i0);
                    if (obj.endsWith(s)) {
                        return obj;
                    }
                }
                // Names that fail the prefix or suffix test get the platform mapping, so "foo"
                // becomes "libfoo.so" on Android.
                return System.mapLibraryName(obj);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchLoad(code, args);
    }
}
