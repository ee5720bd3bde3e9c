/*
 * Creates a FragmentAlert for a fragment, passing the fragment and a message made of a label
 * computed at run time followed by the fragment's string form.
 */
package app.core

import androidx.fragment.app.Fragment

class FragmentHost(fragment: Fragment) :
    FragmentAlert(fragment, run {
        val key = (SecondarySeed.value() xor 0xffffcf39.toInt()).toShort()
        val codes = IntArray("".length)
        val stream = CharStream("")
        var count = 0
        while (stream.hasNext()) {
            val codePoint = stream.nextCodePoint()
            val strategy = CodeStrategy.forCode(codePoint)
            codes[count] = strategy.shift(key + key + count + strategy.offset(codePoint))
            count++
        }
        String(codes, 0, count)
    } + fragment)
