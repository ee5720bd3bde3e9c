/*
 * Holds the latest value and the ids of the specs that pass a per-spec check. The holder stays
 * registered with the observable value only while that id list is non-empty, and it reports the
 * list to a ListCallback as ready when the value is null or matches, and as updated otherwise.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyedValueHolder<T> implements ValueCallback<T>  {
		
	public ListCallback listener;
	public T value;
	/**
	 * The ids of the accepted specs; whether the list is empty decides both registration and
	 * whether the listener is called.
	 */
	public final List<String> tags = new ArrayList<>();
	public ObservableValue<T> dispatcher;

	public KeyedValueHolder(ObservableValue<T> valueSource) {
		this.dispatcher = valueSource;
	}

	private void notifyListener(ListCallback listener, T value) {
		dispatch(123891, listener,value);
	}

	@Override
	public void accept(T value) {
		dispatch(195705, value);
	}

	public void replace(Iterable<WorkSpec> specs) {
		dispatch(123886, specs);
	}

	@Override
	public  Object invoke( int _fi, Object... _args) {
		return dispatch(_fi, _args);
	}

	@SuppressWarnings("unchecked")
	public Object dispatch( int _fi, Object... _args) {
		switch (_fi % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 497: {
				T value = (T) _args[0];
				
				this.value = value;
				notifyListener(listener, this.value);
				break;
			}
			case 9: {
				ListCallback listener = (ListCallback) _args[0];
				T value2 = (T) _args[1];
				
				// Nothing is reported while the list is empty or no listener is set; a null value
				// counts as ready, the same as a matching one.
				if (!tags.isEmpty() && listener != null) {
					if (value2 == null || matches(value2)) {
						listener.onNamesReady(tags);
					} else {
						listener.onNamesUpdated(tags);
					}
				}
				break;
			}
			case 3: {
				String tag = (String) _args[0];
				// True only when a current value exists, matches, and the tag is in the list.
				return value != null && matches(value) && tags.contains(tag);
			}
			case 4: {
				Iterable<WorkSpec> specs = (Iterable<WorkSpec>) _args[0];
				// The list is cleared first, so replace rebuilds it rather than appending; an id
				// seen twice is stored twice.
				tags.clear();
				for (WorkSpec spec : specs) {
					if ((Boolean) this.invoke(259027, spec)) {
						tags.add(spec.id);
					}
				}

				if (tags.isEmpty()) {
					dispatcher.removeListener(this);
				} else {
					dispatcher.addListener(this);
				}
				this.notifyListener(listener, value);
				break;
			}
			case 5:
				// Clears and unregisters only when there are tags; otherwise nothing changes.
				if (!tags.isEmpty()) {
					tags.clear();
					dispatcher.removeListener(this);
				}
				break;
			case 6: {
				ListCallback newListener = (ListCallback) _args[0];
				// Setting the same listener again does nothing, while a new listener is notified
				// at once with the current value.
				if (listener != newListener) {
					listener = newListener;
					this.notifyListener(newListener, value);
				}
				break;
			}
		}
		return null;
	}


	public abstract boolean matches(T value);
	
}
