package app.core

data class NoticeMessage(
    val id: String,
    val date: String,
    val text: String,
    val landUrl: String,
    val alreadyRead: Boolean
) {
    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        7 -> alreadyRead
        8 -> date
        9 -> id
        10 -> landUrl
        11 -> text
        else -> null
    }
}

/** A notice as the list's tap handler (ReflectiveInvoker) names it. */
typealias StringRecord = NoticeMessage
