/*
 * A closable dialog fragment whose lifecycle callbacks each forward to MTC, which picks a branch
 * by the remainder of the selector modulo a fixed constant XORed with a key from SeedProvider. The
 * dialog-creating branch inflates ActionDialogBinding, routes clicks on the root layout and the
 * close button to the companion handleButtonClick, and sets the binding root as the dialog
 * content. The listener is taken from the attached context when that context implements
 * ActionDialogListener, and cleared on detach. It is notified on each button click and on
 * dismissal. Any reduced selector that matches no branch goes to the superclass MTC.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * A closable dialog.
 */
internal class ActionDialogFragment : AppCompatDialogFragment() {

    /**
     * Set only while attached; every use goes through ?., so a click or dismissal with no listener
     * notifies nobody.
     */
    var listener: ActionDialogListener? = null

    override fun MTC(selector: Int, vararg args: Any?): Any? {
        // A divisor of zero would throw ArithmeticException, and a negative selector gives a
        // remainder of zero or less, which matches no case here.
        val reduced = selector % (0xCF39C92E.toInt() xor key)
        return when (reduced) {
            7 -> {
                val dialog = super.onCreateDialog(args[0] as Bundle?)
                val binding = ActionDialogBinding.dispatchStatic(165180, layoutInflater) as ActionDialogBinding
                // Both buttons notify the listener and dismiss the dialog
                binding.rootLayout.setOnClickListener { handleButtonClick(19, this, it) }
                binding.closeButton.setOnClickListener { handleButtonClick(20, this, it) }
                dialog.setContentView(binding.root)
                dialog
            }
            89 -> {
                super.onAttach(args[0] as Context)
                (args[0] as? ActionDialogListener)?.let { listener = it }
                null
            }
            100 -> {
                super.onDetach()
                this.listener = null
                null
            }
            115 -> {
                super.onStart()
                dialog?.window?.setBackgroundDrawable(null)
                // Only the width changes, since the height is read back from the window
                // attributes; a 1080 px wide screen gives (1080 * 0.9).toInt() = 972.
                val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
                val height = dialog?.window?.attributes?.height
                if (height != null) {
                    dialog?.window?.setLayout(width, height)
                }
                null
            }
            1262 -> androidx.lifecycle.i.a(this)
            2347 -> {
                // The listener is notified before the superclass dismiss handling runs.
                listener?.dispatch(142882)
                super.onDismiss(args[0] as DialogInterface)
                null
            }
            else -> super.MTC(reduced, *args)
        }
    }

    override fun getDefaultViewModelCreationExtras(): ValueMap =
        MTC(136406) as ValueMap

    override fun onAttach(context: Context) = MTC(330441, context).run {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MTC(90103, savedInstanceState) as Dialog

    override fun onDetach() = MTC(105212).run {}

    override fun onDismiss(dialog: DialogInterface) = MTC(43641, dialog).run {}

    override fun onStart() = MTC(262895).run {}

    companion object {
        /**
         * Dispatcher for the button clicks of ActionDialogFragment.
         *
         * @param selector operation selector, reduced modulo the runtime key
         * @param args     the dialog and the clicked view
         * @return         always null
         */
        @JvmStatic
        fun handleButtonClick(selector: Int, vararg args: Any?): Any? {
            // The click lambdas pass small raw values that land in the re-entry branches, which
            // call again with larger selectors; each end branch notifies the listener with its own
            // selector, then dismisses.
            return when (selector % (0xCF39C92E.toInt() xor key)) {
                197 -> {
                    val dialog = args[0] as ActionDialogFragment
                    dialog.listener?.dispatch(131834)
                    dialog.dismiss()
                    null
                }
                198 -> {
                    val dialog = args[0] as ActionDialogFragment
                    dialog.listener?.dispatch(83011)
                    dialog.dismiss()
                    null
                }
                19 -> {
                    handleButtonClick(330549, args[0], args[1])
                    null
                }
                20 -> {
                    handleButtonClick(326796, args[0], args[1])
                    null
                }
                else -> null
            }
        }

        private val key: Int
            get() = SeedProvider.getIntKey()
    }
}
