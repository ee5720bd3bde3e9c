/*
 * Reacts to app lifecycle transitions for a given activity. dispatch forwards to a private
 * handler, which picks a branch by the remainder of op against a key-derived divisor. The handling
 * branch takes an AppState, the activity and an optional saved-state bundle. For BackToForeground
 * and Launched, it fetches AppPrefs through a getter found by reflection on owner.prefsSource,
 * resets startingMethod to UNUSED and may finish the activity. For every state, it then asks
 * CardApplication whether the passcode screen is needed and, if so, starts that screen's intent
 * from the activity.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.measurement.StartingMethod

/**
 * owner supplies prefsSource and settings, and it is passed to CardApplication's static
 * dispatcher, so each decision applies to this application instance.
 */
class AppStateHandler(@JvmField val owner: CardApplication): Dispatcher24 {

    override fun dispatch(op: Int, vararg args: Any?): Any? = handleState(op, *args)

    @Suppress("NAME_SHADOWING", "DefaultLocale", "UNUSED_VARIABLE")
    private fun handleState(op: Int, vararg args: Any?): Any? = when (op % (0xCF39C92E.toInt() xor DispatchKey.value())) {
        2089 -> {
            // Arguments are cast by position, so a wrong type throws ClassCastException; only the
            // third argument may be null.
            val state = args[0] as AppLifecycle.AppState
            val activity = args[1] as Activity
            val savedInstanceState = args[2] as Bundle?
            when (state) {
                AppLifecycle.AppState.BackToForeground -> {
                    val prefsSource = owner.prefsSource
                    // The class that owns the getter is resolved by name at run time, and
                    // Class.forName throws ClassNotFoundException if the name does not resolve.
                    val prefsClass = Class.forName(SumDecoder.decode("", (SaltKey.value() xor 0x4d06).toShort()))
                    // getter name is stored encoded
                    val key = (MaskKey.value() xor 0x6680).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each output code point is the input code point shifted down by the key
                        // XOR its position, so the same character maps differently at each index.
                        codes[count] = codec.charOf(codec.codeOf(codePoint) - (key.toInt() xor count))
                        count++
                    }
                    val method = prefsClass.getMethod(String(codes, 0, count))
                    // Method.invoke wraps anything the getter throws; rethrowing the cause passes
                    // the getter's own exception to the caller.
                    val prefs = try {
                        method.isAccessible = true
                        method.invoke(prefsSource)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    (prefs as AppPrefs).startingMethod = StartingMethod.UNUSED
                    // Only a LaunchActivity is closed on return to the foreground, and
                    // CardApplication's static dispatcher receives the owner and activity before
                    // finish() runs.
                    if (activity is LaunchActivity) {
                        CardApplication.dispatchStatic(356644, owner, activity)
                        activity.finish()
                    }
                }
                AppLifecycle.AppState.Launched -> {
                    val prefsSource = owner.prefsSource
                    val prefsClass = Class.forName(
                        MixDecoder.decode(
                            "",
                            (SeedKey.value() xor 0xffffd6c6.toInt()).toShort(),
                            (SeedKey.value() xor 0xffffbdfa.toInt()).toShort()
                        )
                    )
                    // getter name is stored encoded
                    val key = (OffsetKey.value() xor 0x4ca2).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Here the shift goes upward: three times the key plus the position is
                        // added to each code point, unlike the subtraction used in the
                        // BackToForeground branch.
                        codes[count] = codec.charOf(key + key + key + count + codec.codeOf(codePoint))
                        count++
                    }
                    val method = prefsClass.getMethod(String(codes, 0, count))
                    val prefs = try {
                        method.isAccessible = true
                        method.invoke(prefsSource)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    (prefs as AppPrefs).startingMethod = StartingMethod.UNUSED
                    // For a LockableScreen, a getter on owner.settings, found by reflection,
                    // decides whether the activity closes; its result is cast to Boolean, so any
                    // other return type throws.
                    if (activity is LockableScreen) {
                        val settings = owner.settings
                        val settingsClass = Class.forName(
                            StepDecoder.decode(
                                "",
                                (OffsetKey.value() xor 0x1afe).toShort(),
                                (OffsetKey.value() xor 0x5a91).toShort()
                            )
                        )
                        val check = settingsClass.getMethod(
                            RotDecoder.decode(
                                "",
                                (OffsetKey.value() xor 0x4115).toShort(),
                                (OffsetKey.value() xor 0x309e).toShort()
                            )
                        )
                        val shouldFinish = try {
                            check.isAccessible = true
                            check.invoke(settings)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        if (shouldFinish as Boolean) {
                            CardApplication.dispatchStatic(356644, owner, activity)
                            activity.finish()
                        }
                    }
                }
                else -> {}
            }
            // This runs for every state, including those the when above ignores, and the result
            // must be a Boolean or the cast throws.
            val shouldAnyBodyOverride = CardApplication.dispatchStatic(345381, owner, state, activity) as Boolean
            if (shouldAnyBodyOverride) {
                (IntentFactory4.dispatchStatic(
                    236506,
                    PasscodeActivity.lock,
                    activity,
                    false,
                    false,
                    6,
                    null) as Intent)
                    .apply {
                        // An Exception from LaunchHook.run() is ignored, so it cannot stop
                        // startActivity for the passcode intent built from PasscodeActivity.lock.
                        try {
                            LaunchHook.run()
                        } catch (ignored: Exception) {
                        }
                    }
                    .let(activity::startActivity)
            }
            // Lifecycle handling gives the caller no value.
            null
        }
        else -> null
    }
}
