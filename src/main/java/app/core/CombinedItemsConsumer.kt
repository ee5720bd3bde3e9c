package app.core

/** Shows the days a calendar stream gives in the screen's list (CalendarFragment subscribes it to its streams). */
class CombinedItemsConsumer(private val fragment: CalendarFragment) : Dispatchable7<List<BoolSource>, UnitResult> {
    override fun invoke(items: List<BoolSource>): UnitResult {
        fragment.updateItems(items)
        return UnitResult
    }
}

typealias DateItemsConsumer = CombinedItemsConsumer

typealias MonthItemsConsumer = CombinedItemsConsumer
