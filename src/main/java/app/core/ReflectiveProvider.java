/*
 * Builds an EventDispatcher on each get. It loads a class and three parameter types by name with
 * Class.forName, looks up the matching public constructor, and invokes it with the Context,
 * PreferenceStore and ListenerService taken from the three injected providers. The names are
 * assembled at run time by CharCodec loops and NameDecoder. The static construct switch creates
 * the provider itself. Inside createInstance, any Throwable, checked or not, propagates unchanged
 * through rethrow.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@SuppressWarnings({"unchecked", "CollectionIncompatibleType"})
public final class ReflectiveProvider implements ValueProvider3 {

	public final ValueProvider3<Context>           contextProvider;
	public final ValueProvider3<PreferenceStore>     dataProvider;
	public final ValueProvider3<ListenerService>    listenerProvider;

	public ReflectiveProvider(ValueProvider3<Context> contextProvider, ValueProvider3<PreferenceStore> dataProvider, ValueProvider3<ListenerService> listenerProvider) {
		this.contextProvider = contextProvider;
		this.dataProvider = dataProvider;
		this.listenerProvider = listenerProvider;
	}

	@Override
	public Object dispatch(int opcode, Object... args) {
		return createInstance(opcode, args);
	}

	private Object createInstance(int opcode, Object... args) {
		try {
			switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
				case 1086:
					return (EventDispatcher) dispatch(198963);
				case 1: {
					// All three providers are queried before any reflection, so a failure in one
					// of them surfaces first. Each get queries them again.
					Context context = contextProvider.get();
					PreferenceStore data = dataProvider.get();
					ListenerService listener = listenerProvider.get();

					short key = (short) (SeedProvider.getIntKey() ^ 0xffffdc1e);
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int count = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.of(codePoint);
						codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
						count++;
					}
					// Each name is built one code point at a time. CharCodec turns the code point
					// into a value, a key that grows with the position is applied, and the value
					// is converted back.
					Class<?> targetClass = Class.forName(new String(codes, 0, count));

					Class<?>[] parameterTypes = new Class[3];
					short firstKey = (short) (SeedGenerator.nextInt() ^ 0x758f);
					short firstShift = (short) (SeedGenerator.nextInt() ^ 0x630e);
					int[] firstCodes = new int["".length()];
					CodePointIterator firstIterator = new CodePointIterator("");
					int firstCount = 0;
					while (firstIterator.hasNext()) {
						int codePoint = firstIterator.next();
						CharCodec codec = CharCodec.of(codePoint);
						firstCodes[firstCount] = codec.fromValue(codec.toValue(codePoint) - (firstKey + firstCount) + firstShift);
						firstCount++;
					}
					parameterTypes[0] = Class.forName(new String(firstCodes, 0, firstCount));

					short secondKey = (short) (SeedTable.getCachedIndex() ^ 0x6fc3);
					short secondStep = (short) (SeedTable.getCachedIndex() ^ 0x27df);
					int[] secondCodes = new int["".length()];
					CodePointIterator secondIterator = new CodePointIterator("");
					int secondCount = 0;
					while (secondIterator.hasNext()) {
						int codePoint = secondIterator.next();
						CharCodec codec = CharCodec.of(codePoint);
						secondCodes[secondCount] = codec.fromValue((secondCount * secondStep ^ secondKey) + codec.toValue(codePoint));
						secondCount++;
					}
					parameterTypes[1] = Class.forName(new String(secondCodes, 0, secondCount));
					parameterTypes[2] = Class.forName(NameDecoder.decodeName("", (short) (PcgRandom.getInt() ^ 0xffffb1b6)));

					// getConstructor finds only a public constructor whose parameter types match
					// these three classes exactly and in this order. Otherwise
					// NoSuchMethodException is thrown, and it leaves through rethrow.
					Constructor<?> constructor = targetClass.getConstructor(parameterTypes);
					Object instance;
					try {
						constructor.setAccessible(true);
						instance = constructor.newInstance(context, data, listener);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					return (EventDispatcher) instance;
				}
				default:
					return null;
			}
		} catch (Throwable thrown) {
			// rethrow lets checked exceptions such as ClassNotFoundException leave a method that
			// declares none.
			throw rethrow(thrown);
		}
	}

	@Override
	public Object get() {
		return createInstance(106198);
	}

	public static ValueProvider3<EventDispatcher> create(ValueProvider3<Context> contextProvider, ValueProvider3<PreferenceStore> dataProvider, ValueProvider3<ListenerService> listenerProvider) {
		return (ValueProvider3<EventDispatcher>) construct(63822, contextProvider, dataProvider, listenerProvider);
	}

	public static Object construct(int opcode, Object... args) {
		// Only one remainder builds a provider. Every other remainder returns null.
		switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 4: {
				ValueProvider3<Context> contextProvider  = (ValueProvider3<Context>) args[0];
				ValueProvider3<PreferenceStore>   dataProvider     = (ValueProvider3<PreferenceStore>) args[1];
				ValueProvider3<ListenerService> listenerProvider = (ValueProvider3<ListenerService>) args[2];
				return new ReflectiveProvider(contextProvider, dataProvider, listenerProvider);
			}
			default:
				return null;
		}
	}

	// throws a checked exception without declaring it
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
