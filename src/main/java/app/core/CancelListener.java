/*
 * Contract for listeners that are told of a cancel and also take coded requests through dispatch.
 */
package app.core;

public interface CancelListener
{
	Object dispatch(int code, Object... args);

	void onCancel();
}
