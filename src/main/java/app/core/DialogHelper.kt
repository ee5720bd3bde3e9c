/*
 * Shows, replaces and dismisses dialog fragments looked up by tag, and picks a telephone-number
 * string for a session type. Static entry points unpack positional arguments, force
 * replaceExisting to true when the mask has the 8 bit set, and forward to the instance dispatcher.
 * The instance dispatcher reduces each selector modulo a key-derived divisor, like the other
 * dispatchers, and runs the matching case. Adding a dialog commits with state loss allowed and
 * then executes pending transactions, so a later lookup by the same tag finds it.
 */
package app.core

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.co.welnolia.cardapp.R

object DialogHelper {
    /**
     * Both getters return the same singleton object.
     */
    val instance: DialogHelper get() = this
    val INSTANCE: DialogHelper get() = this

    @JvmField
    val TAG: String

    init {
        // TAG is computed once when the object initializes, from a key derived from the main class
        // hash.
        TAG = ReflectionHelper.decodeStringWithKey("", (ClassHashProvider.mainClassHash() xor 0x432).toShort())
    }

    @JvmStatic
    fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
        // Every branch, matched or not, returns null; the static path is used only for its side
        // effects.
        when (selector % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // Arguments are read by position and cast, so a wrong order throws ClassCastException.
            // For example, mask 8 with replaceExisting false forwards true, while mask 0 forwards
            // false unchanged.
            8 -> {
                val helper = args[0] as DialogHelper
                val context = args[1] as Context
                val fragmentManager = args[2] as FragmentManager
                val tag = args[3] as String
                val replaceExisting = args[4] as Boolean
                val mask = args[5] as Int
                // Bit 8 of the mask selects the default value of replaceExisting.
                helper.dispatch(37543, context, fragmentManager, tag, if ((mask and 8) != 0) true else replaceExisting)
            }
            9 -> {
                val helper = args[0] as DialogHelper
                val fragmentManager = args[1] as FragmentManager
                val dialog = args[2] as AppCompatDialogFragment
                val tag = args[3] as String
                val replaceExisting = args[4] as Boolean
                val mask = args[5] as Int
                // Bit 8 of the mask selects the default value of replaceExisting.
                helper.dispatch(7512, fragmentManager, dialog, tag, if ((mask and 8) != 0) true else replaceExisting)
            }
            else -> return null
        }
        return null
    }

    @JvmStatic
    fun showDialogDefault(
        helper: DialogHelper,
        context: Context,
        fragmentManager: FragmentManager,
        tag: String,
        replaceExisting: Boolean,
        mask: Int,
        marker: Any?
    ) {
        // The marker is forwarded as args[6], which neither static case reads.
        dispatchStatic(78842, helper, context, fragmentManager, tag, replaceExisting, mask, marker)
    }

    @JvmStatic
    fun showFragmentDefault(
        helper: DialogHelper,
        fragmentManager: FragmentManager,
        dialog: AppCompatDialogFragment,
        tag: String,
        replaceExisting: Boolean,
        mask: Int,
        marker: Any?
    ) {
        dispatchStatic(341623, helper, fragmentManager, dialog, tag, replaceExisting, mask, marker)
    }

    private fun dispatchInstance(selector: Int, vararg args: Any?): Any? {
        // Only the telephone-number case sets result; every other case returns null.
        var result: String? = null
        when (selector % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                // Dismisses the dialog registered under the tag, if any.
                val fragmentManager = args[0] as FragmentManager
                val tag = args[1] as String
                val fragment: Fragment? = fragmentManager.findFragmentByTag(tag)
                // Only an AppCompatDialogFragment under the tag counts; any other fragment type is
                // left alone.
                val existing: DialogFragment? = if (fragment is AppCompatDialogFragment) fragment else null
                // dismissAllowingStateLoss lets this run even after the host has saved its state.
                existing?.dismissAllowingStateLoss()
            }
            2 -> {
                // Resolves the telephone number for the card type.
                val context = args[0] as Context
                val cardType = args[1] as LoginSession
                // Any LoginSession that is neither CardSession nor CardData throws
                // NoWhenBranchMatchedException instead of returning null.
                if (cardType is CardSession) {
                    result = context.getString(R.string.card_select_tel_number_omc)
                } else {
                    if (cardType !is CardData) {
                        throw NoWhenBranchMatchedException()
                    }
                    result = context.getString(R.string.card_select_tel_number_cf)
                }
            }
            3 -> {
                // Shows the progress dialog built from the context.
                val context = args[0] as Context
                val fragmentManager = args[1] as FragmentManager
                val tag = args[2] as String
                val replaceExisting = args[3] as Boolean
                // The progress dialog is created through ProgressDialogFactory from the context,
                // then handed to another instance dispatch together with the tag and the flag.
                dispatch(
                    41298,
                    fragmentManager,
                    ProgressDialogFactory().dispatch(75081, context) as ProgressDialogFragment,
                    tag,
                    replaceExisting
                )
            }
            4 -> {
                // Adds the dialog under the tag; an existing one is kept unless replaceExisting is set.
                val fragmentManager = args[0] as FragmentManager
                val dialog = args[1] as AppCompatDialogFragment
                val tag = args[2] as String
                val replaceExisting = args[3] as Boolean
                val fragment: Fragment? = fragmentManager.findFragmentByTag(tag)
                val existing: DialogFragment? = if (fragment is AppCompatDialogFragment) fragment else null
                // With an existing dialog and replaceExisting false, the method returns before
                // adding anything.
                if (existing != null) {
                    if (!replaceExisting) {
                        return result
                    }
                    val shown: Dialog? = existing.dialog
                    // The old fragment is dismissed only if its Dialog exists and is showing;
                    // otherwise the new one is still added under the same tag.
                    if (shown?.isShowing == true) {
                        existing.dismiss()
                    }
                }
                fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
                // Running pending transactions right away makes the added fragment visible to
                // findFragmentByTag at once.
                fragmentManager.executePendingTransactions()
            }
            5 -> {
                val fragmentManager = args[0] as FragmentManager
                // The static path is given mask 8, so the false passed here is replaced by true
                // and any dialog under the decoded tag gets replaced.
                dispatchStatic(
                    341623,
                    this,
                    fragmentManager,
                    DefaultDialogFragment(),
                    StringHelper.transformString("", (SecureRandomSource.nextInt2() xor 0x3d5a).toShort()),
                    false,
                    8,
                    null
                )
            }
            else -> return null
        }
        return result
    }

    // Shows the dialog under the tag (code 4); one already shown under it is replaced unless told otherwise.
    fun showDialogFragment(fragmentManager: FragmentManager, dialog: AppCompatDialogFragment, tag: String, replaceExisting: Boolean = true) {
        dispatch(7512, fragmentManager, dialog, tag, replaceExisting)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInstance(selector, *args)
    }

    // PaymentListActivity's names, by their arguments: 1 closes the dialog under the tag, 5 shows the update dialog
    // (the update answer calls both, as ApiCallback's does), 3 the progress dialog.
    fun showDialog(fragmentManager: FragmentManager, tag: String) = dispatch(1, fragmentManager, tag)
    fun dismissDialog(fragmentManager: FragmentManager) = dispatch(5, fragmentManager)
    /**
     * This delegates to the four-argument showDialog, so replaceExisting takes its default of
     * true.
     */
    fun showActivityDialog(context: Context, fragmentManager: FragmentManager, tag: String) = showDialog(context, fragmentManager, tag)

    /** The progress dialog under the tag (3), over one already shown unless told not to. */
    fun showDialog(context: Context, fragmentManager: FragmentManager, tag: String, replaceExisting: Boolean = true) {
        dispatch(3, context, fragmentManager, tag, replaceExisting)
    }
}
