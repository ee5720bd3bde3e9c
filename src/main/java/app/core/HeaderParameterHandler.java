/*
 * Binds one method parameter to a named header. On each call it converts the argument with the
 * stored converter and passes the name, the converted text and the encoded flag to the
 * RequestBuilder3 through its dispatch. A null argument is rejected with an ArgumentException that
 * identifies the method and the parameter index. subscribeActual and invoke share the opcode
 * switch in applyImpl, and opcodes it does not handle fall through to Observable3.invoke.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Objects;

@SuppressWarnings({"unchecked", "CollectionIncompatibleType"})
public final class HeaderParameterHandler<T> extends Observable3<T> {

	public HeaderParameterHandler(Method method, int index, String headerName, Converter3<T, String> converter, boolean checked) {
		this.method = method;
		this.parameterIndex = index;
		// headerName must not be null. Objects.requireNonNull throws NullPointerException with a
		// decoded message when it is.
		this.name = Objects.requireNonNull(headerName, HashUtils.decodeChars("", (short) (SeedTable.getCachedIndex() ^ 0x7038)));
		this.converter = converter;
		this.encoded = checked;
	}

	// method and parameterIndex are used here only to locate the failing parameter in the error
	// raised for a null value.
	public final Method method;
	public final int parameterIndex;

	@Override
	public void subscribeActual(RequestBuilder3 builder, T value) {
		applyImpl(180193, builder, value);
	}

	private Object applyImpl(int opcode, Object... args) {
		int index = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (index) {
			case 1: {
				RequestBuilder3 builder = (RequestBuilder3) args[0];
				Object           value   = args[1];
				// A null value is not skipped. It fails, and the message joins a decoded prefix,
				// the header name and a decoded suffix.
				if (value != null) {
					builder.dispatch(337866, name, converter.convert((T) value), encoded);
					return null;
				} else {
					StringBuilder message = new StringBuilder();
					short key = (short) (MurmurHash.getValue() ^ 0xffffd6a8);
					short shift = (short) (MurmurHash.getValue() ^ 0xffffaef8);
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int count = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.of(codePoint);
						codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) + shift);
						count++;
					}
					throw ArgumentException.create(method, parameterIndex,
							message.append(new String(codes, 0, count)).append(name)
							.append(StringDecoder.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffa81e), (short) (PcgRandom.getInt() ^ 0xffffda91))).toString());
				}
			}
			default:
				// Remainders without a case here are handed to the parent's invoke, so inherited
				// operations still work.
				return super.invoke(index, args);
		}
	}

	@Override
	public Object invoke(int opcode, Object... args) { return applyImpl(opcode, args); }

	public final String                   name;
	public final Converter3<T, String> converter;
	public final boolean                  encoded;
}
