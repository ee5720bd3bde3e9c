/*
 * Keeps the application's shared objects (settings, calendar session, preference source, lifecycle
 * tracker and component) and runs its process start-up. Every public getter, setter and entry
 * point, including onCreate and the companion's static entry, forwards an integer code to one
 * private handleCall, which picks a branch by the code's remainder. Start-up builds the component,
 * registers lifecycle callbacks, installs the security provider and prepares notifications. Later
 * calls combine the launch policy, the activity type and the app state to decide whether to open
 * LaunchGateActivity. When RuntimeGuard.isBlocked() is true, every entry returns null or does
 * nothing, and onCreate only calls the platform's onCreate.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import com.google.android.gms.security.ProviderInstaller

import java.lang.reflect.InvocationTargetException

import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.data.AppPrefs

open class CardApplication : Application() {
    /**
     * Each lateinit field throws UninitializedPropertyAccessException if it is read through its
     * getter before a setter or a start-up branch has stored it.
     */
    @get:JvmName("settingsField") @set:JvmName("settingsField") lateinit var settings: LaunchPolicy
    @get:JvmName("sessionField") @set:JvmName("sessionField") lateinit var session: CalendarModel
    @get:JvmName("prefsSourceField") @set:JvmName("prefsSourceField") lateinit var prefsSource: FirstDependency
    @get:JvmName("lifecycleTrackerField") @set:JvmName("lifecycleTrackerField") lateinit var lifecycleTracker: AppLifecycle
    @get:JvmName("appComponentField") @set:JvmName("appComponentField") lateinit var appComponent: BindingObserver

    /**
     * Stays null when the guard blocks at construction; it is then passed as null to the lifecycle
     * tracker during start-up.
     */
    @JvmField
    var featureHub: AppStateHandler? = null

    // set once the process's start-up (onCreate, case 22) has run; the calendar reloads on resume only after it
    @JvmField
    var didInitializeProcess = false

    @JvmField
    var lifecycleCallbacks: AppStateCallback? = null

    /**
     * Runs before onCreate, so the hub and callback objects exist by the time the start-up branch
     * passes them to the lifecycle tracker.
     */
    init {
        if (!RuntimeGuard.isBlocked()) {
            featureHub = AppStateHandler(this)
            lifecycleCallbacks = AppStateCallback(this)
        }
    }

    // Every public member is routed here; the call code picks the branch modulo a runtime key.
    private fun handleCall(i: Int, vararg os: Any?): Any? {
        if (!RuntimeGuard.isBlocked()) {
            var result: Any? = null
            // Kotlin's % keeps the sign of the dividend, so the positive codes used here give a
            // non-negative branch. For instance, were the divisor 100, code 41316 would pick
            // branch 16. A remainder with no branch returns null at once.
            when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
                1 -> {
                    // Builds the component from AppComponent's static binder, handing it an
                    // ObjectFactory over this application.
                    result = ((AppComponent.dispatchStatic(277810) as LifecycleBinder)
                        .invoke(150161, ObjectFactory(this)) as LifecycleBinder)
                        .invoke(213980) as BindingObserver
                }
                2 -> result = prefsSource
                3 -> result = lifecycleTracker
                4 -> result = session
                5 -> result = appComponent
                6 -> result = settings
                // Setters cast os[0] without a null check, so a wrong type fails here with
                // ClassCastException.
                7 -> prefsSource = os[0] as FirstDependency
                8 -> lifecycleTracker = os[0] as AppLifecycle
                9 -> session = os[0] as CalendarModel
                10 -> settings = os[0] as LaunchPolicy
                15 -> {
                    val activity = os[0] as Activity
                    // False for any activity that does not implement LaunchGateTarget, whatever
                    // requiresLaunchGate would say.
                    result = activity is LaunchGateTarget && activity.requiresLaunchGate()
                }
                16 -> {
                    // The class and method are resolved by name at runtime and called reflectively
                    // as a static method with this application as its one argument.
                    val cls = Class.forName(KeyDecoder.decode("", (CipherShift.value() xor 0xffff94ca.toInt()).toShort()))
                    val params = arrayOfNulls<Class<*>>(1)
                    params[0] = Class.forName(run {
                        val s = (CipherMask.value() xor 0x3d20).toShort().toInt()
                        val s1 = (CipherMask.value() xor 0x628a).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[n] = codec.encode(codec.decode(codePoint) - (s + n) - s1)
                            n++
                        }
                        String(chars, 0, n)
                    })
                    val args = arrayOf<Any?>(this)
                    val declaredMethod = cls.getDeclaredMethod(
                        SymbolDecoder.decodePair("", (CipherOffset.value() xor 0x1a10).toShort(),
                            (CipherOffset.value() xor 0x39b5).toShort()), *params
                    )
                    try {
                        declaredMethod.isAccessible = true
                        declaredMethod.invoke(null, *args)
                    } catch (e: InvocationTargetException) {
                        // Unwrapping rethrows the exception the called method raised, rather than
                        // the reflection wrapper.
                        throw e.cause!!
                    }
                    // A null component throws here, before anything can read it through
                    // getAppComponent.
                    appComponent = createAppComponent()!!
                    getAppComponent()!!.dispatch(349377, this)
                    // The tracker must be registered before it is handed the hub and the callback
                    // object, which are passed to it in that order.
                    registerActivityLifecycleCallbacks(getLifecycleTracker())
                    (getLifecycleTracker()!!.dispatch(228995, featureHub) as AppLifecycle)
                        .dispatch(7509, lifecycleCallbacks) as AppLifecycle
                    val marker = TextDecoder.decode("", (CipherBias.value() xor 0xffffda5b.toInt()).toShort())
                    if (marker == marker) {
                        val secondMarker = LabelDecoder.decodePair("", (CipherPad.value() xor 0x12b6).toShort(),
                            (CipherPad.value() xor 0x1887).toShort())
                        if (secondMarker == secondMarker) {
                            // Registers a second callback object, so the application has at least
                            // two activity listeners after this branch.
                            registerActivityLifecycleCallbacks(ActivityTrackingCallbacks())
                        }
                    }
                }
                17 -> {
                }
                18 -> {
                    val notificationSettings = NotificationSettings.INSTANCE
                    // The settings object receives the application before the analytics helper and
                    // the preference read that follow.
                    notificationSettings.dispatch(292813, this)
                    val firstValue = run {
                        val s = (CipherPad.value() xor 0x17ed).toShort().toInt()
                        val s1 = (CipherPad.value() xor 0x2c7a).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[n] = codec.encode((n * s1 xor s) + codec.decode(codePoint))
                            n++
                        }
                        String(chars, 0, n)
                    }
                    val secondValue = run {
                        val s = (CipherOffset.value() xor 0x4c23).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[n] = codec.encode(s + s + s + n + codec.decode(codePoint))
                            n++
                        }
                        String(chars, 0, n)
                    }
                    // Both strings are built at runtime from the cipher values and passed with the
                    // application context.
                    AnalyticsHelper.dispatchImpl(311588, this, firstValue, secondValue)
                    AnalyticsHelper.dispatchImpl(296574, false)
                    // Registers the status-bar icon, the large icon, the count 4 and
                    // PushLaunchActivity as the activity that push launches open.
                    AnalyticsHelper.enqueue(
                        R.drawable.status_bar_icon, R.drawable.notification_large_icon, 4,
                        PushLaunchActivity::class.java
                    )
                    val source = getPrefsSource()
                    val className = run {
                        val s = (CipherPad.value() xor 0x2c12).toShort().toInt()
                        val s1 = (CipherPad.value() xor 0x4d71).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val decoded = codec.decode(codePoint)
                            val table = CipherTable.values
                            chars[n] = codec.encode((table[n % table.size].toInt() xor s + s + n * s1) + decoded)
                            n++
                        }
                        String(chars, 0, n)
                    }
                    // The class is loaded by a name built at runtime, and its public no-argument
                    // method is invoked on the preference source to obtain the AppPrefs that is
                    // handed to the notification settings.
                    val cls = Class.forName(className)
                    val params = arrayOf<Class<*>>()
                    val args = arrayOf<Any?>()
                    val method = cls.getMethod(
                        TokenDecoder.decodePair("", (CipherSeed.value() xor 0x1835).toShort(),
                            (CipherSeed.value() xor 0x4917).toShort()), *params
                    )
                    val prefs = try {
                        method.isAccessible = true
                        method.invoke(source, *args)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    NotificationSettings.dispatchStatic(127644, notificationSettings, prefs as AppPrefs?, null, 2, null)
                }
                19 -> {
                    // Hands the remaining start-up work to StartupTasks with this application.
                    StartupTasks.dispatchStatic(274044, this)
                }
                20 -> {
                    val state = os[0] as AppLifecycle.AppState
                    val activity = os[1] as Activity
                    // The policy is read through getSettings, so this branch needs settings to
                    // have been set first.
                    val policy = getSettings()
                    val cls = Class.forName(SymbolDecoder.decode("", (CipherSeed.value() xor 0x1d45).toShort()))
                    val params = arrayOf<Class<*>>()
                    val args = arrayOf<Any?>()
                    val methodName = run {
                        val s = (CipherSeed.value() xor 0x531a).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[n] = codec.encode(codec.decode(codePoint) - (s xor n))
                            n++
                        }
                        String(chars, 0, n)
                    }
                    val method = cls.getMethod(methodName, *params)
                    val enabled = try {
                        method.isAccessible = true
                        method.invoke(policy, *args)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // && short-circuits from left to right, so the activity check runs only when
                    // the policy is enabled. The result is true only for the Launched or
                    // BackToForeground states. For example, an enabled policy with a gated
                    // activity but any other state gives false.
                    result = enabled as Boolean && handleCall(82603, activity) as Boolean &&
                        (state == AppLifecycle.AppState.Launched || state == AppLifecycle.AppState.BackToForeground)
                }
                21 -> {
                    val activity = os[0] as Activity
                    // The intent targets LaunchGateActivity and is started from the caller's
                    // activity, not from the application context.
                    val intent = Intent(applicationContext, LaunchGateActivity::class.java)
                    try {
                        // The probe is called only for its side effects: any Exception it throws
                        // is swallowed, and the gate activity is still started.
                        Probe.check()
                    } catch (e: Exception) {
                        // a failing probe does not stop the launch
                    }
                    activity.startActivity(intent)
                }
                22 -> {
                    val cls = Class.forName(PathDecoder.decode("", (CipherShift.value() xor 0xffffe977.toInt()).toShort()))
                    val params = arrayOf<Class<*>>()
                    val args = arrayOf<Any?>()
                    val methodName = run {
                        val s = (CipherSalt.value() xor 0x711b).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[n] = codec.encode(codec.decode(codePoint) - (s + s + n))
                            n++
                        }
                        String(chars, 0, n)
                    }
                    val declaredMethod = cls.getDeclaredMethod(methodName, *params)
                    try {
                        declaredMethod.isAccessible = true
                        // Runs a static, reflectively resolved method with no arguments before any
                        // other start-up step.
                        declaredMethod.invoke(null, *args)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The five task singletons are reset before super.onCreate, so none of them
                    // keeps state from earlier in the process.
                    ScheduledJob.reset()
                    ClockTask.reset()
                    RefreshTask.reset()
                    TaskRunner.reset()
                    CleanupTask.reset()
                    super.onCreate()
                    // The security-provider update runs after the platform onCreate. Google Play
                    // services raises an exception here when it cannot install or repair the
                    // provider, and that aborts the rest of start-up.
                    ProviderInstaller.installIfNeeded(this)
                    // The four follow-up calls run in this fixed order. The flag below is set only
                    // if all of them return without throwing.
                    handleCall(7525)
                    handleCall(247780)
                    handleCall(244028)
                    handleCall(153933)
                    didInitializeProcess = true
                }
                else -> return null
            }
            return result
        }
        return null
    }

    /**
     * Open so that a subclass can supply its own component. The start-up branch stores the result
     * with !!, so returning null makes start-up throw.
     */
    open fun createAppComponent(): BindingObserver? {
        if (!RuntimeGuard.isBlocked()) {
            return handleCall(195209) as BindingObserver?
        }
        return null
    }

    /**
     * The general entry for callers outside this class; it reaches the same branches as the named
     * members.
     */
    open fun dispatch(i: Int, vararg os: Any?): Any? {
        if (!RuntimeGuard.isBlocked()) {
            return handleCall(i, *os)
        }
        return null
    }

    fun getSession(): CalendarModel? {
        if (!RuntimeGuard.isBlocked()) {
            return handleCall(341618) as CalendarModel?
        }
        return null
    }

    fun getLifecycleTracker(): AppLifecycle? {
        if (!RuntimeGuard.isBlocked()) {
            return handleCall(247767) as AppLifecycle?
        }
        return null
    }

    fun setSettings(settings: LaunchPolicy) {
        if (!RuntimeGuard.isBlocked()) {
            handleCall(349132, settings)
        }
    }

    fun setSession(session: CalendarModel) {
        if (!RuntimeGuard.isBlocked()) {
            handleCall(142661, session)
        }
    }

    override fun onCreate() {
        // The holder is filled before the guard check, so it refers to this application even when
        // start-up is blocked.
        AppHolder.application = this
        if (!RuntimeGuard.isBlocked()) {
            // When the guard allows it, the platform onCreate runs inside the dispatched start-up
            // branch and not below.
            handleCall(41316)
            return
        }
        super.onCreate()
    }

    fun getAppComponent(): BindingObserver? {
        if (!RuntimeGuard.isBlocked()) {
            return handleCall(330357) as BindingObserver?
        }
        return null
    }

    fun setPrefsSource(prefsSource: FirstDependency) {
        if (!RuntimeGuard.isBlocked()) {
            handleCall(202723, prefsSource)
        }
    }

    fun getPrefsSource(): FirstDependency? {
        if (!RuntimeGuard.isBlocked()) {
            return handleCall(292814) as FirstDependency?
        }
        return null
    }

    fun setLifecycleTracker(lifecycleTracker: AppLifecycle) {
        if (!RuntimeGuard.isBlocked()) {
            handleCall(202724, lifecycleTracker)
        }
    }

    fun getSettings(): LaunchPolicy? {
        if (!RuntimeGuard.isBlocked()) {
            return handleCall(281556) as LaunchPolicy?
        }
        return null
    }

    // The component, as the screens ask for it.
    fun appComponent(): BindingObserver = getAppComponent()!!

    companion object {
        // The application of a context (code 1), under the names the screens call.
        @JvmStatic
        fun from(context: Context): CardApplication = context.applicationContext as CardApplication

        fun dispatch(i: Int, vararg os: Any?): Any? = dispatchStatic(i, *os)

        // The entry the card list and the login screen reach the application through (AppComponentHolder.provider).
        val provider: Companion get() = this
        val componentProvider: Companion get() = this

        @JvmStatic
        fun MTC(i: Int, vararg os: Any?): Any? = dispatchStatic(i, *os)

        @JvmStatic
        fun invokeSwitch(i: Int, vararg os: Any?): Any? = dispatchStatic(i, *os)

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            if (!RuntimeGuard.isBlocked()) {
                var result: Boolean? = null
                when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
                    1 -> return from(os[0] as Context)
                    13 -> {
                        result = (os[0] as CardApplication)
                            .handleCall(123902, os[1] as AppLifecycle.AppState, os[2] as Activity) as Boolean
                    }
                    14 -> {
                        (os[0] as CardApplication).handleCall(232769, os[1] as Activity)
                    }
                    else -> return null
                }
                return result
            }
            return null
        }
    }
}

// This file's Java-style name for the settings object.
private val NotificationSettings.INSTANCE get() = this
