/*
 * Runnable that, when run, locks on an object taken from the OnSuccessWrapper. If the wrapper's
 * FailureCallback is set, it passes that callback the exception obtained from the Task2.
 */
package app.core;

public final class FailureNotifier implements Runnable {
	public final OnSuccessWrapper holder;
	public final Task2 source;

	public FailureNotifier(OnSuccessWrapper wrapper, Task2 task) {
		this.holder = wrapper;
		this.source = task;
	}

	private Object dispatchFailure(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 2796: {
				synchronized (OnSuccessWrapper.access(0x1E3EC, this.holder)) {
					// The callback is read twice, and both reads happen while the lock is held. A
					// null callback means nothing is delivered.
					if ((FailureCallback) OnSuccessWrapper.access(0x4FBC9, this.holder) != null) {
						((FailureCallback) OnSuccessWrapper.access(0x4FBC9, this.holder)).onFailure(((Exception) this.source.dispatch(0x46926)));
					}
					return null;
				}
			}
		}

		return null;
	}

	public Object dispatch(int $op, Object... $$) {
		return dispatchFailure($op, $$);
	}

	@Override
	public final void run() {
		dispatchFailure(0x3C416);
	}
}
