/*
 * Chains several Dispatcher13 patterns into one, both for matching text and for appending a
 * ParsedDateTime to a StringBuilder. Each pattern starts from the position or builder left by the
 * one before it. The greedy flag decides whether the sequence is wrapped in calls on the
 * ParseContext or ParsedDateTime, and whether a failed match returns the starting position.
 */
package app.core;

import java.util.List;

public final class CompositePattern implements Dispatcher13 {
    public final Dispatcher13[] patterns;
    public final boolean greedy;

    public CompositePattern(List<Dispatcher13> patterns, boolean greedy) {
        this(patterns.toArray(new Dispatcher13[patterns.size()]), greedy);
    }

    public CompositePattern(Dispatcher13[] patterns, boolean greedy) {
        this.patterns = patterns;
        this.greedy = greedy;
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return withFlags((Boolean) args[0]);
            case 251:
                return match((ParseContext) args[0], (CharSequence) args[1], (Integer) args[2]);
            case 411:
                return appendTo((ParsedDateTime) args[0], (StringBuilder) args[1]);
            case 3138:
                return toString();
            default:
                return null;
        }
    }

    /**
     * Returns this when the flag already matches; otherwise it returns a new composite that shares
     * the same pattern array with the flag changed.
     */
    private Dispatcher13 withFlags(boolean flags) {
        if (flags != greedy) {
            return new CompositePattern(patterns, flags);
        }

        return this;
    }

    private int match(ParseContext matchResult, CharSequence s, int pos) {
        if (greedy) {
            // In greedy mode the context is notified before matching and told the outcome
            // afterwards. For example, starting at pos 3, patterns that reach 5 and then fail
            // return 3, not a negative value.
            matchResult.invoke(326614);
            int end = pos;

            for (Dispatcher13 pattern : patterns) {
                end = (Integer) pattern.invoke(289309, matchResult, s, end);

                if (end < 0) {
                    // On failure the original position is returned
                    matchResult.invoke(63822, false);
                    return pos;
                }
            }

            matchResult.invoke(112624, true);
            return end;
        } else {
            int end = pos;

            for (Dispatcher13 pattern : patterns) {
                // Passes the end position from one pattern to the next and stops at the first
                // negative result, which is returned unchanged.
                end = (Integer) pattern.invoke(154165, matchResult, s, end);

                if (end < 0) {
                    break;
                }
            }

            return end;
        }
    }


    private boolean appendTo(ParsedDateTime parsedDateTime, StringBuilder dest) {
        // Saved so that when a pattern declines, its partial output can be cut back off the
        // builder.
        int len = dest.length();

        if (greedy) {
            parsedDateTime.invoke(206477);
        }

        try {
            for (Dispatcher13 pattern : patterns) {
                if (!(Boolean) pattern.invoke(304485, parsedDateTime, dest)) {
                    dest.setLength(len);
                    return true;
                }
            }
        } finally {
            // In finally, so the closing call on parsedDateTime pairs with the opening one even
            // when a pattern throws.
            if (greedy) {
                parsedDateTime.invoke(277797);
            }
        }

        // Returns true on every path, including after a pattern declines.
        return true;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // A null pattern array gives an empty string; otherwise the text is a prefix chosen by
        // greedy, then each pattern's own toString, then a suffix chosen by greedy.
        if (patterns != null) {
            sb.append(greedy ? CodecUtils.decodeWithKey("", (short) (SeededRandom.nextSecureInt() ^ 0x5f6e)) : CodecUtils.decodeWithKeys("", (short)(SlotTable.mainClassHash() ^ 0x4888), (short)(SlotTable.mainClassHash() ^ 0x678e)));

            for (Dispatcher13 pattern : patterns) {
                sb.append(pattern);
            }

            String suffix;
            if (greedy) {
                suffix = HashUtils.decodeName("", (short) (PcgRandom.getInt() ^ 0xffffcfbe));
            } else {
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffde8f);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + index));
                    index++;
                }
                suffix = new String(codePoints, 0, index);
            }

            sb.append(suffix);
        }

        return sb.toString();
    }
}
