/*
 * Tracks a run of transitions through a shared TransitionState. A start event signals the state
 * once and sets started. Each end event decrements pendingCount; when it reaches zero, started is
 * cleared and the state is signalled as finished. Any other code goes to the superclass.
 */
package app.core;

public class TransitionCounterListener extends EmptyDispatcher {
	public TransitionState state;

	public TransitionCounterListener(final TransitionState state) {
		this.state = state;
	}

	private Object dispatch(final int r, final Object... args) {
		final int reduced = r % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (reduced) {
			case 321: {
				// A transition ended: once none remain, mark the set as finished
				final Transition transition = (Transition) args[0];
				// Pre-decrement: a count of 2 becomes 1 and nothing fires; a count of 1 becomes 0
				// and the finish branch runs.
				if (--this.state.pendingCount == 0) {
					final TransitionState state = this.state;
					state.started = false;
					state.MTC(180237);
				}
				// Runs on every end event, whether or not the count hit zero, and hands this
				// listener back to the transition.
				transition.MTC(236524, this);
				break;
			}
			case 347: {
				final Transition transition = (Transition) args[0];
				// The started flag keeps the start signal to one call until the count drains and
				// clears it.
				if (!this.state.started) {
					this.state.MTC(146440);
					this.state.started = true;
				}
				break;
			}
			default:
				return super.MTC(reduced, args);
		}
		return null;
	}

	@Override
	public Object MTC(final int r, final Object... args) {
		return dispatch(r, args);
	}

	@Override
	public void onTransitionEnd(final Transition transition) {
		dispatch(90417, transition);
	}
}
