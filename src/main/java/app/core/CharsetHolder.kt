package app.core

/** The charset in which the copied I/O layer turns text into bytes and back. */
object CharsetHolder {
    @JvmField
    val charset = Charsets.UTF_8
}
