/*
 * Implements a two-word block cipher whose word size is config.half bytes, keyed by a round-key
 * table built once from the key. The constructor reaches a byte[] method on this instance by
 * reflection, and verify builds the table from the key when its length is allowed. encrypt and
 * decrypt each read two words from the source, pass them through one round per table entry using
 * two (int, int) helpers with config.primaryShift and config.secondaryShift, and write two words
 * back. Every helper is found with Class.forName and getDeclaredMethod or getMethod, using names
 * built at run time from seed sources and fixed masks. InvocationTargetException is unwrapped at
 * every call so the callee's own exception propagates.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * One instance serves one key, because the table is filled in the constructor; reset XORs that
 * table in place, which changes every later encrypt and decrypt result.
 */
public class ReflectiveCipher implements Codec2 {

    /**
     * Round-key table: encrypt walks it forwards and decrypt backwards, so its length is the round
     * count. Only the reference is final; the public array's entries can be changed by reset or by
     * any caller.
     */
    public final int[] results;

    /**
     * Layout parameters read throughout: half is the word size in bytes, tableExtra sizes the
     * table, primaryShift and secondaryShift are passed to the round helpers, and size is reported
     * as the algorithm id.
     */
    public final LayoutParams config;

    public ReflectiveCipher(byte[] key, LayoutParams resultLayout) throws Throwable {

        // config must be set before the reflective call below, because methods of this instance
        // read this.config; verify, for one, starts by reading it.
        this.config = resultLayout;

        // These seed sources and masks yield the shift and offset used to build the class name
        // below, so changing any seed source changes the name that Class.forName receives.
        int classSalt = 0xc0cff2a ^ 0xc0c8728;
        int generatorSeed = SeedGenerator.seed();
        int classMask = ~-20248744 & 0x422a696f | ~1110075759 & 0xfecb0758;
        int classKey = generatorSeed ^ classMask;
        short classShift = (short) (classSalt ^ SeedProvider.getIntKey());
        short classOffset = (short) (SeedProvider.getIntKey() ^ classKey);

        // The array is sized by the literal's char count; code points never outnumber chars, so it
        // is always large enough, and classLen counts the slots actually filled.
        int[] classChars = new int["".length()];
        CodePointIterator classIt = new CodePointIterator("");
        int classLen = 0;
        while (classIt.hasNext()) {
            int codePoint = classIt.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is moved down by classShift plus its index, and then by classOffset,
            // in CharCodec's value space, so the same char maps differently at different
            // positions.
            classChars[classLen] = codec.fromValue(codec.toValue(codePoint) - (classShift + classLen) - classOffset);
            classLen++;
        }

        // Class.forName throws ClassNotFoundException if the built name does not resolve, and that
        // exception leaves the constructor unchanged.
        Class<?> privateClazz = Class.forName(new String(classChars, 0, classLen));

        Class<?>[] paramsList = {byte[].class};

        Object[] argsList = {key};

        // getDeclaredMethod finds only methods declared on that class itself, not inherited ones,
        // with exactly one byte[] parameter; the name again comes from seeds XORed with fixed
        // masks.
        Method methodSign = privateClazz.getDeclaredMethod(PermissionHelper.decodeScrambled("",
                (short) (SeedTable.seed() ^ (~1525392210 & 0x5aebd320 | ~1525404448 & 0x5aeba352)),
                (short) (SeedTable.seed() ^ ((~2000130783 & 0xc6c4b4d | ~208423757 & 0x773792df) ^ 0x7b5b94e7))),
                paramsList);

        Object constResults;

        try {

            // setAccessible is needed because the target may be private; without it, invoke would
            // throw IllegalAccessException.
            methodSign.setAccessible(true);

            // The key is the only argument and this instance is the receiver, so the target runs
            // with this.config already set.
            constResults = methodSign.invoke(this, argsList);

        } catch (InvocationTargetException e) {

            // Unwrapping rethrows the callee's own exception, for instance an
            // IllegalArgumentException for a bad key length, instead of the reflection wrapper.
            throw e.getCause();

        }

        // The cast throws ClassCastException if the call returns anything but an int[]; the
        // returned array is stored as it is.
        this.results = (int[]) constResults;
    }


