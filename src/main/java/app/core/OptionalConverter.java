/*
 * Wraps another converter so that its result comes back as a java.util.Optional. convert goes
 * through dispatch, where case 818 calls toOptional on the response body.
 */
package app.core;

import java.util.Optional;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverter<T> implements Converter3 {
  public final Converter3<ResponseBody2, T> converter;

  public OptionalConverter(Converter3<ResponseBody2, T> converter) {
    this.converter = converter;
  }

  private Object dispatch(int code, Object... args) {
    switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 818: {
        ResponseBody2 v = (ResponseBody2) args[0];
        return toOptional(v);
      }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }

  public Optional<T> toOptional(ResponseBody2 value) {
    // A null result from the wrapped converter becomes Optional.empty() rather than null.
    return Optional.ofNullable(converter.convert(value));
  }

  @Override
  public Object convert(Object value) {
    return dispatch(207288, value);
  }
}
