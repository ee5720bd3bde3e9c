/*
 * Holds app-wide constant values. Most string fields are computed once, when the class loads,
 * either by helper decode calls or by inline loops; each loop maps a source string's character
 * codes using short keys formed by XORing a key method's result with a fixed constant. A few
 * fields are plain literals. Field initialisers run in declaration order, and the static block
 * then assigns the remaining blank finals. Every field is final, so no value changes after
 * loading.
 */
package app.core;

public final class Constants3 {

    /**
     * Each key is the XOR of a key method's result and a constant, and the (short) cast keeps only
     * its low 16 bits.
     */
    public static final String logTag = HashUtils.decodeString("", (short) (SeededRandom.key() ^ 0x6e51), (short) (SeededRandom.key() ^ 0x18ce));

    /**
     * Blank final: the static block must assign it exactly once, or the class does not compile.
     */
    public static final String apiKey;

    public static final String apiSecret;

    public static final String baseUrl;

    public static final String endpoint;

    public static final String authScheme;

    /**
     * The 0xffff prefix on these constants only touches bits the (short) cast then drops: if
     * getInt() returned 0, 0xffff856f would become 0x856f, which is -31377 as a short.
     */
    public static final String userAgent = ByteScanner.decode("", (short) (PcgRandom.getInt() ^ 0xffff856f), (short) (PcgRandom.getInt() ^ 0xffffea96));

    public static final String contentType = StringHelper.decode("",
            (short) (SeededRandom.key() ^ 0x6568));

    public static final String acceptHeader = PackageMetadata.decode("", (short) (PcgRandom.getInt() ^ 0xfffffb06));

    public static final String charset;

    public static final String locale = CodecUtils.decodeWithKey("", (short) (SecureRandomSource.key() ^ 0x6c42));

    public static final String timeZone;

    public static final String dateFormat = HashUtils.decodeName("",
            (short) (SecureRandomSource.key() ^ 0x3d0f));

    public static final String timeFormat = ReflectionHelper.decodeString("", (short) (MersenneRandom.key() ^ 0xffffb048));

    public static final String defaultName = FileUtil.decodeStringOffset("", (short) (SeededRandom.key() ^ 0x7dd9), (short) (SeededRandom.key() ^ 0x3dee));

    public static final String fileExtension;


    public static final String fileSuffix;


    public static final String tagPrefix;


    public static final String tagSuffix;

    /**
     * A compile-time constant, so other classes copy the value 70 into their own bytecode when
     * compiled; changing it means recompiling its readers.
     */
    public static final int maxRetries = 70;

    public static final boolean debugEnabled = false;

    /**
     * The boxed Boolean is not a compile-time constant, unlike debugEnabled, so readers load it at
     * runtime instead of inlining it.
     */
    public static final Boolean DISABLED = false;


    public static final String sharedKey = null;


    public static final String sharedSecret = null;

