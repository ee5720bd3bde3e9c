/*
 * Encodes header lists into a byte sink in the HPACK style and keeps a dynamic table of recently
 * sent headers. writeHeaders passes the block to the header-block branch, which picks an indexed,
 * name-indexed or literal form for each header. That branch writes integers with the prefix branch
 * and strings with the string branch. size, count, head and table change only through the insert,
 * evict and clear branches. A size change from the resize branch is written at the start of the
 * next block.
 */
package app.core

import java.util.Arrays

class HpackEncoder(
    @JvmField var maxTableSize: Int = 4096,
    @JvmField val indexingEnabled: Boolean = true,
    @JvmField val sink: BufferSink
) {
    /**
     * Sum of the combinedHash values of the live entries. It is compared against maxSize to decide
     * eviction.
     */
    @JvmField var size = 0
    /**
     * Number of live entries, which occupy table[head + 1] through the last slot.
     */
    @JvmField var count = 0
    /**
     * Set when maxSize changes and cleared once the header-block branch writes the update, so the
     * update is sent once.
     */
    @JvmField var sizeUpdatePending = false
    /**
     * Holds the lowest maximum announced since the last update, not an entry size. Int.MAX_VALUE
     * means no reduction is pending.
     */
    @JvmField var smallestEntrySize = Int.MAX_VALUE
    /**
     * Limit actually enforced, which is maxTableSize capped at 16384.
     */
    @JvmField var maxSize = maxTableSize

    /**
     * Entries fill the array from the end toward the front, so the newest entry is at head + 1 and
     * the oldest is in the last slot.
     */
    @JvmField var table = arrayOfNulls<Header>(8)
    /**
     * Next free slot. Pointing at the last index means the table is empty.
     */
    @JvmField var head = table.size - 1

    // Routes an operation code to its implementation.
    @Suppress("UNCHECKED_CAST")
    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: Int? = null
        when (i % (0xcf39c92e.toInt() xor SeedTable.seed())) {
            1 -> {
                maxTableSize = os[0] as Int
                // For example, a request of 65536 becomes 16384, while 4096 stays 4096.
                val effectiveMaxSize: Int = Math.min(maxTableSize, 16384)
                val currentMaxSize = maxSize
                // Only a real change sets the pending flag, so repeating the current size writes
                // nothing extra.
                if (currentMaxSize != effectiveMaxSize) {
                    // Track the smallest size announced before the next header block.
                    if (effectiveMaxSize < currentMaxSize) {
                        smallestEntrySize = Math.min(smallestEntrySize, effectiveMaxSize)
                    }
                    sizeUpdatePending = true
                    maxSize = effectiveMaxSize
                    handle(112627)
                }
            }
            2 -> {
                var data = os[0] as ByteData
                val length: Int
                val huffmanBit: Int
                // Huffman coding is used only when indexingEnabled is true and the coded length is
                // strictly shorter. Equal lengths keep the raw bytes.
                if (indexingEnabled &&
                    (HuffmanCodec.INSTANCE.dispatch(198965, data) as Int) < (data.dispatch(82606) as Int)
                ) {
                    // Use the encoded form only when it is shorter.
                    val encoded = BufferSink()
                    HuffmanCodec.INSTANCE.dispatch(22526, data, encoded)
                    data = encoded.dispatch(198981) as ByteData
                    length = data.dispatch(108884) as Int
                    // The top bit of the length byte marks the string as Huffman-coded.
                    huffmanBit = 128
                } else {
                    length = data.dispatch(93868) as Int
                    huffmanBit = 0
                }
                // The length uses a 7-bit prefix, so lengths up to 126 fit in one byte together
                // with the flag.
                dispatch(251522, length, 127, huffmanBit)
                sink.dispatch(217769, data)
            }
            3 -> {
                val source = os[0] as List<*>

                // If there's a pending size update, emit the smallest and then the newest size.
                if (sizeUpdatePending) {
                    val minimum = smallestEntrySize
                    if (minimum < maxSize) {
                        // For example, going from 4096 to 1024 and then to 2048 emits 1024 and
                        // then 2048, so the peer evicts down to the lower limit first.
                        dispatch(236506, minimum, 31, 32)
                    }
                    sizeUpdatePending = false
                    smallestEntrySize = Int.MAX_VALUE
                    // Uses a 5-bit prefix with the 0x20 bits. For example, 4096 is written as
                    // 0x3F, 0xE1, 0x1F.
                    dispatch(176442, maxSize, 31, 32)
                }
                val headerCount = source.size
                for (index in 0 until headerCount) {
                    val header = source[index] as Header
                    val name = header.name.dispatch(161442) as ByteData
                    val value = header.value
                    val lookup = Lookup.INSTANCE
                    // A null id means the name is absent from Lookup's map, so only the dynamic
                    // table can match it.
                    val id = lookup.lookupMap()[name] as Int?
                    var nameIndex: Int
                    var poolIndex: Int
                    if (id != null) {
                        // Indices start at 1, so id 0 becomes index 1.
                        nameIndex = id + 1
                        // Only indices 2 to 7 are checked for a full name-and-value match, in this
                        // slot and the next one. On a miss, nameIndex becomes -1 and poolIndex
                        // keeps the name-only index.
                        if (nameIndex in 2..7) {
                            if ((lookup.dispatch(255275) as Array<Header>)[nameIndex - 1].value == value) {
                                poolIndex = nameIndex
                            } else if ((lookup.dispatch(360387) as Array<Header>)[nameIndex].value == value) {
                                poolIndex = nameIndex
                                nameIndex++
                            } else {
                                poolIndex = nameIndex
                                nameIndex = -1
                            }
                        } else {
                            poolIndex = nameIndex
                            nameIndex = -1
                        }
                    } else {
                        poolIndex = -1
                        nameIndex = -1
                    }
                    if (nameIndex == -1) {
                        // Search the dynamic table.
                        var tableIndex = head + 1
                        val end = table.size
                        // Scans from newest to oldest, so a full match refers to the most recent
                        // copy.
                        while (tableIndex < end) {
                            if (table[tableIndex]!!.name == name) {
                                if (table[tableIndex]!!.value == value) {
                                    // Dynamic indices continue after Lookup's array. With an array
                                    // of length n, the entry at head + 1 gets index n + 1.
                                    nameIndex = (Lookup.INSTANCE.dispatch(198965) as Array<Header>).size + (tableIndex - head)
                                    break
                                }
                                if (poolIndex == -1) {
                                    // Keeps only the first name-only hit, and only when Lookup
                                    // gave no name index.
                                    poolIndex = tableIndex - head + (Lookup.INSTANCE.dispatch(120131) as Array<Header>).size
                                }
                            }
                            tableIndex++
                        }
                    }
                    if (nameIndex != -1) {
                        // Indexed Header Field Representation.
                        dispatch(60068, nameIndex, 127, 128)
                    } else {
                        if (poolIndex == -1) {
                            // New name.
                            sink.dispatch(97607, 64)
                            dispatch(195210, name)
                        } else {
                            // Names starting with Header.PRIMARY_KEY, other than
                            // Header.SENARY_KEY, are sent with a 4-bit prefix and never enter the
                            // table.
                            if (name.dispatch(206489, Header.PRIMARY_KEY) as Boolean && Header.SENARY_KEY != name) {
                                // Indexed name, value written without indexing.
                                dispatch(123886, poolIndex, 15, 0)
                                dispatch(315338, value)
                                continue
                            }
                            // A 6-bit prefix with the 0x40 bit marks a literal value with
                            // incremental indexing.
                            dispatch(277800, poolIndex, 63, 64)
                        }
                        dispatch(142654, value)
                        // Only headers written with the 0x40 pattern reach this call. Indexed
                        // headers and headers sent without indexing skip it.
                        handle(146416, header)
                    }
                }
            }
            4 -> {
                val value = os[0] as Int
                val prefixMask = os[1] as Int
                val bits = os[2] as Int
                var remainder: Int
                // For example, value 10 with mask 31 and bits 32 is written as the single byte 42.
                if (value < prefixMask) {
                    remainder = value or bits
                } else {
                    // Write the prefix and then the rest in 7-bit groups.
                    sink.dispatch(78837, bits or prefixMask)
                    // For example, with mask 31 the value 1337 is written as 31, then 154 (0x80 |
                    // 26), then 10.
                    remainder = value - prefixMask
                    while (remainder >= 128) {
                        sink.dispatch(33789, 0x80 or (remainder and 0x7f))
                        remainder = remainder ushr 7
                    }
                }
                sink.dispatch(225243, remainder)
            }
            7 -> {
                val limit = maxSize
                val currentSize = size
                // A limit of zero clears the table. Otherwise only the overflow bytes are evicted.
                if (limit < currentSize) {
                    if (limit == 0) {
                        handle(93858)
                    } else {
                        handle(262789, currentSize - limit) as Int
                    }
                }
            }
            8 -> {
                // Clear the entire table.
                table.fill(null)
                head = table.size - 1
                count = 0
                size = 0
            }
            9 -> {
                var bytesToRecover = os[0] as Int
                var evicted = 0
                if (bytesToRecover > 0) {
                    // Evict the oldest entries until enough bytes are free.
                    var tableIndex = table.size - 1
                    // Removes entries from the oldest slot toward head. One entry may free more
                    // bytes than were needed.
                    while (tableIndex >= head && bytesToRecover > 0) {
                        bytesToRecover -= table[tableIndex]!!.combinedHash
                        size -= table[tableIndex]!!.combinedHash
                        count--
                        evicted++
                        tableIndex--
                    }
                    // Slides the survivors to the end of the array and nulls the vacated slots.
                    // For example, with 8 slots, head 5 and one eviction, slot 6 moves to 7, slot
                    // 6 is cleared and head becomes 6.
                    System.arraycopy(table, head + 1, table, head + 1 + evicted, count)
                    Arrays.fill(table, head + 1, head + 1 + evicted, null)
                    head += evicted
                }
                // Returns the number of entries removed, which is 0 when bytesToRecover is zero or
                // negative.
                result = evicted
            }
            10 -> {
                val header = os[0] as Header
                val headerSize: Int = header.combinedHash

                // Clear the table if the header is larger than the table size.
                if (headerSize > maxSize) {
                    handle(93858)
                } else {
                    // Evicts just enough to make room. A zero or negative shortfall evicts
                    // nothing.
                    handle(262789, size + headerSize - maxSize) as Int
                    // A full array doubles, with the old entries moved into the upper half. For
                    // example, 8 full slots move to slots 8 to 15 and head becomes 7.
                    if (count + 1 > table.size) {
                        val doubled = arrayOfNulls<Header>(table.size * 2)
                        System.arraycopy(table, 0, doubled, table.size, table.size)
                        head = table.size - 1
                        table = doubled
                    }
                    // The new entry ends up at head + 1, as the newest entry.
                    table[head--] = header
                    count++
                    size += headerSize
                }
            }
            else -> return null
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    fun writeHeaders(headerBlock: List<Header>) {
        handle(349125, headerBlock)
    }
}
