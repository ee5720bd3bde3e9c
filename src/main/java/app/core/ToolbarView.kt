package app.core

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.welnolia.cardapp.R

/** The row of a card draft (CardAdapter): CardColorBinding's layout, the record's label on the card's colour. */
class ToolbarView(inflater: LayoutInflater, parent: ViewGroup) :
    ViewBindingHolder<BaseBinding2>(inflater, parent, R.layout.li_card_draft)

/** The card draft's record as CardAdapter names it. */
typealias BulkOperationTask = CardDraftRecord
