/*
 * Runs a card login screen as an Android fragment: it inflates the layout, gets its presenter from
 * the app's dependency component, validates the user ID and password fields, and submits the
 * credentials together with a remember flag. Every override and helper forwards a numeric selector
 * to dispatch36, which reduces it by a key-derived divisor and runs the matching branch. The
 * branches do the real work: lifecycle calls, dialogs, URL launches, reflective presenter calls
 * and stream subscriptions. Fields set in the view-creation branch, such as binding, cardPresenter
 * and loginModel, are read by later branches, so that branch has to run first. Subscriptions
 * collect in disposables, which the pause and destroy branches act on.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import jp.co.welnolia.cardapp.R

class CardAuthFragment : Fragment(), CardView2, Invoker2, ActionHandler2, StringSink {

    /**
     * Holds the chain of field validators. Branch 19 registers validators here, and branch 16 runs
     * them and reads their results before any submit.
     */
    private val listAdapter = EntryList()
    /**
     * Assigned in branch 96. Any branch that reads it before then throws
     * UninitializedPropertyAccessException, as lateinit requires.
     */
    private lateinit var binding: SelectableCardBinding
    /**
     * Set in branch 96 from the injected component after inject(this). The reflective start, stop
     * and submit calls all target this object.
     */
    lateinit var cardPresenter: CardAuthenticatePresenter
    /**
     * Created in branch 96 around a CaptchaGenerator. Branch 412 feeds it the typed captcha, and
     * branches 190 and 191 subscribe to its state and event streams.
     */
    private lateinit var loginModel: ExpiringSession
    /**
     * Non-null only while attached to a host that implements DispatchTarget2. Branch 100 clears
     * it, and branch 3013 uses a safe call so nothing is sent when it is null.
     */
    var listener: DispatchTarget2? = null
    /**
     * Keeps a reference to the validator built in branch 19 so the same instance stays reachable
     * after it is added to the chain.
     */
    private var inputWatcher: CardFormValidator? = null
    /**
     * Collects the subscription handles from branches 190 and 191. Branches 97 and 108 act on the
     * bag with their own selectors.
     */
    private val disposables = DisposableBag()
    /**
     * Read and written through branches 1 and 3, which the numeric selectors reach indirectly.
     */
    lateinit var sessionInfo: CalendarModel
    /**
     * Read and written through branches 2 and 4. Branches 767, 3325 and 3342 obtain a Dependency
     * through dispatch and take URLs from it.
     */
    lateinit var accountInfo: Dependency

    // Every member of the fragment is routed through this selector switch.
    private fun dispatch36(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (val branch = selector % (0xcf39c92e.toInt() xor DispatchKey.getIntKey())) {
            1 -> {
                result = sessionInfo
            }

            2 -> {
                result = accountInfo
            }

            3 -> {
                sessionInfo = args[0] as CalendarModel
            }

            4 -> {
                accountInfo = args[0] as Dependency
            }

            // Builds a browser intent for the URL through IntentBuilder with the fragment's
            // context. Any exception from notifyLaunch is swallowed so the activity still starts.
            15 -> {
                val url = args[0] as String
                val builder: IntentBuilder = BrowserLauncher.builder
                val context = requireContext()
                val intent = IntentBuilder.newIntentWithDefaults(
                    255276, builder,
                    context, url, false, null, false, false, 60, null) as Intent
                try {
                    TaskScheduler2.notifyLaunch()
                } catch (e: Exception) {
                }
                startActivity(intent)
            }

            // Submit path. The first call runs the validator chain, and the second reports whether
            // everything passed. On failure, the first result's message is shown through the
            // error-dialog selector, with null turned into an empty string. first() throws if the
            // result list is empty.
            16 -> {
                listAdapter.dispatch(135149)
                if (!(listAdapter.dispatch(255276) as Boolean)) {
                    val message = (listAdapter.validationResults().first() as ValidationResult).dispatch(248452) as String?
                    dispatch36(281570, message ?: "")
                } else {
                    // Collects the user ID and password text and the remember checkbox state, then
                    // calls a presenter method found by reflection.
                    val presenter = cardPresenter
                    val userId = (binding.cardInput as CardInputBindingImpl).userIdInput.text.toString()
                    val password = (binding.cardInput as CardInputBindingImpl).passwordInput.text.toString()
                    val remember = binding.cardInput.rememberCheck.isChecked

                    // The class and parameter types are resolved by name at run time. The third
                    // parameter is the primitive boolean type, so getMethod matches only a method
                    // whose last parameter is a primitive boolean.
                    val presenterClass = Class.forName(TextCodec.unscramble("", (OffsetKey.getIntKey() xor 0x123d).toShort()))
                    val parameterTypes: Array<Class<*>> = arrayOf(
                        Class.forName(ValueCodec.decode("", (DispatchKey.getIntKey() xor 0xffffba73.toInt()).toShort())),
                        Class.forName(run {
                            // Each character is mapped to a code by Glyph, shifted by key plus its
                            // index plus step, and mapped back, so the output keeps the input's
                            // length.
                            val key = (MaskKey.getIntKey() xor 0x5a3a).toShort().toInt()
                            val step = (MaskKey.getIntKey() xor 0x29e5).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasMore()) {
                                val code = cursor.nextCode()
                                val glyph = Glyph.of(code)
                                codes[index] = glyph.fromCode(key + index + glyph.toCode(code) + step)
                                index++
                            }
                            String(codes, 0, index)
                        }),
                        java.lang.Boolean.TYPE)
                    // The order here must match parameterTypes: user ID, password, then remember.
                    // invoke checks the count and the types of the arguments at call time.
                    val methodArgs = arrayOf<Any?>(userId, password, remember)
                    val methodName = run {
                        // Each character is shifted by a KeyTable entry, chosen cyclically by
                        // index, xored with twice the key plus the index.
                        val key = (SeedKey.getIntKey() xor 0xffffefb7.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasMore()) {
                            val code = cursor.nextCode()
                            val glyph = Glyph.of(code)
                            val decoded = glyph.toCode(code)
                            val shifts = KeyTable.shifts
                            codes[index] = glyph.fromCode((shifts[index % shifts.size].toInt() xor (key + key + index)) + decoded)
                            index++
                        }
                        String(codes, 0, index)
                    }

                    // getMethod finds only public methods, including inherited ones, and throws
                    // NoSuchMethodException if the name and types do not match.
                    val publicMethod: Method = presenterClass.getMethod(methodName, *parameterTypes)
                    try {
                        publicMethod.isAccessible = true
                        // InvocationTargetException is unwrapped so callers see the exception the
                        // presenter itself threw, not the reflection wrapper.
                        publicMethod.invoke(presenter, *methodArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }

            // Builds an intent whose action string is computed below and whose data is the given
            // URI. As in branch 15, a failing notifyLaunch does not stop startActivity.
            17 -> {
                val uri = args[0] as Uri
                val action = run {
                    val key = (ShiftKey.getIntKey() xor 0x7aa1).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val glyph = Glyph.of(code)
                        // Shifts each code by the key xored with the character's index.
                        codes[index] = glyph.fromCode((key xor index) + glyph.toCode(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                val intent = Intent(action, uri)
                try {
                    TaskScheduler2.notifyLaunch()
                } catch (e: Exception) {
                }
                startActivity(intent)
            }

            18 -> {
                loginModel.dispatch(60069)
            }

            // Sets up validation. A validator for the ID and password fields joins the chain, and
            // then an account-list validator is added that checks the same user ID field against
            // the accounts the session reports.
            19 -> {
                binding.dispatch(187703, this)
                binding.dispatch(292816, false)
                val context = requireContext()
                val userIdInput: EditText = (binding.cardInput as CardInputBindingImpl).userIdInput
                val passwordInput: EditText = (binding.cardInput as CardInputBindingImpl).passwordInput
                val validator = CardFormValidator(context, userIdInput, passwordInput)
                inputWatcher = validator
                // The chain returned here is the one the account validator is added to at the end
                // of this branch.
                val chain = listAdapter.dispatch(251519, validator) as EntryList
                val listContext = requireContext()
                val accountInput: EditText = (binding.cardInput as CardInputBindingImpl).userIdInput
                // Goes through the public dispatch override, so this selector is reduced by the
                // same divisor before a branch runs.
                val session = dispatch(206471) as CalendarModel
                val sessionClass = Class.forName(run {
                    val key = (SaltKey.getIntKey() xor 0xfffff441.toInt()).toShort().toInt()
                    val step = (SaltKey.getIntKey() xor 0xffff85ac.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val glyph = Glyph.of(code)
                        // Subtracts key plus index, then step, from each code.
                        codes[index] = glyph.fromCode(glyph.toCode(code) - (key + index) - step)
                        index++
                    }
                    String(codes, 0, index)
                })
                val listMethod: Method = sessionClass.getMethod(TextCodec.decode("",
                    (SaltKey.getIntKey() xor 0xffffe07c.toInt()).toShort(),
                    (SaltKey.getIntKey() xor 0xffff9ee2.toInt()).toShort()))
                // Calls a no-argument method on the session by reflection. Its result is cast
                // unchecked to a list of LoginSession, so an element of another type fails only
                // when the list is read.
                val accounts = try {
                    listMethod.isAccessible = true
                    listMethod.invoke(session)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                chain.dispatch(281551, AccountListValidator(listContext, accountInput, accounts as List<LoginSession>)) as EntryList
            }

            // Shows an alert with the given message and a fixed title resource, with this fragment
            // passed as a listener. The helper call adds it to the fragment manager under a
            // computed tag.
            20 -> {
                val message = args[0] as String
                val alertDialog = DialogBuilder()
                alertDialog.dispatch(180205, message)
                alertDialog.dispatch(176456, R.string.loan_balance_inquiry)
                alertDialog.dispatch(11, false)
                alertDialog.dispatch(82607, this)
                val context = requireContext()
                val showDialog = DialogBuilder.dispatchStatic(101379, alertDialog, context, null, 2, null) as AlertDialogFragment
                val fragmentManager: FragmentManager = requireFragmentManager()
                val tag = run {
                    val key = (TagKey.getIntKey() xor 0x200a).toShort().toInt()
                    val step = (TagKey.getIntKey() xor 0x4b47).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val glyph = Glyph.of(code)
                        // Shifts each code by index times step, xored with the key.
                        codes[index] = glyph.fromCode(((index * step) xor key) + glyph.toCode(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                DialogHelper.dispatchStatic(341623, DialogHelper, fragmentManager,
                    showDialog, tag, false, 8, null)
            }

            // Same dialog pattern as branch 20, but with a fixed message resource, and the dialog
            // is built by the builder's own dispatch with the context and this fragment.
            21 -> {
                val alertDialog = DialogBuilder()
                alertDialog.dispatch(22538, R.string.url_black_omc_annual)
                alertDialog.dispatch(48820, R.string.loan_balance_inquiry)
                alertDialog.dispatch(300331, false)
                val context = requireContext()
                val showDialog = alertDialog.dispatch(300321, context, this) as AlertDialogFragment
                val fragmentManager: FragmentManager = requireFragmentManager()
                val tag = run {
                    val key = (TagKey.getIntKey() xor 0x60f4).toShort().toInt()
                    val step = (TagKey.getIntKey() xor 0x338e).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val glyph = Glyph.of(code)
                        codes[index] = glyph.fromCode(key + index + glyph.toCode(code) - step)
                        index++
                    }
                    String(codes, 0, index)
                }
                DialogHelper.dispatchStatic(341623, DialogHelper, fragmentManager,
                    showDialog, tag, false, 8, null)
            }

            // Attach branch. The listener is set only when the host context implements
            // DispatchTarget2; otherwise it keeps its current value.
            89 -> {
                val context = args[0] as Context
                super.onAttach(context)
                if (context is DispatchTarget2) {
                    listener = context
                }
            }

            // View-creation branch. It inflates the binding without attaching it to the container,
            // injects dependencies, takes the presenter and creates loginModel. Only then does it
            // run a follow-up dispatch, so any branch reached from there finds these fields set.
            // It returns the binding's root view.
            96 -> {
                val inflater = args[0] as LayoutInflater
                val container = args[1] as ViewGroup?
                binding = SelectableCardBinding.dispatchStatic(131399, inflater, container, false) as SelectableCardBinding
                val context = requireContext()
                // Gets the application object through a provider call, then gets a
                // PaymentComponent from its app component. Both casts fail with ClassCastException
                // if the provider returns something else.
                val component = (CardApplication.componentProvider.dispatch(247765, context) as CardApplication)
                    .appComponent().dispatch(255632, EmptyHolder13()) as PaymentComponent
                component.inject(this)
                this.cardPresenter = component.cardAuthenticatePresenter()
                val captchaContext = requireContext()
                loginModel = ExpiringSession(CaptchaGenerator(captchaContext))
                dispatch36(266553)
                result = binding.root
            }

            // Destroy branch. It acts on loginModel and then on the subscription bag before
            // calling super.onDestroy.
            97 -> {
                loginModel.dispatch(202720) as EmptyResult2
                disposables.dispatch(334107)
                super.onDestroy()
            }

            // Detach branch. It clears the listener after super.onDetach, so branch 3013 stops
            // sending responses to the old host.
            100 -> {
                super.onDetach()
                listener = null
            }

            // Pause branch. It calls super first, then a selector on the subscription bag.
            108 -> {
                super.onPause()
                disposables.dispatch(75081)
            }

            // Resume branch. After super.onResume it runs two more dispatches in a fixed order.
            113 -> {
                super.onResume()
                dispatch36(323034)
                dispatch36(236693)
            }

            // Start branch. It passes this fragment to a presenter method found by reflection and
            // unwraps the reflection exception the same way branch 16 does.
            115 -> {
                super.onStart()
                val presenter = cardPresenter
                val presenterClass = Class.forName(KeyCodec.decode("",
                    (CheckKey.getIntKey() xor 0x4804).toShort(), (CheckKey.getIntKey() xor 0x40a).toShort()))
                val parameterTypes = arrayOf<Class<*>>(Class.forName(TextCodec.unscramble("", (OffsetKey.getIntKey() xor 0x3c34).toShort())))
                val methodArgs = arrayOf<Any?>(this)
                val attachMethod: Method = presenterClass.getMethod(ValueCodec.decode("", (OffsetKey.getIntKey() xor 0x29a9).toShort()), *parameterTypes)
                try {
                    attachMethod.isAccessible = true
                    attachMethod.invoke(presenter, *methodArgs)
                } catch (ex: InvocationTargetException) {
                    throw ex.cause!!
                }
            }

            // Stop branch. It calls a no-argument presenter method by reflection, then clears the
            // captcha input so stale text is not kept after the screen stops.
            116 -> {
                super.onStop()
                val presenter = cardPresenter
                val presenterClass = Class.forName(NameCodec.decode("", (DispatchKey.getIntKey() xor 0xffff80ca.toInt()).toShort()))
                val methodName = run {
                    val key = (OffsetKey.getIntKey() xor 0x1723).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val glyph = Glyph.of(code)
                        // Same per-character shift as branch 17: the key xored with the index,
                        // with the key derived from OffsetKey.
                        codes[index] = glyph.fromCode((key xor index) + glyph.toCode(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                val detachMethod: Method = presenterClass.getMethod(methodName)
                try {
                    detachMethod.isAccessible = true
                    detachMethod.invoke(presenter)
                } catch (ex: InvocationTargetException) {
                    throw ex.cause!!
                }
                (binding.cardInput as CardInputBindingImpl).captchaInput.text.clear()
            }

            // Shows a dialog with a completion message resource. Building and tagging follow
            // branch 21.
            188 -> {
                val alertDialog = DialogBuilder()
                alertDialog.dispatch(345382, R.string.url_black_omc_annual_complete)
                alertDialog.dispatch(236520, R.string.loan_balance_inquiry)
                alertDialog.dispatch(225251, false)
                val context = requireContext()
                val showDialog = alertDialog.dispatch(367893, context, this) as AlertDialogFragment
                val fragmentManager: FragmentManager = requireFragmentManager()
                val tag = run {
                    val key = (OffsetKey.getIntKey() xor 0x7761).toShort().toInt()
                    val step = (OffsetKey.getIntKey() xor 0x1a94).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val glyph = Glyph.of(code)
                        codes[index] = glyph.fromCode(key + index + glyph.toCode(code) + step)
                        index++
                    }
                    String(codes, 0, index)
                }
                DialogHelper.dispatchStatic(341623, DialogHelper, fragmentManager,
                    showDialog, tag, false, 8, null)
            }

            // Dialog with another message resource, built through the static builder call like
            // branch 20 and with no message argument.
            189 -> {
                val alertDialog = DialogBuilder()
                alertDialog.dispatch(22538, R.string.url_black_omc_index)
                alertDialog.dispatch(198980, R.string.loan_balance_inquiry)
                alertDialog.dispatch(304085, false)
                val context = requireContext()
                val showDialog = DialogBuilder.dispatchStatic(101379, alertDialog, context, null, 2, null) as AlertDialogFragment
                val fragmentManager: FragmentManager = requireFragmentManager()
                val tag = run {
                    val key = (MaskKey.getIntKey() xor 0xdc4).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val code = cursor.nextCode()
                        val glyph = Glyph.of(code)
                        val decoded = glyph.toCode(code)
                        val shifts = KeyTable.shifts
                        // Subtracts from each code a cyclic KeyTable entry xored with the key plus
                        // the index.
                        codes[index] = glyph.fromCode(decoded - (shifts[index % shifts.size].toInt() xor (key + index)))
                        index++
                    }
                    String(codes, 0, index)
                }
                DialogHelper.dispatchStatic(341623, DialogHelper, fragmentManager,
                    showDialog, tag, false, 8, null)
            }

            // Subscribes a StateObserver holding this fragment to the model's state subject and
            // adds the handle to disposables.
            190 -> {
                val model = loginModel
                BagExtensions.dispatchStatic(330353,
                    Subscribers.dispatchStatic(285307, model.getStateSubject(), null, null, StateObserver(this), 3, null) as SubscriptionHandle,
                    this.disposables) as SubscriptionHandle
            }

            // Same as branch 190, but for the model's event stream, passed through EventFilter
            // first so EventObserver sees only the events the filter accepts.
            191 -> {
                val model = loginModel
                val events = model.eventStream().filter(EventFilter())
                BagExtensions.dispatchStatic(330353,
                    Subscribers.dispatchStatic(285307, events, null, null, EventObserver(this), 3, null) as SubscriptionHandle,
                    this.disposables) as SubscriptionHandle
            }

            279 -> {
                val fragmentManager: FragmentManager = requireFragmentManager()
                DialogHelper.dispatch(236503, fragmentManager,
                    MessageCodec.decode("", (SaltKey.getIntKey() xor 0xffffd58b.toInt()).toShort()))
            }

            306 -> {
                dispatch36(236520)
            }

            329 -> {
                ZkInputs.handleValidation(349123, this, args[0] as String)
            }

            // Runs the follow-up dispatch only when the tag equals one of two computed strings.
            // Any other tag does nothing.
            348 -> {
                val tag = args[0] as String
                val matched = if (tag == TextCodec.unscramble("", (OffsetKey.getIntKey() xor 0xf91).toShort())) {
                    true
                } else {
                    val otherTag = run {
                        val key = (ShiftKey.getIntKey() xor 0x3b71).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasMore()) {
                            val code = cursor.nextCode()
                            val glyph = Glyph.of(code)
                            codes[index] = glyph.fromCode(glyph.toCode(code) - (key xor index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    tag == otherTag
                }
                if (matched) {
                    dispatch36(236520)
                }
            }

            // Flips a boolean on the binding: it reads the current value with one selector and
            // writes its negation with another.
            376 -> {
                binding.dispatch(180196, !(binding.dispatch(48804) as Boolean))
            }

            401 -> {
                val context = requireContext()
                val fragmentManager: FragmentManager = requireFragmentManager()
                DialogHelper.dispatchStatic(78842, DialogHelper, context,
                    fragmentManager,
                    ValueCodec.unscramble("", (TagKey.getIntKey() xor 0x7a8b).toShort()), false, 8, null)
            }

            // Sends the captcha text as typed to the login model.
            412 -> {
                val captcha = (binding.cardInput as CardInputBindingImpl).captchaInput.text.toString()
                loginModel.dispatch(274043, captcha)
            }

            439 -> {
                val fragmentManager: FragmentManager = requireFragmentManager()
                DialogHelper.dispatch(247769, fragmentManager)
            }

            679 -> {
                ZkInputs.handleMessage(this, args[0] as String)
            }

            // Opens the forgot-account URI from the Dependency that dispatch returns.
            767 -> {
                openUri((dispatch(307830) as Dependency).forgotAccount())
            }

            782 -> {
                showErrorDialog(args[0] as String)
            }

            // Returns true no matter what arguments are passed.
            1075 -> {
                result = true
            }

            1262 -> {
                result = androidx.lifecycle.i.a(this)
            }

            // Forwards the response to the attached host. If there is no listener, the call is
            // skipped.
            3013 -> {
                val response = args[0] as ResponseContext
                listener?.dispatch(318677, response)
            }

            // Opens the support URL, converted to a string, through the URL branch.
            3325 -> {
                openUrl((dispatch(213980) as Dependency).support().toString())
            }

            // Opens the can't-login URL the same way as branch 3325.
            3342 -> {
                openUrl((dispatch(202718) as Dependency).cantLogin().toString())
            }

            else -> return super<Fragment>.MTC(branch, *args)
        }
        return result
    }

    /**
     * dispatch and invoke are two public routes into the same switch, used by observers, dialogs
     * and other components that hold this fragment.
     */
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatch36(selector, *args)
    }

    override fun invoke(key: Int, vararg args: Any?): Any? = dispatch36(key, *args)

    override fun showProgress() {
        dispatch36(79113)
    }

    override fun appendLine(text: String) {
        dispatch36(346047, text)
    }

    override fun hideProgress() {
        dispatch36(30433)
    }

    override fun isActive(): Boolean {
        return dispatch36(323919) as Boolean
    }

    override fun getDefaultViewModelCreationExtras(): ValueMap {
        return dispatch36(46310) as ValueMap
    }

    override fun appendText(text: String) {
        dispatch36(41642, text)
    }

    /**
     * The returned View? comes from the view-creation branch's result. Any other branch would
     * return null or another value, and the cast would fail.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return dispatch36(262876, layoutInflater, viewGroup, bundle) as View?
    }

    override fun ShowError(error: String) {
        dispatch36(315665, error)
    }

    private fun openUrl(url: String) {
        dispatch36(236517, url)
    }

    private fun showErrorDialog(message: String) {
        dispatch36(281570, message)
    }

    private fun openUri(uri: Uri) {
        dispatch36(319107, uri)
    }

    /**
     * None of the lifecycle overrides below calls super itself. The branch their selector reaches
     * has to do it, as branches 89, 97, 100, 108, 113, 115 and 116 do.
     */
    override fun onDestroy() {
        dispatch36(191551)
    }

    override fun onAttach(context: Context) {
        dispatch36(229083, context)
    }

    override fun onDetach() {
        dispatch36(341714)
    }

    override fun showMessage(text: String) {
        dispatch36(226022, text)
    }

    override fun onPause() {
        dispatch36(236610)
    }

    override fun onResume() {
        dispatch36(97717)
    }

    override fun onCancel() {
        dispatch36(4193)
    }

    override fun onStart() {
        dispatch36(82703)
    }

    override fun onStop() {
        dispatch36(3870)
    }

    override fun showRequest(response: ResponseContext) {
        dispatch36(153173, response)
    }

    /**
     * The constants are computed once, when the class is initialised, from key-derived values, in
     * the order of the init block.
     */
    companion object {
        @JvmField
        val ARG_PARAM1: String

        @JvmField
        val ARG_PARAM2: String

        @JvmField
        val sslPinnedBaseUrl: String

        @JvmField
        val TAG: String

        @JvmField
        val formUrl: String

        @JvmField
        val apiEndpoint: String

        init {
            ARG_PARAM1 = run {
                val key = (ShiftKey.getIntKey() xor 0x4856).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val glyph = Glyph.of(code)
                    // Subtracts twice the key plus the index from each code.
                    codes[index] = glyph.fromCode(glyph.toCode(code) - (key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            // Unlike the inline loops, these codec calls take two key-derived shorts.
            ARG_PARAM2 = StringCodec.decode("", (OffsetKey.getIntKey() xor 0x4579).toShort(), (OffsetKey.getIntKey() xor 0x43a8).toShort())
            sslPinnedBaseUrl = TextCodec.decode("", (MaskKey.getIntKey() xor 0x254c).toShort(), (MaskKey.getIntKey() xor 0x3b67).toShort())
            TAG = run {
                val key = (SaltKey.getIntKey() xor 0xffff8db1.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val glyph = Glyph.of(code)
                    // Subtracts the key plus the index from each code.
                    codes[index] = glyph.fromCode(glyph.toCode(code) - (key + index))
                    index++
                }
                String(codes, 0, index)
            }
            formUrl = LabelCodec.decode("", (DispatchKey.getIntKey() xor 0xffffac35.toInt()).toShort(), (DispatchKey.getIntKey() xor 0xfffff58f.toInt()).toShort())
            apiEndpoint = run {
                val key = (SaltKey.getIntKey() xor 0xffffa315.toInt()).toShort().toInt()
                val step = (SaltKey.getIntKey() xor 0xffffdbb5.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val code = cursor.nextCode()
                    val glyph = Glyph.of(code)
                    // Shifts each code by index times step, xored with the key, the same formula
                    // as branch 20's tag.
                    codes[index] = glyph.fromCode(((index * step) xor key) + glyph.toCode(code))
                    index++
                }
                String(codes, 0, index)
            }
        }

        // Static entry points used by the fragment's observers.
        @JvmStatic
        fun invokeStatic(selector: Int, vararg args: Any?): Any? = dispatchStatic(selector, *args)

        /**
         * Static counterpart of dispatch36 with the same divisor. It gives observers access to the
         * private loginModel and binding fields and private helpers, and returns null for any
         * selector without a branch.
         */
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            var result: Any? = null
            when (selector % (0xcf39c92e.toInt() xor DispatchKey.getIntKey())) {
                // Calls back into this switch with another selector and the same event, and
                // requires the result to be a Boolean.
                7 -> result = dispatchStatic(293004, args[0] as StreamEvent) as Boolean
                8 -> result = (args[0] as CardAuthFragment).loginModel
                9 -> result = (args[0] as CardAuthFragment).binding
                10 -> (args[0] as CardAuthFragment).dispatch36(244026)
                11 -> (args[0] as CardAuthFragment).showErrorDialog(args[1] as String)
                12 -> (args[0] as CardAuthFragment).dispatch36(236523)
                13 -> (args[0] as CardAuthFragment).dispatch36(30220)
                14 -> (args[0] as CardAuthFragment).dispatch36(341803)
                // Asks the event itself for a Boolean through its own dispatch.
                192 -> {
                    val event = args[0] as StreamEvent
                    result = event.dispatch(360387) as Boolean
                }
                else -> return null
            }
            return result
        }
    }
}
