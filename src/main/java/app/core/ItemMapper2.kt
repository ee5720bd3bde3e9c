package app.core

/** A calendar day's date (CalendarFragment's marks). */
typealias EventItemTransform = ItemMapper2

typealias SelectedItemTransform = ItemMapper2

class ItemMapper2 : Function1<BoolSource, CardDate> {

    companion object {
        val INSTANCE = ItemMapper2()
    }

    // Routes the given id to one of the cases below; unknown ids yield null.
    private fun mapItem(i: Int, vararg x: Any?): Any? {
        when (i % (0xCF39C92E.toInt() xor DispatchKey.value())) {
            1 -> {
                val src = x[0] as BoolSource
                return src.dispatch(198968) as CardDate
            }

            1843 -> {
                return dispatch(277797, x[0] as BoolSource) as CardDate
            }

            else -> {
                return null
            }
        }
    }

    fun dispatch(i: Int, vararg x: Any?): Any? {
        return mapItem(i, *x)
    }

    override fun invoke(model: BoolSource): CardDate {
        return mapItem(279639, model) as CardDate
    }
}