    /**
     * Builds the round-key table. It first fetches the allowed key lengths through a public no-arg
     * getter on config and compares key.length with each. On a match it splits the key into words
     * of config.half bytes and mixes them into a table of tableExtra + wordCount - 2 entries. If
     * nothing matches, it throws IllegalArgumentException listing the allowed lengths.
     */
    private int[] verify(byte[] key) throws Throwable {

        // conf is the receiver for the getter call below; it is the same object as config.
        var conf = this.config;

        int randomSeed = SeededRandom.seed();
        short layoutShift = (short) (SaltSource.seed() ^ (~658921596 & randomSeed | ~randomSeed & 0x2746587c));

        int[] layoutChars = new int["".length()];
        CodePointIterator layoutIt = new CodePointIterator("");
        int layoutLen = 0;
        while (layoutIt.hasNext()) {
            int codePoint = layoutIt.next();
            CharCodec codec = CharCodec.of(codePoint);
            layoutChars[layoutLen] = codec.fromValue(codec.toValue(codePoint) - (layoutShift + layoutLen));
            layoutLen++;
        }

        // The class that owns the getter; the built name must resolve, or ClassNotFoundException
        // propagates.
        Class<?> privateClazz = Class.forName(new String(layoutChars, 0, layoutLen));

        Class<?>[] noParams = new Class[0];

        Object[] noArgs = new Object[0];

        int slotSeed = SlotTable.seed();
        int slotKey = (slotSeed | 0xcf39fd2b) & (~slotSeed | ~-818283221);
        int saltKey = SaltSource.seed() ^ (0x7c5a033e ^ 0xb49d1166);
        short getterShift = (short) (SeedGenerator.seed() ^ slotKey);
        short getterOffset = (short) (SeedGenerator.seed() ^ saltKey);

        int[] getterChars = new int["".length()];
        CodePointIterator getterIt = new CodePointIterator("");
        int getterLen = 0;
        while (getterIt.hasNext()) {
            int codePoint = getterIt.next();
            CharCodec codec = CharCodec.of(codePoint);
            getterChars[getterLen] = codec.fromValue(codec.toValue(codePoint) - (getterShift + getterLen) + getterOffset);
            getterLen++;
        }

        // getMethod, unlike the getDeclaredMethod calls elsewhere, finds public methods only,
        // including inherited ones, with no parameters.
        Method methodSign = privateClazz.getMethod(new String(getterChars, 0, getterLen), noParams);

        Object constResults;

        try {

            methodSign.setAccessible(true);

            // Called on conf with no arguments; the result is cast to int[] and treated as the
            // list of allowed key lengths.
            constResults = methodSign.invoke(conf, noArgs);

        } catch (InvocationTargetException e) {

            throw e.getCause();

        }

        int[] validCodes = (int[]) constResults;

        // The first matching length returns from inside the loop, so duplicate entries in the list
        // change nothing.
        for (int validCode : validCodes) {

            if (key.length == validCode) {

                int wordSize = config.half;

                // Integer division drops any bytes after the last full word; for example, a
                // 16-byte key with half 4 gives 4 words.
                int wordCount = key.length / wordSize;

                int tableExtra = config.tableExtra;

                // The table size comes from layout and key together: tableExtra 10 and 4 words
                // give 12 entries. A sum below 2 throws NegativeArraySizeException.
                int[] ret1 = new int[tableExtra + wordCount - 2];

                // Byte offset of the last word: 4 words of 4 bytes give (4 - 1) * 4 = 12.
                int lastOffset = (wordCount - 1) * wordSize;

                int loaderSalt = 0x64bea207 ^ 0x9b413e66;
                int loaderMix = (0xe3c2e42 | 0x118399d4) & (~238825026 | ~293837268);
                int loaderKey = ~-532672387 & loaderMix | ~loaderMix & 0xe040107d;
                int firstLoaderSeed = PcgRandom.getInt();
                int secondLoaderSeed = PcgRandom.getInt();

                // Loads the class of the static word reader that takes (byte[], offset, size).
                Class<?> privateClazz1 = Class.forName(HashUtils.decodePair("", (short) (firstLoaderSeed ^ loaderSalt),
                        (short) (secondLoaderSeed ^ loaderKey)));

                Class<?>[] paramsList = new Class[]{byte[].class, int.class, int.class};

                Object[] argsList = new Object[]{key, lastOffset, wordSize};

                int readSalt = 0xcbb3d5e ^ 0x3e5a6616;
                int readKey = ~-853615989 & readSalt | ~readSalt & 0xcd1eda8b;

                Method methodSign1 = privateClazz1.getDeclaredMethod(StringHelper.transformString("",
                        (short) (readKey ^ PcgRandom.getInt())), paramsList);

                Object constResults4;

                try {

                    methodSign1.setAccessible(true);

                    // A null receiver works only for a static method; an instance method here
                    // would throw NullPointerException.
                    constResults4 = methodSign1.invoke(null, argsList);

                } catch (InvocationTargetException e3) {
                    throw e3.getCause();
                }

                // The table's first entry is the key's last word; the cast unboxes the Integer
                // that was returned.
                ret1[0] = (Integer) constResults4;

                // keys has wordCount slots, but the loop below fills only wordCount - 1 of them;
                // the last slot stays 0 until the mixing loop writes it.
                int[] keys = new int[wordCount];

                // Reads the key words from the last one backwards.
                int key2 = 0;

                // Reads the words from second-to-last back to first: with 4 words of 4 bytes, key2
                // 0, 1 and 2 read offsets 8, 4 and 0 into keys[0], keys[1] and keys[2].
                while (key2 < wordCount - 1) {

                    int remaining = wordCount - key2;

                    // remaining - 2 skips the last word, which already went into ret1[0].
                    int wordOffset = (remaining - 2) * wordSize;

                    int wordSalt = (~1953899433 & 0x7e85d9a6 | ~2122701222 & 0x747623a9) ^ 0xf50c533a;
                    int wordMix = 0x57f9b3a0 ^ 0x670abd5 ^ 0xae76c9b2;
                    int firstWordSeed = PcgRandom.getInt();
                    int secondWordSeed = PcgRandom.getInt();

                    Class<?> privateClazz2 = Class.forName(FileUtil.decode("", (short) (wordSalt ^ firstWordSeed),
                            (short) (wordMix ^ secondWordSeed)));

                    Class<?>[] paramsList1 = new Class[]{byte[].class, int.class, int.class};

                    Object[] argsList1 = new Object[]{key, wordOffset, wordSize};

                    int wordNameSalt = 0x666775d1 ^ 0xa81c334;
                    int wordNameKey = ~-1827071471 & wordNameSalt | ~wordNameSalt & 0x93191a11;
                    int wordNameMix = (0x2edbd4dd | 0x3d545ef7) & (~786158813 | ~1028939511);
                    short wordShift = (short) (SlotTable.seed() ^ wordNameKey);
                    short wordNameOffset = (short) (SlotTable.seed() ^ (wordNameMix | 0xec702a5d) & (~wordNameMix | ~-328193443));

                    int[] wordChars = new int["".length()];
                    CodePointIterator wordIt = new CodePointIterator("");
                    int wordLen = 0;
                    while (wordIt.hasNext()) {
                        int codePoint = wordIt.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        wordChars[wordLen] = codec.fromValue(wordShift + wordLen + value - wordNameOffset);
                        wordLen++;
                    }

                    Method methodSign8 = privateClazz2.getDeclaredMethod(new String(wordChars, 0, wordLen), paramsList1);

                    Object constResults13;

                    try {

                        methodSign8.setAccessible(true);

                        // Static read of one word at wordOffset, using the same (byte[], int, int)
                        // shape as the first read.
                        constResults13 = methodSign8.invoke(null, argsList1);

                    } catch (InvocationTargetException e4) {
                        throw e4.getCause();
                    }

                    keys[key2] = (Integer) constResults13;

                    key2++;
                }

                // Mixes the key words into the round-key table.
                int key3 = 0;

                // Runs ret1.length - 1 steps. Step key3 fills ret1[key3 + 1] from ret1[key3], so
                // each entry depends on all earlier ones and the loop cannot be reordered.
                while (key3 < ret1.length - 1) {

                    // The slot just before the current one, wrapping around: with 4 words, step 0
                    // writes keys[3] and step 1 writes keys[0]. Each slot is written one step
                    // before it is next read, at step k + 4. A wordCount of 0 would make % throw
                    // ArithmeticException.
                    int keyToUpdate = (key3 + wordCount - 1) % wordCount;

                    // The key word for this step, cycling through all wordCount slots, including
                    // the last slot once it has been written.
                    int word = keys[key3 % wordCount];

                    int key4 = config.primaryShift;

                    int rotateSalt = (0x38c769c9 | 0xc9c5bf9) & (~952592841 | ~211573753) ^ 0xcba4e584;
                    short rotateShift = (short) (SlotTable.seed() ^ rotateSalt);

                    int[] rotateClassChars = new int["".length()];
                    CodePointIterator rotateClassIt = new CodePointIterator("");
                    int rotateClassLen = 0;
                    while (rotateClassIt.hasNext()) {
                        int codePoint = rotateClassIt.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        rotateClassChars[rotateClassLen] = codec.fromValue(rotateShift + rotateClassLen + value);
                        rotateClassLen++;
                    }

                    Class<?> privateClazz7 = Class.forName(new String(rotateClassChars, 0, rotateClassLen));

                    Class<?>[] paramsList6 = new Class[]{int.class, int.class};

                    // The current key word and primaryShift are passed to a two-int helper invoked
                    // on this instance.
                    Object[] argsList6 = new Object[]{word, key4};

                    int rotateMix = (0x5508a677 | 0x698be6db) & (~1426630263 | ~1770776283) ^ 0xc37cfe16;
                    short rotateNameShift = (short) (SeekableSource.seed() ^ rotateMix);

                    int[] rotateNameChars = new int["".length()];
                    CodePointIterator rotateNameIt = new CodePointIterator("");
                    int rotateNameLen = 0;
                    while (rotateNameIt.hasNext()) {
                        int codePoint = rotateNameIt.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        rotateNameChars[rotateNameLen] = codec.fromValue(codec.toValue(codePoint) - (rotateNameLen ^ rotateNameShift));
                        rotateNameLen++;
                    }

                    var methodSign11 = privateClazz7.getDeclaredMethod(new String(rotateNameChars, 0, rotateNameLen),
                            paramsList6);

                    Object constResults18;

                    try {

                        methodSign11.setAccessible(true);

                        constResults18 = methodSign11.invoke(this, argsList6);

                    } catch (InvocationTargetException e5) {
                        throw e5.getCause();
                    }

                    int result1 = (Integer) constResults18;

                    // The int addition wraps on overflow, which the mixing allows.
                    int sum = result1 + ret1[key3];

                    // XOR with the step index makes equal sums give different words at different
                    // steps.
                    keys[keyToUpdate] = key3 ^ sum;

                    int next = key3 + 1;

                    // The previous table entry is read before ret1[next] is written; the two are
                    // different slots, so the order is kept only for clarity.
                    int original = ret1[key3];

                    int key5 = config.secondaryShift;

                    int secondSalt = ~657908319 & 0x2736abc2 | ~657894338 & 0x2736e25f;
                    int secondMix = ~1370808418 & 0x58567088 | ~1482059912 & 0x51b4e062;
                    int secondKey = ~165853303 & secondMix | ~secondMix & 0x9e2b877;
                    short secondShift = (short) (SeedTable.seed() ^ secondSalt);
                    short secondOffset = (short) (SeedTable.seed() ^ secondKey);

                    int[] secondClassChars = new int["".length()];
                    CodePointIterator secondClassIt = new CodePointIterator("");
                    int secondClassLen = 0;
                    while (secondClassIt.hasNext()) {
                        int codePoint = secondClassIt.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        secondClassChars[secondClassLen] = codec.fromValue(secondShift + secondClassLen + value + secondOffset);
                        secondClassLen++;
                    }

                    Class<?> privateClazz8 = Class.forName(new String(secondClassChars, 0, secondClassLen));

                    Class<?>[] paramsList7 = new Class[]{int.class, int.class};

                    // The previous table entry goes to a second two-int helper with
                    // secondaryShift; its result is XORed into the next entry.
                    Object[] argsList7 = new Object[]{original, key5};

                    var methodSign14 = privateClazz8.getDeclaredMethod(StringHelper.decodeString("",
                            (short) (SeedProvider.getIntKey() ^ (~214621669 & 0xccaac44 | ~214608964 & 0xccadde5))),
                            paramsList7);

                    Object constResults21;

                    try {

                        methodSign14.setAccessible(true);

                        constResults21 = methodSign14.invoke(this, argsList7);

                    } catch (InvocationTargetException e6) {
                        throw e6.getCause();
                    }

                    int rotated = (Integer) constResults21;

                    // The new entry combines the just-updated key word with the transformed
                    // previous entry, linking the key words and the table.
                    ret1[next] = keys[keyToUpdate] ^ rotated;

                    key3++;
                }

                // Returned to the constructor, which stores it in results.
                return ret1;
            }
        }

        // Reached only when key.length matched no allowed length.
        StringBuilder sb = new StringBuilder();

        int messageSalt = (0x67c462e9 | 0x67c4319f) & (~1740923625 | ~1740911007);
        short messageShift = (short) (SeedTable.seed() ^ messageSalt);

        int[] messageChars = new int["".length()];
        CodePointIterator messageIt = new CodePointIterator("");
        int messageLen = 0;
        while (messageIt.hasNext()) {
            int codePoint = messageIt.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            messageChars[messageLen] = codec.fromValue((messageShift ^ messageLen) + value);
            messageLen++;
        }

        // Arrays.toString renders the allowed lengths in brackets, separated by commas.
        var constResults39 = sb.append(new String(messageChars, 0, messageLen)).append(Arrays.toString(validCodes));

        short suffixShift = (short) (SeededRandom.seed() ^ (~40119095 & 0x2644106 | ~40124678 & 0x2642b37));

        int[] suffixChars = new int["".length()];
        CodePointIterator suffixIt = new CodePointIterator("");
        int suffixLen = 0;
        while (suffixIt.hasNext()) {
            int codePoint = suffixIt.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = ShortTable.values;
            // ShortTable.values is cycled by index modulo its length, so an empty table would make
            // % throw ArithmeticException.
            suffixChars[suffixLen] = codec.fromValue(value - (table[suffixLen % table.length] ^ (suffixShift + suffixLen)));
            suffixLen++;
        }

        String message = constResults39.append(new String(suffixChars, 0, suffixLen)).toString();
        // Unchecked, so the constructor needs no extra declaration, and the reflective call passes
        // it out after unwrapping.
        throw new IllegalArgumentException(message);
    }


