package com.google.firebase.iid;

import app.core.ShortTable;
import app.core.CharCodec;
import uu.ikQ;
import app.core.CodePointReader;

public final class BuildConfig {
    public static final String VERSION_NAME;

    static {
        // Decode the version name
        int mask = ~1572157692 & 0x5db5760c | ~1572173324 & 0x5db538fc;
        int xt = ikQ.xt();
        short key = (short) (~mask & xt | ~xt & mask);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = ShortTable.TABLE;
            short tableKey = table[index % table.length];
            int offset = key + key;
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int mixed = tableKey ^ offset;
            chars[index] = codec.fromValue((mixed & value) + (mixed | value));
            index = (index & 1) + (index | 1);
        }
        VERSION_NAME = new String(chars, 0, index);
    }

    public BuildConfig() {
    }
}
