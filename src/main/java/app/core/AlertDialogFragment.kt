/*
 * Shows an AlertDialog whose message, button labels, optional custom layout and cancel flag come
 * from the fragment's arguments, each read under a key decoded at run time. Button clicks and
 * cancellation pass the fragment's tag to a StringSink listener through the private wrappers at
 * the end. onAttach finds the listener and onDetach drops it, so callbacks arrive only while the
 * fragment is attached.
 */
package app.core

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment

class AlertDialogFragment : AppCompatDialogFragment() {

    /**
     * Set in onAttach when the owner is a StringSink and cleared in onDetach; while it is null,
     * clicks and cancel do nothing.
     */
    @JvmField
    var listener: StringSink? = null

    companion object {
        /**
         * Bundle.getInt returns 0 for a missing key, so an absent layout argument equals this
         * value and no custom view is inflated.
         */
        const val DEFAULT_CODE = 0

        @JvmField
        val secretKeyOne: String = ShiftDecoder.decode(
            "",
            (KeyShiftSource.value() xor 0x63f2).toShort(),
            (KeyShiftSource.value() xor 0x53fc).toShort()
        )

        @JvmField
        val secretKeyTwo: String = PairDecoder.decode(
            "",
            (KeyMaskSource.value() xor 0xffffe42c.toInt()).toShort(),
            (KeyMaskSource.value() xor 0xffffd3d6.toInt()).toShort()
        )

        // Obfuscated key, decoded code point by code point at class load
        @JvmField
        val secretKeyThree: String = run {
            val shift = (KeyBiasSource.value() xor 0xfffff2e3.toInt()).toShort()
            // A string never has more code points than chars, so count stays within this array,
            // and the String constructor keeps only the filled part.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // Each code point moves back in its codec's index space by the shift plus its
                // position, so with a shift of 3 the code point at count 2 drops by 5.
                codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (shift + count))
                count++
            }
            String(codePoints, 0, count)
        }

        @JvmField
        val secretKeyFour: String = run {
            val first = (KeyOffsetSource.value() xor 0xe62).toShort()
            val second = (KeyOffsetSource.value() xor 0x2cf4).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // At count 1 the index changes by second minus first minus 1.
                codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (first + count) + second)
                count++
            }
            String(codePoints, 0, count)
        }

        @JvmField
        val secretKeyFive: String = run {
            val key = (KeyBiasSource.value() xor 0xffffac4c.toInt()).toShort()
            val multiplier = (KeyBiasSource.value() xor 0xffffe637.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // Here the offset is added: with multiplier 2 and key 1, count 3 adds 6 xor 1 = 7.
                codePoints[count] = codec.fromIndex(((count * multiplier) xor key.toInt()) + codec.toIndex(codePoint))
                count++
            }
            String(codePoints, 0, count)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)


        builder.setMessage(arguments?.getString(OffsetDecoder.decode("", (KeyStepSource.value() xor 0x54f5).toShort())))

        // A button is added only when its label argument is present.
        arguments?.getString(
            MixDecoder.decode(
                "",
                (KeyMaskSource.value() xor 0xffffe9c3.toInt()).toShort(),
                (KeyMaskSource.value() xor 0xffffa24d.toInt()).toShort()
            )
        )?.let { posBtn ->
            builder.setPositiveButton(posBtn) { _, _ ->
                listener?.onPositive(tag ?: "")
            }
        }


        arguments?.getString(StepDecoder.decode("", (KeyTweakSource.value() xor 0x103a).toShort()))?.let { negBtn ->
            builder.setNegativeButton(negBtn) { _, _ ->
                listener?.onNegative(tag ?: "")
            }
        }


        // With null arguments this block is skipped; the layout is inflated with no parent.
        arguments?.getInt(RotateDecoder.decode("", (KeyMaskSource.value() xor 0xffffe623.toInt()).toShort()))?.let { layoutRes ->
            if (layoutRes != DEFAULT_CODE) {
                val view = LayoutInflater.from(context).inflate(layoutRes, null)
                builder.setView(view)
            }
        }


        val cancelable = arguments?.let { args ->
            val key = (KeyStepSource.value() xor 0x3413).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val index = codec.toIndex(codePoint)
                val table = KeyTable.values
                // KeyTable entries repeat over the positions, so with four entries count 5 reads
                // entry 1.
                codePoints[count] = codec.fromIndex(index - (table[count % table.size].toInt() xor (key + count)))
                count++
            }
            args.getBoolean(String(codePoints, 0, count), false)
        } ?: false
        isCancelable = cancelable

        return builder.create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment, if any, takes precedence over the host context
        val owner: Any = targetFragment ?: context
        // An owner that is not a StringSink leaves any listener already assigned in place.
        if (owner is StringSink) {
            listener = owner
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A missing tag is passed on as an empty string, as with the buttons.
        listener?.`parent`(tag ?: "")
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, no callbacks reach the former host.
        listener = null
    }
}

// The host's answers under this file's names: positive button, negative button, cancel (codes 348, 329, 679).
private fun StringSink.onPositive(tag: String) = appendText(tag)
/**
 * Unlike the other two wrappers, this one calls ShowError instead of an append method.
 */
private fun StringSink.onNegative(tag: String) = ShowError(tag)
private fun StringSink.`parent`(tag: String) = appendLine(tag)
