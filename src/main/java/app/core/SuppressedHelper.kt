/*
 * Adds a suppressed exception through a method looked up by reflection, and does nothing when none
 * was found.
 */
package app.core

/**
 * リフレクションで取得したaddSuppressedを、取得できた場合のみ呼び出すヘルパー
 */
open class SuppressedHelper {

    fun addSuppressed(e: Throwable, suppressed: Throwable) {
        val addSuppressedMethod = ThrowableReflection.addSuppressedMethod
        if (addSuppressedMethod != null) {
            addSuppressedMethod.invoke(e, suppressed)
        }
    }

    /**
     * Each call creates a new FallbackProvider.
     */
    fun createFallback(): FallbackProvider = FallbackProvider()
}
