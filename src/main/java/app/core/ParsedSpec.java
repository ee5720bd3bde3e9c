/*
 * Checks an expression against a pattern and keeps it together with the ListSourceFactory that
 * PluginRegistry parses from it. The static create branch validates the input, parses it eagerly
 * and decides how a parse failure is handled. The instance branch returns the stored result, or
 * parses again when none was kept. Both pick their branch from the code's remainder after a
 * key-derived divisor.
 */
package app.core;

import java.util.regex.Pattern;

/**
 * Holds an expression together with the value resolved from it.
 */
public final class ParsedSpec extends EntityKeyType {

    /** Pattern that accepted expressions must match. */
    public static final Pattern pattern;

    /** Source expression. */
    public final String source;

    /** Value resolved from the expression, or null if it was not resolved at creation. */
    public final transient ListSourceFactory parsed;

    // Builds the validation pattern from an encoded string.
    static {
        // Runs once at class load. Each character code is shifted by three times the seed plus its
        // position before the pattern is compiled.
        short seed = (short) (SeedGenerator.nextInt() ^ 0x2e2b);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            codes[n] = strategy.shift(seed + seed + seed + n + strategy.offset(c));
            n++;
        }
        pattern = Pattern.compile(new String(codes, 0, n));
    }

    public ParsedSpec(String source, ListSourceFactory parsed) {
        this.source = source;
        this.parsed = parsed;
    }

    public static Object create(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 14:
                ListSourceFactory parsed = null;
                String expression = (String) args[0];
                boolean failOnBadSource = (boolean) args[1];
                // A null expression fails here, before the length and pattern checks.
                CheckedMath.requireNonNull(expression, FileUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x929), (short) (SeedGenerator.nextInt() ^ 0x6430)));
                // Expressions shorter than two characters are rejected even if the pattern would
                // accept them.
                if (expression.length() >= 2 && pattern.matcher(expression).matches()) {
                    try {
                        // Eager parse with the flag set to true. The lazy path below passes false.
                        parsed = (ListSourceFactory) PluginRegistry.dispatch(236509, expression, true);
                    } catch (ParseFailure ex) {
                        short base = (short) (Notification.getIntegerData() ^ 0xffffd7a3);
                        short step = (short) (Notification.getIntegerData() ^ 0xfffffa64);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            CodeStrategy strategy = CodeStrategy.forCode(c);
                            codes[n] = strategy.shift(base + n + strategy.offset(c) - step);
                            n++;
                        }
                        // One specific expression, built by the loop above, turns a parse failure
                        // into the EmptyResult value instead of an error.
                        if (expression.equals(new String(codes, 0, n))) {
                            parsed = (ListSourceFactory) EmptyResult.INSTANCE.dispatch(153916);
                        } else {
                            // Otherwise the failure is rethrown only when the caller asked for
                            // that. If not, the spec is built with a null parsed value.
                            if (failOnBadSource) {
                                throw ex;
                            }
                        }
                    }
                    return new ParsedSpec(expression, parsed);
                } else {
                    short base = (short) (SeedProvider.getIntKey() ^ 0xfffff1d6);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(c);
                        codes[n] = strategy.shift(base + n + strategy.offset(c));
                        n++;
                    }
                    // The message is a decoded prefix followed by the rejected expression.
                    String message = new StringBuilder().append(new String(codes, 0, n)).append(expression).toString();
                    throw new BaseException(message);
                }
        }
        return null;
    }


    private Object resolveValue(int code, Object... args) {
        int index = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        Object result;
        switch (index) {
            case 2:
                // A null parsed value is resolved on demand. The field is final, so the result is
                // not kept and each call parses again.
                result = this.parsed;
                if (result == null) {
                    result = (ListSourceFactory) PluginRegistry.dispatch(236509, this.source, false);
                }
                break;
            case 1:
                result = this.source;
                break;
            default:
                // Unmatched codes go to the parent class with the already reduced index, not the
                // original code.
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return resolveValue(code, args);
    }

}
