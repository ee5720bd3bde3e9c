/*
 * Runnable that captures a QueryRunner, a TransportEvent2, a FailureCallback2 and a
 * StringMapConfig at construction. When run, it passes all four to QueryRunner.invoke with a fixed
 * opcode, on whatever thread runs it.
 */
package app.core;

public final class SyncTask implements Runnable {
	public final QueryRunner owner;
	public final TransportEvent2 source;
	public final FailureCallback2 sink;
	/**
	 * All four fields are final and set only in the constructor, so a thread that later runs the
	 * task sees them fully set.
	 */
	public final StringMapConfig options;

	public SyncTask(final QueryRunner t, final TransportEvent2 receiver, final FailureCallback2 resultHandler, final StringMapConfig arguments) {
		this.owner = t;
		this.source = receiver;
		this.sink = resultHandler;
		this.options = arguments;
	}

	public Object dispatch(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 2796: {
				QueryRunner.invoke(0x00EAA3, this.owner, this.source, this.sink, this.options);
				break;
			}
		}

		return null;
	}

	@Override
	public final void run() {
		dispatch(0x3B56C);
	}
}