    static {
        {
            // Each braced block has its own mask, iArr and charStream, so the local names can
            // repeat, and each block assigns its field exactly once after its loop.
            short mask = (short) (SecureRandomSource.key() ^ 0x4dd0);
            // i counts only the entries the loop writes, and new String(iArr, 0, i) uses just
            // those first i entries.
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                // forCode picks a strategy for the input code, offset maps the code into that
                // strategy's range, and shift maps the adjusted value back, so each output depends
                // on both the key and the position i.
                CodeStrategy forCode = CodeStrategy.forCode(code);
                // The amount subtracted grows by one per position: mask at i = 0, mask + 3 at i =
                // 3.
                iArr[i] = forCode.shift(forCode.offset(code) - (mask + i));
                i++;
            }
            tagPrefix = new String(iArr, 0, i);
        }
        {
            // Two keys come from SlotTable.mainClassHash(); step is added back after mask + i is
            // subtracted.
            short mask = (short) (SlotTable.mainClassHash() ^ 0x36d0);
            short step = (short) (SlotTable.mainClassHash() ^ 0x28bd);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                iArr[i] = forCode.shift(forCode.offset(code) - (mask + i) + step);
                i++;
            }
            tagSuffix = new String(iArr, 0, i);
        }
        {
            short mask = (short) (MersenneRandom.key() ^ 0xffffa032);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                // The short operands are promoted to int, so adding mask three times plus i cannot
                // overflow 16 bits before shift is applied.
                iArr[i] = forCode.shift(mask + mask + mask + i + forCode.offset(code));
                i++;
            }
            apiKey = new String(iArr, 0, i);
        }
        {
            short mask = (short) (MersenneRandom.key() ^ 0xffff9edb);
            short step = (short) (MersenneRandom.key() ^ 0xffffde49);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                int offset = forCode.offset(code);
                short[] table = ShortTable.table;
                // + binds tighter than ^, so this is table[i % table.length] ^ (mask + mask + i *
                // step); the index wraps, so with a 4-entry table position 5 reads entry 1.
                iArr[i] = forCode.shift((table[i % table.length] ^ mask + mask + i * step) + offset);
                i++;
            }
            apiSecret = new String(iArr, 0, i);
        }
        {
            short mask = (short) (SeedGenerator.key() ^ 0x4376);
            short step = (short) (SeedGenerator.key() ^ 0x46df);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                // The key and the position are added and step is subtracted, all before shift.
                iArr[i] = forCode.shift(mask + i + forCode.offset(code) - step);
                i++;
            }
            baseUrl = new String(iArr, 0, i);
        }
        {
            short mask = (short) (SeedGenerator.key() ^ 0x411d);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                iArr[i] = forCode.shift(mask + i + forCode.offset(code));
                i++;
            }
            endpoint = new String(iArr, 0, i);
        }
        {
            short mask = (short) (MersenneRandom.key() ^ 0xffffc0d6);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                // Position is XORed into mask rather than added, so at i = 0 the code is shifted
                // by mask itself and at i = 1 by mask ^ 1.
                iArr[i] = forCode.shift(forCode.offset(code) - (mask ^ i));
                i++;
            }
            authScheme = new String(iArr, 0, i);
        }
        {
            short mask = (short) (SecureRandomSource.key() ^ 0x150b);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                int offset = forCode.offset(code);
                short[] table = ShortTable.table;
                // Parsed as table[...] ^ (mask + i), and that whole value is subtracted from
                // offset.
                iArr[i] = forCode.shift(offset - (table[i % table.length] ^ mask + i));
                i++;
            }
            charset = new String(iArr, 0, i);
        }
        {
            short mask = (short) (SlotTable.mainClassHash() ^ 0x189e);
            short step = (short) (SlotTable.mainClassHash() ^ 0xbf5);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                // * binds before ^, so this subtracts (i * step) ^ mask; at i = 0 that is just
                // mask.
                iArr[i] = forCode.shift(forCode.offset(code) - (i * step ^ mask));
                i++;
            }
            timeZone = new String(iArr, 0, i);
        }
        {
            short mask = (short) (KeySource.key() ^ 0x54fa);
            short step = (short) (KeySource.key() ^ 0x1790);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                int offset = forCode.offset(code);
                short[] table = ShortTable.table;
                // Parsed as table[...] ^ (i * step + mask), and the wrapped table index repeats
                // every table.length positions.
                iArr[i] = forCode.shift(offset - (table[i % table.length] ^ i * step + mask));
                i++;
            }
            fileExtension = new String(iArr, 0, i);
        }
        {
            short mask = (short) (MersenneRandom.key() ^ 0xfffff85e);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int code = charStream.next();
                CodeStrategy forCode = CodeStrategy.forCode(code);
                // Same position rule as tagPrefix, but keyed from MersenneRandom.key().
                iArr[i] = forCode.shift(forCode.offset(code) - (mask + i));
                i++;
            }
            fileSuffix = new String(iArr, 0, i);
        }
    }
}
