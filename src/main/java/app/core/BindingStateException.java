/*
 * An unchecked IllegalStateException subtype that carries only a message.
 */
package app.core;

public class BindingStateException extends IllegalStateException {
	public BindingStateException(final String str) {
		super(str);
	}
}
