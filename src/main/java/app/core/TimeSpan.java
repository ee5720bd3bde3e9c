/*
 * Immutable value that holds seconds, hours, minutes, millis and nanos as separate parts. It
 * provides content equality against any CacheConfig, a matching hash and a labelled text form.
 * Each public override routes through one code switch keyed on the remainder after a key-derived
 * divisor, and the field branches also act as accessors reached through dispatch. The parts are
 * stored as given with no normalizing between them, so 90 minutes and 1 hour 30 minutes are not
 * equal.
 */
package app.core;

/**
 * Represents time span.
 */
public final class TimeSpan extends CacheConfig {

    /**
     * No range is enforced on any part, so negative or out-of-range values are kept as passed.
     */
    public final long seconds;
    public final int hours;
    public final int minutes;
    public final long millis;
    public final int nanos;

    public TimeSpan(long seconds, int hours, int minutes, long millis, int nanos) {
        this.seconds = seconds;
        this.hours = hours;
        this.minutes = minutes;
        this.millis = millis;
        this.nanos = nanos;
    }

    private Object handle(int code, Object... args) {
        Object result;
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5:
                // Each of these branches returns one part, boxed as Long for the long parts and
                // Integer for the int parts. These are the same types that equals casts to.
                result = this.seconds;
                break;
            case 4:
                result = this.nanos;
                break;
            case 3:
                result = this.hours;
                break;
            case 2:
                result = this.millis;
                break;
            case 1:
                result = this.minutes;
                break;
            case 1793:
                // Each long part is folded to int by XOR-ing its high and low halves, so seconds
                // of 2^32 + 1 folds to 0. Each step then multiplies by 1000003 and XORs in the
                // next part, wrapping on overflow.
                result = ((((((((((((int) (this.seconds ^ (this.seconds >>> 32))) ^ 1000003) * 1000003) ^ this.hours) * 1000003) ^ this.minutes) * 1000003) ^ ((int) (this.millis ^ (this.millis >>> 32)))) * 1000003) ^ this.nanos));
                break;
            case 3138:
                // Alternates a decoded label with each part in field order (seconds, hours,
                // minutes, millis, nanos), then appends a closing piece.
                StringBuilder builder = new StringBuilder();
                short first = (short) (ShiftSeed.get() ^ 0xffff9f0a);
                short firstStep = (short) (ShiftSeed.get() ^ 0xffffe6eb);
                int[] firstCodes = new int["".length()];
                CharStream firstStream = new CharStream("");
                int firstLength = 0;
                while (firstStream.hasNext()) {
                    int c = firstStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    // Each label loop applies its own seed pair and shift rule to the character
                    // codes. This one subtracts the seed plus position and adds the step.
                    firstCodes[firstLength] = strategy.shift(strategy.offset(c) - (first + firstLength) + firstStep);
                    firstLength++;
                }
                builder.append(new String(firstCodes, 0, firstLength)).append(this.seconds);
                short second = (short) (Notification.getIntegerData() ^ 0xffffb77d);
                short secondStep = (short) (Notification.getIntegerData() ^ 0xffff8222);
                int[] secondCodes = new int["".length()];
                CharStream secondStream = new CharStream("");
                int secondLength = 0;
                while (secondStream.hasNext()) {
                    int c = secondStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    secondCodes[secondLength] = strategy.shift((secondLength * secondStep ^ second) + strategy.offset(c));
                    secondLength++;
                }
                builder.append(new String(secondCodes, 0, secondLength)).append(this.hours);
                builder.append(StringHelper.transformString("", (short) (SeedGenerator.nextInt() ^ 0x4418))).append(this.minutes);
                short third = (short) (Notification.getIntegerData() ^ 0xffffe7f8);
                short thirdStep = (short) (Notification.getIntegerData() ^ 0xfffff938);
                int[] thirdCodes = new int["".length()];
                CharStream thirdStream = new CharStream("");
                int thirdLength = 0;
                while (thirdStream.hasNext()) {
                    int c = thirdStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    int offset = strategy.offset(c);
                    short[] table = ShortTable.table;
                    // This label also mixes in ShortTable entries, cycling through the table by
                    // position.
                    thirdCodes[thirdLength] = strategy.shift((table[thirdLength % table.length] ^ third + third + thirdLength * thirdStep) + offset);
                    thirdLength++;
                }
                builder.append(new String(thirdCodes, 0, thirdLength)).append(this.millis);
                builder.append(PackageMetadata.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x30C5), (short) (SeededRandom.nextSecureInt() ^ 0x1E4B))).append(this.nanos);
                short fourth = (short) (SlotTable.mainClassHash() ^ 0xf49);
                int[] fourthCodes = new int["".length()];
                CharStream fourthStream = new CharStream("");
                int fourthLength = 0;
                while (fourthStream.hasNext()) {
                    int c = fourthStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    fourthCodes[fourthLength] = strategy.shift(fourth + fourthLength + strategy.offset(c));
                    fourthLength++;
                }
                builder.append(new String(fourthCodes, 0, fourthLength));
                result = builder.toString();
                break;
            case 973:
                Object o = args[0];
                boolean z = true;
                if (o != this) {
                    // Any CacheConfig can match, not just TimeSpan. The other object's parts are
                    // read through dispatch and cast, so it must return boxed values of exactly
                    // these types or a ClassCastException follows.
                    if (o instanceof CacheConfig) {
                        CacheConfig other = (CacheConfig) o;
                        // The comparison stops at the first differing part, and all five parts
                        // must match for a true result.
                        if (this.seconds != ((Long) other.dispatch(236507)).longValue() || this.hours != ((Integer) other.dispatch(56313)).intValue() || this.minutes != ((Integer) other.dispatch(334107)).intValue() || this.millis != ((Long) other.dispatch(259028)).longValue() || this.nanos != ((Integer) other.dispatch(255276)).intValue()) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                result = z;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(76053, o);
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(369685, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(217116, new Object[0]);
    }

}
