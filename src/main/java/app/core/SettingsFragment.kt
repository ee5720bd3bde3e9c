/*
 * A settings screen fragment that fills a RecyclerView with notification, passcode, biometric and
 * font-size items, and turns taps on them into presenter calls, AppPrefs writes, dialogs or
 * activity launches. onCreateView inflates the binding, builds a SettingsComponent that injects
 * this fragment and supplies settingsPresenter, then builds the adapter. Every handler after that
 * depends on these fields. onStart hands the fragment to a one-argument presenter method, and
 * onStop calls a no-argument one. Presenter, preference and store calls go through reflection on
 * class and method names built at runtime from seed values, and each InvocationTargetException is
 * unwrapped so that the callee's own exception propagates.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.reflect.InvocationTargetException
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.model.domain.FontSize
import jp.co.welnolia.cardapp.model.domain.Notification

/**
 * Request code used by onClickPinSetting. onActivityResult claims this code, and only for
 * RESULT_OK does it run the follow-up presenter call.
 */
private const val INDEX = 202

class SettingsFragment : Fragment(), Renderer, CardStateSource, ActionHandler2, Invoker {

    /**
     * component.inject sets this field, and onCreateView then assigns it again from
     * component.settingsPresenter(). Reaching a handler before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsPresenter: SettingsPresenter
    /**
     * Its reflective no-argument getter yields the AppPrefs instance that holds
     * biometricAuthEnabled. dispatch id 4 can replace it, and later reads then use the new object.
     */
    lateinit var prefsSource: ClockSource
    /**
     * Queried reflectively after each biometric toggle, and the Boolean it returns is passed to
     * setLoading. dispatch id 5 can replace it.
     */
    lateinit var authStore: ConfigSource2
    /**
     * Created in setupAdapter. showItems, setLoading and applyFontSize all use it, so they need
     * onCreateView to have run first.
     */
    private lateinit var adapter: CardSelectSection
    /**
     * Stored in onCreateView before setupAdapter runs, because setupAdapter reads binding.rv.
     */
    private lateinit var binding: SettingsBinding

    /**
     * Returns true only when the permission check passes and the system service looked up by a
     * decoded name is a FingerprintManager that reports hardware. A denied permission, a null
     * service or a service of another type all give false.
     */
    private fun biometricSupported(): Boolean {
        // The permission name comes from SymbolCodec applied to two seed-derived shorts, so the
        // result depends on those seed values.
        val permission = ContextCompat.checkSelfPermission(
            requireContext(),
            SymbolCodec.decodeVariant(
                "",
                (VioletSeed.value() xor 0xffffa7dc.toInt()).toShort(),
                (VioletSeed.value() xor 0xffffee18.toInt()).toShort()
            )
        )
        // Returns before the FingerprintManager is queried, since that query needs the permission.
        if (permission != PackageManager.PERMISSION_GRANTED) return false
        // If context is null, the safe call makes systemService null and the method falls through
        // to false.
        val systemService = context?.getSystemService(
            NameCodec.decodeVariant(
                "",
                (BlueSeed.value() xor 0x612d).toShort(),
                (BlueSeed.value() xor 0x4316).toShort()
            )
        )
        // as? yields null instead of throwing when the service has another type.
        val fingerprintManager = systemService as? FingerprintManager
        return fingerprintManager?.isHardwareDetected ?: false
    }

