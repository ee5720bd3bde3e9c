/*
 * Wraps a Codec2 delegate and a private byte buffer, and routes each block operation through
 * methods found by reflection, with every class and method name built at run time from encoded
 * text and seed values. The constructor asks the delegate for a size and keeps a copy of the given
 * buffer cut or padded to that size. encrypt and decrypt move data between the caller's arrays and
 * that buffer, calling the delegate's transform and a static copy routine, and both return a
 * length reported by a no-argument method invoked on this object. reset scrambles the buffer with
 * random bytes and then calls a no-argument method on the delegate. Checked failures from any step
 * escape unchanged through sneakyThrow.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Implements Codec2 by forwarding to the delegate; the buffer field is shared working storage that
 * encrypt, decrypt and reset all read and write in place.
 */
public class ByteTransformImpl implements Codec2 {

    /**
     * Receiver of the reflective transform calls and of the no-argument calls made by the
     * constructor and reset; fixed for the object's lifetime.
     */
    public final Codec2 delegate;
    /**
     * Working storage of fixed length: encrypt copies caller bytes into it, decrypt transforms it
     * in place, and reset overwrites it with noise. The reference is final but its bytes change.
     */
    public final byte[] buffer;

    /**
     * The given array is not kept; Arrays.copyOf stores a copy cut to the reported size or
     * zero-padded up to it, so later writes by the caller do not reach it. A negative reported
     * size makes copyOf throw NegativeArraySizeException.
     */
    public ByteTransformImpl(byte[] buffer, Codec2 delegate) throws Throwable {
        this.delegate = delegate;
        int v1 = (0x4f4dbada | 0x1b3d68db) & (~1330494170 | ~457009371) ^ 0x5470b88c;
        int v2 = (0x50554288 | 0x1717fca) & (~1347764872 | ~24215498);
        int v3 = ~1361329028 & v2 | ~v2 & 0x51243b84;
        int seed = SeedGenerator.nextInt();
        // (a | b) & (~a | ~b) equals a ^ b, so base is seed XOR v1 kept to its low 16 bits; e.g. a
        // = 0b1100, b = 0b1010 gives 0b1110 & ~0b1000 = 0b0110.
        short base = (short) ((seed | v1) & (~seed | ~v1));
        int seed2 = SeedGenerator.nextInt();
        short bias = (short) ((seed2 | v3) & (~seed2 | ~v3));
        // One output slot per character of the encoded text; len counts the filled slots and
        // bounds the String built from them.
        int[] val = new int["".length()];
        CharStream charStream = new CharStream("");
        int len = 0;
        while (charStream.hasNext()) {
            int code = charStream.nextCode();
            // The strategy chosen for each code turns it into a number with offset and back into a
            // character code with shift.
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // (base & len) + (base | len) equals base + len, so the shift differs at each
            // position; e.g. base 6, len 3 gives 2 + 7 = 9.
            int shifted = (base & len) + (base | len) + strategy.offset(code);
            // The same identity adds bias, so the stored value is shift(base + len + offset(code)
            // + bias).
            val[len] = strategy.shift((shifted & bias) + (shifted | bias));
            // increments len by carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = len ^ carry;
                carry = (len & carry) << 1;
                len = sum;
            }
        }
        // Class.forName throws ClassNotFoundException if the assembled name matches no class; the
        // class is only used to look up a no-argument method.
        Class<?> clz = Class.forName(new String(val, 0, len));
        Class<?>[] args = new Class[0];
        Object[] arguments = new Object[0];
        int v6 = ~1455131404 & 0x53c688c4 | ~1405520068 & 0x56bb8b0c;
        int v7 = ~-92082521 & v6 | ~v6 & 0xfa82eea7;
        int v96 = SeedProvider.getIntKey();
        // getMethod finds only public methods, including inherited ones, so the decoded name must
        // be public on that class or a supertype.
        Method method = clz.getMethod(StringHelper.decodeString("", (short) (~v7 & v96 | ~v96 & v7)), args);
        Object result;
        try {
            // setAccessible(true) lets invoke skip Java language access checks.
            method.setAccessible(true);
            // The delegate is the receiver; the result is unboxed as an Integer below, so a null
            // or non-Integer return fails with NullPointerException or ClassCastException.
            result = method.invoke(delegate, arguments);
        } catch (InvocationTargetException ite) {
            // Unwraps the exception thrown inside the invoked method so callers see that exception
            // rather than the reflective wrapper.
            throw ite.getCause();
        }
        // the delegate reports how many bytes of the given buffer are kept
        this.buffer = Arrays.copyOf(buffer, ((Integer) result).intValue());
    }

    @Override
    public int getAlgorithmId() {
        // The size fixed at construction; neither reset nor encrypt changes the buffer's length.
        return buffer.length;
    }

    /**
     * Steps run in a fixed order: a no-argument method on this yields the length, the delegate
     * transforms src into dst, a static routine receives dst and the buffer, and only then are
     * length bytes of src copied into the buffer.
     */
    @Override
    public int encrypt(byte[] src, int offset, byte[] dst, int dstOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        // Any Throwable, checked or not, is caught at the end and rethrown unchanged by
        // sneakyThrow, so the throws clause does not list every exception that can escape.
        try {
            int v2 = (0x74f67af2 | 0x368db44) & (~1962310386 | ~57203524);
            // Class and method names come from helper decoders keyed by seed values XORed with
            // fixed constants.
            Class<?> clz = Class.forName(HashUtils.decodeName("", (short) (XorSeed.get() ^ (~2006893622 & v2 | ~v2 & 0x779ec436))));
            Class<?>[] args = new Class[0];
            Object[] arguments = new Object[0];
            int v3 = MaskSeed.get();
            int v4 = ~466209960 & 0x11d5d125 | ~299225381 & 0x1bc9cca8;
            int v5 = (v3 | v4) & (~v3 | ~v4);
            int v6 = XorSeed.get();
            Method method = clz.getMethod(NameDecoder.decode("", (short) (~v5 & v6 | ~v6 & v5)), args);
            Object result;
            try {
                method.setAccessible(true);
                // Invoked on this object, not the delegate; its Integer result is the byte count
                // for the static routine and the final arraycopy.
                result = method.invoke(this, arguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            int length = (Integer) result;
            Codec2 codec = delegate;
            int v7 = ~-519735798 & 0x1efa8105 | ~519733509 & 0xe105760a;
            int v8 = ShiftSeed.get();
            short base = (short) ((v8 | v7) & (~v8 | ~v7));
            int[] val = new int["".length()];
            CharStream charStream = new CharStream("");
            int len = 0;
            while (charStream.hasNext()) {
                int code = charStream.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int decoded = strategy.offset(code);
                // doubled starts at 2 * base and the carry loop below adds base once more, leaving
                // 3 * base; e.g. base 5: 10 ^ 5 = 15 with no carry, so 15.
                int doubled = base + base;
                int addend = base;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                // Each character is shift(offset(code) - (3 * base + position)), so the amount
                // subtracted depends on both the seed and the index.
                val[len] = strategy.shift(decoded - (doubled + len));
                // Carry loop adds one to len; e.g. from 3: sum 2, carry 2, then sum 0, carry 4,
                // then sum 4, carry 0, ending at 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = len ^ carry;
                    carry = (len & carry) << 1;
                    len = sum;
                }
            }
            Class<?> codecClass = Class.forName(new String(val, 0, len));
            int v10 = 0x2f17970c ^ 0x56cc5a07;
            // The array size and the slots after index 1 are computed from constants; the types
            // placed are byte[], int, byte[] and int, which must match the target method's
            // parameters exactly.
            Class<?>[] codecArgs = new Class[~2044448015 & v10 | ~v10 & 0x79dbcd0f];
            codecArgs[0] = byte[].class;
            codecArgs[1] = int.class;
            int v11 = ~1422494574 & 0x1cfcdabe | ~486333118 & 0x54c98b6e;
            codecArgs[(v11 | 0x483551d2) & (~v11 | ~1211453906)] = byte[].class;
            int v12 = 0x3bc96db1 ^ 0x14a9eef;
            codecArgs[~981726045 & v12 | ~v12 & 0x3a83f35d] = int.class;
            int v13 = ~1556955065 & 0x2275cf3f | ~578146111 & 0x5ccd3fb9;
            Object[] codecArguments = new Object[~2126049410 & v13 | ~v13 & 0x7eb8f082];
            // Argument slots mirror codecArgs: src and offset at 0 and 1, dst and dstOffset at
            // computed slots.
            codecArguments[0] = src;
            codecArguments[1] = offset;
            codecArguments[~835088613 & 0x31c670e7 | ~835088615 & 0x31c670e5] = dst;
            codecArguments[0x1bd7ac83 ^ 0x1bd7ac80] = dstOffset;
            // Both parts of the name key derive from BaseSeed, each XORed with its own constant.
            short nameBase = (short) (BaseSeed.get() ^ (~989471331 & 0x3afa717f | ~989491583 & 0x3afa2263));
            short nameStep = (short) (BaseSeed.get() ^ (0x62888837 | 0x6288dc9c) & (~1653114935 | ~1653136540));
            int[] nameVal = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLen = 0;
            while (nameStream.hasNext()) {
                int code = nameStream.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int decoded = strategy.offset(code);
                // Each name character subtracts (position * nameStep) XOR nameBase from the
                // strategy's number; e.g. position 2, step 3, base 1 gives 6 ^ 1 = 7.
                int scaled = nameLen * nameStep;
                nameVal[nameLen] = strategy.shift(decoded - ((scaled | nameBase) & (~scaled | ~nameBase)));
                int carry = 1;
                while (carry != 0) {
                    int sum = nameLen ^ carry;
                    carry = (nameLen & carry) << 1;
                    nameLen = sum;
                }
            }
            Method codecMethod = codecClass.getMethod(new String(nameVal, 0, nameLen), codecArgs);
            try {
                codecMethod.setAccessible(true);
                // The delegate writes from src into dst here, before the buffer is touched.
                codecMethod.invoke(codec, codecArguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // state aliases the buffer, so the static routine sees the buffer as it was before
            // this call's final arraycopy.
            byte[] state = buffer;
            Class<?> copyClass = Class.forName(ClassNameDecoder.decode("", (short) (SeedProvider.getIntKey() ^ (0x6991011d ^ 0x966eedff))));
            // Parameter types for the static routine are byte[], int, byte[], int and int, placed
            // at slots partly computed from constants.
            Class<?>[] copyArgs = new Class[(0x4adfa612 | 0x4adfa617) & (~1256171026 | ~1256171031)];
            copyArgs[0] = byte[].class;
            copyArgs[1] = int.class;
            int v15 = (0x5630fd40 | 0x1be8df9) & (~1446051136 | ~29265401);
            copyArgs[~1468952763 & v15 | ~v15 & 0x578e70bb] = byte[].class;
            int v16 = 0x646c3e13 ^ 0x5b87edde;
            copyArgs[~1072419790 & v16 | ~v16 & 0x3febd3ce] = int.class;
            copyArgs[(0x26cd5add | 0x26cd5ad9) & (~650992349 | ~650992345)] = int.class;
            Object[] copyArguments = new Object[(0x2743e285 | 0x2743e280) & (~658760325 | ~658760320)];
            // dst and dstOffset fill slots 0 and 1; the buffer, 0 and length go to computed slots.
            copyArguments[0] = dst;
            copyArguments[1] = dstOffset;
            int v17 = (0xc7a179 | 0x688637d6) & (~13083001 | ~1753626582);
            copyArguments[(v17 | 0x684196ad) & (~v17 | ~1749128877)] = state;
            copyArguments[(0x7d234b0b | 0x7d234b08) & (~2099464971 | ~2099464968)] = 0;
            int v18 = ~1701977395 & 0x7392f076 | ~1939009654 & 0x65721d33;
            copyArguments[(v18 | 0x16e0ed41) & (~v18 | ~383839553)] = length;
            int v19 = ~-664974250 & 0x27a2c67a | ~664979066 & 0xd85d4c56;
            int v20 = StepSeed.get();
            short copyBase = (short) (~v19 & v20 | ~v20 & v19);
            int[] copyVal = new int["".length()];
            CharStream copyStream = new CharStream("");
            int copyLen = 0;
            while (copyStream.hasNext()) {
                int code = copyStream.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int decoded = strategy.offset(code);
                // The carry loop leaves 2 * copyBase, and (doubled & copyLen) + (doubled |
                // copyLen) adds the position, so each character is offset(code) minus (2 *
                // copyBase + copyLen); e.g. base 4 at position 1 subtracts 9.
                int doubled = copyBase;
                int addend = copyBase;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                copyVal[copyLen] = strategy.shift(decoded - ((doubled & copyLen) + (doubled | copyLen)));
                int carry = 1;
                while (carry != 0) {
                    int sum = copyLen ^ carry;
                    carry = (copyLen & carry) << 1;
                    copyLen = sum;
                }
            }
            // getDeclaredMethod searches only methods declared on copyClass itself, non-public
            // ones included, which is why setAccessible follows.
            Method copyMethod = copyClass.getDeclaredMethod(new String(copyVal, 0, copyLen), copyArgs);
            try {
                copyMethod.setAccessible(true);
                // A null receiver requires the method to be static; an instance method would make
                // invoke throw NullPointerException.
                copyMethod.invoke(null, copyArguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // Stores src bytes into the buffer last; if length exceeds the buffer size or the
            // bytes left in src after offset, arraycopy throws IndexOutOfBoundsException before
            // copying anything.
            System.arraycopy(src, offset, buffer, 0, length);
            return length;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Randomises the buffer in place, then calls a no-argument method on the delegate; the
     * buffer's length stays the same.
     */
    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // A fresh SecureRandom per call supplies one noise byte per buffer byte.
            SecureRandom random = new SecureRandom();
            byte[] noise = new byte[buffer.length];
            random.nextBytes(noise);
            // overwrite the buffer with random bytes
            int i = 0;
            // Re-reads the buffer reference each pass; an empty buffer ends the loop at once and
            // only the delegate call follows.
            while (true) {
                byte[] state = buffer;
                if (i >= state.length) {
                    break;
                }
                byte b = state[i];
                byte n = noise[i];
                // (b | n) & (~b | ~n) equals b ^ n; XOR with uniformly random noise leaves each
                // byte uniformly random whatever its old value, e.g. 0x0F ^ 0x3C = 0x33.
                state[i] = (byte) ((b | n) & (~b | ~n));
                i++;
            }
            Codec2 codec = delegate;
            int v1 = ~1815526851 & 0x18b9e339 | ~414835513 & 0x6c36bdc3;
            int v2 = (0x5e4eacd0 | 0x44f73750) & (~1582214352 | ~1157052240) ^ 0xe54660e1;
            // The class name decoder takes two shorts, both derived from ShiftSeed XORed with
            // fixed constants.
            short first = (short) (ShiftSeed.get() ^ (~-1955530592 & v1 | ~v1 & 0x8b70f8a0));
            int v3 = ShiftSeed.get();
            Class<?> clz = Class.forName(PairDecoder.decode("", first, (short) ((v3 | v2) & (~v3 | ~v2))));
            Class<?>[] args = new Class[0];
            Object[] arguments = new Object[0];
            int v4 = SeedProvider.getIntKey();
            int v5 = ~-818284114 & v4 | ~v4 & 0xcf39f9ae;
            int v6 = ShiftSeed.get();
            int v7 = 0x5b063169 ^ 0xdd959ad3;
            int v8 = (v6 | v7) & (~v6 | ~v7);
            int v9 = SeedGenerator.nextInt();
            // base and bias are SeedGenerator values XORed with seed-derived masks and cut to 16
            // bits.
            short base = (short) (~v5 & v9 | ~v9 & v5);
            int v10 = SeedGenerator.nextInt();
            short bias = (short) (~v8 & v10 | ~v10 & v8);
            int[] val = new int["".length()];
            CharStream charStream = new CharStream("");
            int len = 0;
            while (charStream.hasNext()) {
                int code = charStream.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int decoded = strategy.offset(code);
                // The carry loop computes base + len, so each character is shift(base + len +
                // offset(code) - bias); e.g. base 10, position 2, offset 50, bias 7 gives 55.
                int sum = base;
                int addend = len;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                val[len] = strategy.shift(sum + decoded - bias);
                len++;
            }
            Method method = clz.getMethod(new String(val, 0, len), args);
            try {
                method.setAccessible(true);
                // Invoked on the delegate with no arguments after the buffer is scrambled; its
                // return value is discarded.
                method.invoke(codec, arguments);
                return;
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs opposite to encrypt: a no-argument method on this yields the length, a static routine
     * receives the buffer and src, the delegate transforms the buffer in place, and length bytes
     * are copied from the buffer into dst at dstOffset.
     */
    @Override
    public int decrypt(byte[] src, int offset, byte[] dst, int dstOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int v2 = 0x4ed1983a ^ 0x72633cf9 ^ 0xc34d4526;
            int v3 = (0x15b89b10 | 0x3a403ad9) & (~364419856 | ~977287897) ^ 0xd007098a;
            int v4 = SeedProvider.getIntKey();
            int v5 = SeedProvider.getIntKey();
            // The two decoder keys each come from SeedProvider XORed with a separate constant.
            Class<?> clz = Class.forName(PairDecoder.decodeAlternate("", (short) ((v4 | v2) & (~v4 | ~v2)),
                    (short) ((v5 | v3) & (~v5 | ~v3))));
            Class<?>[] args = new Class[0];
            Object[] arguments = new Object[0];
            int v6 = (0x7b886e22 | 0x10d8f4e4) & (~2072538658 | ~282653924) ^ 0x6b50e754;
            int v7 = 0x6aa49681 ^ 0x3bd6d75b ^ 0x51727410;
            int v8 = MaskSeed.get();
            short base = (short) (~v6 & v8 | ~v8 & v6);
            int v9 = MaskSeed.get();
            short step = (short) (~v7 & v9 | ~v9 & v7);
            int[] val = new int["".length()];
            CharStream charStream = new CharStream("");
            int len = 0;
            while (charStream.hasNext()) {
                int code = charStream.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int decoded = strategy.offset(code);
                short[] keys = KeyTable.VALUES;
                // Keys cycle by position: with a table of 4 entries, position 5 uses entry 1.
                short key = keys[len % keys.length];
                // mixed is position * step + base by the (a & b) + (a | b) identity, and each
                // character is offset(code) minus (key XOR mixed).
                int scaled = len * step;
                int mixed = (scaled & base) + (scaled | base);
                val[len] = strategy.shift(decoded - ((key | mixed) & (~key | ~mixed)));
                // (len & 1) + (len | 1) equals len + 1; e.g. 2 gives 0 + 3 = 3, and 3 gives 1 + 3
                // = 4.
                len = (len & 1) + (len | 1);
            }
            Method method = clz.getMethod(new String(val, 0, len), args);
            Object result;
            try {
                method.setAccessible(true);
                // Invoked on this; the Integer result sets how many bytes the static routine and
                // the final arraycopy handle.
                result = method.invoke(this, arguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            int length = (Integer) result;
            byte[] state = buffer;
            int v11 = ~1386595046 & 0x52a59256 | ~1386582614 & 0x52a5c2e6;
            int v12 = MaskSeed.get();
            Class<?> copyClass = Class.forName(TextDecoder.decode("", (short) ((v12 | v11) & (~v12 | ~v11))));
            // Parameter types are byte[], int, byte[], int and int, in slots partly computed from
            // constants.
            Class<?>[] copyArgs = new Class[0x66278595 ^ 0x66278590];
            copyArgs[0] = byte[].class;
            copyArgs[1] = int.class;
            copyArgs[(0x68d1cc93 | 0x68d1cc91) & (~1758579859 | ~1758579857)] = byte[].class;
            int v13 = (0x7131eefa | 0x62ca7c61) & (~1899097850 | ~1657437281);
            copyArgs[~335254168 & v13 | ~v13 & 0x13fb9298] = int.class;
            int v14 = ~587050833 & 0x523c0d5d | ~1379667293 & 0x22fdaf51;
            copyArgs[~1891738120 & v14 | ~v14 & 0x70c1a208] = int.class;
            Object[] copyArguments = new Object[~70885435 & 0x439a03e | ~70885438 & 0x439a03b];
            // The buffer and 0 fill slots 0 and 1; src, offset and length fill computed slots, so
            // this routine receives both the buffer and the caller's input.
            copyArguments[0] = state;
            copyArguments[1] = 0;
            copyArguments[~1067916406 & 0x3fa71c74 | ~1067916404 & 0x3fa71c76] = src;
            int v15 = ~1401872485 & 0x1a8fc5e1 | ~445629921 & 0x538ee065;
            copyArguments[(v15 | 0x49012587) & (~v15 | ~1224811911)] = offset;
            int v16 = ~111365393 & 0x3fcec745 | ~1070516037 & 0x6a34d11;
            copyArguments[~963480144 & v16 | ~v16 & 0x396d8a50] = length;
            int v17 = 0x4005a41a ^ 0x6e3d5e81 ^ 0x2e38adc8;
            int v18 = (0x644704e0 | 0x5a5ba97) & (~1682375904 | ~94747287);
            int v19 = ~1642261427 & v18 | ~v18 & 0x61e2ebb3;
            int v20 = XorSeed.get();
            short copyBase = (short) (~v17 & v20 | ~v20 & v17);
            int v21 = XorSeed.get();
            short copyBias = (short) (~v19 & v21 | ~v21 & v19);
            int[] copyVal = new int["".length()];
            CharStream copyStream = new CharStream("");
            int copyLen = 0;
            while (copyStream.hasNext()) {
                int code = copyStream.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // value starts as offset(code) minus (copyBase + position) and the carry loop adds
                // copyBias; e.g. offset 100, base 20, position 3, bias 5 gives 82.
                int value = strategy.offset(code) - (copyBase + copyLen);
                int addend = copyBias;
                while (addend != 0) {
                    int sum = value ^ addend;
                    addend = (value & addend) << 1;
                    value = sum;
                }
                copyVal[copyLen] = strategy.shift(value);
                copyLen = (copyLen & 1) + (copyLen | 1);
            }
            Method copyMethod = copyClass.getDeclaredMethod(new String(copyVal, 0, copyLen), copyArgs);
            try {
                copyMethod.setAccessible(true);
                copyMethod.invoke(null, copyArguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            Codec2 codec = delegate;
            byte[] codecState = buffer;
            int v23 = 0x35dd9bf3 ^ 0x3da8a041;
            short classBase = (short) (StepSeed.get() ^ (v23 | 0xf78ac608) & (~v23 | ~-141900280));
            short classStep = (short) (StepSeed.get() ^ (0x7341c98b | 0x8cbe7459) & (~1933691275 | ~-1933675431));
            int[] classVal = new int["".length()];
            CharStream classStream = new CharStream("");
            int classLen = 0;
            while (classStream.hasNext()) {
                int code = classStream.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int decoded = strategy.offset(code);
                int scaled = classLen * classStep;
                // mixed is classBase XOR position * classStep, and the stored value is shift(mixed
                // + decoded) by the sum identity.
                int mixed = ~classBase & scaled | ~scaled & classBase;
                classVal[classLen] = strategy.shift((mixed & decoded) + (mixed | decoded));
                classLen++;
            }
            Class<?> codecClass = Class.forName(new String(classVal, 0, classLen));
            Class<?>[] codecArgs = new Class[(0x19af01d3 | 0x19af01d7) & (~430899667 | ~430899671)];
            codecArgs[0] = byte[].class;
            codecArgs[1] = int.class;
            codecArgs[0x5a8eab7a ^ 0x64423aef ^ 0x3ecc9197] = byte[].class;
            codecArgs[(0x3d092c3c | 0x3d092c3f) & (~1024011324 | ~1024011327)] = int.class;
            int v25 = 0x513af5b7 ^ 0x159b01a3;
            Object[] codecArguments = new Object[~1151464464 & v25 | ~v25 & 0x44a1f410];
            // The buffer is passed as both source and destination at offset 0, so the delegate
            // transforms it in place.
            codecArguments[0] = codecState;
            codecArguments[1] = 0;
            codecArguments[(~261886132 & 0x3505f848 | ~889583688 & 0xf9c10b4) ^ 0x3a99e8fe] = codecState;
            int v26 = 0x6bf331b5 ^ 0x40010f34;
            codecArguments[(v26 | 0x2bf23e82) & (~v26 | ~737296002)] = 0;
            int v27 = ~377862123 & 0x46fe796b | ~1191082347 & 0x1685b7eb;
            int v28 = (v27 | 0xaf843f58) & (~v27 | ~-1350287528);
            int v29 = StepSeed.get();
            short nameBase = (short) ((v29 | v28) & (~v29 | ~v28));
            int[] nameVal = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLen = 0;
            while (nameStream.hasNext()) {
                int code = nameStream.nextCode();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int decoded = strategy.offset(code);
                // sum starts at 3 * nameBase (2 * nameBase plus nameBase via (a & b) + (a | b))
                // and the carry loop adds the position; e.g. base 4 at position 2 gives 14 before
                // decoded is added.
                int doubled = nameBase + nameBase;
                int sum = (doubled & nameBase) + (doubled | nameBase);
                int addend = nameLen;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                nameVal[nameLen] = strategy.shift(sum + decoded);
                nameLen = (nameLen & 1) + (nameLen | 1);
            }
            Method codecMethod = codecClass.getMethod(new String(nameVal, 0, nameLen), codecArgs);
            try {
                codecMethod.setAccessible(true);
                codecMethod.invoke(codec, codecArguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // Copies the transformed bytes out; a length larger than the buffer or than the room
            // in dst after dstOffset throws IndexOutOfBoundsException with dst unchanged.
            System.arraycopy(buffer, 0, dst, dstOffset, length);
            return length;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and is never
        // produced.
        throw (T) thrown;
    }

}
