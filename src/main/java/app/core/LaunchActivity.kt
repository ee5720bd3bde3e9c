/*
 * Hosts a transition screen whose public methods and lifecycle callbacks each forward a fixed
 * numeric code, plus any arguments, to dispatch, which reduces the code modulo a key-derived value
 * and runs the matching branch. The startup branch injects dependencies through a component found
 * by reflection, binds the layout, then resolves a LoginSession from an intent extra or from a
 * store's current-session method. With no session it starts another screen and finishes; otherwise
 * it reads a serializable launch argument. Other branches open URIs with a computed intent action,
 * show two notification dialogs, load the card image and release the image view on destroy, and
 * they rely on the lateinit fields that startup sets.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.i
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.R

/**
 * Every overridden member routes through dispatch, so behaviour lives in its branches rather than
 * in the member bodies.
 */
class LaunchActivity : AppCompatActivity(), ActionHandler2, MessageSink {
    /**
     * Layout binding assigned in the startup branch right after setContentView; the image and
     * destroy branches read its imageView and throw UninitializedPropertyAccessException if run
     * before it is set.
     */
    lateinit var dataField: ActivityTransitionBinding
    /**
     * Session chosen during startup, either from the intent-extra lookup or from the store's
     * fallback; the image branch reads its card image URL.
     */
    lateinit var name: LoginSession

    /**
     * Obtained from AppContext.staticDispatch with this activity during startup; it builds the
     * card image request and is handed the image view again on destroy.
     */
    lateinit var result: AppContext
    /**
     * Branch 1 returns it and branch 3 replaces it with the first argument.
     */
    lateinit var key: CalendarModel
    /**
     * Branches 2 and 4 return and replace it; the JvmName on the setter keeps its JVM name from
     * clashing with the explicit setNavigator(Config) method.
     */
    @set:JvmName("navigatorField") lateinit var navigator: Config

    /**
     * Taken from an AuthToken launch argument during startup; when non-null, the second dialog
     * adds its caution text.
     */
    @JvmField
    var mainId: String? = null
    /**
     * Read from a serializable intent extra with as?, so any non-Persistable value leaves it null;
     * whether it is an AuthToken or a PlainMarker steers startup and branch 413.
     */
    @JvmField
    var launchArgs: Persistable? = null

    /**
     * The returned object is the receiver that branch 8 invokes its reflected method on.
     */
    fun createNavigator(): Config {
        return dispatch(168932) as Config
    }

    /**
     * The dispatch result is cast to ValueMap, so the branch reached must return one or the cast
     * throws ClassCastException.
     */
    override fun getDefaultViewModelCreationExtras(): ValueMap =
        this.dispatch(215240) as ValueMap

    /**
     * The dispatch result is cast to Boolean; dispatch has a branch that returns true outright.
     */
    override fun isActive(): Boolean =
        this.dispatch(188775) as Boolean

    /**
     * The text is passed through as is, null included; the String-taking branches read it as
     * String?.
     */
    override fun showMessage(name: String?) {
        this.dispatch(353167, name)
    }

    override fun showError(name: String?) {
        this.dispatch(240669, name)
    }

    /**
     * Supplies the store that startup queries for a LoginSession; startup calls it afresh for each
     * lookup instead of caching it.
     */
    fun createSession(): CalendarModel {
        return this.dispatch(180193) as CalendarModel
    }

    /**
     * The bundle is forwarded so the startup branch can hand it to super.onCreate before any
     * injection or view work.
     */
    override fun onCreate(name: Bundle?) {
        this.dispatch(202773, name)
    }

    /**
     * The matching branch gives the image view back to result before calling super.onDestroy.
     */
    override fun onDestroy() {
        this.dispatch(7566)
    }

