package app.core

// The web page client's URL pattern is the code's regex copy; code 1 tells whether it occurs in a URL.
typealias UrlPattern = RegexWrapper

fun RegexWrapper.invoke(op: Int, vararg args: Any?): Any? = dispatch(op, *args)
