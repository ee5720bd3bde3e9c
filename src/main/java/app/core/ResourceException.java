/*
 * Unchecked exception that passes its message and cause straight to RuntimeException.
 */
package app.core;

public class ResourceException extends RuntimeException {

	public ResourceException(String str, Throwable th) {
		super(str, th);
	}

}
