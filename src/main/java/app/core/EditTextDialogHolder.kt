/*
 * Binds the preference_dialog_edittext layout through ViewBindingHolder, inflated under the given
 * parent.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R

class EditTextDialogHolder(inflater: LayoutInflater, parent: ViewGroup) : ViewBindingHolder<PreferenceDialogEditTextBinding>(inflater, parent, R.layout.preference_dialog_edittext)
