/*
 * Hands the wrapped fragment to BaseFragmentMessage along with text that is computed inside the
 * constructor call, before the superclass receives it.
 */
package app.core

import androidx.fragment.app.Fragment

// The message is a decoded prefix followed by the fragment
class FragmentWrapper(fragment: Fragment) : BaseFragmentMessage(fragment, run {
    val key = (MersenneRandom.nextInt() xor 0xffffe863.toInt()).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.forCode(codePoint)
        // Each code point is moved back within its CharMapper range by three times the key plus
        // its position.
        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + index))
        index++
    }
    String(codes, 0, index)
} + fragment)
