/*
 * Holds an EventBus-typed value and a Payload and gives them value equality. equals, hashCode and
 * toString each call dispatchPair with a key, and the remainder after a SeedProvider-derived
 * modulus picks the branch, so all three share one switch.
 */
package app.core;

public class ValuePair<E extends EventBus> {
    public final E first;
    public final Payload second;

    public ValuePair(E e, Payload payload) {
        this.first = e;
        this.second = payload;
    }

    private Object dispatchPair(int passedKey, Object[] args) {
        switch (passedKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 973:
                Object obj = args[0];
                if (this == obj) {
                    return Boolean.valueOf(true);
                }
                // The classes must match exactly, so a subclass instance never equals a plain
                // ValuePair.
                if (obj == null || getClass() != obj.getClass()) {
                    return Boolean.valueOf(false);
                }
                ValuePair valuePair = (ValuePair) obj;
                // first is dereferenced without a null check, so it must not be null; second may
                // be null and then matches only another null.
                if (!this.first.equals(valuePair.first)) {
                    return Boolean.valueOf(false);
                }
                Payload own = this.second;
                Payload other = valuePair.second;
                return Boolean.valueOf(own != null ? own.equals(other) : other == null);
            case 1793:
                // Combines the hashes with a multiplier of 31: a first hash of 2 and a second hash
                // of 5 give 2*31+5 = 67, and a null second counts as 0.
                int result = this.first.hashCode() * 31;
                int hashCode2 = this.second != null ? this.second.hashCode() : 0;
                return Integer.valueOf(result + hashCode2);
            case 3138: {
                // The text is a decoded prefix, then first, a decoded separator, second and a
                // closing brace. The separator comes from a loop that adds each code point's
                // offset to the key XORed with its index.
                StringBuilder sb = new StringBuilder()
                        .append(StringCodec.unscramble("", (short) (SlotTable.mainClassHash() ^ 0x3433))).append(this.first);
                short key = (short) (SecureRandomSource.nextInt2() ^ 0x296e);
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    decoded[index] = strategy.shift((key ^ index) + strategy.offset(codePoint));
                    index++;
                }
                sb.append(new String(decoded, 0, index));
                sb.append(this.second);
                sb.append('}');
                return sb.toString();
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... params) {
        return dispatchPair(i, params);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatchPair(320063, new Object[]{obj})).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchPair(283343, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchPair(232132, new Object[0]);
    }
}
