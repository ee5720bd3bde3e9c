/*
 * Builds a dialog whose content comes entirely from fragment arguments. onAttach picks a
 * MessageSink listener, onCreateDialog inflates the layout and fills texts, button colors and the
 * cancel flag from argument keys rebuilt at run time, and onStart sizes the window. Button clicks
 * dismiss first and then report the fragment tag to the listener. Message, title and icon views
 * are hidden when empty, and the OK row is hidden when no OK text is given.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import jp.co.welnolia.cardapp.extensions.setVisibilityIfTextIsNullOrEmpty

/**
 * カスタムダイアログ
 */
class NotificationDialog : DialogFragment() {

    /**
     * Stays null until onAttach finds a MessageSink, and with no listener the button clicks only
     * dismiss.
     */
    @JvmField
    var listener: MessageSink? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // 呼び出し元のFragment、なければContextをリスナとして取得
        val owner: Any = targetFragment ?: context
        if (owner is MessageSink) {
            listener = owner
        }
    }

    /**
     * ダイアログ生成
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base Dialog comes from super, and its content view is replaced at the end, after
        // every view has been filled.
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = CustomDialogBinding.inflate(layoutInflater)
        // The argument key is rebuilt one code point at a time: each code is shifted by a table
        // entry XOR a position-dependent value, and only the first index slots form the key.
        binding.bodyText.text = arguments?.let { args ->
            val key = (KeyMask.value() xor 0x6d68).toShort()
            val step = (KeyMask.value() xor 0x3d10).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                val table = KeyTable.keys
                // The table index wraps, so with a 4-entry table position 5 reads entry 1.
                codes[index] = codec.fromCode((table[index % table.size].toInt() xor (key + key + index * step)) + code)
                index++
            }
            // A missing key or null arguments leaves the text null.
            args.getString(String(codes, 0, index))
        }
        // The footer key comes from TextCipher.decodePair with two shorts derived at run time.
        binding.footerText.text = arguments?.getString(
            TextCipher.decodePair(
                "",
                (DispatchKey.getIntKey() xor 0xffff8448.toInt()).toShort(),
                (DispatchKey.getIntKey() xor 0xffff8b73.toInt()).toShort()
            )
        )
        binding.messageView.text = arguments?.let { args ->
            val key = (IndexCache.getCachedIndex() xor 0x37e1).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code is offset by the key plus its position, so position 2 adds key + 2.
                codes[index] = codec.fromCode(key + index + codec.toCode(codePoint))
                index++
            }
            args.getString(String(codes, 0, index))
        }
        // Runs after the text is assigned, so the check sees the final message.
        binding.messageView.setVisibilityIfTextIsNullOrEmpty(View.GONE)
        binding.titleView.text = arguments?.getString(
            LabelCipher.decode("", (KeyBias.value() xor 0xffffc0ea.toInt()).toShort())
        )
        binding.titleView.setVisibilityIfTextIsNullOrEmpty(View.GONE)
        binding.iconView.text = arguments?.let { args ->
            val key = (KeyMask.value() xor 0x7199).toShort()
            val step = (KeyMask.value() xor 0x4d75).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromCode(key + index + codec.toCode(codePoint) + step)
                index++
            }
            args.getString(String(codes, 0, index))
        }
        binding.iconView.setVisibilityIfTextIsNullOrEmpty(View.GONE)
        binding.cancelButton.text = arguments?.let { args ->
            val key = (KeyBias.value() xor 0xffffff27.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                val table = KeyTable.keys
                codes[index] = codec.fromCode((table[index % table.size].toInt() xor (key + key + index)) + code)
                index++
            }
            args.getString(String(codes, 0, index))
        }
        // Cancel dismisses and then calls showError with this fragment's tag.
        binding.cancelButton.setOnClickListener { dismiss(); listener?.showError(tag) }
        // The OK label decides whether the OK row appears; the header text is set only when it
        // exists.
        val okString = arguments?.getString(TextCipher.decode("", (KeyShift.value() xor 0x70e8).toShort()))
        if (okString != null) {
            binding.okButton.text = okString
            binding.headerText.text = arguments?.let { args ->
                val key = (KeyStep.value() xor 0x3066).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val code = codec.toCode(codePoint)
                    val table = KeyTable.keys
                    codes[index] = codec.fromCode(code - (table[index % table.size].toInt() xor (key + index)))
                    index++
                }
                args.getString(String(codes, 0, index))
            }
            // OK dismisses and then calls showMessage with the tag.
            binding.okButton.setOnClickListener { dismiss(); listener?.showMessage(tag) }
        } else {
            // OKボタンの文言がない場合はOKボタン部分を非表示
            binding.actionRow.visibility = View.GONE
        }
        arguments?.let { args ->
            val key = (KeyStep.value() xor 0x227d).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + index))
                index++
            }
            // Bundle.getInt returns 0 for a missing key, which is a fully transparent color, and
            // both buttons get the same value even when the OK row is hidden.
            val cancelColor = args.getInt(String(codes, 0, index))
            binding.cancelButton.setBackgroundColor(cancelColor)
            binding.okButton.setBackgroundColor(cancelColor)
        }
        val isCancelable = arguments?.let { args ->
            val key = (KeyShift.value() xor 0x2d2b).toShort()
            val step = (KeyShift.value() xor 0x1760).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromCode(codec.toCode(codePoint) - ((index * step) xor key.toInt()))
                index++
            }
            // getBoolean gives false for a missing key, and the elvis below covers null arguments,
            // so the dialog is not cancelable by default.
            args.getBoolean(String(codes, 0, index))
        } ?: false
        // this is needed because the local val shadows the DialogFragment property.
        this.isCancelable = isCancelable
        dialog.setContentView(binding.root)
        return dialog
    }

    /**
     * Fragment表示
     */
    override fun onStart() {
        super.onStart()

        // Removes the window's default background drawable.
        dialog?.window?.setBackgroundDrawable(null)

        // Width is 90 percent of the screen width; for example, 1080 pixels gives 972.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialogHeight = dialog?.window?.attributes?.height
        // Height keeps its current attribute; if the window or its attributes are null, return
        // skips setLayout entirely.
        dialog?.window?.setLayout(dialogWidth, dialogHeight ?: return)
    }
}
