/*
 * Adds a converted request body to a RequestBuilder3 for one method parameter. subscribeActual
 * passes the builder and the argument value to process. process rejects a null value with a method
 * error naming the method and parameter index, converts the value with the supplied converter, and
 * hands the resulting Frame to the builder. An IOException from conversion is rethrown as a method
 * error that keeps the exception as its cause and includes the value in the message.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler<T> extends Observable3<T> {
  public final Method method;
  public final int parameterIndex;
  public final Converter3<T, Frame> converter;

  public BodyParameterHandler(Method method, int parameterIndex, Converter3<T, Frame> converter) {
    this.method = method;
    this.parameterIndex = parameterIndex;
    this.converter = converter;
  }

  public void subscribeActual(RequestBuilder3 requestBuilder, T value) {
      process(15017, requestBuilder, value);
  }


  private Object process(int action, Object... args) {
      // The action code is reduced modulo a value derived from ApiKeyHelper.keyVersion(), and the
      // remainder selects the case. When no case matches, that same remainder, not the original
      // code, is passed to the superclass.
      int reduced = action % (0xcf39c92e ^ ApiKeyHelper.keyVersion());
      switch (reduced) {
          case 1: {
              RequestBuilder3 requestBuilder = (RequestBuilder3) args[0];
              T value = (T) args[1];
              // A null argument fails here, before the converter is ever called.
              if (value == null) {
                  throw ArgumentException.methodError(method, parameterIndex,
                      TextUnscrambler.decode("", (short) (OffsetSeed.value() ^ 0x4889)), new Object[0]);
              }
              Frame body;
              try {
                  // lets the IOException handler compile; the converters rethrow it unchecked
                  if (false) throw (IOException) null;
                  body = converter.convert(value);
              } catch (IOException e) {
                  StringBuilder builder = new StringBuilder();
                  short key = (short) (PadSeed.value() ^ 0x5006);
                  int[] codes = new int["".length()];
                  CharIterator iterator = new CharIterator("");
                  int n = 0;
                  while (iterator.hasNext()) {
                      int c = iterator.next();
                      CharCodec codec = CharCodec.forChar(c);
                      int code = codec.toCode(c);
                      short[] mask = MaskTable.values;
                      codes[n] = codec.fromCode((mask[n % mask.length] ^ key + key + n) + code);
                      n++;
                  }
                  // The error message is the assembled prefix, then the value's string form, then
                  // the assembled suffix.
                  StringBuilder message = builder.append(new String(codes, 0, n)).append(value);
                  short suffixKey = (short) (OffsetSeed.value() ^ 0x71f0);
                  int[] suffixCodes = new int["".length()];
                  CharIterator suffixIterator = new CharIterator("");
                  int m = 0;
                  while (suffixIterator.hasNext()) {
                      int c = suffixIterator.next();
                      CharCodec codec = CharCodec.forChar(c);
                      suffixCodes[m] = codec.fromCode((suffixKey ^ m) + codec.toCode(c));
                      m++;
                  }
                  throw ArgumentException.methodErrorWithCause(method, e, parameterIndex,
                      message.append(new String(suffixCodes, 0, m)).toString());
              }
              // This is reached only when conversion returned normally, so body is always assigned
              // at this point.
              requestBuilder.dispatch(3764, body);
              return null;
          }
          default:
              return super.dispatch(reduced, args);
      }
  }


    @Override
    public Object dispatch(int action, Object... args) {
        return process(action, args);
    }
}
