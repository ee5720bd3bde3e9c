/*
 * Binds the multi-choice dialog row layout through ViewBindingHolder and adds no behavior of its
 * own.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup

import jp.co.welnolia.cardapp.R

class MultiChoiceViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ViewBindingHolder<SelectDialogMultichoiceMaterialBinding>(inflater, parent, R.layout.select_dialog_multichoice_material) {
}
