package app.core

/** The HTTP client of the DI module (OkHttp's OkHttpClient): the copy HttpClient. */
typealias JvQ = HttpClient
