/*
 * Opens a binary pack file and indexes it so records can be found by string key. The constructor
 * reads an ArchiveHeader and seeks to the offset in header.timestamp. It then reads
 * header.reserved5 StreamHeaders and loads the entry at index header.reserved6 as the name table.
 * Lastly it turns NAMES and index entries into name readers and EntryReaders. Lookups pair
 * primaryIndex with names2 and secondaryIndex with primaryNames, and each entry body is
 * range-checked against the file length before it is read.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PackFile implements AutoCloseable
{
	public PackFile(String file) throws IOException
	{
		this.path = file;
		this.file = new ReverseEndianInputStream(new File(path));
		
		this.header = new ArchiveHeader(this.file);
		// The stream headers start at the offset held in header.timestamp, not directly after the
		// header.
		this.file.seek(header.timestamp);
		
		for (int i = 0; i < header.reserved5; i++)
		{
			entries.add(new StreamHeader(this.file));
		}
		
		// Read names
		if (header.reserved6 < 0 || header.reserved6 >= entries.size())
		{
			throw new IOException("Name entry index out of range");
		}
		// Every entry resolves its name at its majorVersion offset in this table, so it must be
		// loaded before the loop below.
		StreamHeader nameEntry = entries.get(header.reserved6);
	
		names = new ByteReader(readEntry(nameEntry));
		for (StreamHeader e : entries) 
		{
			// The kind comes from minorVersion, unknown kinds are skipped, and a later entry of a
			// kind replaces the reader from an earlier one.
			switch(StreamKind.fromCode(e.minorVersion))
			{
				case NAMES:
				{
					// A NAMES entry is loaded only if its name matches one of two built strings:
					// the first becomes primaryNames and the second names2.
					String name = names.readString(e.majorVersion);
					int primaryMask = SeedGenerator.nextInt() ^ (0x3996c71e | 0xe12f298e) & (~966182686 | ~-517002866);
					int primarySeed = PcgRandom.getInt();
					if (name.equals(NameCodec.decodeWithKeys("", (short) ((primarySeed | primaryMask) & (~primarySeed | ~primaryMask)),
							(short) (PcgRandom.getInt() ^ (0x6a836f32 ^ 0x957ccd88)))))
					{
						byte[] array = readEntry(e);
						this.primaryNames = new ByteReader(array);
					}
					int secondarySeed = KeySource.getKey();
					int secondaryMask = 0x16c8cea4 ^ 0xaa29926c;
					if (name.equals(TextCodec.decodeWithKey("",
							(short) (KeyProvider.getKey() ^ (secondarySeed | secondaryMask) & (~secondarySeed | ~secondaryMask)))))
					{
						byte[] array = readEntry(e);
						this.names2 = new ByteReader(array);
					}
					break;
				}	
				case PRIMARY_INDEX:
				{
					byte[] a = this.readEntry(e);
					if (e.blockCount == 0)
					{
						throw new IOException("Entry block count is zero");
					}
					// Record size is the length divided by blockCount, and integer division drops
					// any remainder: 120 bytes over 10 blocks gives 12, and so does 125. A zero
					// count is rejected first so the division cannot fail.
					int ss = (int)(e.changedTime / e.blockCount);
	
					this.primaryIndex = new EntryReader(a, ss, this.file.isLargeValues(), this.file.isReverseBytes());

					break;
				}
				case SECONDARY_INDEX:
				{
					byte[] a = this.readEntry(e);
					if (e.blockCount == 0)
					{
						throw new IOException("Entry block count is zero");
					}
					int ss = (int)(e.changedTime / e.blockCount);
					
					this.secondaryIndex = new EntryReader(a, ss, this.file.isLargeValues(), this.file.isReverseBytes());
					break;
				}
				default:	
					continue;
			}
		}
	}
	
	/**
	 * Returns the first record, in order, whose name at its version offset equals key. A missing
	 * reader or no match gives null, and records whose name is null are skipped.
	 */
	private RecordHeader findIn(String key, EntryReader entryReader, ByteReader stringReader) throws IOException
	{
		if (entryReader == null || stringReader == null)
		{
			return null;
		}
		
		for (RecordHeader r : entryReader.entries)
		{
			String sa = stringReader.readString(r.version);
			if (sa == null)
			{
				 continue;
			} 
			else if (sa.equals(key))
			{
				return r;
			}
		}
		
		return null;
	}
	
	/**
	 * primaryIndex is searched first, so a key present in both indexes resolves there.
	 */
	private RecordHeader find(String key) throws IOException
	{
		RecordHeader r0 = findIn(key, primaryIndex, names2);
		
		if (r0 != null)
		{
			return r0;
		}
		else
		{
			return findIn(key, secondaryIndex, primaryNames);
		}
	}
	
	public StreamHeader findEntry(String key) throws IOException
	{
		for (StreamHeader e : entries)
		{
			String sa = names.readString(e.majorVersion);
			if (sa == null)
			{
				 continue;
			} 
			else if (sa.equals(key))
			{
				return e;
			}
		}
		
		return null;
	}
	
	/**
	 * A missing key gives 0, which looks the same as a record whose offset is 0.
	 */
	public long getValue(String key) throws IOException
	{
		RecordHeader r = find(key);
		if (r == null)
		{
			return 0;
		}
		else
		{
			return r.offset;
		}
	}
	
	/**
	 * The large-values flag chooses the result: a PcgRandom value XORed with a constant mask, or a
	 * fixed XOR of constants.
	 */
	public int getVersion()
	{
		if (this.file.isLargeValues())
		{
			int seed = PcgRandom.getInt();
			int mask = (0x9a688f3 | 0xde694437) & (~161908979 | ~-563526601);
			return ~mask & seed | ~seed & mask;
		}
		else
		{
			return 0x834989e ^ 0x834989a;
		}
	}
	
	/**
	 * isValid and isCompressed simply pass on the large-values and reverse-bytes flags of the
	 * stream.
	 */
	public boolean isValid()
	{
		return this.file.isLargeValues();
	}
	
	public boolean isCompressed()
	{
		return this.file.isReverseBytes();
	}
	
	/**
	 * changedTime is the length and accessedTime the start offset. The length is compared with
	 * file length minus start, so no sum can overflow: in a 100-byte file, start 90 with length 20
	 * fails because 20 exceeds 10.
	 */
	private void checkEntryRange(StreamHeader entry) throws IOException
	{
		long length = new File(path).length();
		if (entry.changedTime < 0 || entry.accessedTime < 0
				|| entry.changedTime > Integer.MAX_VALUE
				|| entry.accessedTime > length
				|| entry.changedTime > length - entry.accessedTime)
		{
			throw new IOException("Entry out of range");
		}
	}
	
	public byte[] readEntry(StreamHeader entry) throws IOException
	{
		checkEntryRange(entry);
		byte[] a = new byte[(int)entry.changedTime];
		this.file.seek(entry.accessedTime);
		// A single read must return the whole entry; a short read throws instead of returning an
		// array that is only partly filled.
		long read = this.file.read(a);
		if (read != entry.changedTime)
		{
			int random = MersenneRandom.nextInt();
			int mask = (0x175076f7 | 0x91c38dc1) & (~391149303 | ~-1849455167);
			int key = ~mask & random | ~random & mask;
			int seed = SeedGenerator.nextInt();
			throw new IOException(MessageCodec.decodeWithKey("", (short) ((seed | key) & (~seed | ~key))));
		}
		return a;
	}
	
	
	@Override
	public void close() 
	{
		// Errors from closing are dropped, so close never throws.
		try {
			this.file.close();
		} catch (IOException e) {
		}
	}
	
	public final String path;
	public final ReverseEndianInputStream file;
	public final ArchiveHeader header;
	public final List<StreamHeader> entries = new ArrayList<StreamHeader>();
	public EntryReader secondaryIndex;
	public EntryReader primaryIndex;
	public ByteReader names;
	public ByteReader primaryNames;
	public ByteReader names2;
}
