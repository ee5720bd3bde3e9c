/*
 * Builds content bodies from byte arrays or dynamic objects through integer-coded dispatch, where
 * each code is reduced modulo a value derived from SeedProvider at runtime to pick a branch. The
 * static entry fills in defaults from a bit mask and then calls the instance dispatch. The
 * forwarding branches of the instance dispatch reorder their arguments and call dispatch again
 * with another code. The constructing branches build a ControllerBase or, after a bounds check, a
 * BufferedFileStream.
 */
package app.core

class CallFactory {
    companion object {
        // Applies the defaults selected by the bit mask before delegating
        @JvmStatic
        fun dispatchDefaults(i: Int, vararg os: Any?): Any? {
            return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                7 -> {
                    val factory = os[0] as CallFactory
                    val contentType = os[1] as ByteSource2?
                    val bytes = os[2] as ByteArray
                    val offset = os[3] as Int
                    val byteCount = os[4] as Int
                    // In this branch bit 4 resets the offset to 0 and bit 8 widens the count to
                    // the whole array, and contentType is never defaulted. For example, mask 12
                    // with a 10-byte array gives offset 0 and count 10.
                    val mask = os[5] as Int
                    factory.dispatch(
                        56312,
                        contentType,
                        bytes,
                        if ((mask and 4) != 0) 0 else offset,
                        if ((mask and 8) != 0) bytes.size else byteCount
                    ) as ContentBody?
                }

                8 -> {
                    val factory = os[0] as CallFactory
                    val bytes = os[1] as ByteArray
                    val contentType = os[2] as ByteSource2?
                    val offset = os[3] as Int
                    val byteCount = os[4] as Int
                    // Here bit 1 drops contentType to null, bit 2 zeroes the offset and bit 4 uses
                    // bytes.size as the count. Mask 6 on a 10-byte array with offset 3 gives
                    // offset 0 and count 10, and contentType is kept.
                    val mask = os[5] as Int
                    factory.dispatch(
                        165180,
                        bytes,
                        if ((mask and 1) != 0) null else contentType,
                        if ((mask and 2) != 0) 0 else offset,
                        if ((mask and 4) != 0) bytes.size else byteCount
                    ) as ContentBody?
                }

                else -> null
            }
        }
    }

    /**
     * Unmatched indices return null, so a caller that casts the result to ContentBody? gets null
     * rather than an exception.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // Only swaps the incoming order (contentType, source) into (source, contentType)
            // before dispatching again.
            1 -> {
                val contentType = os[0] as ByteSource2?
                val source = os[1] as DynamicObject
                dispatch(97607, source, contentType) as ContentBody?
            }

            // Reorders (contentType, bytes, offset, byteCount) so that bytes comes first, matching
            // the order the array-reading branches expect.
            2 -> {
                val contentType = os[0] as ByteSource2?
                val bytes = os[1] as ByteArray
                val offset = os[2] as Int
                val byteCount = os[3] as Int
                dispatch(277800, bytes, contentType, offset, byteCount) as ContentBody?
            }

            3 ->
                ControllerBase(
                    os[0] as DynamicObject,
                    os[1] as ByteSource2?
                )

            4 -> {
                val bytes = os[0] as ByteArray
                val contentType = os[1] as ByteSource2?
                val offset = os[2] as Int
                val byteCount = os[3] as Int
                // Checks offset and byteCount against the array length before construction. The
                // constructor receives byteCount ahead of offset, so keep that order when editing.
                BoundsChecks.dispatch(30058, bytes.size.toLong(), offset.toLong(), byteCount.toLong())
                BufferedFileStream(
                    bytes,
                    contentType,
                    byteCount,
                    offset
                )
            }

            else -> null
        }
    }
}
