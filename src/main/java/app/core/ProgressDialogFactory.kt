/*
 * Configures and creates a ProgressDialogFragment whose arguments carry one message string. An
 * explicit message wins over messageResId. The resource is resolved through the context only when
 * build runs, so setters called through dispatch codes 4 and 5 must come first.
 */
package app.core

import android.content.Context
import android.os.Bundle
import jp.co.welnolia.cardapp.R

class ProgressDialogFactory {

    var messageResId: Int? = R.string.dialog_message_progress

    var message: String? = null

    fun build(context: Context): ProgressDialogFragment {
        // If message and messageResId are both null, displayMessage is null and a null string is
        // stored.
        val displayMessage = message ?: messageResId?.let { context.getString(it) }
        val fragment = ProgressDialogFragment()
        fragment.arguments = Bundle().apply {
            // Decodes the argument key.
            val firstKey = (ArgumentSeed.value() xor 0xffffda6b.toInt()).toShort()
            val secondKey = (ArgumentSeed.value() xor 0xffff81a0.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each index drops the key plus the position and adds the second key. With keys 3
                // and 7, index 40 at position 2 gives 40 - 5 + 7 = 42.
                codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (firstKey + count) + secondKey)
                count++
            }
            // Only the first count slots are used, since a code point can span two chars of the
            // source.
            putString(String(codes, 0, count), displayMessage)
        }
        return fragment
    }

    // Routes an obfuscated member index to the matching member.
    fun dispatch(methodId: Int, vararg args: Any?): Any? {
        return when (methodId % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> build(args[0] as Context)
            2 -> message
            3 -> messageResId
            4 -> {
                message = args[0] as String?
                null
            }
            5 -> {
                messageResId = args[0] as Int?
                null
            }
            else -> null
        }
    }
}
