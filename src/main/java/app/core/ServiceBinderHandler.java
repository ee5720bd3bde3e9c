/*
 * Runs on the main looper and, for message code 2, releases a shared service binding and hands the
 * message's Bundle to a StateRestorer. The constructor rebuilds a class name and a field name from
 * code points, finds the field by reflection and sets it on this instance, once for the connection
 * and once for the callback. handleMessage reads values back through the same kind of reflective
 * lookup. ConnectionRegistry.lock guards a reference count, so only the caller that brings it to
 * zero unbinds and clears pendingConnection. Other message codes go to Handler.
 */
package app.core;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ServiceBinderHandler extends Handler {
    public StateRestorer callback;
    public ServiceConnection serviceConnection;

    public ServiceBinderHandler(ServiceConnection serviceConnection, StateRestorer callback) {
        // Binding to the main looper makes handleMessage run on the UI thread, whichever thread
        // sends the message.
        super(Looper.getMainLooper());
        // Both fields are assigned through reflective lookups with decoded names.
        int classMask = (0x788ccd11 | 0x2a8fdf52) & (~2022493457 | ~714071890);
        int classSeed = KeyMixer.value();
        int classKey = ~926460924 & classSeed | ~classSeed & 0x3738abfc;
        short classOffset = (short) (SeedProvider.getIntKey() ^ (~-1375931971 & classMask | ~classMask & 0xadfcf1bd));
        int classBase = SeedProvider.getIntKey();
        // (~a & b | ~b & a) is a XOR b: for a = 1100 and b = 1010 it gives 0010 | 0100 = 0110. The
        // same pattern is used throughout the file to combine a constant with a key.
        short classShift = (short) (~classKey & classBase | ~classBase & classKey);
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint) - (classOffset + classIndex);
            int carry = classShift;
            // This loop adds carry to value, using XOR for the sum bits and AND shifted left for
            // the carries until none remain. For value 5 and carry 3 the steps are (6,2), (4,4),
            // (0,8), (8,0), giving 8.
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            classCodes[classIndex] = codec.encode(value);
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it is 0 + 3, and for i = 3 it is 1 + 3.
            classIndex = (classIndex & 1) + (classIndex | 1);
        }
        String className = new String(classCodes, 0, classIndex);
        int fieldKey = KeyOffset.value() ^ 0x901d0da3;
        int fieldSeed = KeyShift.value();
        // (s | k) & (~s | ~k) is another form of s XOR k.
        short fieldOffset = (short) ((fieldSeed | fieldKey) & (~fieldSeed | ~fieldKey));
        short fieldStep = (short) (KeyShift.value() ^ (0xf958077 ^ 0xf958406));
        int[] fieldCodes = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldIndex = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int product = fieldIndex * fieldStep;
            int mixed = ~fieldOffset & product | ~product & fieldOffset;
            // (m & d) + (m | d) equals m + d, because AND keeps the shared bits once more and OR
            // keeps every set bit. For 6 and 3 it gives 2 + 7 = 9.
            fieldCodes[fieldIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
            fieldIndex++;
        }
        String fieldName = new String(fieldCodes, 0, fieldIndex);
        try {
            Class<?> clazz = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = clazz.getField(fieldName);
            } else {
                field = clazz.getDeclaredField(fieldName);
            }
            // Any failure in the lookup or the write is swallowed, and the target field then keeps
            // its previous value.
            field.setAccessible(true);
            // serviceConnection here is the constructor parameter, which shadows the field of the
            // same name.
            field.set(this, serviceConnection);
        } catch (Throwable ignored) {
        }
        int ownerMask = ~1549347831 & 0x4a527df0 | ~1246920176 & 0x5c592bf7;
        int ownerKey = (ownerMask | 0xe9f4e4f7) & (~ownerMask | ~-369826569);
        int ownerSeed = KeyBase.value();
        short ownerOffset = (short) ((ownerSeed | ownerKey) & (~ownerSeed | ~ownerKey));
        int[] ownerCodes = new int["".length()];
        CodePointReader ownerReader = new CodePointReader("");
        int ownerIndex = 0;
        while (ownerReader.hasNext()) {
            int codePoint = ownerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            // The two addition loops double ownerOffset, so each code point is raised by twice the
            // offset plus its index. For offset 5 at index 2, 12 is added to the decoded value.
            int doubled = ownerOffset;
            int carry = ownerOffset;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int extra = ownerOffset;
            while (extra != 0) {
                int sum = doubled ^ extra;
                extra = (doubled & extra) << 1;
                doubled = sum;
            }
            int shifted = doubled + ownerIndex;
            ownerCodes[ownerIndex] = codec.encode((shifted & decoded) + (shifted | decoded));
            ownerIndex = (ownerIndex & 1) + (ownerIndex | 1);
        }
        String className2 = new String(ownerCodes, 0, ownerIndex);
        int callbackFirstKey = ~1715199996 & 0x663be374 | ~1715200884 & 0x663bdffc;
        int callbackMask = ~1807004396 & 0x2746e65e | ~658957918 & 0x6bb4b2ec;
        int callbackSecondKey = (callbackMask | 0x4cf236d9) & (~callbackMask | ~1290942169);
        int firstSeed = KeyMixer.value();
        int secondSeed = KeyMixer.value();
        // Two separate KeyMixer reads supply the two key arguments of DualKeyDecoder.
        String fieldName2 = DualKeyDecoder.decode("", (short) ((firstSeed | callbackFirstKey) & (~firstSeed | ~callbackFirstKey)),
                (short) ((secondSeed | callbackSecondKey) & (~secondSeed | ~callbackSecondKey)));
        try {
            Class<?> clazz = Class.forName(className2);
            Field field;
            if (1 != 0) {
                field = clazz.getField(fieldName2);
            } else {
                field = clazz.getDeclaredField(fieldName2);
            }
            field.setAccessible(true);
            // callback is likewise the constructor parameter, not the field.
            field.set(this, callback);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Only message code 2 is handled here, and its obj is cast to a Bundle below.
        if (msg.what == 2) {
            // The last user releases the shared binding before the state is handed on.
            synchronized (ConnectionRegistry.lock) {
                // The decrement and the zero test happen under the same lock, so two threads
                // cannot both see zero and unbind twice.
                ConnectionRegistry.refCount--;
                if (ConnectionRegistry.refCount == 0) {
                    try {
                        int providerMask = 0x1812dd69 ^ 0x6b7aeaf1;
                        int providerKey = ~-1936216917 & providerMask | ~providerMask & 0x8c97acab;
                        int providerShiftMask = ~1678065650 & 0x14653c82 | ~342178946 & 0x64053ff2;
                        int providerSeed = KeyMask.value();
                        short providerOffset = (short) (~providerKey & providerSeed | ~providerSeed & providerKey);
                        short providerShift = (short) (KeyMask.value() ^ (providerShiftMask | 0x8f9fb056) & (~providerShiftMask | ~-1885360042));
                        int[] providerCodes = new int["".length()];
                        CodePointReader providerReader = new CodePointReader("");
                        int providerIndex = 0;
                        while (providerReader.hasNext()) {
                            int codePoint = providerReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            // total starts at providerOffset, then gains the index and the decoded
                            // value through the carry loops, and the key-derived shift is
                            // subtracted. For offset 10, index 1, decoded 100 and shift 4 the
                            // result is 107.
                            int total = providerOffset;
                            int carry = providerIndex;
                            while (carry != 0) {
                                int sum = total ^ carry;
                                carry = (total & carry) << 1;
                                total = sum;
                            }
                            while (decoded != 0) {
                                int sum = total ^ decoded;
                                decoded = (total & decoded) << 1;
                                total = sum;
                            }
                            providerCodes[providerIndex] = codec.encode(total - providerShift);
                            // Adding 1 through the carry loop is a plain increment of
                            // providerIndex.
                            int step = 1;
                            while (step != 0) {
                                int sum = providerIndex ^ step;
                                step = (providerIndex & step) << 1;
                                providerIndex = sum;
                            }
                        }
                        String className = new String(providerCodes, 0, providerIndex);

                        Class<?> clazz = Class.forName(className);
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodMask = ~552242603 & 0x66821734 | ~1719801652 & 0x20ea8dab;
                        int methodKey = ~1181263233 & methodMask | ~methodMask & 0x4668a581;
                        int methodSeed = KeyShift.value();
                        // The method is looked up among those the class itself declares, takes no
                        // parameters and is invoked with a null receiver, so it has to be static.
                        // Its result is used as the Context for unbinding.
                        Method method = clazz.getDeclaredMethod(SingleKeyDecoder.decode("",
                                (short) (~methodKey & methodSeed | ~methodSeed & methodKey)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping rethrows the method's own exception, which the outer
                            // catch then absorbs.
                            throw e.getCause();
                        }
                        Context context = (Context) result;
                        int holderMask = ~1959229893 & 0x3646aa14 | ~910600724 & 0x74c779c5;
                        int holderKey = ~1115786543 & holderMask | ~holderMask & 0x42818d2f;
                        int holderSeed = KeyPad.value();
                        String holderClassName = ShortKeyDecoder.decode("", (short) ((holderSeed | holderKey) & (~holderSeed | ~holderKey)));
                        int connectionKey = 0x496550a0 ^ 0x49653fff;
                        int connectionMask = ~1703296201 & 0x658655e7 | ~1703302631 & 0x65863cc9;
                        int firstPad = KeyPad.value();
                        int secondPad = KeyPad.value();
                        String connectionFieldName = PairKeyDecoder.decode("", (short) ((firstPad | connectionKey) & (~firstPad | ~connectionKey)),
                                (short) ((secondPad | connectionMask) & (~secondPad | ~connectionMask)));
                        Object connection = null;
                        try {
                            Class<?> holderClass = Class.forName(holderClassName);
                            Field field;
                            if (1 != 0) {
                                field = holderClass.getField(connectionFieldName);
                            } else {
                                field = holderClass.getDeclaredField(connectionFieldName);
                            }
                            field.setAccessible(true);
                            // The connection is read from this instance. Any exception raised up
                            // to unbindService is absorbed by the outer catch.
                            connection = field.get(this);
                        } catch (Throwable ignored) {
                        }
                        context.unbindService((ServiceConnection) connection);
                    } catch (Throwable ignored) {
                    }
                    // pendingConnection is cleared whenever the count reaches zero, because this
                    // line sits after the try block and runs even when unbinding threw.
                    ConnectionRegistry.pendingConnection = null;
                }
            }

            Bundle[] inState = new Bundle[]{(Bundle) msg.obj};
            int restorerMask = (0x13be23b8 | 0x67d39a2a) & (~331228088 | ~1741920810);
            int restorerKey = ~1953358697 & restorerMask | ~restorerMask & 0x746de369;
            int restorerSeed = KeyMixer.value();
            short restorerOffset = (short) (~restorerKey & restorerSeed | ~restorerSeed & restorerKey);
            int[] restorerCodes = new int["".length()];
            CodePointReader restorerReader = new CodePointReader("");
            int restorerIndex = 0;
            while (restorerReader.hasNext()) {
                int codePoint = restorerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[restorerIndex % keys.length];
                // (o & o) + (o | o) is o + o, so the base is twice restorerOffset plus the index.
                // That sum is XORed with a KeyTable.KEYS entry that cycles by index. For offset 3,
                // index 2 and table key 1: 6 + 2 = 8, and 8 XOR 1 = 9, which is then added to the
                // decoded value.
                int total = (restorerOffset & restorerOffset) + (restorerOffset | restorerOffset);
                int carry = restorerIndex;
                while (carry != 0) {
                    int sum = total ^ carry;
                    carry = (total & carry) << 1;
                    total = sum;
                }
                int mixed = (tableKey | total) & (~tableKey | ~total);
                restorerCodes[restorerIndex] = codec.encode((mixed & decoded) + (mixed | decoded));
                int step = 1;
                while (step != 0) {
                    int sum = restorerIndex ^ step;
                    step = (restorerIndex & step) << 1;
                    restorerIndex = sum;
                }
            }
            String className = new String(restorerCodes, 0, restorerIndex);
            String fieldName = KeyedDecoder.decode("", (short) (KeyShift.value() ^ (0x6c9daa1 | 0x6c98f4d) & (~113892001 | ~113872717)));
            Object restorer = null;
            try {
                Class<?> clazz = Class.forName(className);
                Field field;
                if (1 != 0) {
                    field = clazz.getField(fieldName);
                } else {
                    field = clazz.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                restorer = field.get(this);
            } catch (Throwable ignored) {
            }

            ((StateRestorer) restorer).onRestoreState(inState[0]);
            return;
        }
        // Every other message code gets Handler's default handling.
        super.handleMessage(msg);
    }
}
