/*
 * Shows a terms screen and records agreement to it. onCreate forwards to route, whose setup case
 * binds the layout, reads a flag from the launching intent, passes the activity to an application
 * component through reflection, and then shows the terms by loading a URL from the config into a
 * WebFragment in the container. Another case gets AppPrefs from the clock source through
 * reflection, saves the current terms version, starts LaunchActivity with clear-top and single-top
 * flags, and finishes. Every interface method passes a numeric key into route, and model and state
 * must be assigned before the cases that read them.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem

class LoginActivity : ViewHandler, AppCompatActivity(), MessageSink2, ActionHandler2 {
    /**
     * Read by the terms case; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: Config
    /**
     * Source of the AppPrefs object in the agree case, fetched through a reflective call with no
     * arguments.
     */
    lateinit var state: ClockSource
    lateinit var binding: ActivityTermBinding2
    /**
     * Read from the intent extra named EXTRA_FLAG, defaulting to false; when true, the toolbar
     * gets no back item.
     */
    @JvmField
    var backNavigable = false
    /**
     * Assigned each time the terms case runs, replacing the previous fragment reference.
     */
    lateinit var fragment: WebFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        route(206522, savedInstanceState)
    }

    fun showTerms() {
        route(11267)
    }

    // ViewHandler
    override fun attachView(view: View) {
        route(56728, view)
    }

    /**
     * Routes the same way as dispatch, so both entry points reach the same cases.
     */
    override fun invokeSwitch(opcode: Int, vararg args: Any?): Any? = route(opcode, *args)

    override fun isActive(): Boolean {
        return route(200037) as Boolean
    }

    // MessageSink2
    override fun writeInfo(msg: String) {
        route(47702, msg)
    }

    override fun writeWarning(msg: String) {
        route(85801, msg)
    }

    override fun writeError(msg: String) {
        route(251790, msg)
    }

    // ActionHandler2
    override fun dispatch(actionId: Int, vararg extras: Any?): Any? {
        return route(actionId, *extras)
    }

    // Runs the handler selected by the key; unknown keys go to the superclass
    private fun route(actionId: Int, vararg extras: Any?): Any? {
        var result: Any? = null
        // The seed is read on each call, so the same action id can land on a different case if the
        // seed changes.
        val key = actionId % (0xcf39c92e.toInt() xor DispatchSeed.get())
        when (key) {
            1 -> result = state
            2 -> result = model
            3 -> state = extras[0] as ClockSource
            4 -> model = extras[0] as Config
            5 -> {
                // Hands this activity to the binding before the toolbar and fragment are set up.
                binding.dispatch(127639, this)

                if (!backNavigable) {
                    // The back item is added only when the intent did not set the flag; its click
                    // handler wraps this activity.
                    binding.appBar.dispatch(180198, ToolbarItem.BACK, ClickDispatcher5(this))
                }
                binding.appBar.setTitle(getString(R.string.tool_bar_title_terms))

                val factory = WebFragment.factory
                val config = model
                // The class name comes from two seed-based offsets applied to each code point in
                // turn.
                val first = (DispatchSeed.get() xor 0xffffa774.toInt()).toShort()
                val second = (DispatchSeed.get() xor 0xffffd79e.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    codes[index] = codec.fromValue(codec.toValue(code) - (first + index) + second)
                    index++
                }
                val configClass = Class.forName(String(codes, 0, index))
                val parameterTypes = arrayOf<Class<*>>()
                val callArgs = arrayOf<Any?>()
                // The looked-up method takes no arguments and must return a Uri, or the cast below
                // throws ClassCastException.
                val method: Method = configClass.getMethod(
                    TextDecoder.decode("", (MethodSeed.get() xor 0xca).toShort(),
                        (MethodSeed.get() xor 0xd13).toShort()), *parameterTypes)
                val terms = try {
                    method.isAccessible = true
                    method.invoke(config, *callArgs)
                } catch (e: InvocationTargetException) {
                    // Unwraps reflection failures so the exception thrown inside the method
                    // propagates; a null cause would raise NullPointerException instead.
                    throw e.cause!!
                }
                val url: String = (terms as Uri).toString()

                // Only the URL varies between calls; the remaining flags and numbers are fixed.
                fragment = WebFragmentFactory.invokeStatic(360388, factory, url, false, null,
                    false, false, 30, null) as WebFragment

                val tran : FragmentTransaction = getSupportFragmentManager().beginTransaction()
                // replace removes any fragment already in R.id.container, so repeated calls leave
                // one terms fragment; commit is scheduled and runs later on the main thread.
                tran.replace(R.id.container, fragment)
                tran.commit()
            }
            52 -> {
                // super.onCreate runs before setContentView, as the activity lifecycle requires.
                super.onCreate(extras[0] as Bundle?)
                val viewBinding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_term)
                binding = viewBinding as ActivityTermBinding2
                backNavigable = getIntent().getBooleanExtra(EXTRA_FLAG, false)

                // The application's component creates a subcomponent from a new ActivityModule;
                // both results are cast without checks.
                val component = (CardApplication.dispatch(86343, this) as CardApplication)
                    .appComponent().dispatch(82948, ActivityModule()) as ActivityComponent
                val componentClass = Class.forName(SingleKeyDecoder.decode("", (NameSeed.get() xor 0x4da0).toShort()))
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typeKey = (NameSeed.get() xor 0x7fa4).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeIndex = 0
                while (typeReader.hasMore()) {
                    val code = typeReader.nextCode()
                    val codec = CharCodec.forCode(code)
                    val value = codec.toValue(code)
                    val mask = MaskTable.VALUES
                    // Each code point of the parameter type name is reduced by a mask entry XORed
                    // with the key plus its position.
                    typeCodes[typeIndex] = codec.fromValue(value - (mask[typeIndex % mask.size].toInt() xor (typeKey + typeIndex)))
                    typeIndex++
                }
                parameterTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
                val callArgs = arrayOf<Any?>(this)
                val nameKey = (TextSeed.get() xor 0xffffee1f.toInt()).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameIndex = 0
                while (nameReader.hasMore()) {
                    val code = nameReader.nextCode()
                    val codec = CharCodec.forCode(code)
                    // Each character of the method name is shifted by three times the key plus its
                    // position.
                    nameCodes[nameIndex] = codec.fromValue(codec.toValue(code) - (nameKey + nameKey + nameKey + nameIndex))
                    nameIndex++
                }
                // Hands this activity to the component through a reflective call
                val method: Method = componentClass.getMethod(String(nameCodes, 0, nameIndex), *parameterTypes)
                try {
                    method.isAccessible = true
                    method.invoke(component, *callArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                // Runs only after the reflective call returns, so that call has completed before
                // the terms case reads model.
                showTerms()
            }
            272 -> binding.dispatch(71330, backNavigable)
            418 -> {
                val prefsOwner = state
                val ownerClass = Class.forName(DualKeyDecoder.decodeForward("",
                    (TextSeed.get() xor 0xffffa2c2.toInt()).toShort(),
                    (TextSeed.get() xor 0xffffe606.toInt()).toShort()))
                val parameterTypes = arrayOf<Class<*>>()
                val callArgs = arrayOf<Any?>()
                val first = (DispatchSeed.get() xor 0xffffa45c.toInt()).toShort()
                val second = (DispatchSeed.get() xor 0xffff9818.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val code = reader.nextCode()
                    val codec = CharCodec.forCode(code)
                    codes[index] = codec.fromValue(first + index + codec.toValue(code) - second)
                    index++
                }
                val method: Method = ownerClass.getMethod(String(codes, 0, index), *parameterTypes)
                val prefs = try {
                    method.isAccessible = true
                    method.invoke(prefsOwner, *callArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val versionChecker = VersionChecker.instance
                // The saved version is whatever the checker returns for this activity, cast to
                // String.
                val version: String = versionChecker.dispatch(67573, this) as String
                (prefs as AppPrefs).setAgreeTermsVersion(version)

                val intent : Intent = (IntentLauncher.startWithDefaults(180196, LaunchActivity.intentFactory, this,
                    null, null, null, 14, null) as Intent)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                try {
                    // Any exception from the task cleanup is swallowed, so navigation still goes
                    // ahead.
                    TaskScheduler2.reapFinishedTasks()
                } catch (e: Exception) {
                }
                this.startActivity(intent)
                // finish comes after startActivity, so this screen closes only once the next one
                // has been requested.
                this.finish()
            }
            1075 -> result = true
            2654 -> binding.dispatch(202720, false)
            3213 -> binding.dispatch(198966, false)
            else -> return super<AppCompatActivity>.dispatch(key, *extras)
        }
        // Cases that only assign or call leave result null.
        return result
    }

    companion object {
        @JvmField
        val EXTRA_FLAG: String

        /**
         * Runs once when the companion is initialized, so EXTRA_FLAG is fixed before any intent
         * lookup.
         */
        init {
            val first = (StaticSeed.get() xor 0x2750).toShort()
            val second = (StaticSeed.get() xor 0x1f0c).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                codes[index] = codec.fromValue(codec.toValue(code) - (first + index) + second)
                index++
            }
            EXTRA_FLAG = String(codes, 0, index)
        }

        @JvmStatic
        fun dispatchStatic(callId: Int, vararg extras: Any?): Any? {
            var result: String? = null
            when (callId % (0xcf39c92e.toInt() xor DispatchSeed.get())) {
                8 -> result = EXTRA_FLAG
                // Calls this function again with another key and the same activity and view; its
                // result is discarded.
                26 -> dispatchStatic(33837, extras[0] as LoginActivity, extras[1] as View)
                51 -> {
                    // Closes the given screen
                    val activity: Activity = extras[0] as LoginActivity
                    activity.finish()
                }
                else -> return null
            }
            return result
        }
    }
}
