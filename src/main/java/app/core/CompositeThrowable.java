/*
 * Bundles several throwables into one unchecked exception. The constructors flatten nested
 * composites, turn null inputs into NullPointerException placeholders and drop duplicates while
 * keeping first-seen order, then store the result as an unmodifiable list and a message that
 * starts with the count. getCause lazily stitches those causes into one chain under a fresh
 * AppRuntimeException2, using causesOf and rootCauseOf to walk each chain, and caches it. The
 * printStackTrace overloads wrap their target as a Dispatcher15 and send one assembled text: this
 * exception's frames, then each numbered cause printed recursively by printCause.
 */
package app.core;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CompositeThrowable extends RuntimeException {

    /**
     * Distinct causes in first-seen order, never empty once construction finishes because an empty
     * set throws instead; input [a, b, a] gives [a, b].
     */
    public final List<Throwable> causes;
    /**
     * Returned by getMessage and begins with the number of distinct causes, so three causes give a
     * message starting with 3.
     */
    public final String message;
    /**
     * Cached head of the chain built by getCause; null until the first getCause call, then written
     * once under this object's lock.
     */
    public Throwable rootCause;

    /**
     * A null array yields a single NullPointerException cause instead of failing; otherwise the
     * array is viewed as a list and handed to the Iterable constructor, so all filtering happens
     * there.
     */
    public CompositeThrowable(final Throwable... causes) {
        this(causes == null
                ? Collections.singletonList(new NullPointerException(StringTransformer.transformString("", (short) (SeedTable.getCachedIndex() ^ 0x4999))))
                : Arrays.asList(causes));
    }

    public List<Throwable> getCauses() {
        return causes;
    }

    /**
     * Lists the chain below the given exception, excluding the exception itself, and stops at a
     * null cause or a throwable that is its own cause; e caused by c1 caused by c2 gives [c1, c2],
     * and an exception without a cause gives an empty list.
     */
    private List<Throwable> causesOf(final Throwable exception) {
        final Throwable current = exception.getCause();

        if (current == null || current == exception) {
            return Collections.emptyList();
        }

        final List<Throwable> exceptions = new ArrayList<>();
        Throwable next = current;

        do {
            exceptions.add(next);
            final Throwable cause = next.getCause();
            if (cause == null || cause == next) break;
            next = cause;
        } while (true);

        return exceptions;
    }

    // Follows the cause chain down to its last element; returns the exception itself if it has no cause.
    private Throwable rootCauseOf(final Throwable exception) {
        Throwable root = exception;
        Throwable cause = exception.getCause();

        // For e caused by c1 caused by c2, the loop advances cause from c1 to c2 and returns c2.
        if (cause != null && root != cause) {
            while (true) {
                final Throwable next = cause.getCause();
                if (next == null || next == cause) break;
                cause = next;
            }
            root = cause;
        }

        return root;
    }

    public CompositeThrowable(final Iterable<? extends Throwable> causes) {
        // LinkedHashSet drops repeated causes by equals and hashCode while keeping the order they
        // first appear in.
        final Set<Throwable> causeSet = new LinkedHashSet<>();
        final List<Throwable> causesList = new ArrayList<>();

        if (causes != null) {
            for (Throwable cause : causes) {
                // A nested composite contributes its causes instead of itself; its own constructor
                // already flattened them, so no composite ends up in the list.
                if (cause instanceof CompositeThrowable) {
                    causeSet.addAll(((CompositeThrowable) cause).getCauses());
                    continue;
                }

                // Each null element becomes its own NullPointerException, so two nulls count as
                // two causes.
                if (cause == null) {
                    final short key = (short) (HashSeed.mainClassHash() ^ 0xb2d);
                    final short step = (short) (HashSeed.mainClassHash() ^ 0x3ab5);
                    final int[] chars = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final CharCodec codec = CharCodec.forCodePoint(codePoint);
                        final int value = codec.toValue(codePoint);
                        final short[] table = KeyTable.values;
                        chars[n] = codec.fromValue(value - (table[n % table.length] ^ n * step + key));
                        n++;
                    }
                    cause = new NullPointerException(new String(chars, 0, n));
                }

                causeSet.add(cause);
            }
        } else {
            // A null Iterable yields one NullPointerException cause, matching the varargs
            // constructor's handling of a null array.
            final short key = (short) (IntSource.nextInt() ^ 0xffff960c);
            final int[] chars = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[n] = codec.fromValue(codec.toValue(codePoint) - (key + n));
                n++;
            }
            causeSet.add(new NullPointerException(new String(chars, 0, n)));
        }

        // Reached only with an empty Iterable or an empty varargs call, since every other path
        // adds at least one element.
        if (causeSet.isEmpty()) {
            throw new IllegalArgumentException(HashUtils.decodeString("", (short) (MaskSource.nextMask() ^ 0x5de1), (short) (MaskSource.nextMask() ^ 0x71c0)));
        }

        causesList.addAll(causeSet);
        // The list is copied out of the set and wrapped read-only, so callers of getCauses cannot
        // change it.
        this.causes = Collections.unmodifiableList(causesList);
        this.message = this.causes.size() + AppUtils.decryptStringWithKeys("", (short) (SeedTable.getCachedIndex() ^ 0x34c0),
                (short) (SeedTable.getCachedIndex() ^ 0x5716));
    }

    // Routes an operation id to the matching member.
    public Object dispatch(final int id, final Object... args) {
        // The id is reduced modulo a divisor derived from SeedProvider.getIntKey(), so case labels
        // match remainders rather than raw ids; each case casts args to the member's parameter
        // types, and members returning void give null.
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return causes;
            case 2:
                return rootCauseOf((Throwable) args[0]);
            case 5:
                printCause((StringBuilder) args[0], (Throwable) args[1], (String) args[2]);
                return null;
            case 6:
                return causesOf((Throwable) args[0]);
            case 7:
                printStackTrace((Dispatcher15) args[0]);
                return null;
            case 8:
                return getCause();
            case 9:
                return message;
            case 10:
                printStackTrace();
                return null;
            case 11:
                printStackTrace((PrintStream) args[0]);
                return null;
            case 12:
                printStackTrace((PrintWriter) args[0]);
                return null;
            // Remainders with no member, such as 3 or 4, return null.
            default:
                return null;
        }
    }

    /**
     * Builds the chain once and caches it in rootCause; the lock makes concurrent first calls
     * share one build.
     */
    @Override
    public Throwable getCause() {
        synchronized (this) {
            if (rootCause == null) {
                // The fresh base becomes the returned head; each distinct cause is hung beneath
                // the current tail, then the tail moves to the deepest exception of that cause's
                // own chain.
                final Throwable base = new AppRuntimeException2();
                Throwable current = base;
                final Set<Throwable> processed = new HashSet<>();

                // For causes [a, b] with no causes of their own: base.initCause(a) makes a the
                // tail, then a.initCause(b) makes b the tail, giving base, a, b; if a's cause were
                // already b, b enters processed while scanning a and is then skipped.
                for (Throwable cause : causes) {
                    if (processed.contains(cause)) {
                        continue;
                    }

                    processed.add(cause);

                    for (final Throwable nested : causesOf(cause)) {
                        // A throwable already seen in an earlier chain would be reachable twice
                        // from the built chain, so the whole cause is replaced by a new
                        // RuntimeException carrying a built message.
                        if (processed.contains(nested)) {
                            final short key = (short) (BitMixer.mixBits() ^ 0x6133);
                            final int[] chars = new int["".length()];
                            final CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                final int codePoint = reader.next();
                                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                                chars[n] = codec.fromValue((key ^ n) + codec.toValue(codePoint));
                                n++;
                            }
                            cause = new RuntimeException(new String(chars, 0, n));
                        } else {
                            processed.add(nested);
                        }
                    }

                    // initCause alters the supplied exceptions, attaching each next cause to the
                    // deepest exception of the previous one; it throws when the target already has
                    // a cause or the cause is the target, and that failure is ignored, leaving the
                    // cause unlinked while the walk continues.
                    try {
                        current.initCause(cause);
                    } catch (Throwable ignored) {
                    }
                    current = rootCauseOf(current);
                }

                rootCause = base;
            }
            return rootCause;
        }
    }

    /**
     * Returns the count-prefixed message fixed at construction, which also feeds toString and so
     * the first line of printed traces.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * The public overloads adapt their target to a Dispatcher15 and share the private printer
     * below; the no-argument form targets System.err.
     */
    @Override
    public void printStackTrace() {
        printStackTrace(System.err);
    }

    @Override
    public void printStackTrace(final PrintStream s) {
        printStackTrace(new PrintStreamLogger(s));
    }

    @Override
    public void printStackTrace(final PrintWriter pw) {
        printStackTrace(new WriterLogger(pw));
    }

    /**
     * Assembles the whole text in one StringBuilder and hands it to the printer in a single
     * dispatch call with id 63819: this exception's line and frames first, then for each cause a
     * label, its 1-based number and the cause as printed by printCause, so the second cause is
     * numbered 2.
     */
    private void printStackTrace(final Dispatcher15 printer) {
        final StringBuilder traceString = new StringBuilder(128);
        traceString.append(this).append('\n');

        for (final StackTraceElement element : getStackTrace()) {
            // frame prefix
            final short key = (short) (BitMixer.mixBits() ^ 0x7641);
            final int[] chars = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[n] = codec.fromValue(key + n + codec.toValue(codePoint));
                n++;
            }
            traceString.append(new String(chars, 0, n))
                    .append(element)
                    .append('\n');
        }

        int i = 1;
        for (final Throwable cause : causes) {
            traceString.append(LabelDecoder.decode("", (short) (HashSeed.mainClassHash() ^ 0x6784)))
                    .append(i);

            final short key = (short) (MaskSource.nextMask() ^ 0x2c24);
            final short offset = (short) (MaskSource.nextMask() ^ 0xee0);
            final int[] chars = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[n] = codec.fromValue(key + n + codec.toValue(codePoint) + offset);
                n++;
            }
            traceString.append(new String(chars, 0, n));

            // indentation passed on to the cause's lines
            final short prefixKey = (short) (SeedProvider.getIntKey() ^ 0xffffd4f1);
            final int[] prefixChars = new int["".length()];
            final CodePointReader prefixReader = new CodePointReader("");
            int m = 0;
            while (prefixReader.hasNext()) {
                final int codePoint = prefixReader.next();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                final int value = codec.toValue(codePoint);
                final short[] table = KeyTable.values;
                prefixChars[m] = codec.fromValue((table[m % table.length] ^ prefixKey + prefixKey + m) + value);
                m++;
            }
            printCause(traceString, cause, new String(prefixChars, 0, m));
            ++i;
        }

        printer.dispatch(63819, traceString.toString());
    }

    /**
     * Appends the throwable after the given prefix, then each of its frames, then recurses into
     * its cause with an empty prefix after a separator; recursion stops at a null cause.
     */
    private static void printCause(final StringBuilder traceString, final Throwable parent, final String prefix) {
        traceString.append(prefix)
                .append(parent)
                .append('\n');

        for (final StackTraceElement element : parent.getStackTrace()) {
            traceString.append(FileUtil.decodeString("", (short) (SeedTable.getCachedIndex() ^ 0x1cef), (short) (SeedTable.getCachedIndex() ^ 0xda8)))
                    .append(element)
                    .append('\n');
        }

        if (parent.getCause() != null) {
            printCause(traceString.append(TextDecoder.decode("", (short) (HashSeed.mainClassHash() ^ 0x686a), (short) (HashSeed.mainClassHash() ^ 0x6b62))), parent.getCause(), "");
        }
    }
}
