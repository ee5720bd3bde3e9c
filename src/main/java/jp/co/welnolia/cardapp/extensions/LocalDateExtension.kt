package jp.co.welnolia.cardapp.extensions

import app.core.CardDate

// Computed from the current date, not from the receiver.
internal fun CardDate.nextMonthLastDate(): CardDate {
    val nextMonth = CardDate.now().plusMonths(2)
    return CardDate.of(nextMonth.year, nextMonth.month, 1).minusDays(1)
}

// Computed from the current date, not from the receiver.
internal fun CardDate.prevMonthFirstDate(): CardDate {
    val prevMonth = CardDate.now().minusMonths(1)
    return CardDate.of(prevMonth.year, prevMonth.month, 1)
}

// Computed from the current date, not from the receiver.
internal fun CardDate.prevMonthFirstDate(offset: Long): CardDate {
    val prevMonth = CardDate.now().minusMonths(offset)
    return CardDate.of(prevMonth.year, prevMonth.month, 1)
}
