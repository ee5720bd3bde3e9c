package app.core

/** The calendar list's order: its days by date (CalendarFragment sorts each list it shows with it). */
class CombinedItemsOrder : Comparator<BoolSource> by compareBy({ it.date })

typealias DateItemsOrder = CombinedItemsOrder

typealias MonthItemsOrder = CombinedItemsOrder
