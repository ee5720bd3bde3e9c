/*
 * Shows a non-cancelable ProgressDialog whose message comes from a string entry in the fragment's
 * arguments, looked up by a decoded key. onCreateDialog and getDefaultViewModelCreationExtras
 * forward fixed keys to MTC, which reduces them modulo a KeySeed-derived value. Branch 7 builds
 * the dialog, branch 1262 returns i.a(this), and any other remainder is passed to the superclass
 * MTC. TAG is computed once, in the companion's init, from shift and step values derived from
 * KeyOffset.
 */
package app.core

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.i

// Decodes an obfuscated literal code point by code point.
private inline fun decodeGlyphs(encoded: String, shift: (Int, Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never less than the code point count, so index
    // cannot overrun; only the filled prefix becomes the String.
    val codePoints = IntArray(encoded.length)
    val reader = GlyphReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        // Each code point is decoded by its own codec, shifted using its position, then re-encoded
        // with that same codec.
        codePoints[index] = codec.encode(shift(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

class ProgressDialogFragment : AppCompatDialogFragment() {
    companion object {
        @JvmField
        val TAG: String

        init {
            // Each value is raised by masks[index mod table size] xor (2 times shift plus index
            // times step), so the mask table repeats for inputs longer than it.
            val shift = (KeyOffset.value() xor 0xffffc017.toInt()).toShort()
            val step = (KeyOffset.value() xor 0xffffc1f0.toInt()).toShort()
            TAG = decodeGlyphs("") { value, index ->
                val masks = GlyphTable.masks
                (masks[index % masks.size].toInt() xor (shift + shift + index * step)) + value
            }
        }
    }

    private fun dispatchImpl(key: Int, vararg args: Any?): Any? {
        val reducedKey = key % (0xcf39c92e.toInt() xor KeySeed.value())
        return when (reducedKey) {
            7 -> {
                val savedInstanceState = args[0] as Bundle?
                val dialog = ProgressDialog(context)
                // If arguments is null or lacks the entry, the message is null.
                dialog.setMessage(
                    arguments?.getString(
                        LabelDecoder.decode(
                            "",
                            (KeySalt.value() xor 0x13eb).toShort(),
                            (KeySalt.value() xor 0x4efc).toShort(),
                        ),
                    ),
                )
                // Set on the fragment, so the dialog cannot be dismissed by back presses or
                // outside touches.
                isCancelable = false
                dialog
            }

            1262 -> i.a(this)
            else -> super.MTC(reducedKey, *args)
        }
    }

    override fun MTC(key: Int, vararg args: Any?): Any? = dispatchImpl(key, *args)

    override fun getDefaultViewModelCreationExtras(): ViewModelExtras = MTC(361646) as ViewModelExtras

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MTC(90103, savedInstanceState) as Dialog
}
