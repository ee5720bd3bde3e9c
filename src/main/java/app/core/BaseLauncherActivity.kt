/*
 * Decides where to send the user each time this launcher screen starts. onStart reads two states
 * from the app's lifecycle tracker through getAppState. Unless they are PreLaunched or
 * AppFinished, or this instance has already launched, it reflectively calls a no-argument method
 * on the launch settings. A true result marks the activity launched and starts the intent from
 * IntentFactory4. Otherwise it asks dispatchOp for an intent, attaches extraValue when one was set
 * and starts it, or finishes when no intent comes back. Subclasses change the route by overriding
 * getLaunchIntent or dispatchOp.
 */
package app.core

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.i
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

abstract class BaseLauncherActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val EXTRA_KEY: String

        init {
            // Each code point of the source keeps its CharMap but has its index shifted by key xor
            // its position, so position 0 is shifted by key itself.
            val key = (LauncherSalt.value() xor 0x60dc).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val charMap = CharMap.forCodePoint(codePoint)
                chars[length] = charMap.fromIndex((key xor length) + charMap.toIndex(codePoint))
                length++
            }
            EXTRA_KEY = String(chars, 0, length)
        }
    }

    /**
     * Filled through dispatchOp code 26 and read in onStart; while null, no extra is put on the
     * intent.
     */
    var extraValue: String? = null
    /**
     * Once true, later onStart calls skip the settings check and go straight to the dispatchOp
     * route.
     */
    var launched: Boolean = false

    // Default target: the main screen as a fresh task.
    open fun getLaunchIntent(): Intent? {
        val intent = Intent(this, MainActivity::class.java)
        // With NEW_TASK, CLEAR_TASK removes the existing task, so going back from the main screen
        // does not return to this launcher.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return intent
    }

    // 1: the launch intent; 2: the app's state tracker; 3: the launch settings (subclasses give their injected ones);
    // 26: the deep link, which onStart puts on the launch intent.
    open fun dispatchOp(code: Int, vararg os: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> getLaunchIntent()
        // Throws ClassCastException if the application object is not a CardApplication; the same
        // holds for code 3.
        2 -> (application as CardApplication).getLifecycleTracker()
        3 -> (application as CardApplication).getSettings()
        // Needs at least one argument that is a String or null; with none, indexing os throws.
        26 -> { extraValue = os[0] as String?; null }
        else -> null
    }

    fun getAppState(): Any? = dispatchOp(2)

    fun getLaunchParams(): Any? = dispatchOp(3)

    override fun getDefaultViewModelCreationExtras(): ValueMap =
        i.a(this)

    override fun onStart() {
        super.onStart()
        if ((getAppState() as AppLifecycle).dispatch(225242) as AppLifecycle.AppState != AppLifecycle.AppState.PreLaunched
            && (getAppState() as AppLifecycle).dispatch(112622) as AppLifecycle.AppState != AppLifecycle.AppState.AppFinished
            && !launched
        ) {
            val params = getLaunchParams() as ConfigSource2
            val paramsClass = Class.forName(ClassNameDecoder.decode("", (ReflectionSalt.value() xor 0x7e14).toShort()))
            val paramTypes = arrayOf<Class<*>>()
            val args = arrayOf<Any?>()
            val nameKey = (DecoderSalt.value() xor 0x2559).toShort().toInt()
            val nameChars = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val charMap = CharMap.forCodePoint(codePoint)
                nameChars[nameLength] =
                    charMap.fromIndex(charMap.toIndex(codePoint) - (nameKey + nameKey + nameKey + nameLength))
                nameLength++
            }
            // An empty paramTypes array matches only a public method taking no arguments;
            // getMethod throws NoSuchMethodException when there is none.
            val method: Method = paramsClass.getMethod(String(nameChars, 0, nameLength), *paramTypes)
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(params, *args)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own exception rather than the reflection wrapper.
                throw e.cause!!
            }
            // A null or non-Boolean result throws here instead of being read as false.
            if (result as Boolean) {
                launched = true
                val intent = IntentFactory4.launch(HostRegistry.lock, this) as Intent
                try {
                    LaunchHook.beforeLaunch()
                } catch (e: Exception) {
                    // A failing hook does not stop the launch.
                }
                startActivity(intent)
                // Returning here means only one activity is started per onStart.
                return
            }
        }
        val intent = dispatchOp(266535) as Intent?
        if (intent != null) {
            extraValue?.let {
                intent.putExtra(
                    ExtraKeyDecoder.decode(
                        "",
                        (ExtraSalt.value() xor -0x367a).toShort(),
                        (ExtraSalt.value() xor -0x7ceb).toShort()
                    ),
                    it
                )
            }
            try {
                LaunchHook.beforeLaunch()
            } catch (e: Exception) {
                // A failing hook does not stop the launch.
            }
            startActivity(intent)
        } else {
            // Without a target the launcher closes rather than staying on screen.
            finish()
        }
    }
}
