/*
 * Holds fourteen immutable counters and timestamps and renders them in two ways: as labelled lines
 * printed to a PrintWriter, and as one string returned by toString. Both paths go through handle,
 * which reduces its code modulo a divisor built from SeedProvider.getIntKey() and runs the
 * matching branch. dispatch exposes handle to callers with any code. Labels are produced at call
 * time. Some come from helper decoders that take keyed shorts. Others come from inline loops that
 * shift each code point of a source string by a position-dependent amount through CharShifter.
 */
package app.core;

import java.io.PrintWriter;

public class ProgressReport {
    public final int batchSize;
    public final long duration;
    public final long startTime;
    public final long endTime;
    public final int total;
    public final int count;
    public final long skipped;
    public final long failed;
    /**
     * Used only by the string branch, where it is appended last, just before the closing brace;
     * the writer branch never prints it.
     */
    public final long label;
    public final long elapsed;
    public final int errors;
    public final int warnings;
    public final long retries;
    public final long pending;

    /**
     * The parameter order differs from the field order, with count and total first and label last;
     * many parameters are same-typed longs, so a swapped argument still compiles.
     */
    public ProgressReport(int count, int total,
                    long startTime, long endTime, long skipped,
                    long failed, long elapsed, long pending,
                    long retries, long duration, int batchSize, int errors, int warnings, long label) {
        this.batchSize = batchSize;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.total = total;
        this.count = count;
        this.skipped = skipped;
        this.failed = failed;
        this.label = label;
        this.elapsed = elapsed;
        this.errors = errors;
        this.warnings = warnings;
        this.retries = retries;
        this.pending = pending;
    }

