package jp.co.welnolia.cardapp.model.domain

/** What the top page's point line shows: the point balance (POINT), the point-reduction notice (REDUCE) or nothing. */
enum class TopPointType {
    POINT,
    REDUCE,
    BLANK
}
