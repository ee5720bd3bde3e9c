package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R

/** The holder of a card-theme row (CardListAdapter): the row's layout and its binding (LabelBinding). */
class CardViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    ViewBindingHolder<PreferenceCategoryBinding>(inflater, parent, R.layout.preference_category_material)
