/*
 * Represents an immutable span of time as whole seconds plus a nano part. It provides factories,
 * ordering, equality, hashing, a text form with H, M and S markers, and a way to add itself to a
 * TemporalStep. Each public method other than the constructor, and each factory, forwards a
 * numeric id to call or callStatic. Those two reduce the id modulo a value computed at runtime
 * from SeedProvider.getIntKey() and switch on the remainder. When both parts are zero, the
 * seconds-and-nanos factory returns the shared ZERO instance instead of a new object.
 */
package app.core;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.regex.Pattern;

import org.threeten.bp.temporal.ChronoUnit;

public final class Duration implements Wrapper, Comparable, Serializable {

    /**
     * Holds the static factories, selected by the remainder of id; any remainder without a case
     * returns null. Arguments arrive boxed, so a caller must pass a Long or Integer exactly as
     * each case casts them, or a ClassCastException follows.
     */
    public static Object callStatic(int id, Object... args) {
        Duration duration;
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5:
                {
                    long seconds = (Long) args[0];
                    int nanos = (Integer) args[1];
                    // OR-ing the two parts is zero only when both are zero, so every zero-length
                    // request shares ZERO and no new object is made.
                    duration = (nanos | seconds) == 0L ? ZERO : new Duration(seconds, nanos);
                    break;
                }
            case 6:
                {
                    long totalNanos = (Long) args[0];
                    // Java division truncates toward zero, so a negative total gives a negative
                    // remainder here; the check below moves it into the 0..999999999 range, e.g.
                    // -1 ns becomes -1 s and 999999999 ns.
                    long seconds = totalNanos / 1000000000L;
                    int nanos = (int) (totalNanos % 1000000000L);
                    if (nanos < 0) {
                        nanos += 1000000000;
                        seconds -= 1L;
                    }
                    duration = (Duration) callStatic(259031, seconds, nanos);
                    break;
                }
            case 7:
                // A whole number of seconds with a nano part of zero.
                duration = (Duration) callStatic(259031, ((Long) args[0]).longValue(), 0);
                break;
            case 8:
                {
                    long seconds = (Long) args[0];
                    long nanoAdjustment = (Long) args[1];
                    // Combines seconds with a nano adjustment through three CheckedMath calls,
                    // each with one billion as its second operand. The result is built from the
                    // combined values.
                    long extraSeconds = (Long) CheckedMath.mathImpl(266538, nanoAdjustment, 1000000000L);
                    long totalSeconds = (Long) CheckedMath.mathImpl(232757, seconds, extraSeconds);
                    int nanos = (Integer) CheckedMath.mathImpl(120134, nanoAdjustment, 1000000000);
                    duration = (Duration) callStatic(259031, totalSeconds, nanos);
                    break;
                }
            default:
                return null;
        }
        return duration;
    }

    /**
     * Holds the instance operations for this Duration, chosen by the remainder of id. An unmatched
     * remainder returns null, which the public wrappers would then fail to unbox.
     */
    private Object call(int id, Object... args) {
        Object result;
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                {
                    Duration other = (Duration) args[0];
                    long thisSeconds = seconds;
                    long otherSeconds = other.seconds;
                    // CheckedMath orders the two second counts. Only on a tie does the nano
                    // difference decide, so callers should read the sign and not the size.
                    int compared = (Integer) CheckedMath.mathImpl(202718, thisSeconds, otherSeconds);
                    result = compared == 0 ? nanos - other.nanos : compared;
                    break;
                }
            case 2:
                result = seconds;
                break;
            case 797:
                // Forwards a Duration argument back through dispatch under another id and unboxes
                // the result as an int.
                result = ((Integer) dispatch(157669, (Duration) args[0])).intValue();
                break;
            case 973:
                {
                    Object candidate = args[0];
                    boolean same = true;
                    // A same-reference check comes first. Otherwise only another Duration with
                    // identical seconds and nanos counts as equal, and null or any other type
                    // gives false.
                    if (this != candidate) {
                        if (candidate instanceof Duration) {
                            Duration other = (Duration) candidate;
                            if (seconds != other.seconds || nanos != other.nanos) {
                                same = false;
                            }
                        } else {
                            same = false;
                        }
                    }
                    result = same;
                    break;
                }
            case 1793:
                {
                    long secs = seconds;
                    // Folds the high 32 bits of seconds into the low ones and then adds nanos
                    // times 51. For example, 1 s with 0 ns hashes to 1. This matches equality,
                    // because equal durations share both fields.
                    result = (int) (secs ^ secs >>> 32) + nanos * 51;
                    break;
                }
            case 2150:
                {
                    TemporalStep temporal = (TemporalStep) args[0];
                    result = temporal;
                    long secs = seconds;
                    // A zero part is skipped, so a zero duration returns the given TemporalStep
                    // unchanged. Otherwise the seconds are added first and the nanos are added to
                    // that result.
                    if (secs != 0L) {
                        temporal = temporal.plus(secs, ChronoUnit.SECONDS);
                        result = temporal;
                    }
                    int nanoPart = nanos;
                    if (nanoPart != 0) {
                        result = temporal.plus(nanoPart, ChronoUnit.NANOS);
                    }
                    break;
                }
            case 3138:
                {
                    if (this == ZERO) {
                        // Decodes an obfuscated string.
                        short key = (short) (PcgRandom.getInt() ^ 0xffffd0b4);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            decoded[count] = codec.encode((keys[count % keys.length] ^ key + key + count) + value);
                            count++;
                        }
                        result = new String(decoded, 0, count);
                        break;
                    }
                    // Splits seconds with truncating division. For example, 3725 s gives 1 hour, 2
                    // minutes and 5 seconds, so the text reads 1H2M5S after the prefix. For
                    // negative values all three parts come out zero or negative.
                    long secs = seconds;
                    long hours = secs / 3600L;
                    int minutes = (int) (secs % 3600L / 60L);
                    int secondPart = (int) (secs % 60L);
                    StringBuilder builder = new StringBuilder(24);
                    builder.append(PackageMetadata.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x43c7)));
                    if (hours != 0L) {
                        builder.append(hours);
                        builder.append('H');
                    }
                    if (minutes != 0) {
                        builder.append(minutes);
                        builder.append('M');
                    }
                    // When both the seconds part and nanos are zero and the builder already holds
                    // more than two characters, the text ends without an S field.
                    if (secondPart == 0 && nanos == 0 && builder.length() > 2) {
                        result = builder.toString();
                        break;
                    }
                    // A negative seconds part with positive nanos lies closer to zero than the
                    // seconds alone. For example, -3 s plus 500000000 ns is -2.5 s, so the whole
                    // part printed is one higher.
                    if (secondPart < 0 && nanos > 0) {
                        if (secondPart == -1) {
                            // Decodes an obfuscated string.
                            short key = (short) (PcgRandom.getInt() ^ 0xffff9918);
                            int[] decoded = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                short[] keys = KeyTable.KEYS;
                                decoded[count] = codec.encode(value - (keys[count % keys.length] ^ key + count));
                                count++;
                            }
                            builder.append(new String(decoded, 0, count));
                        } else {
                            builder.append(secondPart + 1);
                        }
                    } else {
                        builder.append(secondPart);
                    }
                    if (nanos > 0) {
                        int length = builder.length();
                        // Adding 1000000000, or taking nanos from 2000000000 when negative, always
                        // gives ten digits led by a 1. For 250000000 ns this is 1250000000. After
                        // trailing zeros are trimmed it becomes 125, and replacing the leading 1
                        // with a dot yields .25. The -2.5 s case gives 1500000000, which becomes
                        // .5.
                        builder.append(secondPart < 0 ? 2000000000 - nanos : nanos + 1000000000);
                        while (builder.charAt(builder.length() - 1) == '0') {
                            builder.setLength(builder.length() - 1);
                        }
                        builder.setCharAt(length, '.');
                    }
                    result = builder.append('S').toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public int compareTo(Object obj) {
        // Passes the other object to call. A non-Duration argument fails on the cast inside the
        // comparison case.
        return (Integer) call(248561, obj);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) call(154887, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) call(365931);
    }

    @Override
    public String toString() {
        return (String) call(292196);
    }

    /**
     * Shared zero instance. The zero-check factory returns it, and toString tests for it by
     * reference.
     */
    public static final Duration ZERO = new Duration(0L, 0);
    public static final BigInteger BILLION = BigInteger.valueOf(1000000000L);
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. The pattern text is produced at class load by
     * ByteScanner.decodeName.
     */
    public static final Pattern TIME_PATTERN = Pattern.compile(ByteScanner.decodeName("",
            (short) (PcgRandom.getInt() ^ 0xffff9816), (short) (PcgRandom.getInt() ^ 0xffff898a)), 2);
    /**
     * Whole seconds. Together with nanos this gives the full length, and both are final, so an
     * instance never changes.
     */
    public final long seconds;
    public final int nanos;

    @Override
    public TemporalStep wrap(TemporalStep temporalStep) {
        // Adds this duration to the given step through call. The original step object is returned
        // when both parts are zero.
        return (TemporalStep) call(264930, temporalStep);
    }

    /**
     * Stores both values as given, with no range check. The factories shape nanos before they call
     * in.
     */
    public Duration(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
