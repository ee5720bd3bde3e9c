package app.core

data class NoticeMessage(
    val id: String,
    val date: String,
    val text: String,
    val landUrl: String,
    val alreadyRead: Boolean
)
