/*
 * Abstract Flow that also implements Consumer2; its invoke adds nothing and passes every call
 * straight to Flow.
 */
package app.core;

public abstract class BaseDelegate<T> extends Flow<T> implements Consumer2<T> {

	@Override
	public Object invoke(int i, Object... objArr) {
		return super.invoke(i, objArr);
	}
}
