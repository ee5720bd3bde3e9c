/*
 * Builds a route from the current fragment and the id of the previous one, passing BaseFragment a
 * text made of a built prefix, the fragment's string form, a built separator and the previous id.
 */
package app.core

import androidx.fragment.app.Fragment

class PreviousFragmentRoute(currentFragment: Fragment, @JvmField val previousFragmentId: String) :
    BaseFragment(currentFragment, describe(currentFragment, previousFragmentId)) {
    companion object {
        /**
         * Lives in the companion because it runs as a superclass constructor argument, before the
         * instance exists.
         */
        private fun describe(currentFragment: Fragment, previousFragmentId: String): String {
            val builder = StringBuilder()
            val key = (MaskSource.value() xor 0xffff8e7f.toInt()).toShort()
            val shift = (MaskSource.value() xor 0xffff89d3.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codePoints[index] = mapper.fromOffset(key + index + mapper.toOffset(codePoint) + shift)
                index++
            }
            // The fragment is appended through its toString, so the text depends on that
            // fragment's own string form.
            return builder.append(String(codePoints, 0, index)).append(currentFragment)
                .append(GlyphDecoder.decode("", (ShiftSource.value() xor 0x49f7).toShort()))
                .append(previousFragmentId).toString()
        }
    }
}
