/*
 * Builds the error for a fragment tied to a particular container view and passes the fragment and
 * message to BaseFragment. The message is assembled before the superclass constructor runs. It
 * joins a decoded prefix, the fragment's string form, a decoded separator, the container's string
 * form and a decoded suffix.
 */
package app.core

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The container stays readable as a public field after the exception is built.
 */
class ContainerFragmentException(fragment: Fragment, @JvmField val container: ViewGroup) : BaseFragment(fragment, buildMessage(fragment, container)) {
    private companion object {
        fun buildMessage(fragment: Fragment, container: ViewGroup): String {
            return buildString {
                val prefixKey = (KeySeed.value() xor 0xffff8e1c.toInt()).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                // Each code point is shifted by the key plus its position, and the codec maps the
                // index back to a code point. The array is sized by the source's length, which
                // caps the number of code points written.
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    prefixCodes[prefixLength] = codec.fromIndex(prefixKey + prefixLength + codec.toIndex(codePoint))
                    prefixLength++
                }
                append(String(prefixCodes, 0, prefixLength))
                append(fragment)
                append(LiteralDecoder.decode("", (KeySalt.value() xor 0x322d).toShort()))
                append(container)
                val suffixKey = (KeyShift.value() xor 0x1cda).toShort()
                val suffixOffset = (KeyShift.value() xor 0x4f74).toShort()
                val suffixCodes = IntArray("".length)
                val suffixReader = CodePointReader("")
                var suffixLength = 0
                while (suffixReader.hasNext()) {
                    val codePoint = suffixReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // The suffix uses the same position-based shift, with an extra offset added.
                    suffixCodes[suffixLength] = codec.fromIndex(suffixKey + suffixLength + codec.toIndex(codePoint) + suffixOffset)
                    suffixLength++
                }
                append(String(suffixCodes, 0, suffixLength))
            }
        }
    }
}
