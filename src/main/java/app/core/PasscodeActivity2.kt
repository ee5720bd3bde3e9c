/*
 * Hosts a passcode screen whose lifecycle callbacks, listener callbacks and property accessors all
 * forward into one dispatch method keyed by a numeric call id. In its creation branch it inflates
 * the data-bound layout, builds a component from the application, passes this activity to that
 * component, takes a PasscodeController from it, creates a DisposableBag, then reads a Boolean
 * from the model and, when it is true, starts PasscodeAuthActivity for a result. The start, stop
 * and other branches call controller methods that are looked up by reflection. A Boolean event
 * stream from the controller triggers clear(). A cancelled result from the launched activity
 * finishes this one. Because the controller and the bag are lateinit, any branch that uses them
 * must run after the creation branch.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.i

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit

import jp.co.welnolia.cardapp.R

/**
 * Each interface and lifecycle override below only forwards a fixed id and its own arguments to
 * dispatch, so the real behaviour of every callback lives in a dispatch branch.
 */
class PasscodeActivity2 : AppCompatActivity(), ViewLifecycleListener, StateSink {
    /**
     * Assigned only in the creation branch from the component's getter result, then read by the
     * subscription, start, stop and other branches; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: PasscodeController

    /**
     * Public lateinit that dispatch branches 1 and 3 also read and write; it must be assigned
     * before anything reads it.
     */
    lateinit var presenter: ClockSource

    /**
     * The creation branch calls a reflected Boolean method on this value, so it must be assigned
     * before that point in onCreate.
     */
    lateinit var model: ConfigSource2

    /**
     * Created during onCreate and handed the controller subscription; the destroy branch calls it
     * before super.onDestroy.
     */
    private lateinit var viewModel2: DisposableBag

    private lateinit var binding: ActivityPasscodeBinding

    companion object {
        /**
         * Tags the auth activity launch so that the result branch can tell its result apart;
         * results for any other request code go to super.onActivityResult.
         */
        private const val REQUEST_PASSCODE = 201
    }

