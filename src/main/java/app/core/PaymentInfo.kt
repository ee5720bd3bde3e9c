package app.core

/** The top page's data as PaymentStatus names it (the payment it shows). */
typealias PaymentInfo = TopPageData
