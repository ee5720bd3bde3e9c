/*
 * Runs as a zero-argument function for CardSelectActivity2 that opens the card append screen once
 * the pager has moved past the last card. invoke and box both route into checkLastPage by
 * selector.
 */
package app.core

import kotlin.jvm.internal.Lambda

class LastPageCheck(@JvmField val owner: CardSelectActivity2) : Lambda<Any?>(0), ResultSupplier {

    private fun checkLastPage(i: Int, vararg os: Any?): Any? =
        when (i % (SeedProvider.getIntKey() xor 0xCF39C92E.toInt())) {
            1 -> {
                // Opens the append screen when the current page index equals the card count.
                if (owner.binding.pager.currentItem == owner.adapter.items.size) owner.goCardAppendActivity()
                null
            }
            1842 -> {
                // This branch runs a further selector through box and then returns
                // ResultMarker.VALUE as the lambda result.
                box(232749)
                ResultMarker.VALUE
            }
            else -> null
        }

    override fun box(i: Int, vararg os: Any?): Any? = checkLastPage(i, *os)

    override fun invoke(): Any? = checkLastPage(144494)
}