    // Routes every call id to its handler; ids are reduced modulo a runtime key.
    // Class and method names are decoded at runtime and the calls are made reflectively.
    override fun dispatch(callId: Int, vararg args: Any?): Any? {
        // Stays null for the branches that only act; only branches 1, 2 and 1262 set a value to
        // return.
        var result: Any? = null
        // The divisor is a constant xored with a runtime key and is recomputed on every call;
        // Kotlin's % keeps the dividend's sign, so the positive ids used in this file give a
        // remainder smaller than the divisor's magnitude, which then selects a branch.
        val reducedId = callId % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (reducedId) {
            1 -> {
                result = presenter
            }

            2 -> {
                result = model
            }

            3 -> {
                // The setters cast args[0] without checking, so a value of the wrong type throws
                // ClassCastException here.
                presenter = args[0] as ClockSource
            }

            4 -> {
                model = args[0] as ConfigSource2
            }

            8 -> {
                // Resolves a no-argument method on a class named at runtime, calls it on the
                // controller, and treats the return value as a Boolean event stream.
                val target = controller
                val targetClass = Class.forName(TextCipher.decode("", (VersionSeed.getIntKey() xor 0x1a5d).toShort()))
                val key = (ResourceSeed.getIntKey() xor 0xffff9257.toInt()).toShort()
                val step = (ResourceSeed.getIntKey() xor 0xffffc966.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = GlyphCodec.of(code)
                    // Each code point is shifted back by key plus its position, then forward by
                    // step; for example, with key 3, step 1 and index 2, a code of 10 becomes 10 -
                    // 5 + 1 = 6.
                    codes[index] = codec.fromCode(codec.toCode(code) - (key + index) + step)
                    index++
                }
                // Builds the string only from the first index slots that the loop filled.
                val method = targetClass.getMethod(String(codes, 0, index))
                val events = try {
                    method.isAccessible = true
                    method.invoke(target)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflective wrapper so that callers see the controller's own
                    // exception; if that wrapper has no cause, the !! throws NullPointerException
                    // instead.
                    throw e.cause!!
                }
                // Closes the screen when the controller emits true, at most once per 500 ms.
                @Suppress("UNCHECKED_CAST")
                val disposable = (events as EventStream<Boolean>)
                    .filter { it }
                    .throttle(500L, TimeUnit.MILLISECONDS)
                    .subscribe { clear() }
                // Hands the subscription and the bag to a static helper so that the subscription
                // is tied to the bag; the helper's return value is not used.
                RxExtensions.dispatchStatic(330353, disposable, viewModel2) as Disposable?
            }

            52 -> {
                // Each binding call goes through the file's extension to the binding's dispatch,
                // passing this activity and then two flags, in this order.
                binding.MTC(11268, this)
                binding.MTC(11272, true)
                binding.MTC(67581, false)
            }

            55 -> {
                // Unpacks the arguments in the same order that onActivityResult passes them to
                // dispatch.
                val requestCode = args[0] as Int
                val resultCode = args[1] as Int
                val intent = args[2] as Intent?
                if (requestCode == REQUEST_PASSCODE) {
                    // Only a cancel closes this screen; RESULT_OK or any custom code leaves it
                    // open.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        finish()
                    }
                } else {
                    super.onActivityResult(requestCode, resultCode, intent)
                }
            }

            56 -> {
                // super.onCreate runs before setContentView, as AppCompatActivity requires.
                super.onCreate(args[0] as Bundle?)
                val viewBinding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_passcode)
                binding = viewBinding as ActivityPasscodeBinding
                // The application's component is extended with a PasscodeModule, and the resulting
                // PaymentComponent supplies this screen's dependencies.
                val component = (CardApplication.Companion.MTC(180193, this) as CardApplication)
                    .appComponent()
                    .MTC(315696, PasscodeModule()) as PaymentComponent

                val componentClass = Class.forName(
                    LabelCipher.decodePair(
                        "",
                        (VersionSeed.getIntKey() xor 0x5aca).toShort(),
                        (VersionSeed.getIntKey() xor 0x6e82).toShort()
                    )
                )
                val argKey = (ResourceSeed.getIntKey() xor 0xffffd919.toInt()).toShort()
                val argCodes = IntArray("".length)
                val argCursor = CodeCursor("")
                var argIndex = 0
                while (argCursor.hasNext()) {
                    val code = argCursor.next()
                    val codec = GlyphCodec.of(code)
                    // Each code point gets three times argKey plus its position added; for
                    // example, with argKey 2 at index 1, a code of 50 becomes 50 + 6 + 1 = 57.
                    argCodes[argIndex] = codec.fromCode(argKey + argKey + argKey + argIndex + codec.toCode(code))
                    argIndex++
                }
                val argClass = Class.forName(String(argCodes, 0, argIndex))
                val nameKey = (ResourceSeed.getIntKey() xor 0xffffdea0.toInt()).toShort()
                val nameStep = (ResourceSeed.getIntKey() xor 0xffff92d5.toInt()).toShort()
                val nameCodes = IntArray("".length)
                val nameCursor = CodeCursor("")
                var nameIndex = 0
                while (nameCursor.hasNext()) {
                    val code = nameCursor.next()
                    val codec = GlyphCodec.of(code)
                    val decoded = codec.toCode(code)
                    val keys = KeyTable.KEYS
                    nameCodes[nameIndex] = codec.fromCode(
                        (keys[nameIndex % keys.size].toInt() xor (nameKey + nameKey + nameIndex * nameStep)) + decoded
                    )
                    nameIndex++
                }
                val componentMethod = componentClass.getMethod(String(nameCodes, 0, nameIndex), argClass)
                try {
                    componentMethod.isAccessible = true
                    // Calls the resolved one-argument component method with this activity as its
                    // argument; it runs before the getter below.
                    componentMethod.invoke(component, this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                val providerClass = Class.forName(
                    NameCipher.decodePair(
                        "",
                        (FrameSeed.getIntKey() xor 0x6a6c).toShort(),
                        (FrameSeed.getIntKey() xor 0x4aa9).toShort()
                    )
                )
                val getterKey = (FormatSeed.getIntKey() xor 0x4384).toShort()
                val getterCodes = IntArray("".length)
                val getterCursor = CodeCursor("")
                var getterIndex = 0
                while (getterCursor.hasNext()) {
                    val code = getterCursor.next()
                    val codec = GlyphCodec.of(code)
                    getterCodes[getterIndex] = codec.fromCode(getterKey + getterIndex + codec.toCode(code))
                    getterIndex++
                }
                val getterMethod = providerClass.getMethod(String(getterCodes, 0, getterIndex))
                val provided = try {
                    getterMethod.isAccessible = true
                    // The no-argument getter's return value is cast to PasscodeController, so a
                    // different type throws ClassCastException.
                    getterMethod.invoke(component)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                controller = provided as PasscodeController
                // viewModel2 is assigned between these two dispatch calls, so only the second one
                // can rely on the bag already existing.
                dispatch(161474)
                viewModel2 = DisposableBag()
                dispatch(337868)

                val settings = model
                val settingsClass = Class.forName(SymbolCipher.decode("", (ClassSeed.getIntKey() xor 0x4aed).toShort()))
                val settingsMethod = settingsClass.getMethod(
                    TextCipher.decodePair(
                        "",
                        (ResourceSeed.getIntKey() xor 0xffffcaf2.toInt()).toShort(),
                        (ResourceSeed.getIntKey() xor 0xffff986d.toInt()).toShort()
                    )
                )
                val enabled = try {
                    settingsMethod.isAccessible = true
                    settingsMethod.invoke(settings)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The reflected result is cast to Boolean; a null or non-Boolean return throws
                // here instead of skipping the launch.
                if (enabled as Boolean) {
                    // Builds the auth intent from this activity and two true flags.
                    val intent = PasscodeAuthActivity.MTC(18771, this, true, true) as Intent
                    try {
                        // Any Exception from the hook is swallowed, so startActivityForResult
                        // still runs after it.
                        LaunchHook.run()
                    } catch (e: Exception) {
                        // errors from the hook are ignored
                    }
                    startActivityForResult(intent, REQUEST_PASSCODE)
                }
            }

            57 -> {
                // The bag is handled before super.onDestroy, while the activity's fields are still
                // in place.
                viewModel2.MTC(274043)
                super.onDestroy()
            }

            58 -> {
                // After super.onStart, makes two reflective controller calls in order: the first
                // passes this activity, the second passes no arguments.
                super.onStart()
                val target = controller
                val classKey = (FrameSeed.getIntKey() xor 0x3099).toShort()
                val classCodes = IntArray("".length)
                val classCursor = CodeCursor("")
                var classIndex = 0
                while (classCursor.hasNext()) {
                    val code = classCursor.next()
                    val codec = GlyphCodec.of(code)
                    val decoded = codec.toCode(code)
                    val keys = KeyTable.KEYS
                    // Subtracts from each code the key-table entry at index modulo size, xored
                    // with classKey plus index.
                    classCodes[classIndex] = codec.fromCode(decoded - (keys[classIndex % keys.size].toInt() xor (classKey + classIndex)))
                    classIndex++
                }
                val targetClass = Class.forName(String(classCodes, 0, classIndex))
                val argClass = Class.forName(TypeCipher.decode("", (VersionSeed.getIntKey() xor 0x51ce).toShort()))
                val method = targetClass.getMethod(
                    TypeCipher.decodePair(
                        "",
                        (FrameSeed.getIntKey() xor 0x1b74).toShort(),
                        (FrameSeed.getIntKey() xor 0x1f75).toShort()
                    ),
                    argClass
                )
                try {
                    method.isAccessible = true
                    method.invoke(target, this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                val nextTarget = controller
                val nextKey = (FrameSeed.getIntKey() xor 0x2f0a).toShort()
                val nextCodes = IntArray("".length)
                val nextCursor = CodeCursor("")
                var nextIndex = 0
                while (nextCursor.hasNext()) {
                    val code = nextCursor.next()
                    val codec = GlyphCodec.of(code)
                    // Adds twice nextKey plus the position to each code point.
                    nextCodes[nextIndex] = codec.fromCode(nextKey + nextKey + nextIndex + codec.toCode(code))
                    nextIndex++
                }
                val nextClass = Class.forName(String(nextCodes, 0, nextIndex))
                val nextMethod = nextClass.getMethod(SymbolCipher.unmask("", (JobSeed.getIntKey() xor 0xffffa9cc.toInt()).toShort()))
                try {
                    nextMethod.isAccessible = true
                    nextMethod.invoke(nextTarget)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            59 -> {
                // super.onStop runs first, then a no-argument controller method resolved at
                // runtime.
                super.onStop()
                val target = controller
                val key = (ResourceSeed.getIntKey() xor 0xffffda11.toInt()).toShort()
                val step = (ResourceSeed.getIntKey() xor 0xffffb1c9.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = GlyphCodec.of(code)
                    val decoded = codec.toCode(code)
                    val keys = KeyTable.KEYS
                    // Subtracts from each code the key-table entry at index modulo size, xored
                    // with index times step plus key.
                    codes[index] = codec.fromCode(decoded - (keys[index % keys.size].toInt() xor (index * step + key)))
                    index++
                }
                val targetClass = Class.forName(String(codes, 0, index))
                val method = targetClass.getMethod(TextCipher.decode("", (ViewSeed.getIntKey() xor 0x6d6c).toShort()))
                try {
                    method.isAccessible = true
                    method.invoke(target)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            193 -> {
                finish()
            }

            300 -> {
                // Passes the FilterItem argument to the binding through the extension.
                binding.MTC(15023, args[0] as FilterItem)
            }

            426 -> {
                val target = controller
                val key = (JobSeed.getIntKey() xor 0xfffffe1d.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = GlyphCodec.of(code)
                    // Adds three times key plus the position to each code point, the same shape as
                    // the creation branch's argument-class loop.
                    codes[index] = codec.fromCode(key + key + key + index + codec.toCode(code))
                    index++
                }
                val targetClass = Class.forName(String(codes, 0, index))
                val method = targetClass.getMethod(
                    MemberCipher.decodePair(
                        "",
                        (JobSeed.getIntKey() xor 0xffffc8de.toInt()).toShort(),
                        (JobSeed.getIntKey() xor 0xffff9b75.toInt()).toShort()
                    )
                )
                try {
                    method.isAccessible = true
                    method.invoke(target)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            727 -> {
                // Passes the VersionNumbers argument to the binding.
                binding.MTC(221494, args[0] as VersionNumbers)
            }

            1011 -> {
                // Only the second argument is read; args[0] is ignored by this branch.
                val value = args[1] as Int
                val target = controller
                val targetClass = Class.forName(
                    PathCipher.decodePair(
                        "",
                        (FormatSeed.getIntKey() xor 0x7564).toShort(),
                        (FormatSeed.getIntKey() xor 0x2041).toShort()
                    )
                )
                val method = targetClass.getMethod(
                    TextCipher.decode("", (FormatSeed.getIntKey() xor 0x42d).toShort()),
                    Int::class.javaPrimitiveType
                )
                try {
                    method.isAccessible = true
                    method.invoke(target, value)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            1262 -> {
                result = i.a(this)
            }

            2076 -> {
            }

            2229 -> {
                finish()
            }

            else -> {
                // Ids with no branch here are passed on with the reduced id, not the original
                // callId.
                return super.MTC(reducedId, *args)
            }
        }
        return result
    }

    override fun onViewAttached(view: View) {
        dispatch(15209, view)
    }

    override fun setErrorHandler(item: FilterItem) {
        dispatch(218032, item)
    }

    /**
     * Second entry point that behaves exactly like dispatch, so other code can reach these
     * branches through this method as well.
     */
    override fun MTC(callId: Int, vararg args: Any?): Any? {
        return dispatch(callId, *args)
    }

    override fun onViewDetached(view: View) {
        dispatch(353302, view)
    }

    override fun setResultHandler(versionNumbers: VersionNumbers) {
        dispatch(117101, versionNumbers)
    }

    override fun onViewStateChanged(view: View, value: Int) {
        dispatch(260037, view, value)
    }

    override fun getDefaultViewModelCreationExtras(): ValueMap {
        // The dispatch result is cast to ValueMap; a null or other type returned by the selected
        // branch throws ClassCastException.
        return dispatch(215240) as ValueMap
    }

    override fun onViewRecycled(view: View) {
        dispatch(152236, view)
    }

    /**
     * Called by the subscription made in branch 8 whenever the controller emits true, at most once
     * per throttle window.
     */
    override fun clear() {
        dispatch(358859)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The arguments are packed as requestCode, resultCode and intent, which is the order the
        // result branch unpacks them in.
        dispatch(90151, requestCode, resultCode, intent)
    }

    override fun onCreate(bundle: Bundle?) {
        // The nullable bundle goes on unchanged, so a fresh start passes null to super.onCreate.
        dispatch(319146, bundle)
    }

    override fun onDestroy() {
        dispatch(90153)
    }

    override fun onStart() {
        dispatch(341672)
    }

    override fun onStop() {
        dispatch(41353)
    }
}

// The component's call form as this file names it.
private fun BindingObserver.MTC(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