    /**
     * Uses the same permission gate as biometricSupported but asks whether a fingerprint is
     * enrolled. onItemClicked uses the answer to decide whether biometrics may be switched on.
     */
    private fun hasEnrolledBiometric(): Boolean {
        val permission = ContextCompat.checkSelfPermission(
            requireContext(),
            PhraseCodec.decode("", (VioletSeed.value() xor 0xffffb760.toInt()).toShort())
        )
        if (permission != PackageManager.PERMISSION_GRANTED) return false
        val context = context
        val systemService = if (context != null) {
            // key and bias are seed values narrowed to 16 bits and widened back, so either can be
            // negative.
            val key = (RedSeed.value() xor 0xffffc354.toInt()).toShort().toInt()
            val bias = (RedSeed.value() xor 0xffff8480.toInt()).toShort().toInt()
            // The array is sized by the UTF-16 length of the source. That length is at least the
            // code-point count, so writing one slot per code point never overruns it.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point moves within its CharCodec's index space by bias minus (key plus
                // its position). For example, with key 5 and bias 2, the code point at position 2
                // moves by 2 − 7 = −5.
                codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + count) + bias)
                count++
            }
            // Only the first count slots form the name, because a supplementary code point takes
            // one slot here rather than two.
            context.getSystemService(String(codes, 0, count))
        } else {
            null
        }
        val fingerprintManager = systemService as? FingerprintManager
        return fingerprintManager?.hasEnrolledFingerprints() ?: false
    }

    // Routes numbered calls from other components to this fragment's handlers.
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The divisor is a constant XORed with a seed value, so an id reaches the intended case
        // only under the matching seed. An unmatched id is passed to super.MTC as the remainder,
        // not as the original id. Setter and argument casts throw ClassCastException when a caller
        // passes the wrong type.
        when (val index = id % (0xcf39c92e.toInt() xor RedSeed.value())) {
            // These getters return the current objects. Reading them before injection throws.
            1 -> return prefsSource
            2 -> return authStore
            // Calls a no-argument presenter method found by decoded class and method names. Its
            // return value is dropped, so this case yields null.
            3 -> {
                val presenter = settingsPresenter
                val presenterClass = Class.forName(NameCodec.decode("", (GreenSeed.value() xor 0x2da3).toShort()))
                val method = presenterClass.getMethod(LabelCodec.decode("", (GreenSeed.value() xor 0x3f3f).toShort()))
                try {
                    method.isAccessible = true
                    method.invoke(presenter)
                } catch (e: InvocationTargetException) {
                    // Rethrows what the target method threw rather than the reflection wrapper.
                    // The !! assumes the wrapper always carries a cause.
                    throw e.cause!!
                }
            }
            // Replacing the source here affects every later reflective preference read and write.
            4 -> prefsSource = args[0] as ClockSource
            5 -> authStore = args[0] as ConfigSource2
            6 -> showNoDeviceCredentialDialog()
            9 -> return isBiometricAuthEnabled()
            10 -> return biometricSupported()
            11 -> return hasEnrolledBiometric()
            12 -> onClickPinSetting()
            13 -> openPasscodeSetup()
            14 -> setupAdapter(args[0] as LayoutInflater)
            // Lifecycle callbacks are routed here as well, so a caller must pass positional
            // arguments in the exact order and types of the overridden signature.
            87 -> onActivityResult(args[0] as Int, args[1] as Int, args[2] as Intent?)
            96 -> return onCreateView(args[0] as LayoutInflater, args[1] as ViewGroup?, args[2] as Bundle?)
            115 -> onStart()
            116 -> onStop()
            203 -> onItemClicked(args[0] as SettingItem)
            329 -> showMessage(args[0] as String)
            409 -> onCardClicked(args[0] as Labelled)
            437 -> onFieldClicked(args[0] as Dispatcher21)
            1075 -> return isActive()
            2232 -> showItems(args[0] as NotificationSettingItem, args[1] as List<NotificationSettingItem>)
            2639 -> clear()
            2809 -> setLoading(args[0] as Boolean)
            3263 -> applyFontSize(args[0] as FontSize)
            3332 -> onFontSizeSelected(args[0] as String, args[1] as Int)
            else -> return super.MTC(index, *args)
        }
        // Each case that does not return explicitly, including all the handler calls, ends here
        // with null.
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToParent false, because the fragment manager adds the returned root
        // itself.
        val binding = SettingsBinding.dispatchStatic(82600, inflater, container, false) as SettingsBinding

        this@SettingsFragment.binding = binding

        // The application object builds a SettingsComponent from a fresh SettingsModule each time
        // the view is created, so each view gets its own injected graph.
        val component = (AppApplication.dispatch(292813, requireContext()) as AppApplication)
            .component()
            .dispatch(372006, SettingsModule()) as SettingsComponent
        // inject fills the lateinit fields, including prefsSource and authStore, before any
        // handler can run.
        component.inject(this@SettingsFragment)
        settingsPresenter = component.settingsPresenter()

        // Must follow the binding assignment above, since setupAdapter reads binding.rv.
        setupAdapter(inflater)

        return binding.root
    }

    /**
     * Builds a new adapter with this fragment as its callback target and installs it on the list,
     * replacing any earlier adapter.
     */
    private fun setupAdapter(inflater: LayoutInflater) {
        adapter = CardSelectSection(requireContext(), inflater, this)
        binding.rv.apply {
            // this@SettingsFragment is needed because inside apply a bare context or adapter would
            // resolve to the RecyclerView's own members.
            layoutManager = LinearLayoutManager(this@SettingsFragment.context)
            adapter = this@SettingsFragment.adapter
            // Each call adds one more decoration, so calling setupAdapter twice on the same
            // RecyclerView stacks dividers.
            addItemDecoration(ListDividerDecoration(requireContext()))
        }
    }

    /**
     * Always reports active, so callers that check this before rendering always go ahead.
     */
    override fun isActive(): Boolean = true

    /**
     * Resolves the presenter class, the parameter type and the method name at runtime, then
     * invokes that method with this fragment as its only argument. onStop makes the matching
     * no-argument call.
     */
    override fun onStart() {
        super.onStart()
        val presenter = settingsPresenter
        // Each code point is shifted down by the KeyTable entry at its position modulo the table
        // size, XORed with position × step + key. For names longer than the table, the table
        // repeats.
        val className = run {
            val key = (OchreSeed.value() xor 0x25a0).toShort().toInt()
            val step = (OchreSeed.value() xor 0x53af).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.toIndex(codePoint)
                val table = KeyTable.VALUES
                codes[count] = codec.fromIndex(offset - (table[count % table.size].toInt() xor (count * step + key)))
                count++
            }
            String(codes, 0, count)
        }
        // ClassNotFoundException and NoSuchMethodException from a name that does not resolve are
        // not caught, so they surface from onStart.
        val presenterClass = Class.forName(className)
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(PhraseCodec.decode("", (TealSeed.value() xor 0x198a).toShort()))
        )
        val method = presenterClass.getMethod(
            WordCodec.decodeVariant(
                "",
                (GreenSeed.value() xor 0x4148).toShort(),
                (GreenSeed.value() xor 0x5652).toShort()
            ),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(presenter, this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Calls a no-argument presenter method whose class and name are resolved at runtime.
     * super.onStop runs first.
     */
    override fun onStop() {
        super.onStop()
        val presenter = settingsPresenter
        val presenterClass = Class.forName(StringCodec.decodeVariant("", (TealSeed.value() xor 0x51a4).toShort()))
        val methodName = run {
            val key = (RedSeed.value() xor 0xffffebe0.toInt()).toShort().toInt()
            val step = (RedSeed.value() xor 0xffffce5b.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.toIndex(codePoint)
                val table = KeyTable.VALUES
                // Unlike onStart's rule, this one adds the table term and counts key twice.
                codes[count] = codec.fromIndex((table[count % table.size].toInt() xor (key + key + count * step)) + offset)
                count++
            }
            String(codes, 0, count)
        }
        val method = presenterClass.getMethod(methodName)
        try {
            method.isAccessible = true
            method.invoke(presenter)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Replaces the adapter's contents with the given header item and field list, then rebinds
     * every row. notifyDataSetChanged gives no per-item animations.
     */
    override fun showItems(card: NotificationSettingItem, fields: List<NotificationSettingItem>) {
        adapter.setItems(card, fields)
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows a MessageDialogFragment built from two string resources, with this fragment as
     * listener and a false flag, under a decoded tag through DialogHelper.
     */
    override fun clear() {
        val builder = DialogBuilder().apply {
            dispatch(319104, R.string.fcm_fallback_notification_channel_label)
            dispatch(345386, R.string.loan_balance_inquiry)
            dispatch(135163, this@SettingsFragment)
            dispatch(52567, false)
        }
        // The built object is cast to MessageDialogFragment, and any other type throws
        // ClassCastException.
        val dialog = DialogBuilder.dispatchStatic(101379, builder, requireContext(), null, 2, null) as MessageDialogFragment
        DialogHelper.dispatchStatic(
            341623,
            DialogHelper.INSTANCE,
            requireFragmentManager(),
            dialog,
            PhraseCodec.decodeVariant(
                "",
                (VioletSeed.value() xor 0xffffbbed.toInt()).toShort(),
                (VioletSeed.value() xor 0xffffe3c9.toInt()).toShort()
            ),
            false,
            8,
            null
        )
    }

    /**
     * When isLoading is false, this first writes biometricAuthEnabled = false to AppPrefs. For
     * example, if enabling biometrics writes true and the store then returns false,
     * setLoading(false) writes false again and the row shows off.
     */
    override fun setLoading(isLoading: Boolean) {
        if (!isLoading) {
            val source = prefsSource
            val sourceClass = Class.forName(
                TokenCodec.decodeVariant(
                    "",
                    (TealSeed.value() xor 0x6e95).toShort(),
                    (TealSeed.value() xor 0x611e).toShort()
                )
            )
            val methodName = run {
                val key = (VioletSeed.value() xor 0xffff81b2.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point shifts up by twice key plus its position.
                    codes[count] = codec.fromIndex(key + key + count + codec.toIndex(codePoint))
                    count++
                }
                String(codes, 0, count)
            }
            val method = sourceClass.getMethod(methodName)
            val prefs = try {
                method.isAccessible = true
                method.invoke(source)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (prefs as AppPrefs).biometricAuthEnabled = false
        }
        // Runs after the write above, so the adapter receives the updated preference together with
        // hardware support and the loading state.
        adapter.dispatch(345370, isLoading, biometricSupported(), isBiometricAuthEnabled())
        adapter.notifyDataSetChanged()
    }

    override fun showMessage(message: String) {
    }

    /**
     * fontSize itself is not used. The method only rebinds all rows.
     */
    override fun applyFontSize(fontSize: FontSize) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Only INDEX is consumed here, and it returns without calling super whether or not the result
     * was OK. Any other request code goes to super.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            INDEX -> {
                if (resultCode == Activity.RESULT_OK) {
                    val presenter = settingsPresenter
                    val className = run {
                        val key = (IndigoSeed.value() xor 0x2cdd).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            // Each code point shifts up by key XOR its position.
                            codes[count] = codec.fromIndex((key xor count) + codec.toIndex(codePoint))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    val presenterClass = Class.forName(className)
                    val method = presenterClass.getMethod(
                        WordCodec.decode("", (AmberSeed.value() xor 0xffffdeee.toInt()).toShort())
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(presenter)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handles three item types: notification, passcode and biometric. Any other SettingItem is
     * ignored.
     */
    private fun onItemClicked(item: SettingItem) {
        if (item is NotificationSettingItem) {
            // If the item's flag is false and the system reports notifications disabled for the
            // app, a dialog is shown and the method stops. If the flag is false but notifications
            // are enabled, control falls through to the presenter call.
            val enabled = item.dispatch(96065) as Boolean
            if (!enabled && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                val builder = DialogBuilder().apply {
                    dispatch(270302, R.string.card_select_dialog_tel)
                    dispatch(195226, R.string.loan_balance_inquiry)
                    dispatch(319109, this@SettingsFragment)
                    dispatch(93861, true)
                }
                val dialog = DialogBuilder.dispatchStatic(101379, builder, requireContext(), null, 2, null) as MessageDialogFragment
                val fragmentManager = requireFragmentManager()
                val tag = run {
                    val key = (VioletSeed.value() xor 0xffff9121.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point shifts up by three times key plus its position.
                        codes[count] = codec.fromIndex(key + key + key + count + codec.toIndex(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }
                DialogHelper.dispatchStatic(341623, DialogHelper.INSTANCE, fragmentManager, dialog, tag, false, 8, null)
                return
            }
            val presenter = settingsPresenter
            val notification = item.dispatch(153915) as Notification
            // The presenter receives the negation of the state read by id 366353. For example, an
            // item reporting true is sent false.
            val enable = !(item.dispatch(366353) as Boolean)
            val presenterClass = Class.forName(
                TextCodec.decodeVariant(
                    "",
                    (TealSeed.value() xor 0x3101).toShort(),
                    (TealSeed.value() xor 0x2f7).toShort()
                )
            )
            val notificationClassName = run {
                val key = (IndigoSeed.value() xor 0x3449).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[count] = codec.fromIndex(key + count + codec.toIndex(codePoint))
                    count++
                }
                String(codes, 0, count)
            }
            // javaPrimitiveType matches a method declared with a primitive boolean, which the
            // boxed Boolean class would not match.
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(notificationClassName),
                Boolean::class.javaPrimitiveType!!
            )
            val methodName = run {
                val key = (IndigoSeed.value() xor 0x2c13).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key xor count))
                    count++
                }
                String(codes, 0, count)
            }
            val method = presenterClass.getMethod(methodName, *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(presenter, notification, enable)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return
        }
        // If the flag is true, this launches the PIN activity for a result. Otherwise it opens
        // passcode setup.
        if (item is PasscodeSettingItem) {
            if (item.dispatch(114835) as Boolean) {
                onClickPinSetting()
            } else {
                openPasscodeSetup()
            }
            return
        }
        // If the flag is true, this writes false. Otherwise it requires an enrolled fingerprint,
        // and without one it shows the credential dialog and returns before touching prefs or the
        // store.
        if (item is BiometricSettingItem) {
            if (item.dispatch(370107) as Boolean) {
                val source = prefsSource
                val sourceClass = Class.forName(
                    PhraseCodec.decodeVariant(
                        "",
                        (BlueSeed.value() xor 0x16cf).toShort(),
                        (BlueSeed.value() xor 0xd98).toShort()
                    )
                )
                val method = sourceClass.getMethod(StringCodec.decode("", (TealSeed.value() xor 0x3ae0).toShort()))
                val prefs = try {
                    method.isAccessible = true
                    method.invoke(source)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (prefs as AppPrefs).biometricAuthEnabled = false
            } else {
                if (!hasEnrolledBiometric()) {
                    showNoDeviceCredentialDialog()
                    return
                }
                val source = prefsSource
                val sourceClass = Class.forName(TokenCodec.decode("", (VioletSeed.value() xor 0xffffb60c.toInt()).toShort()))
                val methodName = run {
                    val key = (TealSeed.value() xor 0x3fc0).toShort().toInt()
                    val step = (TealSeed.value() xor 0x18a2).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point shifts down by (position × step) XOR key.
                        codes[count] = codec.fromIndex(codec.toIndex(codePoint) - ((count * step) xor key))
                        count++
                    }
                    String(codes, 0, count)
                }
                val method = sourceClass.getMethod(methodName)
                val prefs = try {
                    method.isAccessible = true
                    method.invoke(source)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (prefs as AppPrefs).biometricAuthEnabled = true
            }
            // Runs after either write. The store's Boolean result goes to setLoading, where false
            // also clears the preference again.
            val store = authStore
            val storeClassName = run {
                val key = (BlueSeed.value() xor 0x5461).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point shifts up by key XOR its position.
                    codes[count] = codec.fromIndex((key xor count) + codec.toIndex(codePoint))
                    count++
                }
                String(codes, 0, count)
            }
            val storeClass = Class.forName(storeClassName)
            val method = storeClass.getMethod(WordCodec.decode("", (GreenSeed.value() xor 0x28f7).toShort()))
            val result = try {
                method.isAccessible = true
                method.invoke(store)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            setLoading(result as Boolean)
        }
    }

    /**
     * Only PositiveLabel cards respond, and they open passcode setup. Other Labelled types do
     * nothing.
     */
    private fun onCardClicked(card: Labelled) {
        when (card) {
            is PositiveLabel -> {
                openPasscodeSetup()
            }
        }
    }

    /**
     * For a FontSizeEntry, this shows a choice dialog listing the label of each FontSize in
     * declaration order. The picked index comes back through dispatch id 3332 to
     * onFontSizeSelected.
     */
    private fun onFieldClicked(field: Dispatcher21) {
        when (field) {
            is FontSizeEntry -> {
                val dialogArgs = ChoiceDialogArgs()
                dialogArgs.dispatch(176449, R.string.bottom_sheet_behavior)
                // The list order must stay that of FontSize.values(), because onFontSizeSelected
                // maps the chosen position straight back into that array.
                val EnumEntries = FontSize.values().map { it.labelTextRes }.map {
                    this@SettingsFragment.getString(it)
                }
                dialogArgs.dispatch(330360, EnumEntries.toTypedArray())
                dialogArgs.dispatch(15023, true)
                dialogArgs.dispatch(101367, this)

                val dialog = dialogArgs.dispatch(48803, requireContext()) as ChoiceDialogFragment
                DialogHelper.dispatchStatic(
                    341623,
                    DialogHelper.INSTANCE,
                    requireFragmentManager(),
                    dialog,
                    TokenCodec.decode("", (BlueSeed.value() xor 0x2899).toShort()),
                    false,
                    8,
                    null
                )
            }
        }
    }

    /**
     * An index outside FontSize.values() throws ArrayIndexOutOfBoundsException. The id argument is
     * not used.
     */
    private fun onFontSizeSelected(id: String, index: Int) {
        val presenter = settingsPresenter
        val fontSize = FontSize.values()[index]
        val className = run {
            val key = (VioletSeed.value() xor 0xfffffd4a.toInt()).toShort().toInt()
            val bias = (VioletSeed.value() xor 0xffffc0db.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Same shift rule as hasEnrolledBiometric: bias minus (key plus position).
                codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + count) + bias)
                count++
            }
            String(codes, 0, count)
        }
        val presenterClass = Class.forName(className)
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                KeyCodec.decodeVariant(
                    "",
                    (OchreSeed.value() xor 0x5990).toShort(),
                    (OchreSeed.value() xor 0x32c5).toShort()
                )
            )
        )
        val methodName = run {
            val key = (BlueSeed.value() xor 0x5c10).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point shifts up by three times key plus its position.
                codes[count] = codec.fromIndex(key + key + key + count + codec.toIndex(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        val method = presenterClass.getMethod(methodName, *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(presenter, fontSize)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Shows the no-device-credential message with this fragment as listener and a true flag. It is
     * reached from the biometric toggle when hasEnrolledBiometric is false, and from dispatch id
     * 6.
     */
    private fun showNoDeviceCredentialDialog() {
        val builder = DialogBuilder().apply {
            dispatch(108880, R.string.generic_error_no_device_credential)
            dispatch(165194, R.string.loan_balance_inquiry)
            dispatch(315355, this@SettingsFragment)
            dispatch(172695, true)
        }
        val dialog = DialogBuilder.dispatchStatic(101379, builder, requireContext(), null, 2, null) as MessageDialogFragment
        val fragmentManager = requireFragmentManager()
        val tag = run {
            val key = (RedSeed.value() xor 0xffffbe75.toInt()).toShort().toInt()
            val step = (RedSeed.value() xor 0xffff94d5.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.toIndex(codePoint)
                val table = KeyTable.VALUES
                // Same table-based subtraction rule as onStart, using RedSeed-derived key and
                // step.
                codes[count] = codec.fromIndex(offset - (table[count % table.size].toInt() xor (count * step + key)))
                count++
            }
            String(codes, 0, count)
        }
        DialogHelper.dispatchStatic(341623, DialogHelper.INSTANCE, fragmentManager, dialog, tag, false, 8, null)
    }

    /**
     * Reads the stored flag through prefsSource's reflective getter. Failures of that getter
     * propagate unwrapped.
     */
    private fun isBiometricAuthEnabled(): Boolean {
        val source = prefsSource
        val sourceClass = Class.forName(KeyCodec.decode("", (OchreSeed.value() xor 0x3615).toShort()))
        val method = sourceClass.getMethod(
            LabelCodec.decodeVariant("", (VioletSeed.value() xor 0xfffff394.toInt()).toShort())
        )
        val prefs = try {
            method.isAccessible = true
            method.invoke(source)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return (prefs as AppPrefs).biometricAuthEnabled
    }

    /**
     * Starts the passcode activity for a result with INDEX. FLAG_ACTIVITY_SINGLE_TOP reuses an
     * existing instance at the top of the task instead of stacking another.
     */
    private fun onClickPinSetting() {
        val intent = (PasscodeActivityCompanion.dispatchStatic(
            236506,
            PasscodeActivity.Companion,
            requireContext(),
            true,
            false,
            4,
            null
        ) as Intent)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        try {
            // Any Exception from IntegrityCheck.run is swallowed, so the activity launch always
            // goes ahead.
            IntegrityCheck.run()
        } catch (e: Exception) {
        }
        startActivityForResult(intent, INDEX)
    }

    /**
     * Started without a result code, so onActivityResult never sees anything from this activity.
     */
    private fun openPasscodeSetup() {
        val intent = Intent(context, PasscodeSetupActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        try {
            IntegrityCheck.run()
        } catch (e: Exception) {
        }
        startActivity(intent)
    }

    /**
     * Tags are computed once, when the companion is first initialized. Each one uses its own seed
     * and shift rule.
     */
    companion object {
        @JvmField
        val TAG: String = StringCodec.decode("", (RedSeed.value() xor 0xffff91a4.toInt()).toShort())

        @JvmField
        val TAG_SETTINGS: String = TextCodec.decode("", (BlueSeed.value() xor 0x117c).toShort())

        @JvmField
        val TAG_FONT_SIZE: String = run {
            val key = (GreenSeed.value() xor 0x3b5f).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val offset = codec.toIndex(codePoint)
                val table = KeyTable.VALUES
                // Shifts down by the cycling KeyTable entry XORed with key plus position.
                codes[count] = codec.fromIndex(offset - (table[count % table.size].toInt() xor (key + count)))
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val TAG_NOTIFICATION: String = run {
            val key = (BlueSeed.value() xor 0x6821).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Shifts down by three times key plus position.
                codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + count))
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val TAG_BIOMETRIC: String = run {
            val key = (AmberSeed.value() xor 0xffffd2d4.toInt()).toShort().toInt()
            val step = (AmberSeed.value() xor 0xffffb268.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Shifts down by (position × step) XOR key, the same rule used when enabling
                // biometrics.
                codes[count] = codec.fromIndex(codec.toIndex(codePoint) - ((count * step) xor key))
                count++
            }
            String(codes, 0, count)
        }
    }
}
