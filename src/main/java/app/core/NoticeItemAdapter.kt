package app.core

/** The notification history's row delegate (NoticeMessage rows), declared as ItemAdapter3. */
typealias NoticeItemAdapter = ItemAdapter3
