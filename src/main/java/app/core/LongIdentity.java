/*
 * ExpiringToken that wraps one long and derives equality, hashing and text from it. equals accepts
 * any ExpiringToken and compares the long that the other token's invoke returns, so a different
 * ExpiringToken type carrying the same number also counts as equal. hashCode folds the 64-bit
 * value to 32 bits and XORs in a constant, and toString surrounds the number with a prefix and a
 * suffix decoded at runtime.
 */
package app.core;

public final class LongIdentity extends ExpiringToken {
	public final long value;

	public LongIdentity(long j) {
		value = j;
	}

	private Object dispatchObject(int i, Object... objArr) {
		switch (i % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
			case 1:
				return Long.valueOf(value);
			case 973:
				boolean z;
				Object obj = (Object) objArr[0];
				if (obj == this) {
					z = true;
				} else if (obj instanceof ExpiringToken) {
					// Any ExpiringToken is compared by value, not only LongIdentity; anything that
					// is not an ExpiringToken is unequal.
					z = value == ((Long) ((ExpiringToken) obj).invoke(41295)).longValue();
				} else {
					z = false;
				}
				return Boolean.valueOf(z);
			case 1793:
				long v = value;
				// The high word is folded into the low word, then XORed with 1000003; e.g. value 5
				// gives 1000006, and value 4294967296 folds to 1 and gives 1000002.
				return Integer.valueOf(((int) (v ^ (v >>> 32))) ^ 1000003);
			case 3138: {
				StringBuilder builder = new StringBuilder();
				// These two keys come from SeedProvider, and each decoded prefix character adds
				// both keys to its own position and code offset.
				short firstKey = (short) (SeedProvider.getIntKey() ^ 0xffff93ef);
				short secondKey = (short) (SeedProvider.getIntKey() ^ 0xffffce30);
				int[] iArr = new int["".length()];
				CharStream charStream = new CharStream("");
				int i2 = 0;
				// Decodes the prefix character by character.
				while (charStream.hasNext()) {
					int code = charStream.next();
					CodeStrategy forCode = CodeStrategy.forCode(code);
					iArr[i2] = forCode.shift(firstKey + i2 + forCode.offset(code) + secondKey);
					i2++;
				}
				StringBuilder builder2 = builder.append(new String(iArr, 0, i2)).append(value);
				// The suffix key is derived from SlotTable's hash, and each character also mixes
				// in a ShortTable entry chosen by cycling through the table by position.
				short mainClassHash = (short) (SlotTable.mainClassHash() ^ 1408);
				int[] iArr2 = new int["".length()];
				CharStream charStream2 = new CharStream("");
				int i3 = 0;
				// Decodes the suffix using the shared short table.
				while (charStream2.hasNext()) {
					int code = charStream2.next();
					CodeStrategy forCode = CodeStrategy.forCode(code);
					int offset = forCode.offset(code);
					short[] sArr = ShortTable.table;
					iArr2[i3] = forCode.shift((sArr[i3 % sArr.length] ^ mainClassHash + mainClassHash + i3) + offset);
					i3++;
				}
				return builder2.append(new String(iArr2, 0, i3)).toString();
			}
			default:
				return null;
		}
	}

	@Override
	public Object invoke(int i, Object... objArr) {
		return dispatchObject(i, objArr);
	}

	@Override
	public boolean equals(Object obj) {
		return ((Boolean) dispatchObject(49775, obj)).booleanValue();
	}

	@Override
	public int hashCode() {
		return ((Integer) dispatchObject(114413, new Object[0])).intValue();
	}

	@Override
	public String toString() {
		return (String) dispatchObject(250902, new Object[0]);
	}
}
