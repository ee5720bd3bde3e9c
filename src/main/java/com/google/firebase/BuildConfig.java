package com.google.firebase;

import app.core.ByteScanner;
import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.FileUtil;
import app.core.MersenneRandom;
import app.core.PcgRandom;
import app.core.SeedGenerator;
import app.core.SeededRandom;
import app.core.ShortTable;

public final class BuildConfig {
    public static final String APPLICATION_ID;

    public static final String BUILD_TYPE;

    public static final String FLAVOR = "";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME;

    public static final int VERSION_CODE = -1;

    static {
        int nameMask = MersenneRandom.nextInt() ^ 0x796c7002;
        int nameKey = SeededRandom.nextInt() ^ (0x338a5331 ^ 0x7094e732);
        short nameFirst = (short) (PcgRandom.nextInt() ^ nameMask);
        int nameSeed = PcgRandom.nextInt();
        VERSION_NAME = FileUtil.decode("", nameFirst, (short) (~nameKey & nameSeed | ~nameSeed & nameKey));
        int typeBase = 0x5d98820f ^ 0x48d2d0cd;
        int typeOffset = (typeBase | 0x154a1346) & (~typeBase | ~357176134);
        int stepBase = (0x45c3369a | 0x1c1b0066) & (~1170421402 | ~471531622);
        int stepMask = (stepBase | 0x59d874a2) & (~stepBase | ~1507357858);
        int offsetSeed = SeedGenerator.nextInt();
        short offset = (short) (~typeOffset & offsetSeed | ~offsetSeed & typeOffset);
        int stepSeed = SeedGenerator.nextInt();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        // Decodes each character with a table key and a position-dependent offset.
        while (stream.hasNext()) {
            int codePoint = stream.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int code = strategy.toCode(codePoint);
            short[] keys = ShortTable.KEYS;
            short tableKey = keys[index % keys.length];
            int sum = index * step;
            int carry = offset;
            // Bitwise addition of offset to sum.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = strategy.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
            index++;
        }
        BUILD_TYPE = new String(chars, 0, index);
        int idSeed = MersenneRandom.nextInt();
        APPLICATION_ID = ByteScanner.decode("",
                (short) (MersenneRandom.nextInt() ^ (~2037121789 & idSeed | ~idSeed & 0x796c02fd)));
    }
}
