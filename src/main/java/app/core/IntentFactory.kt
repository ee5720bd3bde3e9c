package app.core

import android.content.Context

/**
 * The in-app web page's intent with the defaults of its optional extras, as the calendar's entries call it (code 4:
 * builder, context, url, closable, title, web, raw, mask of the arguments left at their default): IntentBuilder's.
 */
object IntentFactory {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            4 -> IntentBuilder.newIntentWithDefaults(code, args[0] as IntentBuilder, args[1] as Context, args[2] as String,
                args[3] as Boolean, args[4] as String?, args[5] as Boolean, args[6] as Boolean, args[7] as Int, args[8])
            else -> null
        }
}

/** The intent builder the calendar's entries open their links with: BrowserLauncher's. */
object IntentFactoryHolder {
    @JvmField
    val instance = BrowserLauncher.builder
}
