/*
 * Abstract value type annotated for AutoValue. Its create factory passes a timestamp, a
 * TransportEvent2 and a StringMapConfig through dispatchCreate, which builds a CacheKey from them.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Snapshot {
	public static Snapshot create(final long ts, final TransportEvent2 result, final StringMapConfig config) {
		return (Snapshot) dispatchCreate(0x2B13B, ts, result, config);
	}

	public static Object dispatchCreate(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 5: {
				// Casting an Object to long unboxes a Long, so an Integer timestamp here would
				// throw ClassCastException.
				return new CacheKey(((long) $$[0x00000000]), ((TransportEvent2) $$[1]), ((StringMapConfig) $$[2]));
			}
		}

		return null;
	}

	public abstract Object dispatch(int $op, Object... $$);
}
