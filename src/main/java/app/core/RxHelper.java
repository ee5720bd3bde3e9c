/*
 * Static operators on Flow, each reached through dispatchHelper with a fixed opcode. They wrap a
 * source in SourceMapOperator, prepend a value, keep only elements equal to a value, and combine
 * the mapped first element with later ones. The public wrappers build on one another. For example,
 * mapThenFlatten null-checks its arguments, shares the source, maps it through mapToBoolean and
 * wraps the result with optionalize. Null-check messages are produced by keyed decoding.
 */
package app.core;

/**
 * Utility helpers shared by reactive operators and data sources.
 */
public class RxHelper {

    public static <T, R> SourceMapOperator<T> mapThenFlatten(Flow<R> source, Function<R, R> mapper) {
        return (SourceMapOperator) dispatchHelper(153916, source, mapper);
    }

    public static <T, R> SourceMapOperator<T> optionalize(Flow<R> source) {
        return (SourceMapOperator) dispatchHelper(97605, source);
    }

    // The opcode selects the operation; the remaining arguments are its boxed parameters.
    public static Object dispatchHelper(int opcode, Object... args) {
        Object result;
        switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
            case 1: {
                Flow source = (Flow) args[0];
                result = new SourceMapOperator<>(source);
                break;
            }
            case 2: {
                Flow source = (Flow) args[0];
                Function mapper = (Function) args[1];
                Checks.notNull(source,
                        StringCodec.decode("", (short) (SeedTable.getCachedIndex() ^ 0x7598),
                                (short) (SeedTable.getCachedIndex() ^ 0x4658)));
                Checks.notNull(mapper,
                        ShiftCodec.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffffb09),
                                (short) (MersenneRandom.nextInt() ^ 0xffffe513)));
                // share is needed because mapToBoolean subscribes to the source twice (take and
                // skip); sharing lets both branches use a single upstream subscription.
                result = optionalize(mapToBoolean(source.share(), mapper));
                break;
            }
            case 3: {
                Flow source = (Flow) args[0];
                Object value = args[1];
                // Both the source and the value must be non-null before the value is prepended.
                Checks.notNull(source, PermissionHelper.decodeSingle("", (short) (MersenneRandom.nextInt() ^ 0xffff9962)));
                // Decodes the message used for the null check of the value.
                short key = (short) (KeyTable.value() ^ 0x289b);
                int[] codes = new int["".length()];
                CharStream cs = new CharStream("");
                int i = 0;
                while (cs.hasNext()) {
                    int c = cs.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(c);
                    codes[i] = strategy.shift(strategy.offset(c) - (key ^ i));
                    i++;
                }
                Checks.notNull(value, new String(codes, 0, i));
                result = optionalize(prependValue(source, value));
                break;
            }
            case 4: {
                Flow source = (Flow) args[0];
                Function mapper = (Function) args[1];
                // The first element is mapped and paired with each later element through
                // EventCombiner. For source a, b, c the branches are mapper(a) and b, c, so
                // combinations of mapper(a) with b and then c follow. Errors become a default
                // value through ERROR_HANDLER, and COMPLETION_FILTER drops what it rejects.
                result = Flow.combineLatest(source.take(1L).map(mapper), source.skip(1L), new EventCombiner())
                        .onErrorReturn(FlowDefaults.ERROR_HANDLER)
                        .filter(FlowDefaults.COMPLETION_FILTER);
                break;
            }
            case 5: {
                Flow source = (Flow) args[0];
                Object value = args[1];
                // Passes only the elements that EqualsPredicate accepts for the given value.
                result = source.filter(new EqualsPredicate(value));
                break;
            }
            default:
                // A remainder with no case gives null, which the typed wrappers pass back
                // unchanged.
                return null;
        }
        return result;
    }

    public static <T, R> SourceMapOperator<T> startWithValue(Flow<R> source, R value) {
        // Shares its work with prependValue, but the result is cast to SourceMapOperator rather
        // than Flow.
        return (SourceMapOperator) dispatchHelper(198965, source, value);
    }

    public static <R> Flow<R> prependValue(Flow<R> source, R value) {
        return (Flow) dispatchHelper(198967, source, value);
    }

    public static <R> Flow<Boolean> mapToBoolean(Flow<R> source, Function<R, R> mapper) {
        return (Flow) dispatchHelper(56314, source, mapper);
    }
}
