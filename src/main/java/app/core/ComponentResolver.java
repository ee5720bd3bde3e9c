/*
 * Finds the component in the calling app's own package that answers a particular Intent and
 * returns its ComponentName when exactly one matches. The single static dispatch case builds the
 * Intent and calls a PackageManager query method by reflection. If no component matches it returns
 * null quietly; if several match it logs a warning and also returns null. The action, class name,
 * method name, log tag and message are all rebuilt at run time from code points shifted by
 * per-string keys.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class ComponentResolver extends BroadcastReceiver {

    /**
     * Case 1 expects args[0] to be a Context, and other remainders return null. Anything the
     * reflective query throws reaches the caller, after being unwrapped from
     * InvocationTargetException.
     */
    public static Object dispatchStatic(int opcode, Object... args) throws Throwable {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                Context context = (Context) args[0];
                Intent intent = new Intent(AppUtils.decryptString("",
                        (short) (SeededRandom.nextInt() ^ 0x13ff)));
                // Restricting the Intent to the caller's package name means only this app's own
                // components can match the query.
                intent.setPackage(context.getPackageName());

                PackageManager pm = context.getPackageManager();

                // Each code point is turned into an offset by its CharCodec, lowered by three
                // times the key plus its index, and turned back. For example, the code point at
                // index 2 is lowered by 3*key+2. The result names the class that declares the
                // query method.
                short classKey = (short) (PcgRandom.getInt() ^ 0xffff98b2);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    classCodes[classLength] = codec.fromOffset(codec.toOffset(codePoint)
                            - (classKey + classKey + classKey + classLength));
                    classLength++;
                }
                Class<?> managerClass = Class.forName(new String(classCodes, 0, classLength));
                // The method is looked up with two parameter types: a class named by a decoded
                // string, and int. These line up with the {intent, 0} arguments passed below.
                Class[] paramTypes = {Class.forName(CodecUtils.decodeWithKeys("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffa728),
                        (short) (MersenneRandom.nextInt() ^ 0xfffffff6))), int.class};
                Object[] queryArgs = {intent, 0};
                Method query = managerClass.getMethod(HashUtils.decodeName("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffb1e1)), paramTypes);
                Object found;
                try {
                    query.setAccessible(true);
                    // The target's own exception is taken out of InvocationTargetException, so
                    // callers see the original Throwable and not the reflection wrapper.
                    found = query.invoke(pm, queryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The raw result is cast to a List of ResolveInfo without a check. The size tests
                // below assume that it is not null.
                List<ResolveInfo> infos = (List) found;

                ComponentName componentName = null;
                // A single match yields the package and class name from its activityInfo. Zero
                // matches leave componentName null and log nothing.
                if (infos.size() == 1) {
                    ResolveInfo info = infos.get(0);
                    componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                }
                else if (infos.size() > 1) {
                    short tagKey = (short) (SecureRandomSource.nextInt2() ^ 0x75ec);
                    int[] tagCodes = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The tag is decoded by lowering each offset by twice the key plus the
                        // index.
                        tagCodes[tagLength] = codec.fromOffset(codec.toOffset(codePoint)
                                - (tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);

                    short messageBase = (short) (SeededRandom.nextInt() ^ 0x1a08);
                    short messageOffset = (short) (SeededRandom.nextInt() ^ 0x68e0);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The message is decoded by lowering each offset by the base plus the
                        // index, then by a separate offset. For example, index 3 is lowered by
                        // base+3+offset.
                        messageCodes[messageLength] = codec.fromOffset(codec.toOffset(codePoint)
                                - (messageBase + messageLength) - messageOffset);
                        messageLength++;
                    }
                    // When there is more than one match, no component is chosen. This warning is
                    // the only trace, and null is returned.
                    Log.w(tag, new String(messageCodes, 0, messageLength));
                }
                return componentName;
            }
            default:
                return null;
        }
    }
}
