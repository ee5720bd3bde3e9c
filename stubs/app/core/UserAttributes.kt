// Stand-in for the outside push-notification SDK's user attributes (see AnalyticsHelper): the app sends the attributes the
// push server targets messages by (the notification toggles); the SDK keeps them and answers the app's callback.
package app.core

object UserAttributes {
    /** The app's answer to an update: sent or not, with the error. */
    interface Callback {
        fun onResult(sent: Boolean, error: Throwable?)
    }

    @JvmStatic
    val attributes: MutableMap<Any?, Any?> = LinkedHashMap()

    @JvmStatic
    fun update(values: Map<*, *>, callback: Callback) {
        attributes.putAll(values)
        callback.onResult(true, null)
    }
}
