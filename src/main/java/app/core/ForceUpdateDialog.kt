/*
 * Shows a dialog that cannot be dismissed, telling the user to update, whose only button opens the
 * store page and then closes the app's task. Each overridden entry point passes an integer opcode
 * to route, which reduces it modulo a value derived from SeedProvider.seed() and picks a branch;
 * codes it does not match go to the superclass dispatch. The companion's dispatchStatic handles
 * the button click. It either forwards to itself with another opcode or builds an Intent for the
 * R.string.url_play_store address, starts it and finishes the task.
 */
package app.core

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment

import jp.co.welnolia.cardapp.R

class ForceUpdateDialog : AppCompatDialogFragment() {

    companion object {
        @JvmStatic
        fun dispatchStatic(opcode: Int, vararg extras: Any?): Any? {
            // The same seed-derived divisor as route is used here, so the branch a given opcode
            // reaches depends on the seed at runtime.
            when (opcode % (0xcf39c92e.toInt() xor SeedProvider.seed())) {
                // Re-enters dispatchStatic with a new opcode and the same fragment, dialog and
                // button arguments.
                19 -> dispatchStatic(
                    349142,
                    extras[0] as ForceUpdateDialog,
                    extras[1] as DialogInterface?,
                    extras[2] as Int
                )
                20 -> {
                    val fragment: Fragment = extras[0] as ForceUpdateDialog
                    extras[1] as DialogInterface?
                    extras[2] as Int
                    // Throws if the fragment is detached, because a null context cannot be cast to
                    // Activity.
                    val activity = fragment.context as Activity
                    val intent = Intent(SymbolDecoder.decode("", (MaskSource.value() xor 0x5951).toShort()))
                    val context: Context? = fragment.context
                    // The context is non-null here, since the cast above would already have
                    // thrown.
                    intent.data = Uri.parse(context?.getString(R.string.url_play_store))
                    // A failure in StoreLaunchHook.run is swallowed so the store still opens.
                    try {
                        StoreLaunchHook.run()
                    } catch (e: Exception) {
                    }
                    activity.startActivity(intent)
                    // finishAffinity closes this activity and the ones below it in its task, so
                    // the user cannot go back to the outdated app.
                    activity.finishAffinity()
                }
                else -> return null
            }
            return null
        }

    }

    private fun route(arg1: Int, vararg arg2: Any?): Any? {
        val reduced = arg1 % (0xcf39c92e.toInt() xor SeedProvider.seed())
        val result: Any?
        when (reduced) {
            7 -> {
                arg2[0] as Bundle?
                result = AlertDialog.Builder(context).apply {
                    setMessage(R.string.dialog_message_force_version_up)
                    setPositiveButton(R.string.dialog_playstore, PlayStoreButtonListener(this@ForceUpdateDialog))
                    // Back presses and taps outside the dialog cannot close it, so the positive
                    // button is the only way out.
                    this@ForceUpdateDialog.isCancelable = false
                }.create()
            }
            1262 -> result = androidx.lifecycle.i.a(this)
            else -> return super.dispatch(reduced, *arg2)
        }
        return result
    }

    override fun dispatch(arg1: Int, vararg arg2: Any?): Any? = route(arg1, *arg2)

    override fun getDefaultViewModelCreationExtras(): ValueMap =
        route(35048) as ValueMap

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        route(352883, savedInstanceState) as Dialog


}
