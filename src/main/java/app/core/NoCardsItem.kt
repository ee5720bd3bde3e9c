package app.core

/** The payment list's row shown when no card is stored (CardListViewModel's paymentState, ItemViewDelegate's rows). */
class NoCardsItem

typealias EmptyHolder14 = NoCardsItem
