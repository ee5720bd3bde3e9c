/*
 * Wraps one EntityKeyType key as a serializable value whose equality, hash and text all come from
 * a single private switch, describe. The dispatch, equals, hashCode and toString methods each hand
 * describe a code. describe reduces that code modulo a divisor built from SeedProvider.getIntKey()
 * and runs the matching branch. The public methods then cast whatever that branch returned.
 */
package app.core;

import java.io.Serializable;

public final class IdWrapper extends BaseValue implements Serializable {
    public final EntityKeyType key;

    public IdWrapper(EntityKeyType key) {
        this.key = key;
    }

    private Object describe(int code, Object... args) {
        Object r = null;
        // A code that reduces to no case leaves r null, and the Boolean and Integer unboxing in
        // equals and hashCode would then throw NullPointerException.
        switch (code % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 1: {
                r = key;
                break;
            }
            case 2: {
                // Asks this object's own dispatch for a Long, then passes its primitive value to
                // EpochInstant's static dispatch.
                r = (EpochInstant) EpochInstant.dispatchStatic(251536, ((Long) dispatch(213981)).longValue());
                break;
            }
            case 3: {
                r = System.currentTimeMillis();
                break;
            }
            case 973: {
                Object o = (Object) args[0];
                // Any non-IdWrapper argument, null included, gives false, and two wrappers are
                // equal only when their keys are equal; this branch calls key.equals, so key must
                // be non-null.
                r = o instanceof IdWrapper ? key.equals(((IdWrapper) o).key) : false;
                break;
            }
            case 1793: {
                // Offsets the key's hash by one, so a key hash of 41 gives 42; int arithmetic
                // wraps, so Integer.MAX_VALUE becomes Integer.MIN_VALUE.
                r = key.hashCode() + 1;
                break;
            }
            case 3138: {
                // The text is a decoded prefix, then the key's own string form, then a decoded
                // suffix.
                StringBuilder builder = new StringBuilder();
                // Each block decodes an embedded label.
                {
                    short seed = (short) (SecureRandomSource.nextInt2() ^ 0x1007);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Shifts each code point forward by the seed plus its position, so a seed
                        // of 4 moves positions 0, 1 and 2 by 4, 5 and 6.
                        decoded[length] = shifter.fromOffset(seed + length + shifter.toOffset(codePoint));
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                builder.append(key);
                {
                    short seed = (short) (SeedProvider.getIntKey() ^ 0xFFFFC2D6);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Shifts each code point back by the seed XOR its position, so a seed of 4
                        // subtracts 4, 5 and 6 at positions 0 to 2.
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed ^ length));
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                r = builder.toString();
                break;
            }
        }
        return r;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return describe(code, args);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) describe(42267, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) describe(178231);
    }

    @Override
    public String toString() {
        return (String) describe(307212);
    }
}
