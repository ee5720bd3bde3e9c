/*
 * Fills a static map from string keys to layout resource ids, once, in the class's static
 * initializer, before any code can read the field. There are twelve puts, matching the initial
 * capacity. Each key is either returned by a helper decode method or built in an inline loop. Each
 * loop reads the literal one code point at a time, shifts its value by amounts derived from a seed
 * class and the position, and turns the result back into a character. Because HashMap keeps only
 * the last value for a key, two keys that come out equal would leave one layout unreachable.
 */
package app.core;

import java.util.HashMap;

import jp.co.welnolia.cardapp.R;

public class LayoutIds2 {

    /**
     * Public and mutable; readers index it by the key strings to get a layout id.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap(12);

    // Keys are decoded at class load time
    static {
        layoutIds.put(ReflectionHelper.decodeStringWithKey("", (short) (PcgRandom.getInt() ^ 0xffffd7b9)), Integer.valueOf(R.layout.activity_card_select));

        short passcodeKey = (short) (RotationSeed.value() ^ 0xffffefc2);
        short passcodeOffset = (short) (RotationSeed.value() ^ 0xffffbde8);
        // The buffer is sized by the literal's char count, and new String uses only the filled
        // prefix, so code points spanning two chars still fit.
        int[] passcodeChars = new int["".length()];
        CodePointReader passcodeReader = new CodePointReader("");
        int passcodeIndex = 0;
        while (passcodeReader.hasMore()) {
            int codePoint = passcodeReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds key + index + offset to each value; with key 5 and offset 2, position 3 gains
            // 10.
            passcodeChars[passcodeIndex] = codec.fromValue(passcodeKey + passcodeIndex + codec.toValue(codePoint) + passcodeOffset);
            passcodeIndex++;
        }
        layoutIds.put(new String(passcodeChars, 0, passcodeIndex), Integer.valueOf(R.layout.activity_passcode));

        layoutIds.put(StringHelper.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x4a67)), Integer.valueOf(R.layout.activity_simple_container));

        short simpleListKey = (short) (MixSeed.value() ^ 0x348d);
        int[] simpleListChars = new int["".length()];
        CodePointReader simpleListReader = new CodePointReader("");
        int simpleListIndex = 0;
        while (simpleListReader.hasMore()) {
            int codePoint = simpleListReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The XOR is parenthesised, so position 1 with key 4 adds 5 to the value.
            simpleListChars[simpleListIndex] = codec.fromValue((simpleListKey ^ simpleListIndex) + codec.toValue(codePoint));
            simpleListIndex++;
        }
        layoutIds.put(new String(simpleListChars, 0, simpleListIndex), Integer.valueOf(R.layout.activity_simple_list));

        layoutIds.put(AppUtils.decryptString("", (short) (PcgRandom.getInt() ^ 38940)), Integer.valueOf(R.layout.activity_term));
        layoutIds.put(CodecUtils.decodeWithKey("", (short) (SeedTable.getCachedIndex() ^ 25218)), Integer.valueOf(R.layout.activity_transition));

        short dialogKey = (short) (SeedTable.getCachedIndex() ^ 0x20b4);
        short dialogStep = (short) (SeedTable.getCachedIndex() ^ 0x215c);
        int[] dialogChars = new int["".length()];
        CodePointReader dialogReader = new CodePointReader("");
        int dialogIndex = 0;
        while (dialogReader.hasMore()) {
            int codePoint = dialogReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // * binds before ^, so with step 3 and key 1, position 2 subtracts 6 ^ 1 = 7.
            dialogChars[dialogIndex] = codec.fromValue(codec.toValue(codePoint) - (dialogIndex * dialogStep ^ dialogKey));
            dialogIndex++;
        }
        layoutIds.put(new String(dialogChars, 0, dialogIndex), Integer.valueOf(R.layout.fragment_custom_dialog));

        short fragmentListKey = (short) (PcgRandom.getInt() ^ 0xffffdbd8);
        int[] fragmentListChars = new int["".length()];
        CodePointReader fragmentListReader = new CodePointReader("");
        int fragmentListIndex = 0;
        while (fragmentListReader.hasMore()) {
            int codePoint = fragmentListReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds twice the key plus the position; with key 3, position 1 gains 7.
            fragmentListChars[fragmentListIndex] = codec.fromValue(fragmentListKey + fragmentListKey + fragmentListIndex + codec.toValue(codePoint));
            fragmentListIndex++;
        }
        layoutIds.put(new String(fragmentListChars, 0, fragmentListIndex), Integer.valueOf(R.layout.fragment_simple_list));

        short topKey = (short) (RotationSeed.value() ^ 0xfffff72c);
        int[] topChars = new int["".length()];
        CodePointReader topReader = new CodePointReader("");
        int topIndex = 0;
        while (topReader.hasMore()) {
            int codePoint = topReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The inverse shape of the loop before it: it subtracts twice the key plus the
            // position.
            topChars[topIndex] = codec.fromValue(codec.toValue(codePoint) - (topKey + topKey + topIndex));
            topIndex++;
        }
        layoutIds.put(new String(topChars, 0, topIndex), Integer.valueOf(R.layout.fragment_top));

        layoutIds.put(FileUtil.decodeStringOffset("", (short) (PcgRandom.getInt() ^ 56714), (short) (PcgRandom.getInt() ^ 64971)), Integer.valueOf(R.layout.fragment_web));
        layoutIds.put(PermissionHelper.decodeScrambled("", (short) (SlotTable.mainClassHash() ^ 26283), (short) (SlotTable.mainClassHash() ^ 4014)), Integer.valueOf(R.layout.li_selectable_card));

        short toolbarKey = (short) (BaseSeed.value() ^ 0x286);
        int[] toolbarChars = new int["".length()];
        CodePointReader toolbarReader = new CodePointReader("");
        int toolbarIndex = 0;
        while (toolbarReader.hasMore()) {
            int codePoint = toolbarReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts key + position; with key 4, position 2 loses 6.
            toolbarChars[toolbarIndex] = codec.fromValue(codec.toValue(codePoint) - (toolbarKey + toolbarIndex));
            toolbarIndex++;
        }
        layoutIds.put(new String(toolbarChars, 0, toolbarIndex), Integer.valueOf(R.layout.view_base_toolbar));
    }
}
