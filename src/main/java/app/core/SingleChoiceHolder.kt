/*
 * Inflates the single-choice dialog layout into a view-binding holder and attaches no listeners or
 * other behavior.
 */
package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R

class SingleChoiceHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
) : ViewBindingHolder<SingleChoiceDialogBinding>(
    inflater,
    parent,
    R.layout.select_dialog_singlechoice_material
)
