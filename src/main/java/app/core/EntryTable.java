/*
 * Loads ResourceIndex entries from a binary stream and answers lookups by name against them. The
 * constructor runs one load call whose result it unboxes as a Boolean, the type only the merging
 * case returns. That case reads indexes through readEntries and stores each in a sorted concurrent
 * map under the string ResourceIndex derives from it. The parsing case reads a versioned header, a
 * name list, a key pool and shared byte blobs, and sets keyList along the way. Name lookups always
 * ask the entry with the greatest key. Errors in dispatch leave as thrown; the constructor wraps
 * them in ParseFailure.
 */
package app.core;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.StreamCorruptedException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class EntryTable extends PluginRegistry {

	/**
	 * Sorted by the string ResourceIndex.dispatchStatic(22528, index) derives, so lastEntry gives
	 * the entry with the greatest such key.
	 */
	public final ConcurrentNavigableMap<String, ResourceIndex> entries = new ConcurrentSkipListMap();
	/**
	 * Set by the stream parser to a fixed-size view of the key pool; null until a parse has run.
	 */
	public List<String> keyList;
	public Set<String> names = new CopyOnWriteArraySet();


	/**
	 * Any exception while loading is rethrown as ParseFailure with the original exception kept as
	 * its cause.
	 */
	public EntryTable(InputStream in) {
		try {
			((Boolean) handle(78845, in)).booleanValue();
		} catch (Exception e) {
			short key = (short) (SeedProvider.getIntKey() ^ 0xffff9dd1);
			short offset = (short) (SeedProvider.getIntKey() ^ 0xffff9356);
			int[] codePoints = new int["".length()];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int codePoint = reader.next();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codePoints[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint) - offset);
				count++;
			}
			String message = new String(codePoints, 0, count);
			throw new ParseFailure(message, e);
		}
	}

	/**
	 * The case is chosen by the remainder of n against a key-derived divisor; any Throwable,
	 * checked or not, leaves unchanged through rethrow.
	 */
	private Object handle(int n, Object... objArr) {
		Object obj = null;
		try {
			switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
				case 1: {
					// The Boolean argument is only unboxed, so a null there throws
					// NullPointerException; its value does not affect the lookup.
					String name = (String) objArr[0];
					((Boolean) objArr[1]).booleanValue();
					Preconditions.requireNonNull(name, StringCipher.decode("", (short) (SeedTable.getCachedIndex() ^ 0x354e)));
					// If nothing was loaded, lastEntry returns null and this line throws
					// NullPointerException; a lookup that finds no factory throws ParseFailure
					// with the name appended.
					ListSourceFactory factory = (ListSourceFactory) entries.lastEntry().getValue().dispatch(289060, name);
					if (factory == null) {
						throw new ParseFailure(PackageMetadata.decode("", (short) (PcgRandom.getInt() ^ 0xffff822e)) + name);
					}
					return factory;
				}
				case 2:
					// Returns a new mutable copy, so callers cannot change keyList; the HashSet
					// constructor throws NullPointerException if no parse has set keyList.
					return new HashSet<>(keyList);
				case 11: {
					boolean z = false;
					// putIfAbsent keeps the first index stored under a key. A later index with the
					// same key is dropped, unless the stored index derives a different string,
					// which throws ParseFailure. Returns true when at least one index was read and
					// false when none were.
					for (ResourceIndex resourceIndex : readEntries((InputStream) objArr[0])) {
						ResourceIndex resourceIndex2 = (ResourceIndex) entries.putIfAbsent((String) ResourceIndex.dispatchStatic(22528, resourceIndex), resourceIndex);
						if (resourceIndex2 != null && !((String) ResourceIndex.dispatchStatic(22528, resourceIndex2)).equals((String) ResourceIndex.dispatchStatic(22528, resourceIndex))) {
							throw new ParseFailure(SeedGenerator.decode("", (short) (KeySource.getKey() ^ 0x54cb)) + (String) ResourceIndex.dispatchStatic(22528, resourceIndex));
						}
						z = true;
					}
					return Boolean.valueOf(z);
				}
				case 12: {
					InputStream inputStream = (InputStream) objArr[0];

					DataInputStream dataInputStream = new DataInputStream(inputStream);
					// Stream layout: a version byte that must be 1, then a UTF header that must
					// equal a decoded constant, then short-counted name strings, key-pool strings
					// and length-prefixed byte blobs. Last comes, for each name, a short count of
					// (pool index, short) pairs.
					byte formatVersion = dataInputStream.readByte();
					short key = (short) (SeedProvider.getIntKey() ^ 0xfffffbf4);
					int[] codePoints = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharMapper mapper = CharMapper.forCodePoint(codePoint);
						codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ index));
						index++;
					}
					String message = new String(codePoints, 0, index);
					// Both header checks throw StreamCorruptedException with the message built
					// above.
					if (formatVersion != 1) {
						throw new StreamCorruptedException(message);
					}

					String header = dataInputStream.readUTF();
					if (!DualKeyDecoder.decode("", (short) (SlotTable.mainClassHash() ^ 0x1856), (short) (SlotTable.mainClassHash() ^ 0x2a36)).equals(header)) {
						throw new StreamCorruptedException(message);
					}

					short readShort = dataInputStream.readShort();
					// Counts are signed shorts, so a stored count above 32767 reads as negative
					// and the array allocation throws NegativeArraySizeException.
					String[] strArr = new String[readShort];
					for (int i = 0; i < readShort; i++) {
						strArr[i] = dataInputStream.readUTF();
					}
					short readShort2 = dataInputStream.readShort();
					String[] strArr2 = new String[readShort2];
					for (int i2 = 0; i2 < readShort2; i2++) {
						strArr2[i2] = dataInputStream.readUTF();
					}
					keyList = Arrays.asList(strArr2);
					short readShort3 = dataInputStream.readShort();
					Object[] bArr = new Object[readShort3];
					for (int i3 = 0; i3 < readShort3; i3++) {
						// Each blob carries its own short length; readFully throws EOFException if
						// the stream ends before the blob is complete.
						byte[] bArr2 = new byte[dataInputStream.readShort()];
						dataInputStream.readFully(bArr2);
						bArr[i3] = bArr2;
					}
					// All indexes built below share this one array of blobs.
					AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray(bArr);
					HashSet hashSet = new HashSet(readShort);
					// Builds one index for each name, in stream order.
					for (int i4 = 0; i4 < readShort; i4++) {
						short readShort4 = dataInputStream.readShort();
						String[] strArr3 = new String[readShort4];
						short[] sArr = new short[readShort4];
						for (int i5 = 0; i5 < readShort4; i5++) {
							// A pair (2, 7) stores the third pool string with the short 7; a pool
							// index outside the pool throws ArrayIndexOutOfBoundsException.
							strArr3[i5] = strArr2[dataInputStream.readShort()];
							sArr[i5] = dataInputStream.readShort();
						}
						hashSet.add(new ResourceIndex(strArr[i4], strArr3, sArr, atomicReferenceArray));
					}
					return hashSet;
				}
				case 3138:
					// Returns a decoded constant; toString casts its result to String, the type
					// only this case returns.
					return ResourceUtils.decode("", (short) (KeySource.getKey() ^ 0x1ef4));
				default:
					return null;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public Object dispatch(int n, Object... objArr) {
		return handle(n, objArr);
	}

	@Override
	public Set<String> getKeys() {
		return (Set) handle(165178, new Object[0]);
	}

	private Iterable<ResourceIndex> readEntries(InputStream is) {
		return (Iterable) handle(292824, is);
	}

	@Override
	public String toString() {
		return (String) handle(74464, new Object[0]);
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
