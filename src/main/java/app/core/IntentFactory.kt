package app.core

import android.content.Context

/**
 * The in-app web page's intent (IntentBuilder) with the defaults of its optional extras, by code as the calendar's
 * entries call it: 4 (builder, context, url, closable, title, web, raw, mask of the arguments left at their default).
 */
object IntentFactory {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            4 -> {
                val mask = args[7] as Int
                (args[0] as IntentBuilder).newIntentWithDefaults(
                    args[1] as Context,
                    args[2] as String,
                    if ((mask and 4) != 0) false else args[3] as Boolean,
                    if ((mask and 8) != 0) null else args[4] as String?,
                    if ((mask and 16) != 0) false else args[5] as Boolean,
                    if ((mask and 32) != 0) false else args[6] as Boolean,
                )
            }
            else -> null
        }
}

/** The intent builder the calendar's entries open their links with. */
object IntentFactoryHolder {
    @JvmField
    val instance = IntentBuilder()
}
