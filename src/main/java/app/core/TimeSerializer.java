/*
 * Reads time-zone data from a DataInput through the static dispatcher readValue. A type byte
 * selects one of three record kinds; helper cases decode compact long and offset encodings. I/O
 * exceptions escape unchecked through rethrow. The Externalizable methods write and read nothing.
 */
package app.core;

import java.io.DataInput;
import java.io.Externalizable;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

public final class TimeSerializer implements Externalizable {

	public static Object readValue(int n, Object... objArr) {
		try {
			switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
				case 1: {
					DataInput dataInput = (DataInput) objArr[0];
					// Reads the type byte, then re-enters readValue with that byte and the same
					// input.
					return readValue(150163, dataInput.readByte(), dataInput);
				}
				case 2: {
					DataInput dataInput2 = (DataInput) objArr[0];

					// A first byte of 255 means a full 8-byte long follows. Otherwise three
					// unsigned bytes form v, and the result is v * 900 - 4575744000; bytes 0, 0, 4
					// give 3600 - 4575744000 = -4575740400.
					int i2 = dataInput2.readByte() & 255;
					return i2 == 255 ? dataInput2.readLong()
							: ((i2 << 16) + ((dataInput2.readByte() & 255) << 8) + (dataInput2.readByte() & 255)) * 900L
							- 4575744000L;
				}
				case 3: {
					byte byteValue = ((Byte) objArr[0]).byteValue();

					DataInput dataInput3 = (DataInput) objArr[1];

					// Type bytes 1, 2 and 3 pick the record kind; any other value throws
					// StreamCorruptedException.
					if (byteValue == 1) {
						return (OffsetTransitionTable) OffsetTransitionTable.decodeInstance(138913, dataInput3);
					} else if (byteValue == 2) {
						return (Interval) Interval.read(18784, dataInput3);
					} else if (byteValue == 3) {
						return (ZoneRecord) ZoneRecord.readRecord(206474, dataInput3);
					} else {
						throw new StreamCorruptedException(CodecUtils.decodeWithKeys("", (short) (SeededRandom.nextSecureInt() ^ 0x2e4c), (short) (SeededRandom.nextSecureInt() ^ 0x46ff)));
					}
				}
				case 4: {
					DataInput dataInput4 = (DataInput) objArr[0];
					byte readByte3 = dataInput4.readByte();
					// Byte 127 means a full int follows; any other signed byte b gives b * 900
					// seconds, so -4 gives -3600.
					if (readByte3 == 127) {
						return (UtcOffset) UtcOffset.dispatchStatic(206490, Integer.valueOf(dataInput4.readInt()));
					} else {
						return (UtcOffset) UtcOffset.dispatchStatic(206490, Integer.valueOf(readByte3 * 900));
					}
				}
				default:
					return null;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public void writeExternal(ObjectOutput out) {
	}

	@Override
	public void readExternal(ObjectInput in) {
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