    /**
     * Rotates value left by size within a word of config.half * 8 bits. sll + srl - (sll & srl)
     * equals sll | srl, since a + b = (a | b) + (a & b). With half 4, rotateLeft(0x80000001, 1)
     * gives sll 0x2 and srl 0x1, so the result is 0x3.
     */
    private int rotateLeft(int value, int size) {

        int sll = value << size;
        // With size 0 the shift count is 32, which Java masks to 0, so srl equals value and the
        // result is value.
        int srl = value >>> ((config.half * 8) - size);

        return sll + srl - (sll & srl);
    }


    /**
     * Mirror of rotateLeft. With half 4, rotateRight(3, 1) gives srl 0x1 and sll 0x80000000, so
     * the result is 0x80000001; it undoes rotateLeft with the same size.
     */
    private int rotateRight(int value, int size) {

        int srl = value >>> size;
        int sll = value << ((config.half * 8) - size);

        return srl + sll - (srl & sll);
    }


    /**
     * The id comes from the layout only, so every key with the same config reports the same value.
     */
    @Override
    public int getAlgorithmId() {
        return config.size;
    }


    /**
     * Decrypts one block. length is used as the byte offset of the input block in src. It reads
     * two words of keySize bytes, undoes the rounds from the last table entry to the first, and
     * writes the two recovered words to dest at pos and pos + keySize. Each round inverts one
     * encrypt round only if the helper used here with each shift inverts the helper encrypt uses
     * with the other.
     */
    @Override
    public int decrypt(byte[] src, int length, byte[] dest, int pos) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {

        try {

            // keySize is the word size in bytes; a block is two words, which is why keySize * 2 is
            // returned.
            int keySize = config.half;

            int pcgSeed = PcgRandom.getInt();
            int readerSalt = 0x3a166207 ^ 0xedd9c065;
            int readerKey = pcgSeed ^ readerSalt;
            short readerShift = (short) (SeedTable.seed() ^ readerKey);

            int[] readerChars = new int["".length()];
            CodePointIterator readerIt = new CodePointIterator("");
            int readerLen = 0;
            while (readerIt.hasNext()) {
                int codePoint = readerIt.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                readerChars[readerLen] = codec.fromValue(value - (readerShift + readerShift + readerShift + readerLen));
                readerLen++;
            }

            Class<?> privateClazz29 = Class.forName(new String(readerChars, 0, readerLen));

            // The parameter array's size and one index come from seed values XORed with constants;
            // the lookup below needs all three entries to be set.
            Class<?>[] paramsList30 = new Class[SaltSource.seed() ^ (0x1cfd21d4 ^ 0xd43a1904)];
            paramsList30[0] = byte[].class;
            paramsList30[1] = int.class;
            paramsList30[SeedProvider.getIntKey() ^ (0xd169d5c | 0x9d0bf6ab) & (~219585884 | ~-1660160341)] = int.class;

            int argSalt = 0x4b304071 ^ 0x5e56e957;
            Object[] argsList30 = new Object[~359049509 & argSalt | ~argSalt & 0x1566a925];
            argsList30[0] = src;
            argsList30[1] = length;
            int argSeed = SeedTable.seed();
            argsList30[(argSeed | 0xa1c3645) & (~argSeed | ~169621061)] = keySize;

            int firstNameKey = SeedTable.seed() ^ 0xa1c258e;
            int secondNameSalt = 0x5b3d5750 ^ 0x7e62d843;
            int secondNameKey = (secondNameSalt | 0x255fdb96) & (~secondNameSalt | ~627039126);
            short firstNameShift = (short) (SeededRandom.seed() ^ firstNameKey);
            short secondNameShift = (short) (SeededRandom.seed() ^ secondNameKey);

            int[] nameChars = new int["".length()];
            CodePointIterator nameIt = new CodePointIterator("");
            int nameLen = 0;
            while (nameIt.hasNext()) {
                int codePoint = nameIt.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int scaled = nameLen * secondNameShift;
                nameChars[nameLen] = codec.fromValue(value - (firstNameShift ^ scaled));
                nameLen++;
            }

            // Static method of the reader class with the (byte[], int, int) shape, resolved by a
            // name built from two seed-derived shifts.
            var methodSign30 = privateClazz29.getDeclaredMethod(new String(nameChars, 0, nameLen), paramsList30);

            Object constResults36;

            try {

                methodSign30.setAccessible(true);

                // Reads the first ciphertext word at offset length.
                constResults36 = methodSign30.invoke(null, argsList30);

            } catch (InvocationTargetException e15) {
                throw e15.getCause();
            }

            // Despite its name, bitLength holds the first word, and it is overwritten each round
            // with the recovered first word.
            int bitLength = (Integer) constResults36;

            // Advances the offset by one word, so the next read takes the second word of the
            // block.
            length += keySize;

            int secondSalt = ~1762904013 & 0x4d059b57 | ~1292213079 & 0x6913c7cd;
            int secondKey = (secondSalt | 0x241678e6) & (~secondSalt | ~605452518);

            Class<?> privateClazz31 = Class.forName(HashUtils.decode("", (short) (secondKey ^ SeedGenerator.seed())));

            Class<?>[] paramsList31 = new Class[]{byte[].class, int.class, int.class};

            Object[] argsList31 = new Object[]{src, length, keySize};

            short readShift = (short) (SaltSource.seed() ^ (0x303956eb | 0x30397e7b) & (~809064171 | ~809074299));

            int[] readChars = new int["".length()];
            CodePointIterator readIt = new CodePointIterator("");
            int readLen = 0;
            while (readIt.hasNext()) {
                int codePoint = readIt.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                readChars[readLen] = codec.fromValue(value - (readShift + readShift + readLen));
                readLen++;
            }

            var methodSign43 = privateClazz31.getDeclaredMethod(new String(readChars, 0, readLen), paramsList31);

            Object constResults42;

            try {

                methodSign43.setAccessible(true);

                constResults42 = methodSign43.invoke(null, argsList31);

            } catch (InvocationTargetException e18) {
                throw e18.getCause();
            }

            // tmp2 holds the second word and, after each round, the recovered second word.
            int tmp2 = (Integer) constResults42;

            // Round count equals the table length, and the loop below runs round from roundCount -
            // 1 down to 0, the reverse of encrypt's order.
            int roundCount = results.length;

            // Undoes the rounds in reverse order.
            for (int round = roundCount - 1; round >= 0; round--) {

                int key2 = config.secondaryShift;

                int loaderMask = ~595614560 & 0x2bc1c191 | ~734118289 & 0x23805b60;
                int loaderSalt = 0x6e7d8021 ^ 0x91823cf1;
                short loaderShift = (short) (SlotTable.seed() ^ (~-138538175 & loaderMask | ~loaderMask & 0xf7be1341));
                int loaderSeed = SlotTable.seed();

                Class<?> privateClazz35 = Class.forName(FileUtil.unscramble("", loaderShift,
                        (short) (loaderSeed ^ loaderSalt)));

                Class<?>[] paramsList34 = new Class[]{int.class, int.class};

                // Encrypt sets the new first word to the new second word XOR a helper value, so
                // XORing the two words here recovers that helper value before it is passed with
                // secondaryShift.
                Object[] argsList34 = new Object[]{tmp2 ^ bitLength, key2};

                int rotateSalt = (0x46f0e902 | 0x46f0c9e9) & (~1190193410 | ~1190185449);
                int rotateStep = (~1018376642 & 0x52ede667 | ~1391322727 & 0x3cb331c2) ^ 0x6e5ef16a;
                short rotateShift = (short) (rotateSalt ^ SeedProvider.getIntKey());
                short rotateFactor = (short) (rotateStep ^ SeedProvider.getIntKey());

                int[] rotateChars = new int["".length()];
                CodePointIterator rotateIt = new CodePointIterator("");
                int rotateLen = 0;
                while (rotateIt.hasNext()) {
                    int codePoint = rotateIt.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = ShortTable.values;
                    short mask = table[rotateLen % table.length];
                    int offset = rotateLen * rotateFactor + rotateShift;
                    rotateChars[rotateLen] = codec.fromValue(value - (mask ^ offset));
                    rotateLen++;
                }

                var methodSign50 = privateClazz35.getDeclaredMethod(new String(rotateChars, 0, rotateLen), paramsList34);

                Object constResults53;

                try {

                    methodSign50.setAccessible(true);

                    constResults53 = methodSign50.invoke(this, argsList34);

                } catch (InvocationTargetException e20) {
                    throw e20.getCause();
                }

                // Recovered first word of the previous round, which the next statement needs.
                bitLength = (Integer) constResults53;

                // Undoes (f + A) ^ r: with r 0x0F, new second word 0x1A and recovered first word
                // 0x05, (0x0F ^ 0x1A) - 0x05 = 0x15 - 0x05 = 0x10.
                var tmp4 = (results[round] ^ tmp2) - bitLength;

                var key3 = config.primaryShift;

                short undoShift = (short) (SlotTable.seed() ^ (0x31cd5883 | 0xce329733) & (~835541123 | ~-835545293));

                int[] undoChars = new int["".length()];
                CodePointIterator undoIt = new CodePointIterator("");
                int undoLen = 0;
                while (undoIt.hasNext()) {
                    int codePoint = undoIt.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    undoChars[undoLen] = codec.fromValue(codec.toValue(codePoint) - (undoShift + undoLen));
                    undoLen++;
                }

                Class<?> privateClazz38 = Class.forName(new String(undoChars, 0, undoLen));

                Class<?>[] paramsList37 = new Class[]{int.class, int.class};

                // 0x10 from the step above goes to the helper with primaryShift, which must undo
                // the one encrypt applied to the second word.
                Object[] argsList37 = new Object[]{tmp4, key3};

                int undoMask = ~1337815981 & 0x4658a75d | ~1180215133 & 0x4fbd73ad;
                int undoKey = ~166036177 & undoMask | ~undoMask & 0x9e582d1;
                int undoStep = ~786010688 & 0x2ed98412 | ~786007058 & 0x2ed99240;
                int firstUndoSeed = SeededRandom.seed();
                int secondUndoSeed = SeededRandom.seed();

                var methodSign55 = privateClazz38.getDeclaredMethod(TextDecoder.decodePair("",
                        (short) (firstUndoSeed ^ undoKey), (short) (undoStep ^ secondUndoSeed)), paramsList37);

                Object constResults58;

                try {

                    methodSign55.setAccessible(true);

                    constResults58 = methodSign55.invoke(this, argsList37);

                } catch (InvocationTargetException e21) {
                    throw e21.getCause();
                }

                // Recovered second word; after the last round, tmp2 and bitLength hold the
                // plaintext words.
                tmp2 = (Integer) constResults58;
            }

            int writerSalt = 0xadfbf40 ^ 0x4d068df7;
            int writerKey = ~1205428517 & writerSalt | ~writerSalt & 0x47d96125;
            int writerSeed = SeededRandom.seed();

            var privateClazz40 = Class.forName(HashUtils.decodePair("", (short) (writerSeed ^ writerKey),
                    (short) (SeededRandom.seed() ^ ((0x6209768d | 0x5383d088) & (~1644787341 | ~1401147528) ^ 0x318ad58d))));

            Class<?>[] paramsList39 = new Class[]{int.class, byte[].class, int.class, int.class};

            // A static writer stores the first word at dest[pos] using keySize bytes.
            Object[] argsList39 = new Object[]{bitLength, dest, pos, keySize};

            int writeMask = ~249799342 & 0x33ec85f0 | ~871138800 & 0xee3a2ae;
            int writeKey = ~-1024405474 & writeMask | ~writeMask & 0xc2f0d01e;

            var methodSign59 = privateClazz40.getDeclaredMethod(StringHelper.transformString("",
                    (short) (SlotTable.seed() ^ writeKey)), paramsList39);

            try {

                methodSign59.setAccessible(true);

                methodSign59.invoke(null, argsList39);

            } catch (InvocationTargetException e23) {
                throw e23.getCause();
            }

            Class<?> privateClazz41 = Class.forName(FileUtil.decode("",
                    (short) (SeekableSource.seed() ^ (~-1100109452 & 0x41921cb5 | ~1100094645 & 0xbe6da974)),
                    (short) (SeekableSource.seed() ^ (0x7db3e6d2 | 0x824c34d7) & (~2108942034 | ~-2108934953))));

            Class<?>[] paramsList40 = new Class[]{int.class, byte[].class, int.class, int.class};

            // The second word goes one word later, so the two writes never overlap.
            Object[] argsList40 = new Object[]{tmp2, dest, pos + keySize, keySize};

            int secondWriteMask = (0xd698e7b | 0x5719a7e6) & (~225021563 | ~1461299174);
            int secondWriteKey = ~-1517301255 & secondWriteMask | ~secondWriteMask & 0xa58fd1f9;
            int secondWriteStep = 0x40dfebb1 ^ 0x446a19e7 ^ 0xfb4a5c6d;
            short secondWriteShift = (short) (secondWriteKey ^ SlotTable.seed());
            short secondWriteOffset = (short) (secondWriteStep ^ SlotTable.seed());

            int[] writeChars = new int["".length()];
            CodePointIterator writeIt = new CodePointIterator("");
            int writeLen = 0;
            while (writeIt.hasNext()) {
                int codePoint = writeIt.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int shifted = secondWriteShift + writeLen;
                writeChars[writeLen] = codec.fromValue(shifted + value - secondWriteOffset);
                writeLen++;
            }

            var methodSign62 = privateClazz41.getDeclaredMethod(new String(writeChars, 0, writeLen), paramsList40);

            try {

                methodSign62.setAccessible(true);

                methodSign62.invoke(null, argsList40);

            } catch (InvocationTargetException e26) {
                throw e26.getCause();
            }

            // Always reports two words written, whatever the input.
            return keySize * 2;

        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here tells the compiler that this branch
            // ends, and checked exceptions leave undeclared and unwrapped.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Wipes the key table by XORing every entry with a fresh random int. Later encrypt and decrypt
     * calls still run but no longer match the key.
     */
    @Override
    public void reset() {

        // SecureRandom is seeded by the platform on creation, so each reset uses different values.
        var ranGen = new SecureRandom();

        int i = 0;

        while (i < results.length) {

            // Changes the shared array in place; the reference in results stays the same.
            results[i] = results[i] ^ ranGen.nextInt();

            i++;
        }
    }


    /**
     * Encrypts one block. length is used as the byte offset of the input in src. It reads two
     * words, A at that offset and B one word later, then for each table entry r in order sets B to
     * (helper(B, primaryShift) + A) ^ r and A to B ^ helper(oldA, secondaryShift). A is written to
     * dst at pos and B at pos + keySize.
     */
    @Override
    public int encrypt(byte[] src, int length, byte[] dst, int pos) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {

        try {

            int keySize = config.half;

            int readerKey = SlotTable.seed() ^ 0xcf39a109;
            short readerShift = (short) (SeedProvider.getIntKey() ^ readerKey);

            int[] readerChars = new int["".length()];
            CodePointIterator readerIt = new CodePointIterator("");
            int readerLen = 0;
            while (readerIt.hasNext()) {
                int codePoint = readerIt.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int shifted = readerShift + readerLen;
                readerChars[readerLen] = codec.fromValue(shifted + value);
                readerLen++;
            }

            Class<?> gen = Class.forName(new String(readerChars, 0, readerLen));

            // The array is sized by an XOR of constants; slots 0 and 1 are set directly and the
            // third through an index computed from a seed.
            Class<?>[] genParam = new Class[0x732d43a6 ^ 0x732d43a5];
            genParam[0] = byte[].class;
            genParam[1] = int.class;
            int paramSeed = SeedTable.seed();
            int paramMask = ~612876113 & 0x2e9b8914 | ~781945108 & 0x2487bf51;
            genParam[paramSeed ^ paramMask] = int.class;

            int argSeed = SlotTable.seed();
            // The argument count and the keySize index also depend on seeds and must match the
            // parameter array, or the call fails.
            Object[] args = new Object[~-818296953 & argSeed | ~argSeed & 0xcf39c787];
            args[0] = src;
            args[1] = length;
            int indexSeed = SeedProvider.getIntKey();
            args[~-1877120009 & indexSeed | ~indexSeed & 0x901d6bf7] = keySize;

            int nameKey = SeekableSource.seed() ^ 0x796c3ebc;
            int nameSeed = SeekableSource.seed();

            Method methodSign63 = gen.getDeclaredMethod(KeyedDecoder.decode("\f\r", (short) (nameKey ^ nameSeed)),
                    genParam);

            Object constResults66;

            try {

                methodSign63.setAccessible(true);

                constResults66 = methodSign63.invoke(null, args);

            } catch (InvocationTargetException e14) {
                throw e14.getCause();
            }

            // count holds word A throughout the rounds.
            int count = (Integer) constResults66;

            // The second word starts one word after the first.
            int posOffset = length + keySize;

            int classSalt = 0x2f3180b6 ^ 0x2f31c260;
            int classMask = 0x7a68a894 ^ 0x72f80273;
            int classSeed = SeedTable.seed();

            var privateClazz14 = Class.forName(OffsetDecoder.decode("", (short) (classSalt ^ classSeed),
                    (short) (SeedTable.seed() ^ (~143693056 & classMask | ~classMask & 0x8909500))));

            Class<?>[] paramsList13 = new Class[]{byte[].class, int.class, int.class};

            Object[] argsList13 = new Object[]{src, posOffset, keySize};

            int readMask = (0x6a5477e2 | 0x6a541a90) & (~1783920610 | ~1783896720);

            var methodSign72 = privateClazz14.getDeclaredMethod(StringHelper.decodeString("",
                    (short) (readMask ^ SeededRandom.seed())), paramsList13);

            Object constResults73;

            try {

                methodSign72.setAccessible(true);

                constResults73 = methodSign72.invoke(null, argsList13);

            } catch (InvocationTargetException e28) {
                throw e28.getCause();
            }

            // resRValue holds word B throughout the rounds.
            int resRValue = (Integer) constResults73;

            // Table entries are used from first to last; decrypt uses them in the opposite order.
            for (int rValue : results) {

                var key2 = config.primaryShift;

                int rotateMix = (0x1c89ab44 | 0x1dddac54) & (~478784324 | ~501066836);
                int rotateKey = (rotateMix | 0x1541226) & (~rotateMix | ~22286886);
                short rotateShift = (short) (SeededRandom.seed() ^ rotateKey);

                int[] rotateClassChars = new int["".length()];
                CodePointIterator rotateClassIt = new CodePointIterator("");
                int rotateClassLen = 0;
                while (rotateClassIt.hasNext()) {
                    int codePoint = rotateClassIt.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    int mixed = rotateShift ^ rotateClassLen;
                    rotateClassChars[rotateClassLen] = codec.fromValue(mixed + value);
                    rotateClassLen++;
                }

                Class<?> privateClazz29 = Class.forName(new String(rotateClassChars, 0, rotateClassLen));

                Class<?>[] paramsList28 = new Class[]{int.class, int.class};

                // B and primaryShift go to a two-int helper on this instance; this runs before B
                // is replaced.
                Object[] argsList28 = new Object[]{resRValue, key2};

                int rotateNameMask = ~524178830 & 0x2db34d02 | ~766725378 & 0x1f3e558e;
                int rotateNameKey = ~848105302 & rotateNameMask | ~rotateNameMask & 0x328d0f56;

                var methodSign61 = privateClazz29.getDeclaredMethod(TextDecoder.decode("",
                        (short) (SeedProvider.getIntKey() ^ rotateNameKey)), paramsList28);

                Object constResults64;

                try {

                    methodSign61.setAccessible(true);

                    constResults64 = methodSign61.invoke(this, argsList28);

                } catch (InvocationTargetException e29) {
                    throw e29.getCause();
                }

                // Adds A with wrap-around: a helper result of 0x10 and A of 0x05 give 0x15.
                int v = (Integer) constResults64 + count;

                // XOR with the round's table entry: 0x15 ^ 0x0F = 0x1A becomes the new B.
                resRValue = v ^ rValue;

                var key4 = config.secondaryShift;

                int secondMix = (0x51bae6b8 | 0x6be6dece) & (~1371203256 | ~1810292430);
                int secondKey = (secondMix | 0x3a5c58da) & (~secondMix | ~979130586);
                short secondShift = (short) (SeedGenerator.seed() ^ secondKey);

                int[] secondClassChars = new int["".length()];
                CodePointIterator secondClassIt = new CodePointIterator("");
                int secondClassLen = 0;
                while (secondClassIt.hasNext()) {
                    int codePoint = secondClassIt.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    secondClassChars[secondClassLen] = codec.fromValue(codec.toValue(codePoint)
                            - (secondShift + secondShift + secondShift + secondClassLen));
                    secondClassLen++;
                }

                var privateClazz33 = Class.forName(new String(secondClassChars, 0, secondClassLen));

                Class<?>[] paramsList32 = new Class[]{int.class, int.class};

                // count still holds the old A here, because it is updated only at the end of the
                // round.
                Object[] argsList32 = new Object[]{count, key4};

                int secondNameMask = ~-1657324590 & 0x62c890fd | ~1657311485 & 0x9d373bd2;
                int secondNameStep = (0x4b445425 | 0xb4bbf1af) & (~1262769189 | ~-1262751313);
                short secondNameShift = (short) (secondNameMask ^ SlotTable.seed());
                short secondNameFactor = (short) (SlotTable.seed() ^ secondNameStep);

                int[] secondNameChars = new int["".length()];
                CodePointIterator secondNameIt = new CodePointIterator("");
                int secondNameLen = 0;
                while (secondNameIt.hasNext()) {
                    int codePoint = secondNameIt.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    secondNameChars[secondNameLen] = codec.fromValue(codec.toValue(codePoint)
                            - (secondNameLen * secondNameFactor ^ secondNameShift));
                    secondNameLen++;
                }

                var methodSign68 = privateClazz33.getDeclaredMethod(new String(secondNameChars, 0, secondNameLen),
                        paramsList32);

                Object constResults71;

                try {

                    methodSign68.setAccessible(true);

                    constResults71 = methodSign68.invoke(this, argsList32);

                } catch (InvocationTargetException e30) {
                    throw e30.getCause();
                }

                int tmp46 = (Integer) constResults71;

                // The new A is the new B XOR the old A's helper value, which lets decrypt recover
                // that value as A XOR B.
                count = resRValue ^ tmp46;
            }

            int writerMask = ~982547272 & 0x3a907b5a | ~982547290 & 0x3a907b48;

            Class<?> privateClazz61 = Class.forName(HashUtils.decode("", (short) (writerMask ^ SeedProvider.getIntKey())));

            Class<?>[] paramsList60 = new Class[]{int.class, byte[].class, int.class, int.class};

            // The first word goes to dst at pos, matching where decrypt reads its first word.
            Object[] argsList60 = new Object[]{count, dst, pos, keySize};

            var methodSign87 = privateClazz61.getDeclaredMethod(KeyedDecoder.unmask("",
                    (short) (SaltSource.seed() ^ (0x760486d0 | 0x7604f36b) & (~1980008144 | ~1980035947))),
                    paramsList60);

            try {

                methodSign87.setAccessible(true);

                methodSign87.invoke(null, argsList60);

            } catch (InvocationTargetException e39) {
                throw e39.getCause();
            }

            int secondPos = pos + keySize;

            int secondWriterSalt = (~95873834 & 0x5a3924ef | ~1513694447 & 0x5b6eb2a) ^ 0x5f8fdeb4;
            int secondWriterMix = (0x3a77dbdb | 0x6b78c734) & (~980933595 | ~1803077428) ^ 0x510f5a29;
            int firstWriterSeed = SeedTable.seed();
            int secondWriterSeed = SeedTable.seed();

            var privateClazz68 = Class.forName(FileUtil.unscramble("", (short) (secondWriterSalt ^ firstWriterSeed),
                    (short) (secondWriterSeed ^ secondWriterMix)));

            Class<?>[] paramsList67 = new Class[]{int.class, byte[].class, int.class, int.class};

            // The second word goes one word later, at secondPos.
            Object[] argsList67 = new Object[]{resRValue, dst, secondPos, keySize};

            int writeSalt = 0x2265b2c5 ^ 0x4ac03a1;
            int writeKey = ~650762314 & writeSalt | ~writeSalt & 0x26c9d84a;
            int writeMask = ~1870359352 & 0x4d545e15 | ~1297374741 & 0x6f7b6b38;
            int writeStep = (writeMask | 0x222f3b8c) & (~writeMask | ~573520780);
            int firstWriteSeed = SeedProvider.getIntKey();
            int secondWriteSeed = SeedProvider.getIntKey();

            var methodSign91 = privateClazz68.getDeclaredMethod(PermissionHelper.decodeScrambled("",
                    (short) (firstWriteSeed ^ writeKey), (short) (writeStep ^ secondWriteSeed)), paramsList67);

            try {

                methodSign91.setAccessible(true);

                methodSign91.invoke(null, argsList67);

            } catch (InvocationTargetException e40) {
                throw e40.getCause();
            }

            // Always two words, the same as decrypt.
            return keySize * 2;

        } catch (Throwable thrown) {
            // Passes checked and unchecked failures from reflection or callees on unchanged.
            throw sneakyThrow(thrown);
        }
    }


    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time; the throwable
        // is thrown as is, even when it is checked.
        throw (T) thrown;
    }
}
