/*
 * Wraps a state-list drawable around a StateListState that it keeps in constantState alongside the
 * superclass's state. Each override goes through handle, whose cases store or clone the state,
 * parse state attributes, apply a theme, mutate once and pick a child when view states change. On
 * a state change it looks up the entry matching the state set, falls back to the wildcard entry,
 * and merges the result with the superclass's own change flag.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

@SuppressLint("RestrictedAPI")
public class StateListDrawableWrapper extends BaseStateDrawable {

	public boolean mutated;

	/**
	 * Set only when the state given to the store case is a StateListState.
	 */
	public StateListState constantState;

	public StateListDrawableWrapper(StateListState state) {
		if (state != null) {
			dispatch(105119, state);
		}
	}

	public StateListDrawableWrapper(StateListState state, Resources res) {
		// Copies the given state for this drawable and res, then applies the current view state so
		// the matching child is shown from the start.
		StateListState newState = new StateListState(state, this, res);
		dispatch(367899, newState);

		onStateChange(getState());
	}

	private Object handle(int selector, Object... args) {
		Object object;
		int index = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (index) {
			case 4: {
				return (StateListState) dispatch(187709);
			}
			case 7: {
				LayerDrawableState state = (LayerDrawableState) args[0];

				super.dispatch(116381, state);

				if (state instanceof StateListState) {
					this.constantState = (StateListState) state;
				}

				return null;
			}
			case 9: {
				return new StateListState(constantState, this, null);
			}
			case 10: {
				AttributeSet attrs = (AttributeSet) args[0];
				int stateCount = attrs.getAttributeCount();
				int[] state = new int[stateCount];
				int i = 0;
				// Turns attributes into signed state ids: true gives the positive id and false the
				// negative. Unnamed, id and drawable attributes are skipped. For example,
				// pressed=true and enabled=false give [pressed, −enabled] with i = 2.
				for (int attrIndex = 0; attrIndex < stateCount; attrIndex++) {
					final int nameResource = attrs.getAttributeNameResource(attrIndex);
					switch (nameResource) {
						case 0:
						case android.R.attr.id:
						case android.R.attr.drawable:
							break;

						default:
							state[i++] = attrs.getAttributeBooleanValue(attrIndex, false)
									? nameResource : -nameResource;
					}
				}

				// Trims to i entries, dropping the unused zero slots that skipped attributes leave
				// behind.
				object = StateSet.trimStateSet(state, i);
				break;
			}
			case 87: {
				Resources.Theme t = (Resources.Theme) args[0];

				super.applyTheme(t);
				// Runs the state change again so the chosen child reflects the newly applied
				// theme.
				onStateChange(getState());

				return null;
			}
			case 88: {
				return true;
			}
			case 89: {
				object = this;
				// Mutates the state only once. If the superclass returns another object, the
				// mutated flag stays unset; this drawable is returned either way.
				if (mutated || super.mutate() != this) {
					break;
				}
				this.constantState.dispatch(247783);
				this.mutated = true;
				break;
			}
			case 90: {
				int[] stateSet = (int[]) (Object) args[0];

				boolean changed = super.onStateChange(stateSet);
				int idx = (Integer) constantState.dispatch(225241, (Object) stateSet);
				// A negative index means no entry matched, so the wildcard entry, which matches
				// any state set, is used.
				if (idx < 0) {
					idx = (int) (Integer) constantState
							.dispatch(213979, (Object) StateSet.WILD_CARD);
				}

				// Both arguments are evaluated before the or, so the child is chosen even when the
				// superclass reported a change.
				return Boolean.logicalOr(changed,
						(Boolean) dispatch(157674, (int) idx));
			}
			default: {
				return super.dispatch(index, args);
			}
		}
		return object;
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return handle(selector, args);
	}

	@Override
	public void applyTheme(Resources.Theme theme) {
		handle(131477, theme);
	}

	@Override
	public boolean isStateful() {
		return (Boolean) handle(360472);
	}

	@Override
	public Drawable mutate() {
		return (Drawable) handle(82677);
	}

	@Override
	public boolean onStateChange(int[] state) {
		return (Boolean) handle(322934, (Object) state);
	}
}
