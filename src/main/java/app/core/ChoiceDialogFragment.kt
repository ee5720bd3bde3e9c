package app.core

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment

/** A dialog with a title and a list of choices, one to pick; the pick goes to the target fragment (its code 3332: the
 * dialog's tag and the index picked). ChoiceDialogArgs sets it up. */
class ChoiceDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        isCancelable = args.getBoolean(KEY_CANCELABLE)
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(KEY_TITLE))
            .setSingleChoiceItems(args.getStringArray(KEY_ITEMS) ?: emptyArray(), -1, DialogClickListener(this))
            .create()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_ITEMS = "items"
        private const val KEY_CANCELABLE = "cancelable"

        // Code 20: a choice was picked (DialogClickListener): close the dialog and hand the pick on.
        @JvmStatic
        fun handleStatic(code: Int, vararg args: Any?): Any? {
            if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 20) {
                val fragment = args[0] as ChoiceDialogFragment
                val which = args[2] as Int
                fragment.dismiss()
                (fragment.targetFragment as? Invokable)?.dispatch(3332, fragment.tag ?: "", which)
            }
            return null
        }
    }

    /** The dialog's settings by code: 11 title, 8 choices, 7 cancelable, 9 the fragment that takes the pick, 1 build. */
    class Args {
        private var titleRes = 0
        private var items: Array<String> = emptyArray()
        private var cancelable = false
        private var target: Fragment? = null

        @Suppress("UNCHECKED_CAST")
        fun dispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                1 -> return ChoiceDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt(KEY_TITLE, titleRes)
                        putStringArray(KEY_ITEMS, items)
                        putBoolean(KEY_CANCELABLE, cancelable)
                    }
                    target?.let { setTargetFragment(it, 0) }
                }
                7 -> cancelable = args[0] as Boolean
                8 -> items = args[0] as Array<String>
                9 -> target = args[0] as Fragment?
                11 -> titleRes = args[0] as Int
            }
            return null
        }
    }
}

typealias ChoiceDialogArgs = ChoiceDialogFragment.Args
