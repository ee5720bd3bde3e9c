package app.core

/** The range helpers as CaptchaGenerator calls them: [of] is the range [start, end). */
object Spans {

    fun of(start: Int, end: Int): IntSpan = RangeFactory.dispatchStatic(17, start, end) as IntSpan
}

/** CaptchaGenerator's split of a text at any of the delimiters (Kotlin's split). */
object StringSplitter {

    fun split(text: String, delimiters: Array<String>): List<String> = text.split(*delimiters)
}
