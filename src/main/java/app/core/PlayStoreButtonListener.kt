package app.core

import android.content.DialogInterface

/** The store button of [ForceUpdateDialog]: hands the click to the dialog (its code 19 opens the store page). */
class PlayStoreButtonListener(@JvmField val dialog: ForceUpdateDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        ForceUpdateDialog.dispatchStatic(19, dialog, dialogInterface, which)
    }
}
