/*
 * Supplies a String derived from a Context. Resolution takes the Context from the injected
 * provider, passes it to AppConstants.dispatch, and uses Preconditions7 to fail with a decoded
 * message if the result is null. The static build switch handles both construction (used by
 * create) and the lookup, so both share one opcode table keyed by SeedProvider.getIntKey().
 */
package app.core;

import android.content.Context;

@SuppressWarnings({"CollectionIncompatibleType"})
public final class PackageNameProvider implements TypedCallback {

	public final ValueProvider3<Context> contextProvider;

	public PackageNameProvider(ValueProvider3<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() { return resolve(53642); }

	public static PackageNameProvider create(ValueProvider3<Context> contextProvider) {
		return (PackageNameProvider) build(157671, contextProvider);
	}

	@SuppressWarnings("unchecked")
	public static Object build(int opcode, Object... args) {
		switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 3:{
				ValueProvider3<Context> contextProvider=(ValueProvider3<Context>) args[0];
				return new PackageNameProvider(contextProvider);
			}
			case 4: {
				String value = (String) AppConstants.dispatch(202718, (Context) args[0]);
				short key = (short) (KeyTable.getKey() ^ 0x34e4);
				short shift = (short) (KeyTable.getKey() ^ 0x3bed);
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int count = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					codes[count] = codec.fromValue(key + count + codec.toValue(codePoint) - shift);
					count++;
				}
				// A null result throws rather than being returned.
				return (String) Preconditions7.checkNotNullWithMessage(value, new String(codes, 0, count));
			}
			default:
				return null;
		}
	}

	private String resolve(int opcode, Object... args) {
		switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			// This branch re-enters through dispatch with another opcode, which comes back into
			// resolve.
			case 1086: return (String) dispatch(221487);
			case 1:
				return (String) build(172688, (Context) contextProvider.get());
			default:
				return null;
		}
	}

	@Override
	public Object dispatch(int opcode, Object... args) {
		return resolve(opcode, args);
	}
}
