package app.core

// Obfuscator runtime: CardApplication.onCreate resets this class's static state before start-up; it keeps none here.
object ScheduledJob {
    @JvmStatic
    fun reset() {
    }
}
