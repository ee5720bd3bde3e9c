/*
 * Stores values in a chain of fixed-size arrays. Each array holds capacity values, and its extra
 * last slot links to the next array, so appending never copies. head always stays on the first
 * array, while tail and size mark where the next add writes. Traversals start at head, stop within
 * an array at the first null slot, and follow links until a link is null.
 */
package app.core;

import io.reactivex.internal.util.NotificationLite;

public class LinkedArrayBuffer<T> {

	/**
	 * capacity is the number of value slots per array. The slot at index capacity is reserved for
	 * the link to the next array.
	 */
	public final  int      capacity;
	public final  Object[] head;
	public Object[] tail;
	/**
	 * size counts the values in the current tail array only, not the total across the chain.
	 */
	public int      size;

	public LinkedArrayBuffer(int capacity) {
		this.capacity = capacity;
		this.head = new Object[capacity + 1];
		this.tail = head;
	}

	public void add(T value) {
		int s = size;
		int c = capacity;
		// A full tail gets a new array chained after it, and writing restarts at index 0. For
		// example, with capacity 2 the third add creates a second array and sets size to 1.
		if (s == c) {
			Object[] next = new Object[c + 1];
			tail[c] = next;
			tail = next;
			s = 0;
		}
		tail[s] = value;
		size = s + 1;
	}

	@SuppressWarnings("unchecked")
	public Object dispatch(int opcode, Object... args) {
		return handleOp(opcode, args);
	}

	@SuppressWarnings("unchecked")
	private Object handleOp(int opcode, Object... args) {
		switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 4:
				// Overwrites slot 0 of the first array and leaves size and tail unchanged.
				head[0] = args[0];
				break;
			case 2:
				add((T) args[0]);
				break;
			case 1: {
				Observer consumer = (Observer) args[0];
				Object[]      b        = head;
				int           c        = capacity;
				boolean       found    = false;
				Object[] bb;
				outer:
				while (b != null) {
					for (int i = 0; i < c; i++) {
						Object o = b[i];
						if (o == null) {
							break;
						}
						// NotificationLite.acceptFull delivers the stored notification to the
						// observer and returns true for a terminal one, which ends the walk across
						// all arrays.
						if (NotificationLite.acceptFull(o, consumer)) {
							found = true;
							break outer;
						}
					}
					// The last array's link slot is null, which ends the outer loop.
					bb = (Object[]) b[c];
					b = bb;
				}
				return found;
			}
			case 3: {
				FilterPredicate<? super T> predicate = (FilterPredicate<? super T>) args[0];
				Object[]        b         = head;
				Object[]        bb;
				int             c         = capacity;
				while (b != null) {
					for (int i = 0; i < c; i++) {
						Object o = b[i];
						if (o == null) {
							break;
						}
						// The first element the predicate accepts stops the walk immediately.
						if (predicate.matches((T) o)) {
							return null;
						}
					}
					bb = (Object[]) b[c];
					b = bb;
				}
				break;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public void forEach(FilterPredicate<? super T> consumer) { handleOp(135147, consumer);}

	public void setFirst(T value) {
		handleOp(195212, value);
	}

	@SuppressWarnings("unchecked")
	public <U> boolean containsMatch(Observer<? super U> consumer) {
		return (boolean) handleOp(123883, consumer);
	}
}
