package app.core

import jp.co.welnolia.cardapp.model.domain.WebServiceStatus

/**
 * Maps a numeric status code from the web service to its WebServiceStatus entry through an
 * integer-keyed dispatcher. Unknown codes are rejected with an exception.
 */
class WebServiceStatusParser {

    private fun dispatchStatus(i: Int, vararg os: Any?): Any? {
        when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                // The caller must pass an Int as the first argument, or the cast throws.
                val status: Int = os[0] as Int
                // Scans all entries in declaration order and returns the first whose apiValue
                // matches. If two entries share a value, the earlier one wins.
                for (result: WebServiceStatus in WebServiceStatus.values()) {
                    if (result.apiValue == status) {
                        return result
                    }
                }
                val builder = StringBuilder()
                val s = (StatusKeySource.get() xor 0x4cc0.toInt()).toShort()
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var i1 = 0
                while (iterator.hasNext()) {
                    val cp = iterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(cp)
                    codePoints[i1] = codec.fromOffset(s + i1 + codec.toOffset(cp))
                    i1++
                }
                // With no match, the message is a rebuilt prefix followed by the raw code. A
                // status of 999 with no matching entry gives a message ending in 999.
                throw IllegalArgumentException(builder.append(String(codePoints, 0, i1)).append(status).toString())
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchStatus(i, *os)
    }
}
