/*
 * Holds five integer sizes and an int array, filled by reflection when the object is constructed.
 * The constructor's t selects one of three setups. Each setup builds four int values and an int
 * array, resolves a class and a method from decoded names, and invokes that method on this with
 * parameter types int, int, int, int and int[]. The private init has this same shape and stores
 * the values, deriving half from size. Exceptions thrown inside the reflected call surface
 * unwrapped, and getValues hands out a copy of the stored array.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class LayoutParams {
    public int size;
    public int width;
    public int height;
    public int depth;
    /**
     * Set by init to size / 2 using integer division.
     */
    public int half;
    public int[] values;
    /**
     * Any t other than 1, 2 or 3 throws IllegalArgumentException; the declared Throwable covers
     * whatever the reflectively invoked method throws.
     */
    public LayoutParams(int t) throws Throwable {
        switch(t){
        case 2: {
            // 0x17753f66 ^ 0x17753f60 is 6; the other three values mix runtime seed values with
            // masks, so they depend on those sources.
            int firstValue = 0x17753f66 ^ 0x17753f60;
            // Throughout, the forms ~a & b | ~b & a and (a | b) & (~a | ~b) both equal a ^ b,
            // which is the easiest way to read these expressions.
            int secondValue = ~1592374018 & 0x5ee9b317 | ~1592374039 & 0x5ee9b302;
            int thirdValue = ValueSeed.getInt() ^ 0xd7cfccc4;
            int fourthValue = MersenneRandom.nextInt() ^ 0x86938d01;
            int classMask = ~1697608010 & 0x4c79ab1d | ~1283042077 & 0x652f714a;

            // The class name comes from FileUtil.decodeString with two short keys, each combining
            // the cached SeedTable index with a mask; a wrong name makes Class.forName throw
            // ClassNotFoundException.
            Class c = Class.forName(FileUtil.decodeString("", (short)(SeedTable.getCachedIndex() ^ (classMask | 0x2956c49d) & (~classMask | ~693552285)), (short)(SeedTable.getCachedIndex() ^ ((0x132ec074 | 0x17112c24) & (~321831028 | ~387001380) ^ 0x43f83b2))));
            // 0x20356ae4 ^ 0x20356ae1 is 5, giving four int slots and one int[] slot.
            Class[] types = new Class[(0x20356ae4 | 0x20356ae1) & (~540371684 | ~540371681)];
            types[0]=int.class;
            types[1]=int.class;
            types[(0x2cfe1315 | 0x2cfe1317) & (~754848533 | ~754848535)]=int.class;
            int index = IndexSeed.getInt();
            int indexMask = (0x6cce488a | 0xfcd3237c) & (~1825458314 | ~-53271684);
            // Slot indices taken from runtime seeds must land inside the five-element array, or
            // the assignment throws ArrayIndexOutOfBoundsException; together the slots must cover
            // indices 2 through 4.
            types[~indexMask & index | ~index & indexMask]=int.class;
            types[SeedProvider.getIntKey() ^ 0xcf39c780]=int[].class;

            // 0x764429fe ^ 0x764429fb is 5, matching the five parameter types; below, 0x4a2ae76a ^
            // 0x4a2ae768 is 2.
            Object[] args = new Object[0x764429fe ^ 0x764429fb];
            args[0]=firstValue;
            args[1]=secondValue;
            args[0x4a2ae76a ^ 0x4a2ae768]=thirdValue;
            args[SeedGenerator.nextInt() ^ (~343727289 & 0x333aebd7 | ~859499479 & 0x147cdcb9)]=fourthValue;
            int arrayMask = 0x503a5662 ^ 0x2c17e566;
            // The last argument is the int array {9, 12}, placed in the slot declared as int[].
            args[~2083369728 & arrayMask | ~arrayMask & 0x7c2db300]=new int[]{9, 12};
            int seed = SeedGenerator.nextInt();
            int nameMask = (0x1dd3a72f | 0x3a95aa8e) & (~500410159 | ~982887054);
            // getDeclaredMethod needs an exact match of name and parameter types, or it throws
            // NoSuchMethodException.
            Method m = c.getDeclaredMethod(PackageMetadata.decodeString("", (short)(SlotTable.mainClassHash() ^ (~nameMask & seed | ~seed & nameMask)), (short)(SlotTable.mainClassHash() ^ (0x727a4071 ^ 0x727a3e27))), types);

            try {
                // setAccessible lets the call reach a method that is not public.
                m.setAccessible(true);
                m.invoke((Object)this, args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause lets callers see the invoked method's own exception instead
                // of the reflection wrapper.
                throw e.getCause();
            }
            break;
        }
        case 1: {
            int seed = SeedGenerator.nextInt();
            int mask = 0x27463769;
            int firstValue = (seed | mask) & (~seed | ~mask);
            int left = 0x625f52e0;
            int right = 0x6d97b983;
            int secondValue = left ^ right ^ 0xfc8eb77;
            int key = SecureRandomSource.nextInt2();
            int keyMask = ~-1274363705 & 0x8ebc39c | ~149668764 & 0xb40ac0c7;
            int thirdValue = (key | keyMask) & (~key | ~keyMask);
            int index = SeedTable.getCachedIndex();
            int fourthValue = (index | 0xc8c738d1) & (~index | ~-926467887);

            // This setup passes a one-element array {8} as the int[] argument.
            int[] extraValues = new int[]{8};
            int classSeed = SeedTable.getCachedIndex();
            int classMask = (0x164ec1c0 | 0xde89c255) & (~374260160 | ~-561397163);
            int classKey = ~classMask & classSeed | ~classSeed & classMask;
            int shiftSeed = SecureRandomSource.nextInt2();
            short shift = (short) ((shiftSeed | classKey) & (~shiftSeed | ~classKey));
            int[] className = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            // Each code point of the class name is shifted in its CharMapper index space by shift
            // plus its position, then mapped back.
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                className[classLength] = mapper.fromIndex(shift + classLength + mapper.toIndex(codePoint));
                // This carry loop adds 1 to classLength using only bit operations; for example, 3
                // becomes 2 with carry 2, then 0 with carry 4, then 4 with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            Class c1 = Class.forName(new String(className, 0, classLength));
            int sizeSeed = IndexSeed.getInt();
            int sizeMask = ~-87550687 & 0x6ad57ed1 | ~1792376529 & 0xfac81521;
            Class[] types1 = new Class[~sizeMask & sizeSeed | ~sizeSeed & sizeMask];
            types1[0]=int.class;
            types1[1]=int.class;
            int slotMask = ~2045819116 & 0x4bcc3e75 | ~1271676533 & 0x79f0b8ec;
            types1[(slotMask | 0x323c869b) & (~slotMask | ~842827419)]=int.class;
            types1[0x452e93c3 ^ 0x452e93c0]=int.class;
            types1[0x6240c3b ^ 0x6240c3f]=int[].class;
            // The argument array's length comes from a SecureRandomSource value XORed with a
            // constant; it must equal 5 to match types1.
            Object[] args1 = new Object[SecureRandomSource.nextInt2() ^ (0x6af1132c ^ 0xd6101075)];
            args1[0]=firstValue;
            args1[1]=secondValue;
            int slotSeed = SeedGenerator.nextInt();
            args1[~658913135 & slotSeed | ~slotSeed & 0x2746376f]=thirdValue;
            args1[0x6a7b9b12 ^ 0x6a7b9b11]=fourthValue;
            args1[0x118b3989 ^ 0x118b398d]=extraValues;
            int nameMask = ~1319034028 & 0x4e9ec213 | ~1319027219 & 0x4e9edcac;
            int nameSeed = SeedTable.getCachedIndex();
            short nameKey = (short) (~nameMask & nameSeed | ~nameSeed & nameMask);
            int[] methodName = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Method-name code points are shifted down by nameKey XORed with the position.
                methodName[methodLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (nameKey ^ methodLength));
                methodLength++;
            }
            Method m1 = c1.getDeclaredMethod(new String(methodName, 0, methodLength), types1);

            try {
                m1.setAccessible(true);
                m1.invoke((Object)this, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            break;
        }
        case 3: {
            int firstMask = 0x18cbf696 ^ 0x6c5367e5;
            int firstValue = ~1956155771 & firstMask | ~firstMask & 0x7498917b;
            int hash = SlotTable.mainClassHash();
            int secondValue = (hash | 0xa1c365e) & (~hash | ~169621086);
            int thirdValue = (0x65f8411a | 0x65f84112) & (~1710768410 | ~1710768402);
            int fourthMask = 0x76aa9c1c ^ 0x50a0343d;
            int fourthValue = (fourthMask | 0x260aa822) & (~fourthMask | ~638232610);
            // This setup passes {12, 16} as the int[] argument.
            int[] extraValues = {12, 16};
            int stepMask = 0x5be2231b ^ 0x7a227b4;
            short base = (short) (SecureRandomSource.nextInt2() ^ (0x38a4be61 ^ 0x74c9ca3a ^ 0x4c6d1891));
            short step = (short) (SecureRandomSource.nextInt2() ^ (~1547721926 & stepMask | ~stepMask & 0x5c405cc6));
            int[] className = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int index = mapper.toIndex(codePoint);
                int offset = classLength * step ^ base;
                // (offset & index) + (offset | index) equals offset + index; for example, offset 5
                // and index 3 give 1 + 7 = 8.
                className[classLength] = mapper.fromIndex((offset & index) + (offset | index));
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            Class c2 = Class.forName(new String(className, 0, classLength));
            int sizeKey = SeedProvider.getIntKey();
            int sizeMask = (0x48c5fc68 | 0x87fc3be9) & (~1220934760 | ~-2013512727);
            Class[] types2 = new Class[~sizeMask & sizeKey | ~sizeKey & sizeMask];
            types2[0]=int.class;
            types2[1]=int.class;
            int slotKey = SecureRandomSource.nextInt2();
            int slotMask = (0x5d0717d6 | 0xe1e61488) & (~1560745942 | ~-505015160);
            types2[(slotKey | slotMask) & (~slotKey | ~slotMask)]=int.class;
            types2[0x7c8917c3 ^ 0x7c8917c0]=int.class;
            int arraySlotMask = (0x3b97c436 | 0x221b1ed) & (~999801910 | ~35762669);
            types2[(arraySlotMask | 0x39b675df) & (~arraySlotMask | ~968259039)]=int[].class;
            int lengthMask = (0x38163e39 | 0x4d00e94) & (~940981817 | ~80744084);
            Object[] args2 = new Object[~1019621544 & lengthMask | ~lengthMask & 0x3cc630a8];
            args2[0]=firstValue;
            args2[1]=secondValue;
            int thirdSlotKey = SecureRandomSource.nextInt2();
            args2[~-1126104226 & thirdSlotKey | ~thirdSlotKey & 0xbce1035e]=thirdValue;
            int fourthSlotKey = SeedTable.getCachedIndex();
            args2[(fourthSlotKey | 0xc8c738d0) & (~fourthSlotKey | ~-926467888)]=fourthValue;
            int arraySeed = SeedGenerator.nextInt();
            int arrayMask = 0x3c1a680a ^ 0x1b5c5f63;
            args2[(arraySeed | arrayMask) & (~arraySeed | ~arrayMask)]=extraValues;
            int nameBase = (0x1e41c35f | 0x2b52fd7a) & (~507626335 | ~726859130);
            int nameMask = (nameBase | 0x351353cf) & (~nameBase | ~890459087);
            int nameSeed = SecureRandomSource.nextInt2();
            // Unlike the other two setups, the method name here is decoded by KeyedStringDecoder
            // with a single short key.
            Method m2 = c2.getDeclaredMethod(KeyedStringDecoder.decode("", (short) ((nameSeed | nameMask) & (~nameSeed | ~nameMask))), types2);

            try {
                m2.setAccessible(true);
                m2.invoke((Object)this, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            break;
        }
        default: {
            int messageMask = (0x49e1c224 | 0xb61e2e7b) & (~1239532068 | ~-1239536005);
            int firstKey = MersenneRandom.nextInt();
            int secondKey = MersenneRandom.nextInt();
            // The exception message is built from the empty input and two keys taken from
            // MersenneRandom values.
            throw new IllegalArgumentException(AppUtils.decryptStringWithKeys("", (short)(~messageMask & secondKey | ~secondKey & messageMask), (short)(MersenneRandom.nextInt() ^ (~2037139057 & firstKey | ~firstKey & 0x796c4671))));
        }
        }
    }

    /**
     * The parameter list matches the int, int, int, int, int[] types used in all three reflective
     * lookups.
     */
    private void init(int size, int width, int height, int depth, int...values) {
        this.size = size;
        this.half = size/2;
        this.width = width;
        this.height = height;
        this.depth = depth;
        // The received array is stored as is, without copying.
        this.values = values;
    }

    /**
     * Returns a copy, so callers cannot change the stored array; values must already be set,
     * because Arrays.copyOf throws NullPointerException on null.
     */
    public int[] getValues(){
        return Arrays.copyOf(values, values.length);
    }
}
