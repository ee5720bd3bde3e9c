/*
 * Creates an Observable for a key, a type, a value and a byte-array converter.
 */
package app.core;

public interface ObservableFactory {
    <T> Observable<T> createObservable(String key, Class<T> type, StringValue value, Converter<T, byte[]> converter);

	Object dispatch(int methodId, Object... argv);
}
