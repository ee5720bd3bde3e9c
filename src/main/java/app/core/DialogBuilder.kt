/*
 * Collects dialog settings in mutable fields and turns them into an AlertDialogFragment whose
 * arguments Bundle carries the title, message, positive label, request code and cancelable flag.
 * Every read, write and build goes through one integer selector in buildImpl, reached by dispatch
 * or by the static dispatchStatic in the companion. The selector is reduced modulo a divisor mixed
 * from a constant and ConfigFlags.getIntKey(), so the branch an id reaches depends on that key.
 * Callers set fields first and build last, because the build reads the fields at that moment.
 */
package app.core

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.welnolia.cardapp.R

class DialogBuilder {
    var titleResId: Int? = null
    var messageResId: Int? = null
    /**
     * Defaults to the OK string, so a dialog gets a positive label unless both this and
     * positiveText are set to null.
     */
    var positiveButtonResId: Int? = R.string.dialog_ok
    var requestCode: Int? = null
    /**
     * A dialog is not cancelable unless this is set to true.
     */
    var cancelable = false
    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    /**
     * When set, this is applied after the fragment passed at build time and replaces it.
     */
    var targetFragment: Fragment? = null

    /**
     * Handles every selector case: one builds the dialog, the next nine return single fields and
     * the rest assign args[0] to a field. Assignments fall through to the final null return, and
     * an unmatched selector returns null as well.
     */
    private fun buildImpl(id: Int, vararg args: Any?): Any? {
        when (id % (0xCF39C92E.toInt() xor ConfigFlags.getIntKey())) {
            1 -> {
                val context = args[0] as Context
                val targetFragment = args[1] as Fragment?
                val titleText = title ?: titleResId?.let { context.getString(it) }
                val positiveLabel = positiveText ?: positiveButtonResId?.let { context.getString(it) }
                val messageText = message ?: messageResId?.let { context.getString(it) }
                return AlertDialogFragment().apply {
                    if (targetFragment != null) {
                        setTargetFragment(targetFragment, 0)
                    }
                    // The argument keys are decoded at runtime
                    arguments = Bundle().apply {
                        requestCode?.let {
                            // Each key's code points are shifted by a seed mixed with their index
                            // and written back through their CharCodec.
                            val requestKeySeed = (BundleSeed.value() xor 0x7176).toShort()
                            // Sized by the char length, which is at least the number of code
                            // points read, so the writes stay in bounds and only the first
                            // requestKeyLength slots are used to build the key.
                            val requestKeyCodes = IntArray("".length)
                            val requestKeyReader = CodePointReader("")
                            var requestKeyLength = 0
                            while (requestKeyReader.hasNext()) {
                                val code = requestKeyReader.next()
                                val codec = CharCodec.of(code)
                                requestKeyCodes[requestKeyLength] =
                                        codec.write(codec.read(code) - (requestKeySeed.toInt() xor requestKeyLength))
                                requestKeyLength++
                            }
                            // Only written when a request code is set, so the key is missing from
                            // the Bundle when requestCode is null.
                            putInt(String(requestKeyCodes, 0, requestKeyLength), it)
                        }
                        putString(PairDecoder.decode("", (ArgumentSeed.value() xor 0x4a82).toShort(),
                                (ArgumentSeed.value() xor 0x5d4).toShort()), titleText)
                        val positiveKeySeed = (ArgumentSeed.value() xor 0x488d).toShort()
                        val positiveKeyCodes = IntArray("".length)
                        val positiveKeyReader = CodePointReader("")
                        var positiveKeyLength = 0
                        while (positiveKeyReader.hasNext()) {
                            val code = positiveKeyReader.next()
                            val codec = CharCodec.of(code)
                            val offset = codec.read(code)
                            // This key also mixes in a value from CodeTable.SHIFTS, cycled by
                            // index modulo the table size, and adds twice the seed.
                            val shifts = CodeTable.SHIFTS
                            positiveKeyCodes[positiveKeyLength] = codec.write(
                                    (shifts[positiveKeyLength % shifts.size].toInt() xor
                                            (positiveKeySeed + positiveKeySeed + positiveKeyLength)) + offset)
                            positiveKeyLength++
                        }
                        putString(String(positiveKeyCodes, 0, positiveKeyLength), positiveLabel)
                        val messageKeySeed = (BundleSeed.value() xor 0x4e5a).toShort()
                        val messageKeyCodes = IntArray("".length)
                        val messageKeyReader = CodePointReader("")
                        var messageKeyLength = 0
                        while (messageKeyReader.hasNext()) {
                            val code = messageKeyReader.next()
                            val codec = CharCodec.of(code)
                            messageKeyCodes[messageKeyLength] =
                                    codec.write((messageKeySeed.toInt() xor messageKeyLength) + codec.read(code))
                            messageKeyLength++
                        }
                        putString(String(messageKeyCodes, 0, messageKeyLength), messageText)
                        // The cancelable flag is always written, even when it keeps its default of
                        // false.
                        putBoolean(TextDecoder.decode("", (FlagSeed.value() xor 0x5193).toShort()), cancelable)
                    }

                    // This runs after the check on the argument, so a fragment stored on the
                    // builder takes precedence over one passed to newDialog.
                    this@DialogBuilder.targetFragment?.let { setTargetFragment(it, 0) }
                }
            }

            2->return cancelable
            3->return requestCode
            4->return title
            5->return titleResId
            6->return message
            7->return messageResId
            8->return positiveText
            9->return positiveButtonResId
            10->return targetFragment

            // The cast to a non-null Boolean throws if args[0] is null, unlike the nullable casts
            // in the cases below.
            11->cancelable = args[0] as Boolean
            12->requestCode = args[0] as Int?
            13->title = args[0] as String?
            14->titleResId = args[0] as Int?
            15->message = args[0] as String?
            16->messageResId = args[0] as Int?
            17->positiveText = args[0] as String?
            18->positiveButtonResId = args[0] as Int?
            19->targetFragment = args[0] as Fragment?
        }
        return null
    }


    /**
     * This is the single public entry point into buildImpl. It spreads args unchanged, so each
     * case must get the argument types it casts to.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = buildImpl(id, *args)

    // The dialog as set up (code 1), shown over the target fragment if one is given.
    fun newDialog(context: Context, targetFragment: Fragment? = null): AlertDialogFragment =
        dispatch(22525, context, targetFragment) as AlertDialogFragment

    companion object {
        @JvmStatic
        fun newDialog(bn: DialogBuilder, context: Context, targetFragment: Fragment?, mask: Int, unused: Any?): AlertDialogFragment {
            return dispatchStatic(101379, bn, context, targetFragment, mask, unused) as AlertDialogFragment
        }

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            // This uses the same key-dependent divisor as the instance method, and any unmatched
            // id yields null.
            when (id % (0xCF39C92E.toInt() xor ConfigFlags.getIntKey())) {
                21 -> {
                    val bn = args[0] as DialogBuilder
                    val context = args[1] as Context
                    val targetFragment = args[2] as Fragment?
                    val mask = args[3] as Int
                    // Bit 2 of the mask means the target fragment was left at its default
                    return bn.dispatch(22525, context, if ((mask and 2) != 0) null else targetFragment) as AlertDialogFragment
                }
                else -> return null
            }
        }
    }
}
