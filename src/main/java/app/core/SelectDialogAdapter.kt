/*
 * Binds one select-dialog row: it passes select_dialog_item_material, the inflater and the parent
 * to ViewBindingHolder, typed as SelectDialogItemBinding.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R

class SelectDialogAdapter(inflater: LayoutInflater, parent: ViewGroup) :
    ViewBindingHolder<SelectDialogItemBinding>(inflater, parent, R.layout.select_dialog_item_material)
