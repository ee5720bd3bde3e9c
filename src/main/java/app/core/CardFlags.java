package app.core;

/**
 * Holds four boolean card flags and gives them value semantics. equals, hashCode and toString each
 * pass a call code to compute. Its switch returns a single flag, an equality result, a bit-packed
 * hash or a formatted string. The fields are public and mutable, so changing a flag also changes
 * the hash and the equality of an object that is already stored.
 */
public class CardFlags {
        // The call code is reduced by the runtime key to pick the handler.
        private Object compute(int i, Object... objArr) {
            // The public methods expect a specific return type from compute: Boolean for equals,
            // Integer for hashCode and String for toString.
            switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1:
                    return Boolean.valueOf(this.enabled);
                case 2:
                    return Boolean.valueOf(this.selected);
                case 3:
                    return Boolean.valueOf(this.expanded);
                case 4:
                    return Boolean.valueOf(this.visible);
                // Comparison rule: the same reference is equal, and anything that is not a
                // CardFlags, including null, is unequal. Otherwise all four flags must match.
                case 973:
                    {
                        Object obj = objArr[0];
                        boolean z = true;
                        if (this != obj) {
                            if (!(obj instanceof CardFlags)) {
                                z = false;
                            } else {
                                CardFlags cardFlags = (CardFlags) obj;
                                if (this.enabled != cardFlags.enabled || this.visible != cardFlags.visible || this.selected != cardFlags.selected || this.expanded != cardFlags.expanded) {
                                    z = false;
                                }
                            }
                        }
                        return Boolean.valueOf(z);
                    }
                case 1793:
                    {
                        // Each flag sets its own hex digit (enabled 0x1, visible 0x10, selected
                        // 0x100, expanded 0x1000), so two different flag sets never share a hash.
                        // For example, enabled and selected alone give 1 + 256 = 257.
                        int hash = this.enabled ? 1 : 0;
                        if (this.visible) {
                            hash += 16;
                        }
                        if (this.selected) {
                            hash += 256;
                        }
                        if (this.expanded) {
                            hash += 4096;
                        }
                        return Integer.valueOf(hash);
                    }
                case 3138:
                    {
                        // The arguments go in the order enabled, visible, selected, expanded, so
                        // the placeholders in the rebuilt pattern bind in that order.
                        Object[] formatArgs = {Boolean.valueOf(this.enabled), Boolean.valueOf(this.visible), Boolean.valueOf(this.selected), Boolean.valueOf(this.expanded)};
                        // The format pattern is rebuilt one char at a time. For each code, key
                        // plus the position is subtracted and step is added, with both values
                        // derived from OffsetSource.
                        short key = (short) (OffsetSource.getOffset() ^ 0xffffddbb);
                        short step = (short) (OffsetSource.getOffset() ^ 0xffff8f25);
                        int[] codes = new int["".length()];
                        CharStream charsEncoded = new CharStream("");
                        int pos = 0;
                        while (charsEncoded.hasNext()) {
                            int ch = charsEncoded.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) + step);
                            pos++;
                        }
                        return String.format(new String(codes, 0, pos), formatArgs);
                    }
                default:
                    return null;
            }
        }
    public boolean enabled;
    public boolean visible;
    public boolean selected;
    public boolean expanded;

    public CardFlags(boolean isEnabled, boolean isVisible, boolean isSelected, boolean isExpanded) {
        this.enabled = isEnabled;
        this.visible = isVisible;
        this.selected = isSelected;
        this.expanded = isExpanded;
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) compute(49775, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) compute(20563, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) compute(348506, new Object[0]);
    }

    /**
     * dispatch and invoke both forward their code and arguments to compute unchanged.
     */
    public Object dispatch(int a0, Object... a1) {
        return compute(a0, a1);
    }

    public Object invoke(int a0, Object... a1) {
        return compute(a0, a1);
    }
}
