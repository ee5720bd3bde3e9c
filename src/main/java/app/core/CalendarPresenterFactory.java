/*
 * Supplies CalendarPresenter objects built from four injected providers: context, configuration,
 * model and session store. The static create path and the instance methods both pass integer
 * opcodes to switches that reduce the opcode modulo a divisor derived from
 * ByteCodeDecoder.getIntKey(). The reflective case reads each provider once. It then resolves the
 * presenter class and its four constructor parameter types by name at runtime and builds a new
 * instance through getConstructor and newInstance. Any Throwable, including checked ones from
 * Class.forName and reflection, leaves through rethrow unwrapped and undeclared.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class CalendarPresenterFactory implements ValueProvider3 {

	/**
	 * The four holders are read in declaration order in the reflective case, matching the order of
	 * both the parameter types and the argument array passed to the constructor.
	 */
	public final ValueProvider3<Context> contextHolder;

	public final ValueProvider3<ConfigProvider> moduleHolder;

	public final ValueProvider3<CalendarModel> modelHolder;

	public final ValueProvider3<SessionStore> dependencyHolder;

	public CalendarPresenterFactory(ValueProvider3<Context> provider, ValueProvider3<ConfigProvider> provider2, ValueProvider3<CalendarModel> provider3, ValueProvider3<SessionStore> provider4) {
		this.contextHolder = provider;
		this.moduleHolder = provider2;
		this.modelHolder = provider3;
		this.dependencyHolder = provider4;
	}

	/**
	 * Goes through dispatchStatic, whose constructing case only stores the four providers in a new
	 * factory without reading them; any other resulting case returns null.
	 */
	public static ValueProvider3<CalendarPresenter> create(ValueProvider3<Context> provider, ValueProvider3<ConfigProvider> provider2, ValueProvider3<CalendarModel> provider3, ValueProvider3<SessionStore> provider4) {

		return (ValueProvider3) dispatchStatic(244014, provider, provider2, provider3, provider4);
	}

	private Object dispatchInternal(int i, Object... objArr) {
		try {
			CalendarPresenter presenter;
			// The remainder of the opcode against the key-derived divisor selects the case;
			// unmatched remainders return null.
			switch (i % (0xcf39c92e ^ ByteCodeDecoder.getIntKey())) {
				case 1: {
					Context context = this.contextHolder.get();
					ConfigProvider config = this.moduleHolder.get();
					CalendarModel model = this.modelHolder.get();
					SessionStore dependency = this.dependencyHolder.get();
					// The class name is built by raising each code point by twice this key plus
					// its index, using the codec chosen for that character.
					short classKey = (short) (ClassSeedProvider.getIntKey() ^ 0x1cfc);
					int[] classCodes = new int["".length()];
					StringCursor classCursor = new StringCursor("");
					int classLength = 0;
					while (classCursor.hasNext()) {
						int codePoint = classCursor.nextCodePoint();
						CharCodec codec = CharCodec.forChar(codePoint);
						classCodes[classLength] = codec.fromValue(classKey + classKey + classLength + codec.toValue(codePoint));
						classLength++;
					}
					Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
					// Types are resolved in the same order as objArr2 below, because
					// getConstructor matches parameter types position by position.
					Class[] clsArr = new Class[4];
					clsArr[0] = Class.forName(SymbolCodec.decode("", (short) (SeedProvider.getIntKey() ^ 0x627f)));
					short firstKey = (short) (SecondarySeedProvider.getIntKey() ^ 0x76a6);
					short secondKey = (short) (SecondarySeedProvider.getIntKey() ^ 0x1cdd);
					int[] typeCodes = new int["".length()];
					StringCursor typeCursor = new StringCursor("");
					int typeLength = 0;
					while (typeCursor.hasNext()) {
						int codePoint = typeCursor.nextCodePoint();
						CharCodec codec = CharCodec.forChar(codePoint);
						// Each code point is lowered by the first key plus its index and then by
						// the second key.
						typeCodes[typeLength] = codec.fromValue(codec.toValue(codePoint) - (firstKey + typeLength) - secondKey);
						typeLength++;
					}
					clsArr[1] = Class.forName(new String(typeCodes, 0, typeLength));
					clsArr[2] = Class.forName(PairCodec.decode("", (short) (SecondarySeedProvider.getIntKey() ^ 0x62ce),
							(short) (SecondarySeedProvider.getIntKey() ^ 0x7b0e)));
					clsArr[3] = Class.forName(TypeCodec.decode("", (short) (SecondarySeedProvider.getIntKey() ^ 0x38e5)));
					Object[] objArr2 = {context, config, model, dependency};
					Constructor<?> constructor = cls.getConstructor(clsArr);
					Object instance;
					try {
						constructor.setAccessible(true);
						instance = constructor.newInstance(objArr2);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					presenter = (CalendarPresenter) instance;
					break;
				}
				case 1086:
					// Re-enters this method through the public dispatch with another opcode and
					// casts whatever comes back.
					presenter = (CalendarPresenter) dispatch(86343);
					break;
				default:
					return null;
			}
			return presenter;
		} catch (Throwable throwable) {
			// Checked exceptions from Class.forName, getConstructor and newInstance pass through
			// here unchanged.
			throw rethrow(throwable);
		}
	}

	/**
	 * Static counterpart used by create; only its constructing case returns an object, every other
	 * case returns null.
	 */
	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (0xcf39c92e ^ ByteCodeDecoder.getIntKey())) {
			case 4:
				return new CalendarPresenterFactory((ValueProvider3) objArr[0], (ValueProvider3) objArr[1], (ValueProvider3) objArr[2], (ValueProvider3) objArr[3]);
			default:
				return null;
		}
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchInternal(i, objArr);
	}

	@Override
	public Object get() {
		return dispatchInternal(365224);
	}

	/**
	 * Casting to an unchecked type parameter lets a checked exception escape a method that does
	 * not declare it; the method always throws, so its return type only lets callers write throw
	 * rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
