/*
 * Turns path text made of letter commands and numbers into PathSegment arrays, and builds an
 * Android Path from them. It also copies, compares and overwrites segment arrays for morphing. The
 * entry points all go through callStatic, which reduces an id by a runtime key. Parsing finds each
 * next command letter, cuts out the command text, and splits its numbers using a scanner that
 * records its stop index and a flag in a ViewState2. Failures while parsing numbers or building
 * the Path are rethrown as RuntimeException with the offending text in the message.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;

public class PathParser {

    public static Object callStatic(int id, Object... args) {
        Object result = null;
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                {
                    ArrayList list = (ArrayList) args[0];
                    char type = (Character) args[1];
                    float[] values = (float[]) args[2];
                    list.add(new PathSegment(type, values));
                    break;
                }
            case 2:
                {
                    PathSegment[] from = (PathSegment[]) args[0];
                    PathSegment[] to = (PathSegment[]) args[1];
                    boolean canMorph = false;
                    check: {
                        // Two arrays can morph only when neither is null, they have equal length,
                        // and each pair of segments has the same type and the same number of
                        // values. Any mismatch leaves the result false.
                        if (from != null && to != null && from.length == to.length) {
                            for (int index = 0; index < from.length; index++) {
                                PathSegment fromSegment = from[index];
                                char type = fromSegment.type;
                                PathSegment toSegment = to[index];
                                if (type != toSegment.type || fromSegment.values.length != toSegment.values.length) {
                                    break check;
                                }
                            }
                            canMorph = true;
                        }
                    }
                    result = canMorph;
                    break;
                }
            case 3:
                {
                    float[] source = (float[]) args[0];
                    int start = (Integer) args[1];
                    int end = (Integer) args[2];
                    // Behaves like a range copy. Start past end throws IllegalArgumentException,
                    // and a start outside 0..length throws ArrayIndexOutOfBoundsException. For
                    // source length 4, start 2 and end 6, the result has 4 slots, with 2 copied
                    // and the rest left at zero.
                    if (start > end) {
                        throw new IllegalArgumentException();
                    }
                    int length = source.length;
                    if (start < 0 || start > length) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    int resultLength = end - start;
                    int copyLength = Math.min(resultLength, length - start);
                    result = new float[resultLength];
                    System.arraycopy(source, start, result, 0, copyLength);
                    break;
                }
            case 4:
                {
                    String pathData = (String) args[0];
                    if (pathData == null) {
                        result = null;
                        break;
                    }
                    ArrayList list = new ArrayList<>();
                    // Every command runs from one command letter to the next. For "M1,2L3,4" the
                    // parts are "M1,2" and "L3,4". Text with only blanks between letters is
                    // skipped after trim.
                    int end = 1;
                    int start = 0;
                    while (end < pathData.length()) {
                        int next = (Integer) callStatic(289067, pathData, end);
                        String command = pathData.substring(start, next).trim();
                        if (command.length() > 0) {
                            float[] values = (float[]) callStatic(371654, command);
                            addNode(list, command.charAt(0), values);
                        }
                        end = next + 1;
                        start = next;
                    }
                    // A final lone command letter at the end of the text, such as z in "M1 z", is
                    // never reached by the loop and is added here with no values.
                    if (end - start == 1 && start < pathData.length()) {
                        addNode(list, pathData.charAt(start), new float[0]);
                    }
                    result = (PathSegment[]) list.toArray(new PathSegment[list.size()]);
                    break;
                }
            case 5:
                {
                    String pathData = (String) args[0];
                    result = new Path();
                    PathSegment[] segments = (PathSegment[]) callStatic(311586, pathData);
                    // A null parse result means the path text was null, and then the new Path is
                    // discarded and null is returned.
                    if (segments != null) {
                        try {
                            // Any RuntimeException from building the Path is wrapped with the path
                            // text appended to the message, so the input that failed can be seen.
                            PathSegment.toPath(213985, segments, result);
                            break;
                        } catch (RuntimeException e) {
                            StringBuilder builder = new StringBuilder();
                            // Decodes an obfuscated string.
                            short key = (short) (SeedTable.getCachedIndex() ^ 0x6d0b);
                            int[] decoded = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                decoded[count] = codec.encode(key + key + count + codec.decode(codePoint));
                                count++;
                            }
                            String message = builder.append(new String(decoded, 0, count)).append(pathData).toString();
                            throw new RuntimeException(message, e);
                        }
                    }
                    result = null;
                    break;
                }
            case 6:
                {
                    PathSegment[] source = (PathSegment[]) args[0];
                    // A deep copy: each segment is rebuilt through the PathSegment copy
                    // constructor, and null input gives null.
                    if (source == null) {
                        result = null;
                        break;
                    }
                    PathSegment[] copy = new PathSegment[source.length];
                    result = copy;
                    for (int index = 0; index < source.length; index++) {
                        PathSegment segment = source[index];
                        copy[index] = new PathSegment(segment);
                    }
                    break;
                }
            case 7:
                {
                    String text = (String) args[0];
                    int start = (Integer) args[1];
                    ViewState2 state = (ViewState2) args[2];
                    // Scans one number from start and stores in state.position the index where it
                    // ends. state.selected is set when the stop character opens the next number,
                    // so the caller must not skip it.
                    state.selected = false;
                    int index = start;
                    int afterExponent = 0;
                    int seenDot = 0;
                    int endOfNumber = 0;
                    for (; index < text.length(); index++) {
                        char c = text.charAt(index);
                        if (c != ' ') {
                            // An e or E marks an exponent. A minus sign right after it belongs to
                            // the same number rather than starting a new one.
                            if (c != 'E' && c != 'e') {
                                switch (c) {
                                    case ',':
                                        afterExponent = 0;
                                        endOfNumber = 1;
                                        break;
                                    case '-':
                                        // A minus sign other than at the start or after an
                                        // exponent begins the next number. In "1-2" the first
                                        // number ends before the minus.
                                        if (index != start && afterExponent == 0) {
                                            state.selected = true;
                                            afterExponent = 0;
                                            endOfNumber = 1;
                                            break;
                                        }
                                        afterExponent = 0;
                                        break;
                                    case '.':
                                        // A second dot begins a new number, so "1.5.5" reads as
                                        // 1.5 and .5.
                                        if (seenDot == 0) {
                                            afterExponent = 0;
                                            seenDot = 1;
                                            break;
                                        }
                                        state.selected = true;
                                        afterExponent = 0;
                                        endOfNumber = 1;
                                        break;
                                    default:
                                        afterExponent = 0;
                                        break;
                                }
                            } else {
                                afterExponent = 1;
                            }
                        } else {
                            afterExponent = 0;
                            endOfNumber = 1;
                        }
                        if (endOfNumber != 0) {
                            break;
                        }
                    }
                    state.position = index;
                    break;
                }
            case 8:
                {
                    String command = (String) args[0];
                    // z and Z carry no numbers and give an empty array.
                    if (command.charAt(0) != 'z' && command.charAt(0) != 'Z') {
                        try {
                            // The command length is an upper bound on how many numbers it can
                            // hold, since each needs at least one character. The array is trimmed
                            // to count afterwards.
                            float[] values = new float[command.length()];
                            ViewState2 state = new ViewState2();
                            int length = command.length();
                            int start = 1;
                            int count = 0;
                            while (start < length) {
                                callStatic(176445, command, start, state);
                                int end = state.position;
                                // Empty spans between separators, such as a double comma, add no
                                // value.
                                if (start < end) {
                                    values[count] = Float.parseFloat(command.substring(start, end));
                                    count++;
                                }
                                // When the stop character opens the next number, parsing resumes
                                // on it instead of after it. For "L1-2" this yields 1 and then -2.
                                if (state.selected) {
                                    start = end;
                                    continue;
                                }
                                start = end + 1;
                            }
                            result = (float[]) callStatic(262783, values, 0, count);
                            break;
                        } catch (NumberFormatException e) {
                            StringBuilder builder = new StringBuilder();
                            // Decodes an obfuscated string.
                            short key = (short) (SeedProvider.getIntKey() ^ 0xffff8c62);
                            int[] decoded = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int decodedCount = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                decoded[decodedCount] = codec.encode(codec.decode(codePoint) - (key + key + decodedCount));
                                decodedCount++;
                            }
                            StringBuilder withCommand = builder.append(new String(decoded, 0, decodedCount)).append(command);
                            // Decodes an obfuscated string.
                            short firstKey = (short) (PcgRandom.getInt() ^ 0xffffea42);
                            short secondKey = (short) (PcgRandom.getInt() ^ 0xffffa4d6);
                            int[] suffix = new int["".length()];
                            CodePointReader suffixReader = new CodePointReader("");
                            int suffixCount = 0;
                            while (suffixReader.hasNext()) {
                                int codePoint = suffixReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                suffix[suffixCount] = codec.encode(codec.decode(codePoint) - (firstKey + suffixCount) - secondKey);
                                suffixCount++;
                            }
                            String message = withCommand.append(new String(suffix, 0, suffixCount)).toString();
                            throw new RuntimeException(message, e);
                        }
                    }
                    result = new float[0];
                    break;
                }
            case 9:
                {
                    String text = (String) args[0];
                    int index;
                    // Stops at the next command letter; exponent markers are skipped.
                    for (index = (Integer) args[1]; index < text.length(); index++) {
                        char c = text.charAt(index);
                        // (c - 65) * (c - 90) is zero or negative only for codes 65 to 90, the
                        // uppercase ASCII letters. The second product covers 97 to 122, the
                        // lowercase letters. The text length is returned if no command letter
                        // follows.
                        if (((c - 65) * (c - 90) <= 0 || (c - 97) * (c - 122) <= 0) && c != 'e'
                                && c != 'E') {
                            break;
                        }
                    }
                    result = index;
                    break;
                }
            case 10:
                {
                    PathSegment[] target = (PathSegment[]) args[0];
                    PathSegment[] source = (PathSegment[]) args[1];
                    // Overwrites target in place, so target needs at least as many segments as
                    // source, and each of its value arrays must be at least as long. Otherwise an
                    // ArrayIndexOutOfBoundsException is thrown.
                    for (int index = 0; index < source.length; index++) {
                        target[index].type = source[index].type;
                        int valueIndex = 0;
                        while (true) {
                            float[] values = source[index].values;
                            if (valueIndex >= values.length) {
                                break;
                            }
                            target[index].values[valueIndex] = values[valueIndex];
                            valueIndex++;
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Appends a new PathSegment built from the command letter and its values.
     */
    public static void addNode(ArrayList<PathSegment> arrayList, char c, float[] fArr) {
        callStatic(247765, arrayList, c, fArr);
    }
}
