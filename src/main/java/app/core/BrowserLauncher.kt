package app.core

/** Opens a page in the app's own web screen (SimpleContainerActivity): its intent builder. */
object BrowserLauncher {
    @JvmField
    val builder = IntentBuilder()
}
