/*
 * Runs a compare-and-set on one AtomicReferenceArray slot, chosen by an opcode whose remainder
 * against a key-derived divisor picks the case. It returns true on a swap, false if the slot holds
 * another value, and null for unmatched opcodes.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicArrays {

	public static Object dispatch(int op, Object... args) {
		Object res = null;
		switch (op % (ByteCodeDecoder.getIntKey() ^ 0xCF39C92E)) {
			case 1:
				AtomicReferenceArray rra = (AtomicReferenceArray) args[0];
				int afield1 = ((Integer) args[1]).intValue();
				Object expect = args[2];
				Object wrt = args[3];
				// retry while the slot still holds the expected value
				while (true) {
					if (rra.compareAndSet(afield1, expect, wrt)) {
						res = true;
						break;
					} else if (rra.get(afield1) == expect) {
						continue;
					} else {
						res = false;
						break;
					}
				}
				break;
			default:
				return null;
		}
		return res;
	}
}