    // Routes call codes to their implementation; unknown codes go to the superclass
    override fun dispatch(code: Int, vararg os: Any?): Any? {
        // The remainder depends on both the code and SeedProvider's key, so a given code reaches a
        // branch only under the matching key; unmatched remainders fall to the superclass call.
        val index = code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (index) {
            // Branches 1 through 4 are plain accessors for key and navigator.
            1 -> {
                return key
            }
            2 -> {
                return navigator
            }
            3 -> {
                key = os[0] as CalendarModel
            }
            4 -> {
                navigator = os[0] as Config
            }
            // Builds an intent action by shifting each code point of a source string and starts an
            // activity for the given URI with it, without resolving it first.
            7 -> {
                val name = os[0] as Uri?
                val s = (SeedProvider.getIntKey() xor 0xffff8113.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val shifter = CharShifter.of(cp)
                    // Each position is lowered by three times s plus its index; with s = 5, index
                    // 2 is lowered by 5 + 5 + 5 + 2 = 17.
                    codes[count] = shifter.fromValue(shifter.toValue(cp) - (s + s + s + count))
                    count++
                }
                val action = String(codes, 0, count)
                val intent = Intent(action, name)
                try {
                    // The hook runs before each startActivity in this class; its exceptions are
                    // swallowed so a failing hook does not block the launch.
                    LaunchHook.beforeStart()
                } catch (e: Exception) {
                    // errors from the hook are ignored
                }
                startActivity(intent)
            }
            // Looks up a class and a no-argument method by computed names, invokes it on the
            // createNavigator() result, and passes the Uri it returns to dispatch with the same
            // code branch 51 uses.
            8 -> {
                val name = createNavigator()
                val s = (SeededRandom.nextSecureInt() xor 0x3af4).toShort()
                val s1 = (SeededRandom.nextSecureInt() xor 0x1f10).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val shifter = CharShifter.of(cp)
                    // The shift is (index * s1) xor s; with s1 = 2 and s = 1, index 3 is lowered
                    // by 6 xor 1 = 7.
                    codes[count] = shifter.fromValue(shifter.toValue(cp) - ((count * s1) xor s.toInt()))
                    count++
                }
                val type = Class.forName(String(codes, 0, count))
                val s2 = (MersenneRandom.nextInt() xor 0xfffff7a0.toInt()).toShort()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var count1 = 0
                while (reader1.hasNext()) {
                    val cp = reader1.next()
                    val shifter = CharShifter.of(cp)
                    // Here the shift is added; with s2 = 4, index 1 is raised by 4 + 4 + 1 = 9.
                    codes1[count1] = shifter.fromValue(s2 + s2 + count1 + shifter.toValue(cp))
                    count1++
                }
                val method = type.getMethod(String(codes1, 0, count1))
                val value = try {
                    method.isAccessible = true
                    method.invoke(name)
                } catch (e: InvocationTargetException) {
                    // Unwrapping InvocationTargetException rethrows the target method's own
                    // exception, so callers see it as if the method were called directly.
                    throw e.cause!!
                }
                this.dispatch(180199, value as Uri?)
            }
            // The URI uses the with-key string resource when a key is given, else the without-key
            // one; the intent starts only if some activity resolves it, otherwise code 131441 is
            // dispatched.
            26 -> {
                val name = os[0] as String?
                val context = Uri.parse(
                    if (name != null) getString(R.string.vpass_app_with_key, name)
                    else getString(R.string.vpass_app_without_key)
                )
                val s1 = (SeedTable.getCachedIndex() xor 0x3b93).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val shifter = CharShifter.of(cp)
                    // Index 0 with s1 = 3 is lowered by 3 + 3 + 0 = 6.
                    codes[count] = shifter.fromValue(shifter.toValue(cp) - (s1 + s1 + count))
                    count++
                }
                val action = String(codes, 0, count)
                // FLAG_ACTIVITY_NEW_TASK lets the target app start in its own task.
                val launchIntent = Intent(action, context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A null result from resolveActivity means no installed activity can handle the
                // intent; the !! throws if packageManager is null.
                if (launchIntent.resolveActivity(packageManager!!) != null) {
                    try {
                        LaunchHook.beforeStart()
                    } catch (e: Exception) {
                        // errors from the hook are ignored
                    }
                    startActivity(launchIntent)
                } else {
                    this.dispatch(131441)
                }
            }
            // Parses the store URL resource and passes it to dispatch with the same code branch 8
            // uses for its Uri.
            51 -> {
                val context = Uri.parse(getString(R.string.vpass_store_url))
                this.dispatch(180199, context)
            }
            // Passes the session to the binding, then builds an image request from its card image
            // URL and points it at the binding's image view; dataField, name and result must all
            // be set.
            52 -> {
                dataField.dispatch(334108, name)

                (result.dispatch(206477, name.getCardImageUrl()) as ImageRequestBuilder).dispatch(180194, dataField.imageView)
            }
            // Sets message, transition text, button label and button colour resources plus a false
            // flag on AlertDialogParams, builds a NotificationDialog for this activity, and shows
            // it under a computed tag.
            55 -> {
                val name = AlertDialogParams().apply {
                    dispatch(105149, R.string.dialog_message_app_cannot_be_used)
                    dispatch(371685, R.string.dialog_message_transit_to_cedynavi)
                    dispatch(255296, R.string.dialog_button_open_cedynavi_web)
                    dispatch(270322, R.color.button_bg_transition_to_cedynavi)
                    dispatch(364173, false)
                }.dispatch(157669, this) as NotificationDialog
                val context = supportFragmentManager
                val s = (SeedProvider.getIntKey() xor 0xffff99a8.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val shifter = CharShifter.of(cp)
                    // The shift is added; with s = 2, index 1 is raised by 2 + 2 + 2 + 1 = 7.
                    codes[count] = shifter.fromValue(s + s + s + count + shifter.toValue(cp))
                    count++
                }
                name.show(context, String(codes, 0, count))
            }
            // The dialog has one section for when the linked app is installed and one for when it
            // is not; null is passed for the caution slot when mainId is null.
            56 -> {
                val name = AlertDialogParams().apply {
                    dispatch(221523, R.string.dialog_message_information_mergers)
                    dispatch(97643, R.string.dialog_message_guide_vpass)

                    // 「Vpassアプリをインストール済みの場合」のテキストセクション
                    dispatch(229020, R.string.dialog_message_have_vpass_app)

                    // Extra caution text only when a main ID was passed in
                    dispatch(292835, if (mainId != null) R.string.dialog_message_mainid_caution else null)
                    dispatch(277820, R.string.dialog_button_open_vpass_app)
                    dispatch(172712, R.string.dialog_message_vpass_version_caution)

                    // 「Vpassアプリを未インストールの場合」のテキストセクション
                    dispatch(7540, R.string.dialog_message_not_have_vpass_app)

                    // ボタン
                    dispatch(41324, R.string.dialog_button_download_vpass_app)
                    dispatch(277831, false)
                }.dispatch(30033, this) as NotificationDialog

                // The fragment tag comes from TagDecoder with two key-derived shorts.
                name.show(
                    supportFragmentManager,
                    TagDecoder.decode(
                        "",
                        (SeedProvider.getIntKey() xor 0xffffdeef.toInt()).toShort(),
                        (SeedProvider.getIntKey() xor 0xfffff286.toInt()).toShort()
                    )
                )
            }
            // super.onCreate must run first, then injection, then the layout, because later steps
            // read injected members and the binding.
            57 -> {
                val name = os[0] as Bundle?
                super.onCreate(name)
                // The activity component comes from the application's app component, given a fresh
                // ActivityModule.
                val component = (CardApplication.dispatch(18771, this) as CardApplication)
                    .appComponent().dispatch(353236, ActivityModule()) as ActivityComponent

                // Injects this activity through the component, looked up by reflection
                val s = (SeedProvider.getIntKey() xor 0xfffffdb8.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val shifter = CharShifter.of(cp)
                    // The shift is s xor index; with s = 6, index 3 is lowered by 6 xor 3 = 5.
                    codes[count] = shifter.fromValue(shifter.toValue(cp) - (s.toInt() xor count))
                    count++
                }
                val type = Class.forName(String(codes, 0, count))
                val s1 = (SeedGenerator.nextInt() xor 0x65dd).toShort()
                val s2 = (SeedGenerator.nextInt() xor 0x4e7b).toShort()
                val codes1 = IntArray("".length)
                val reader1 = CodePointReader("")
                var count1 = 0
                while (reader1.hasNext()) {
                    val cp = reader1.next()
                    val shifter = CharShifter.of(cp)
                    codes1[count1] = shifter.fromValue(s1 + count1 + shifter.toValue(cp) + s2)
                    count1++
                }
                // The inject method takes one parameter whose class is also looked up by name; it
                // is invoked on the component with this activity.
                val paramTypes = arrayOf<Class<*>>(Class.forName(String(codes1, 0, count1)))
                val injectMethod = type.getMethod(
                    StringDecoder.decode("", (SeedTable.getCachedIndex() xor 0x7011).toShort()),
                    *paramTypes
                )
                try {
                    injectMethod.isAccessible = true
                    injectMethod.invoke(component, this)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                val binding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_transition)
                dataField = binding as ActivityTransitionBinding

                // Set here because branches 52 and 58 read it.
                result = AppContext.staticDispatch(86359, this) as AppContext

                // When this string extra is present, it is used as the key for a reflective lookup
                // on the createSession() store.
                val stringExtra = intent.getStringExtra(
                    MessageFormatter.decodeWithKey("", (SeedSource.getInt() xor 0xffff9889.toInt()).toShort())
                )
                var session: LoginSession? = null
                if (stringExtra != null) {
                    val store = createSession()
                    val storeType = Class.forName(
                        MessageFormatter.decodeBytes(
                            "",
                            (SeededRandom.nextSecureInt() xor 0x448b).toShort(),
                            (SeededRandom.nextSecureInt() xor 0x2e86).toShort()
                        )
                    )
                    val keyParamTypes = arrayOf<Class<*>>(
                        Class.forName(CodecUtils.decodePlain("", (SeedSource.getInt() xor 0xfffff357.toInt()).toShort()))
                    )
                    val findMethod = storeType.getMethod(
                        SymbolDecoder.decode("", (SeedCache.getInt() xor 0x37f9).toShort()),
                        *keyParamTypes
                    )
                    val found = try {
                        findMethod.isAccessible = true
                        findMethod.invoke(store, stringExtra)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    session = found as LoginSession?
                }
                // Falls back to the store's current session when there was no extra or the lookup
                // returned null.
                if (session == null) {
                    val store = createSession()
                    val s4 = (SecureRandomSource.nextInt2() xor 0x5f4a).toShort()
                    val s5 = (SecureRandomSource.nextInt2() xor 0x1fad).toShort()
                    val codes2 = IntArray("".length)
                    val reader2 = CodePointReader("")
                    var count2 = 0
                    while (reader2.hasNext()) {
                        val cp = reader2.next()
                        val shifter = CharShifter.of(cp)
                        codes2[count2] = shifter.fromValue(shifter.toValue(cp) - (s4 + count2) - s5)
                        count2++
                    }
                    val storeType = Class.forName(String(codes2, 0, count2))
                    val currentMethod = storeType.getMethod(
                        PermissionHelper.decodePair(
                            "",
                            (SeedTable.getCachedIndex() xor 0x372).toShort(),
                            (SeedTable.getCachedIndex() xor 0x27bd).toShort()
                        )
                    )
                    val current = try {
                        currentMethod.isAccessible = true
                        currentMethod.invoke(store)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    session = current as LoginSession?
                }

                // With no session at all, another screen built by IntentFactory2 is started and
                // this one finishes, so the rest of startup is skipped.
                if (session == null) {
                    val startIntent = IntentFactory2.dispatchStatic(
                        191458, IntentFactory2(), this, null, false, false, 14, null
                    ) as Intent
                    try {
                        LaunchHook.beforeStart()
                    } catch (e: Exception) {
                        // errors from the hook are ignored
                    }
                    startActivity(startIntent)
                    finish()
                }
                else {
                    // The session is stored before the next dispatched step, which may read it.
                    this.name = session
                    this.dispatch(123934)
                    val serializableExtra: Serializable? = intent.getSerializableExtra(
                        LogTagResolver.decodeChars("", (MersenneRandom.nextInt() xor 0xfffffe8b.toInt()).toShort())
                    )
                    launchArgs = serializableExtra as? Persistable
                    // AuthToken supplies mainId and startup continues; PlainMarker dispatches its
                    // own code and returns early, skipping the last dispatch; any other value,
                    // null included, just continues.
                    when (val contextMetadata = launchArgs) {
                        is AuthToken -> {
                            mainId = contextMetadata.dispatch(78837) as String?
                        }
                        is PlainMarker -> {
                            this.dispatch(289113)
                            return null
                        }
                    }
                    this.dispatch(33842)
                }
            }
            // Hands the image view to result while the binding is still live, then lets the
            // superclass finish destruction.
            58 -> {
                result.dispatch(30033, dataField.imageView)
                super.onDestroy()
            }
            // Dispatches code 131441, the same code branch 26 uses when nothing can open its
            // intent.
            291 -> {
                val name = os[0] as String?

                this.dispatch(131441)
            }
            413 -> {
                val name = os[0] as String?

                val contextMetadata = launchArgs
                // AuthToken yields the launcher ID, PlainMarker dispatches its own code and
                // returns, and any other launch argument yields null.
                val launcherId = when {
                    contextMetadata is AuthToken -> contextMetadata.dispatch(135147) as String?
                    contextMetadata is PlainMarker -> {
                        this.dispatch(349130)
                        return null
                    }
                    else -> null
                }
                // The launcher ID, possibly null, goes on to code 270314.
                this.dispatch(270314, launcherId)
            }
            1075 -> return true
            1262 -> {
                return i.a(this)
            }
            else -> return super.MTC(index, *os)
        }
        // Accessor setters and action branches all end here with null.
        return null
    }

    /**
     * Forwards the store to dispatch rather than writing key directly.
     */
    fun setSession(`object`: CalendarModel) {
        this.dispatch(270291, `object`)
    }

    fun setNavigator(`object`: Config) {
        this.dispatch(146410, `object`)
    }

    /**
     * The key strings are computed once, in the init block, when the companion is first loaded.
     */
    companion object {
        // Builds this screen's intent (the terms screen starts it after the agreement).
        @JvmField
        val intentFactory = IntentLauncher()

        /**
         * Assigned only in the init block below; as a val it must be set exactly once there.
         */
        @JvmField
        val KEY_PRIMARY: String

        @JvmField
        val KEY_SECONDARY: String

        @JvmField
        val KEY_TERTIARY: String

        @JvmField
        val KEY_QUATERNARY: String

        init {
            val s = (SecureRandomSource.nextInt2() xor 0x55f4).toShort()
            val s1 = (SecureRandomSource.nextInt2() xor 0x70d4).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val shifter = CharShifter.of(cp)
                // Index 2 with s = 1 and s1 = 3 is raised by 1 + 2 + 3 = 6.
                codes[count] = shifter.fromValue(s + count + shifter.toValue(cp) + s1)
                count++
            }
            KEY_PRIMARY = String(codes, 0, count)

            // Built by StringDecoder from a single key-derived short.
            KEY_SECONDARY = StringDecoder.decode("", (SecureRandomSource.nextInt2() xor 0x7b50).toShort())

            val s2 = (SeedProvider.getIntKey() xor 0xffff8c38.toInt()).toShort()
            val codes1 = IntArray("".length)
            val reader1 = CodePointReader("")
            var count1 = 0
            while (reader1.hasNext()) {
                val cp = reader1.next()
                val shifter = CharShifter.of(cp)
                // The added shift is s2 xor index; with s2 = 5, index 1 is raised by 5 xor 1 = 4.
                codes1[count1] = shifter.fromValue((s2.toInt() xor count1) + shifter.toValue(cp))
                count1++
            }
            KEY_TERTIARY = String(codes1, 0, count1)

            val s3 = (SeedTable.getCachedIndex() xor 0x5ad).toShort()
            val codes2 = IntArray("".length)
            val reader2 = CodePointReader("")
            var count2 = 0
            while (reader2.hasNext()) {
                val cp = reader2.next()
                val shifter = CharShifter.of(cp)
                val value = shifter.toValue(cp)
                val keys = KeyTable.KEYS
                // A KeyTable entry is cycled by index modulo the table size; with four entries,
                // index 5 uses entry 1, xored with s3 + 5.
                codes2[count2] = shifter.fromValue(value - (keys[count2 % keys.size].toInt() xor (s3 + count2)))
                count2++
            }
            KEY_QUATERNARY = String(codes2, 0, count2)
        }
    }
}