    /**
     * Returns the built string for the toString branch. The writer branch breaks with result still
     * null, and an unmatched code also yields null.
     */
    private Object handle(int code, Object... args) {
        String result = null;
        switch (code % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 1: {
                // Writes the report to the given writer; each block decodes an embedded label.
                PrintWriter writer = (PrintWriter) args[0];
                // Two standalone header lines come before the label and value pairs.
                writer.println(StringHelper.transformString("", (short) (MersenneRandom.nextInt() ^ 0xFFFFAD86)));
                writer.println(FileUtil.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x6F49), (short) (SecureRandomSource.nextInt2() ^ 0x55E3)));
                // From here each statistic is a print of its label followed by a println of its
                // value, so each label shares a line with its value.
                writer.print(PackageMetadata.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x7045), (short) (SeededRandom.nextSecureInt() ^ 0x3030)));
                writer.println(count);
                writer.print(PermissionHelper.decodeKeyed("", (short) (SlotTable.mainClassHash() ^ 0x289D)));
                writer.println(total);
                {
                    // Shifts each code point back by the seed XOR its position, so a seed of 6
                    // subtracts 6, 7 and 4 at positions 0, 1 and 2.
                    short seed = (short) (SlotTable.mainClassHash() ^ 0x75AF);
                    // The buffer is sized by the source's char length, and only the first length
                    // entries become the String.
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed ^ length));
                        length++;
                    }
                    writer.print(new String(decoded, 0, length));
                }
                // Prints total/count as a rounded-up percentage in float arithmetic: total 3 and
                // count 4 give 75, and total 1 and count 3 give 34. When count is zero, a positive
                // total gives Integer.MAX_VALUE, a zero total gives NaN and casts to 0, and a
                // negative total gives Integer.MIN_VALUE.
                writer.println((int) Math.ceil(((float) total / (float) count) * 100.0f));
                writer.print(ByteScanner.decodeName("", (short) (SeedProvider.getIntKey() ^ 0xFFFFBFBE), (short) (SeedProvider.getIntKey() ^ 0xFFFFED9A)));
                writer.println(startTime);
                {
                    short seed = (short) (SeedTable.getCachedIndex() ^ 0x6903);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        short[] table = ShiftTable.VALUES;
                        // Because + binds tighter than ^, the shift is the ShiftTable entry XOR
                        // (2*seed + position), and that sum is then added to the offset. The table
                        // index cycles through length modulo the table size.
                        decoded[length] = shifter.fromOffset((table[length % table.length] ^ seed + seed + length) + offset);
                        length++;
                    }
                    writer.print(new String(decoded, 0, length));
                }
                writer.println(endTime);
                // A standalone decoded line with no value after it.
                writer.println(PackageMetadata.decodeWithKey("", (short) (SeedTable.getCachedIndex() ^ 0x1C82)));
                writer.print(AppUtils.decryptString("", (short) (PcgRandom.getInt() ^ 0xFFFFFB15)));
                writer.println(batchSize);
                {
                    short seed = (short) (SeedTable.getCachedIndex() ^ 0x2934);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Subtracts three times the seed plus the position, so a seed of 2
                        // subtracts 6, 7 and 8 at positions 0 to 2.
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed + seed + seed + length));
                        length++;
                    }
                    writer.print(new String(decoded, 0, length));
                }
                writer.println(skipped);
                {
                    short seed = (short) (MersenneRandom.nextInt() ^ 0xFFFFA843);
                    // seed and mask come from consecutive nextInt() calls in this order, and
                    // reordering these lines changes which draw each XOR constant is applied to.
                    short mask = (short) (MersenneRandom.nextInt() ^ 0xFFFFC666);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Precedence makes this (position*mask) XOR seed, so a mask of 3 and seed
                        // of 1 subtract 1, 2 and 7 at positions 0 to 2.
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (length * mask ^ seed));
                        length++;
                    }
                    writer.print(new String(decoded, 0, length));
                }
                writer.println(pending);
                // Another standalone decoded line with no value after it.
                writer.println(HashUtils.decodeName("", (short) (SeededRandom.nextSecureInt() ^ 0x2B39)));
                {
                    short seed = (short) (SeedProvider.getIntKey() ^ 0xFFFFD539);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Subtracts twice the seed plus the position, so a seed of 3 subtracts 6,
                        // 7 and 8.
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed + seed + length));
                        length++;
                    }
                    writer.print(new String(decoded, 0, length));
                }
                writer.println(errors);
                writer.print(FileUtil.decodeStringOffset("", (short) (SeededRandom.nextSecureInt() ^ 0x755D), (short) (SeededRandom.nextSecureInt() ^ 0x18E7)));
                writer.println(failed);
                writer.print(PermissionHelper.decodeScrambled("", (short) (SeedTable.getCachedIndex() ^ 0x59A), (short) (SeedTable.getCachedIndex() ^ 0x4202)));
                writer.println(warnings);
                writer.print(ByteScanner.decodeChars("", (short) (SeededRandom.nextSecureInt() ^ 0x1A84)));
                writer.println(elapsed);
                {
                    short seed = (short) (SeededRandom.nextSecureInt() ^ 0x6B37);
                    short mask = (short) (SeededRandom.nextSecureInt() ^ 0x5AA5);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // The net shift subtracts (seed + position) and adds the mask, so a seed
                        // of 5 and mask of 2 subtract 3, 4 and 5.
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed + length) + mask);
                        length++;
                    }
                    writer.print(new String(decoded, 0, length));
                }
                writer.println(retries);
                {
                    short seed = (short) (PcgRandom.getInt() ^ 0xFFFFFEED);
                    short mask = (short) (PcgRandom.getInt() ^ 0xFFFFE237);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Adds (position*mask) XOR seed to each offset, so a mask of 2 and seed of
                        // 1 add 1, 3 and 5.
                        decoded[length] = shifter.fromOffset((length * mask ^ seed) + shifter.toOffset(codePoint));
                        length++;
                    }
                    writer.print(new String(decoded, 0, length));
                }
                writer.println(duration);
                // Closing decoded line of the printed report.
                writer.println(StringHelper.transformString("", (short) (SecureRandomSource.nextInt2() ^ 0x145A)));
                // Flushing pushes the whole report through a buffering writer; the writer is not
                // closed here, so the caller still owns it.
                writer.flush();
                break;
            }
            case 3138: {
                // Builds the one-line form. It uses the same values as the writer branch in a
                // different order, leaves out the percentage and ends with label and a closing
                // brace.
                StringBuilder builder = new StringBuilder();
                {
                    short seed = (short) (SecureRandomSource.nextInt2() ^ 0x3090);
                    short mask = (short) (SecureRandomSource.nextInt2() ^ 0x16DC);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        short[] table = ShiftTable.VALUES;
                        // The shift is the ShiftTable entry XOR (2*seed + position*mask), added to
                        // the offset.
                        decoded[length] = shifter.fromOffset((table[length % table.length] ^ seed + seed + length * mask) + offset);
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                builder.append(count)
                        .append(PackageMetadata.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x4D66), (short) (SecureRandomSource.nextInt2() ^ 0x3677)))
                        .append(total)
                        .append(PermissionHelper.decodeKeyed("", (short) (SeededRandom.nextSecureInt() ^ 0x5036)))
                        .append(startTime);
                {
                    short seed = (short) (SlotTable.mainClassHash() ^ 0x59A1);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Subtracts the seed XOR the position, the same rule as the first printed
                        // label.
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed ^ length));
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                builder.append(endTime);
                {
                    short seed = (short) (MersenneRandom.nextInt() ^ 0xFFFFA5AB);
                    short mask = (short) (MersenneRandom.nextInt() ^ 0xFFFF87CC);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Adds seed, position and mask to each offset, so seed 1 and mask 2 add 3,
                        // 4 and 5.
                        decoded[length] = shifter.fromOffset(seed + length + shifter.toOffset(codePoint) + mask);
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                builder.append(batchSize)
                        .append(StringHelper.decodeString("", (short) (SlotTable.mainClassHash() ^ 0x380A)))
                        .append(skipped)
                        .append(PackageMetadata.decodeWithKey("", (short) (SecureRandomSource.nextInt2() ^ 0x18A2)))
                        .append(pending);
                {
                    short seed = (short) (SeededRandom.nextSecureInt() ^ 0x2F7F);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        short[] table = ShiftTable.VALUES;
                        // Subtracts the ShiftTable entry XOR (seed + position) from each offset.
                        decoded[length] = shifter.fromOffset(offset - (table[length % table.length] ^ seed + length));
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                builder.append(failed);
                {
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x1117);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Subtracts three times the seed plus the position.
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed + seed + seed + length));
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                builder.append(elapsed);
                {
                    short seed = (short) (SlotTable.mainClassHash() ^ 0x71E3);
                    short mask = (short) (SlotTable.mainClassHash() ^ 0x5BFF);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Subtracts (position*mask) XOR seed, the same rule as in the writer
                        // branch.
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (length * mask ^ seed));
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                builder.append(retries)
                        .append(HashUtils.decodeName("", (short) (PcgRandom.getInt() ^ 0xFFFF8DBB)))
                        .append(duration);
                {
                    short seed = (short) (PcgRandom.getInt() ^ 0xFFFFE5ED);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Subtracts twice the seed plus the position.
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed + seed + length));
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                builder.append(errors);
                {
                    short seed = (short) (SlotTable.mainClassHash() ^ 0x4AFB);
                    short mask = (short) (SlotTable.mainClassHash() ^ 0x3CC2);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Subtracts both the seed plus the position and the mask, so seed 1 and
                        // mask 1 subtract 2, 3 and 4.
                        decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed + length) - mask);
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                builder.append(warnings);
                {
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x7C6);
                    short mask = (short) (SeedGenerator.nextInt() ^ 0x22A4);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        short[] table = ShiftTable.VALUES;
                        // Subtracts the ShiftTable entry XOR (position*mask + seed) from each
                        // offset.
                        decoded[length] = shifter.fromOffset(offset - (table[length % table.length] ^ length * mask + seed));
                        length++;
                    }
                    builder.append(new String(decoded, 0, length));
                }
                // label goes last, then the literal closing brace ends the string.
                result = builder.append(label)
                        .append('}')
                        .toString();
                break;
            }
            default:
                // Unmatched codes return null without touching any writer.
                return null;
        }
        return result;
    }

    /**
     * Hands any code straight to handle. A caller who wants the printed report must pass a
     * PrintWriter as the first argument, along with a code that reduces to that branch.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public String toString() {
        // Casts handle's result to String, so the fixed code has to reduce to the string-building
        // branch, because every other path returns null.
        return (String) handle(329736);
    }
}
