package app.core;

import java.util.Comparator;
import java.util.concurrent.Callable;

public final class Functions {

	public static final Function<Object, Object> IDENTITY_FUNCTION = new IdentityFunction2();

	/**
	 * A function that returns its argument.
	 */
	@SuppressWarnings("unchecked")
	public static <T> Function<T, T> identityFunction () {
		return (Function<T, T>) dispatch(146409);
	}

	public static final Runnable EMPTY_RUNNABLE = new RefreshTask();

	public static final Task3 EMPTY_ACTION = new DescribedTask();

	public static final Consumer2<Object> NOOP_CONSUMER = new StringConsumer();

	public static final Consumer2<Throwable> ERROR_CONSUMER = new ErrorConsumer();

	public static final Consumer2<Throwable> MISSING_ERROR_CONSUMER = new ThrowableConsumer();
	
    public static final Marker EMPTY_LONG_CONSUMER = new EmptyMarker2();

	public static final Filter2<Object> ALWAYS_TRUE = new AlwaysTruePredicate();

	public static final Filter2<Object> ALWAYS_FALSE = new AlwaysFalseFilter();

	public static final Callable<Object> NULL_CALLABLE = new NullCallable();

	public static final Comparator<Object> NATURAL_ORDER = new NaturalComparator();

	public static final Consumer2<Subscription> NOTIFICATION_CONSUMER = new UnboundedSubscriber();

	/**
	 * Returns the shared Consumer singleton.
	 */
	@SuppressWarnings("unchecked")
	public static <T> Consumer2<T> emptyConsumer () {
		return (Consumer2<T>) dispatch(187702);
	}
	
	/**
	 * Converts a four-arg Function interface into a Function that takes an array of values
	 * into a generic type R.
	 * 
	 * @param function4 the four-arg function instance
	 * @return the Function instance
	 */
	@SuppressWarnings("unchecked")
	public static <T1, T2, T3, T4, R> Function<Object[], R> arrayFunction4 (QuadFunction2<T1, T2, T3, T4, R> function4) {
		return (Function<Object[], R>) dispatch(292818, function4);
	}

	/**
	 * Converts a five-arg Function interface into a Function that takes an array of values
	 * into a generic type R.
	 * 
	 * @param <T1> the first value type
	 * @param <T2> the second value type
	 * @param <T3> the third value type
	 * @param <T4> the fourth value type
	 * @param <T5> the fifth value type
	 * @param <R> the result type of the function
	 * @param function5 the five-arg function instance
	 * @return the Function instance
	 */
	@SuppressWarnings("unchecked")
	public static <T1, T2, T3, T4, T5, R> Function<Object[], R> arrayFunction5 (FlagOperation<T1, T2, T3, T4, T5, R> function5) {
		return (Function<Object[], R>) dispatch(161429, function5);
	}

	/**
	 * Converts a three-arg Function interface into a Function that takes an array of
	 * values into a generic type R.
	 * 
	 * @param <T1> the first value type
	 * @param <T2> the second value type
	 * @param <T3> the third value type
	 * @param <R> the result type of the function
	 * @param function3 the three-arg function instance
	 * @return the Function instance
	 */
	@SuppressWarnings("unchecked")
	public static <T1, T2, T3, R> Function<Object[], R> arrayFunction3 (TriFunction<T1, T2, T3, R> function3) {
		return (Function<Object[], R>) dispatch(341619, function3);
	}

	/**
	 * Converts a two-arg combiner instance into a Function that takes an array of
	 * values into a generic type R.
	 * 
	 * @param <T1> the first value type
	 * @param <T2> the second value type
	 * @param <R> the result type of the function
	 * @param combiner the two-arg combiner instance
	 * @return the Function instance
	 */
	@SuppressWarnings("unchecked")
	public static <T1, T2, R> Function<Object[], R> arrayFunction2 (BiCombiner<? super T1, ? super T2, ? extends R> combiner) {
		return (Function<Object[], R>) dispatch(213982, combiner);
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Object dispatch( int _fi, Object... _args) {
		switch (_fi % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 3:
				return IDENTITY_FUNCTION;
			case 2:
				return NOOP_CONSUMER;
			case 4: {
				BiCombiner combiner = (BiCombiner) _args[0];
				short key = (short) (KeyProvider.getKey() ^ 0xaba);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int count = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					chars[count] = codec.encode(key + count + codec.decode(codePoint));
					count++;
				}
				ObjectUtil.requireNonNull(combiner, new String(chars, 0, count));
				return new ZipCombiner<>(combiner);
			}
			case 5: {
				TriFunction function3 = (TriFunction) _args[0];
				ObjectUtil.requireNonNull(function3, ReflectionHelper.decodeStringWithKey("", (short)(SecureRandomSource.nextInt2() ^ 0xef9)));
				return new Function3Adapter<>(function3);
			}
			case 6: {
				QuadFunction2 function4 = (QuadFunction2) _args[0];
				ObjectUtil.requireNonNull(function4, ByteScanner.decodeName("", (short)(SeedGenerator.nextInt() ^ 0xb88), (short)(SeedGenerator.nextInt() ^ 0x188e)));
				return new Function4Adapter<>(function4);
			}
			case 7: {
				FlagOperation function5 = (FlagOperation) _args[0];
				short key = (short) (SeedProvider.getIntKey() ^ 0xffff9d8c);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int count = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					int decoded = codec.decode(codePoint);
					short[] table = KeyTable.KEYS;
					chars[count] = codec.encode((table[count % table.length] ^ key + key + count) + decoded);
					count++;
				}
				ObjectUtil.requireNonNull(function5, new String(chars, 0, count));
				return new FunctionAdapter<>(function5);
			}
		}
		return null;
	}
	
}
