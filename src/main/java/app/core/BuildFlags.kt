package app.core

// Build-time flags read by ObjectFactory: basic authentication for the HTTP client, off in this build.
object BuildFlags {
    const val CLIENT_AUTH_ENABLED = false
    const val CLIENT_AUTH_USER = ""
    const val CLIENT_AUTH_PASSWORD = ""
}
