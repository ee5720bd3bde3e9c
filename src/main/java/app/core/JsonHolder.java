/*
 * Wraps a JSONObject owned by a JsonStore and hands out JsonBinder views of named children, keyed
 * by a FieldHolderB's string form. A child that is missing on first request is created as an empty
 * JSONObject. Every access to the wrapped JSON goes through reflection rather than the json field
 * directly: the assignment in the constructor, and the has check, insertion and lookup in
 * getChild. Each of these resolves its class and field names separately at runtime, from seeds and
 * decoder helpers. Reflection and JSON errors are caught and ignored throughout.
 */
package app.core;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHolder {
    public final JsonStore owner;
    public JSONObject json;

    public JsonHolder(JsonStore owner, JSONObject json) {
        this.owner = owner;
        int classKeyMask = 0x793d9dd4 ^ 0x86c208b4;
        int versionSeed = PackageMetadata.getVersionCode();
        // The form (a|b)&(~a|~b) equals a XOR b, and the form ~m&s|~s&m used elsewhere is also
        // XOR. Each key and step below is therefore a seed XORed with a constant mask.
        int classStepMask = (versionSeed | 0x6fe2c3f0) & (~versionSeed | ~1877132272);
        int keySeed = MaskSeed.current();
        short classKey = (short) (~classKeyMask & keySeed | ~keySeed & classKeyMask);
        int stepSeed = MaskSeed.current();
        short classStep = (short) ((stepSeed | classStepMask) & (~stepSeed | ~classStepMask));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // Each code point's offset is reduced by the key plus the index, then by the step,
            // before shift maps it back into range.
            codes[length] = strategy.shift(strategy.offset(codePoint) - (classKey + length) - classStep);
            // increments length
            length = (length & 1) + (length | 1);
        }
        String className = new String(codes, 0, length);
        int fieldKeyMask = 0x64238814 ^ 0x3f942e9e;
        int fieldSeed = KeySeed.current();
        int fieldStepBase = ~-1591294146 & 0x54c554be | ~1422218430 & 0xa126c73e;
        int fieldStepMask = (fieldSeed | fieldStepBase) & (~fieldSeed | ~fieldStepBase);
        short fieldKey = (short) (MaskSeed.current() ^ (~-1538775549 & fieldKeyMask | ~fieldKeyMask & 0xa4482603));
        int fieldStepSeed = MaskSeed.current();
        // The field name comes from PermissionHelper.decodeScrambled with a 16-bit key and step,
        // both derived by XOR from MaskSeed.
        String fieldName = PermissionHelper.decodeScrambled("", fieldKey,
                (short) ((fieldStepSeed | fieldStepMask) & (~fieldStepSeed | ~fieldStepMask)));
        // The json field is assigned reflectively
        try {
            Class<?> jsonContainerCls = Class.forName(className);
            Field jsonField;
            if (1 != 0) {
                jsonField = jsonContainerCls.getField(fieldName);
            } else {
                jsonField = jsonContainerCls.getDeclaredField(fieldName);
            }
            jsonField.setAccessible(true);
            // The constructor stores json only through this reflective set. If the class or field
            // cannot be resolved, json stays null.
            jsonField.set(this, json);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns a JsonBinder for the child object keyed by type.toString(), creating an empty child
     * object first if the key is absent.
     */
    public JsonBinder getChild(FieldHolderB type) {
        int containerKeyMask = (0x7b7902e9 | 0x7b7916b5) & (~2071528169 | ~2071533237);
        int containerSeed = KeySeed.current();
        String containerClassName = TokenDecoder.decode("",
                (short) ((containerSeed | containerKeyMask) & (~containerSeed | ~containerKeyMask)));
        int nameSeed = MaskSeed.current();
        int startSeed = AppContextHelper.getStartInt();
        int nameStepMask = 0x294b0ce0 ^ 0xafd8a01b;
        String containerFieldName = NameDecoder.decode("",
                (short) (AppContextInfo.getAppId() ^ (~-674257057 & nameSeed | ~nameSeed & 0xd7cfa75f)),
                (short) (AppContextInfo.getAppId() ^ (startSeed | nameStepMask) & (~startSeed | ~nameStepMask)));
        Object container = null;
        try {
            Class<?> jsonContainerCls = Class.forName(containerClassName);
            Field jsonField;
            if (1 != 0) {
                jsonField = jsonContainerCls.getField(containerFieldName);
            } else {
                jsonField = jsonContainerCls.getDeclaredField(containerFieldName);
            }
            jsonField.setAccessible(true);
            // Reads the wrapped JSONObject from this instance. If the lookup fails, container
            // stays null.
            container = jsonField.get(this);
        } catch (Throwable ignored) {
        }

        // The child object is created only when the key is missing, so repeated calls reuse the
        // same child.
        if (!((JSONObject) container).has(type.toString())) {
            JSONObject JSONObject = new JSONObject();
            int addKeyMask = (0x1a0c63ac | 0x1a0c02d3) & (~437019564 | ~436994771);
            int addStepMask = (0xbb4cbb | 0xbb4be8) & (~12274875 | ~12274664);
            int appSeed = AppContextInfo.getAppId();
            int appStepSeed = AppContextInfo.getAppId();
            String clsName = KeyDecoder.decode("", (short) ((appSeed | addKeyMask) & (~appSeed | ~addKeyMask)),
                    (short) (~addStepMask & appStepSeed | ~appStepSeed & addStepMask));
            short fieldKey = (short) (OffsetSeed.current() ^ (0x56e0cd12 ^ 0x56e09b66));
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                int offset = strategy.offset(codePoint);
                // fieldKey + fieldKey, added through carry propagation
                int sum = fieldKey;
                int carry = fieldKey;
                // Adds by repeating XOR for the carry-free sum and AND-shift for the carries until
                // none remain. For 5+3: 6 with carry 2, then 4 with carry 4, then 0 with carry 8,
                // then 8 with carry 0.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // After this, total holds three times fieldKey, and the next loop adds the index
                // the same way.
                int total = sum + fieldKey;
                int addend = length;
                while (addend != 0) {
                    int partial = total ^ addend;
                    addend = (total & addend) << 1;
                    total = partial;
                }
                codes[length] = strategy.shift(total + offset);
                int increment = 1;
                // The same carry loop with an increment of 1 advances length by one.
                while (increment != 0) {
                    int partial = length ^ increment;
                    increment = (length & increment) << 1;
                    length = partial;
                }
            }
            String jsonFieldName = new String(codes, 0, length);
            Object target = null;
            try {
                Class<?> jsonContainerCls = Class.forName(clsName);
                Field jsonField;
                if (1 != 0) {
                    jsonField = jsonContainerCls.getField(jsonFieldName);
                } else {
                    jsonField = jsonContainerCls.getDeclaredField(jsonFieldName);
                }
                jsonField.setAccessible(true);
                target = jsonField.get(this);
            } catch (Throwable ignore) {
            }
            // Stores the new empty object under the key, in the object read through a second
            // reflective lookup.
            try {
                ((JSONObject) target).put(type.toString(), JSONObject);
            } catch (JSONException ignore) {
            }
        }

        JSONObject finalJson = null;
        int lookupKeyMask = 0x3cd94e17 ^ 0x302e090c ^ 0xf3088289;
        int lookupStepMask = (~351490758 & 0x668ec0d2 | ~1720631506 & 0x14f352c6) ^ 0x8d824715;
        int lookupKeySeed = SeedProvider.getIntKey();
        int lookupStepSeed = SeedProvider.getIntKey();
        String lookupClassName = TextDecoder.decode("",
                (short) (~lookupKeyMask & lookupKeySeed | ~lookupKeySeed & lookupKeyMask),
                (short) (~lookupStepMask & lookupStepSeed | ~lookupStepSeed & lookupStepMask));
        int fieldMaskBase = (0x394909a9 | 0x434f8f2c) & (~961087913 | ~1129287468);
        int fieldKeyMask = (fieldMaskBase | 0x7a0696c2) & (~fieldMaskBase | ~2047252162);
        int fieldStepMask = (0x435bab0e | 0x23056c26) & (~1130081038 | ~587557926);
        int versionSeed = PackageMetadata.getVersionCode();
        String lookupFieldName = LabelDecoder.decode("",
                (short) (~fieldKeyMask & versionSeed | ~versionSeed & fieldKeyMask),
                (short) (PackageMetadata.getVersionCode() ^ (~1616831470 & fieldStepMask | ~fieldStepMask & 0x605ee3ee)));
        Object source = null;
        try {
            Class<?> jsonContainerCls = Class.forName(lookupClassName);
            Field jsonField;
            if (1 != 0) {
                jsonField = jsonContainerCls.getField(lookupFieldName);
            } else {
                jsonField = jsonContainerCls.getDeclaredField(lookupFieldName);
            }
            jsonField.setAccessible(true);
            source = jsonField.get(this);
        } catch (Throwable e) {
        }
        try {
            // JSONObject.get throws JSONException for a missing key, which is caught and leaves
            // finalJson null.
            finalJson = (JSONObject) ((JSONObject) source).get(type.toString());
        } catch (JSONException e) {
        }

        // The binder gets this holder and the child object, which is null if any step above
        // failed.
        return new JsonBinder(this, finalJson);
    }
}
