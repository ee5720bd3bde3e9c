/*
 * Runs a card-entry screen: card number, expiry, holder, birth date and contact fields feed
 * relays, and reactive streams turn their values into validation flags that show or hide error
 * views and enable the next button. Every public override passes a code to dispatchAction, which
 * picks a case from the code's remainder against a key-derived divisor; the companion's
 * dispatchStatic and dispatchHelper do the same for static helpers that act on an activity passed
 * as the first argument. A scan through CardIOActivity can fill cardSubject, and one case gathers
 * the current relay values into an intent for HomeActivity. onCreate must run first: it builds the
 * binding, the helper objects and the DisposableBag that the wiring cases use.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.i

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.extensions.observeOnMainThread
import jp.co.welnolia.cardapp.model.domain.CardType
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem


/**
 * Serves as the screen for CardInputScreen, MessageScreen and DialogScreen. Each interface method
 * and lifecycle callback holds no logic of its own; it hands a code and its arguments to
 * dispatchAction.
 */
class CardInputActivity : AppCompatActivity(), CardInputScreen, MessageScreen, DialogScreen {

    /**
     * Set in the onCreate case before any subscription is made. Every subscription made in this
     * class is added through DisposableHelper.call, and the onDestroy case calls dispatch on this
     * bag before super.onDestroy.
     */
    lateinit var disposables: DisposableBag

    /**
     * Filled by component.inject and also by case 3 of dispatchAction, which assigns os[0]; case 2
     * returns it. The onStart, onStop and case 876 bodies read it back through MTC and call
     * methods on it by reflection.
     */
    lateinit var presenter: CardInputPresenter

    /**
     * Built in the onCreate case with this activity. Cases 153 and 158 of dispatchHelper use it to
     * check concatenated input strings.
     */
    lateinit var viewModel: CardInputViewModel

    /**
     * Built in the onCreate case. Case 107 of dispatchHelper passes a CardInfo to its validate
     * method and returns the first value of the result as a Boolean.
     */
    lateinit var formState: CardInputFormState

    /**
     * Built in the onCreate case. Case 161 of dispatchHelper passes a single string to its check
     * method.
     */
    lateinit var loader: CardInputLoader

    /**
     * Assigned in the onCreate case right after setContentView. The cast throws ClassCastException
     * if the layout produces a different binding class. Any case that touches views must run after
     * that assignment.
     */
    lateinit var binding: ActivitySimpleContainerBinding2

    /**
     * Has no default value, so currentValue() stays null until the scan result, case 106 or the
     * contact-field combiner pushes a CardInfo. Case 876 applies !! to it and case 429 casts it to
     * a non-null CardInfo, so both need a value to be present.
     */
    val cardSubject: ValueRelay<CardInfo> = ValueRelay.create()

    /**
     * Starts as "", so the combineLatest2 stream it joins can emit as soon as it is subscribed. In
     * case 429 its value is joined with cardMonthSubject's into one string.
     */
    val cardNumberInput: ValueRelay<String> = ValueRelay.createDefault("")
    val cardMonthSubject: ValueRelay<String> = ValueRelay.createDefault("")
    /**
     * Unlike its neighbours, this relay has no default. The year check and the five-way form
     * stream therefore emit nothing until a first year is accepted. Case 429 casts its current
     * value to String, which needs that value to be present.
     */
    val cardYearSubject: ValueRelay<String> = ValueRelay.create()

    /**
     * These three relays feed the combineLatest3 holder check. Case 429 concatenates their current
     * values in this order: "A", "B" and "C" give "ABC".
     */
    val cardHolder: ValueRelay<String> = ValueRelay.createDefault("")
    val cardIssueDateSubject: ValueRelay<String> = ValueRelay.createDefault("")
    val cardSecurityCodeSubject: ValueRelay<String> = ValueRelay.createDefault("")

    /**
     * Mapped through ZipCodeMapper and consumed by ZipCodeConsumer. Its current value is the last
     * argument of the HomeActivity intent in case 429.
     */
    val zipCodeState: ValueRelay<String> = ValueRelay.createDefault("")

    /**
     * An event relay with no starting value. Case 162 pushes results into it, ValidationConsumer
     * reacts to each one, and its mapped form is the fifth source of the form check. That check
     * stays silent until the first result arrives.
     */
    val inputValidation: EventRelay<ResultPair<Boolean, String>> = EventRelay.create()

    /**
     * These four relays, all starting as "", are combined by CardInfoCombiner. Each combined value
     * goes to ForwardingConsumer, so one emission happens as soon as the wiring case subscribes.
     */
    val zipCodeInput: ValueRelay<String> = ValueRelay.createDefault("")
    val addressState: ValueRelay<String> = ValueRelay.createDefault("")
    val phoneState: ValueRelay<String> = ValueRelay.createDefault("")
    val emailState: ValueRelay<String> = ValueRelay.createDefault("")

    // "01".."12", zero-padded to two digits
    val months: List<String> = NumberRange(1, 12).toList().map { TextSupport.dispatchStatic(142765, it.toString(), 2, '0') as String }

    // "01".."31", zero-padded to two digits
    val days: List<String> = NumberRange(1, 31).toList().map { TextSupport.dispatchStatic(142765, it.toString(), 2, '0') as String }

    /**
     * Holds static entry points that take the activity as an explicit argument, so helper objects
     * can reach its relays and views without holding private access.
     */
    companion object {
        /**
         * Passed to startActivityForResult in scan case 99. The result case 172 does not compare
         * the request code; it filters only on the result code.
         */
        const val REQUEST_CODE_SCAN = 100

        /**
         * Computed once, when the companion is initialised, by ReflectionHelper.decodeString with
         * a key derived from SlotTable.mainClassHash(). If that throws, loading the class fails.
         */
        @JvmField
        val EXTRA_KEY: String = ReflectionHelper.decodeString("", (SlotTable.mainClassHash() xor 0x6294).toShort())

        /**
         * Computed once at class initialisation by TextDecoder.decode with two keys, each derived
         * from SecureRandomSource.nextInt2().
         */
        @JvmField
        val EXTRA_TAG: String = TextDecoder.decode("", (SecureRandomSource.nextInt2() xor 0x6013).toShort(), (SecureRandomSource.nextInt2() xor 0x2f48).toShort())

        @JvmStatic
        fun dispatchStatic(i1: Int, vararg os: Any?): Any? {
            // Kotlin's % keeps the sign of the dividend. A negative i1 gives a negative remainder,
            // which matches no case in dispatchHelper, so the call returns null.
            val i2 = i1 % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
            return when (i2) {
                171 -> {
                    dispatchStatic(221641, os[0] as CardInputActivity, os[1] as Boolean)
                    null
                }
                else -> dispatchHelper(i2, *os)
            }
        }

        @JvmStatic
        fun dispatchHelper(i1: Int, vararg os: Any?): Any? {
            var o1: Any? = null
            when (i1 % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                // Cases 6 through 59 return the relay field of the CardInputActivity in os[0]. A
                // wrong type in os[0] throws ClassCastException.
                6 -> o1 = (os[0] as CardInputActivity).cardSecurityCodeSubject
                7 -> o1 = (os[0] as CardInputActivity).cardIssueDateSubject
                8 -> o1 = (os[0] as CardInputActivity).cardHolder
                26 -> o1 = (os[0] as CardInputActivity).cardYearSubject
                51 -> o1 = (os[0] as CardInputActivity).zipCodeState
                52 -> o1 = (os[0] as CardInputActivity).cardNumberInput
                55 -> o1 = (os[0] as CardInputActivity).cardMonthSubject
                56 -> o1 = (os[0] as CardInputActivity).zipCodeInput
                57 -> o1 = (os[0] as CardInputActivity).emailState
                58 -> o1 = (os[0] as CardInputActivity).addressState
                59 -> o1 = (os[0] as CardInputActivity).phoneState
                // These one-line cases call dispatchStatic again with another code. Where a result
                // is expected, it is cast to Boolean, ResultPair or CardInfo, which throws if the
                // target returns another type.
                60 -> dispatchStatic(15122, os[0] as CardInputActivity, os[1] as CardInfo)
                61 -> dispatchStatic(15168, os[0] as CardInputActivity, os[1] as Boolean)
                62 -> o1 = dispatchStatic(296722, os[0] as String) as Boolean
                63 -> dispatchStatic(266697, os[0] as CardInputActivity, os[1] as ResultPair<*, *>)
                64 -> o1 = dispatchStatic(52710, os[0] as ResultPair<*, *>) as Boolean
                66 -> o1 = dispatchStatic(41455, os[0] as CardInputActivity, os[1] as String) as ResultPair<*, *>
                67 -> o1 = dispatchStatic(139062, os[0] as ResultPair<*, *>) as Boolean
                68 -> o1 = dispatchStatic(304179, os[0] as String, os[1] as String, os[2] as String, os[3] as String) as CardInfo
                69 -> dispatchStatic(131552, os[0] as CardInputActivity, os[1] as ResultPair<*, *>)
                70 -> o1 = dispatchStatic(360542, os[0] as CardInputActivity, os[1] as String, os[2] as String, os[3] as String) as ResultPair<*, *>
                71 -> o1 = dispatchStatic(131555, os[0] as Boolean, os[1] as Boolean, os[2] as Boolean, os[3] as Boolean, os[4] as Boolean) as Boolean
                96 -> dispatchStatic(296732, os[0] as CardInputActivity, os[1] as Boolean)
                97 -> dispatchStatic(146563, os[0] as CardInputActivity, os[1] as Boolean)
                98 -> {
                    val activity = os[0] as CardInputActivity
                    val cardInfo = os[1] as CardInfo
                    // Hands the card to the binding under its own code, without touching
                    // cardSubject.
                    activity.binding.dispatch(60068, cardInfo)
                }
                100 -> o1 = dispatchStatic(281703, os[0] as CardInputActivity, os[1] as String, os[2] as String) as ResultPair<*, *>
                101 -> dispatchStatic(330450, os[0] as CardInputActivity, os[1] as CardInfo)
                102 -> o1 = dispatchStatic(142759, os[0] as CardInputActivity, os[1] as CardInfo) as Boolean
                103 -> dispatchStatic(112780, os[0] as CardInputActivity, os[1] as Boolean)
                105 -> {
                    val s1 = os[0] as String
                    val s2 = os[1] as String
                    val s3 = os[2] as String
                    val s4 = os[3] as String
                    // The four strings go into the CardInfo constructor in the order they arrive
                    // in os.
                    o1 = CardInfo(s1, s2, s3, s4)
                }
                106 -> {
                    val activity = os[0] as CardInputActivity
                    val cardInfo = os[1] as CardInfo
                    // Pushes to the relay before notifying the binding, so relay subscribers run
                    // first.
                    activity.cardSubject.accept(cardInfo)
                    activity.binding.dispatch(30036, cardInfo)
                }
                107 -> {
                    val activity = os[0] as CardInputActivity
                    val cardInfo = os[1] as CardInfo
                    val formState = activity.formState
                    // Casts the first value of the validation result to Boolean; a non-Boolean
                    // first value throws.
                    o1 = formState.validate(cardInfo).firstValue() as Boolean
                }
                152 -> {
                    val activity = os[0] as CardInputActivity
                    val b1 = os[1] as Boolean
                    activity.binding.dispatch(120134, b1)
                }
                153 -> {
                    val activity = os[0] as CardInputActivity
                    val s1 = os[1] as String
                    val s2 = os[2] as String
                    val viewModel = activity.viewModel
                    // Joins the two strings before validation: "1234" and "5678" are checked as
                    // "12345678".
                    o1 = viewModel.validateNumber(s1 + s2)
                }
                154 -> {
                    val result = os[0] as ResultPair<*, *>
                    o1 = result.firstValue() as Boolean
                }
                155 -> {
                    val activity = os[0] as CardInputActivity
                    val b1 = os[1] as Boolean
                    val booleanValue = b1
                    val binding = activity.binding
                    val view = if (booleanValue) {
                        binding.expiryLayout.errorView
                    } else {
                        binding.expiryLayout.errorView
                    }
                    // A passing check (true) makes the error view INVISIBLE, which hides it but
                    // keeps its layout space; false makes it VISIBLE.
                    view.visibility = if (booleanValue) View.INVISIBLE else View.VISIBLE
                }
                156 -> {
                    val s1 = os[0] as String
                    // True only for exactly three characters: "123" passes, while "12", "1234" and
                    // "" fail.
                    o1 = s1.length == 3
                }
                157 -> {
                    val activity = os[0] as CardInputActivity
                    val b1 = os[1] as Boolean
                    val booleanValue = b1
                    val binding = activity.binding
                    val holderError = binding.holderError
                    // Same visibility rule as the expiry case, applied to the holder error view.
                    holderError.visibility = if (booleanValue) View.INVISIBLE else View.VISIBLE
                }
                158 -> {
                    val activity = os[0] as CardInputActivity
                    val s1 = os[1] as String
                    val s2 = os[2] as String
                    val s3 = os[3] as String
                    val viewModel = activity.viewModel
                    // Joins all three strings before one check: "A", "B" and "C" are validated as
                    // "ABC".
                    o1 = viewModel.validateDetails(s1 + s2 + s3)
                }
                159 -> {
                    val result = os[0] as ResultPair<*, *>
                    o1 = result.firstValue() as Boolean
                }
                160 -> {
                    val activity = os[0] as CardInputActivity
                    val b1 = os[1] as Boolean
                    val booleanValue = b1
                    val binding = activity.binding
                    val view = binding.birthDateLayout.errorView
                    // Same visibility rule, applied to the birth-date error view.
                    view.visibility = if (booleanValue) View.INVISIBLE else View.VISIBLE
                }
                161 -> {
                    val activity = os[0] as CardInputActivity
                    val s1 = os[1] as String
                    val loader = activity.loader
                    o1 = loader.check(s1)
                }
                162 -> {
                    val activity = os[0] as CardInputActivity
                    @Suppress("UNCHECKED_CAST")
                    val result = os[1] as ResultPair<Boolean, String>
                    activity.inputValidation.accept(result)
                }
                163 -> {
                    val activity = os[0] as CardInputActivity
                    val result = os[1] as ResultPair<*, *>
                    // Pair order matters: the first element is the pass flag and the second the
                    // message. For (false, "msg"), the input gets "msg" and then true under code
                    // 86348; for (true, anything), it gets "" and then false.
                    val booleanValue = result.component1() as Boolean
                    val s3 = result.component2() as String
                    val binding = activity.binding
                    val validatedInput = binding.validatedInput
                    val b1: Boolean
                    if (booleanValue) {
                        validatedInput.dispatch(176443, "")
                        b1 = false
                    } else {
                        validatedInput.dispatch(60069, s3)
                        b1 = true
                    }
                    validatedInput.dispatch(86348, b1)
                }
                164 -> {
                    val result = os[0] as ResultPair<*, *>
                    o1 = result.firstValue() as Boolean
                }
                165 -> {
                    val b1 = os[0] as Boolean
                    val b2 = os[1] as Boolean
                    val b3 = os[2] as Boolean
                    val b4 = os[3] as Boolean
                    val b5 = os[4] as Boolean
                    // All five flags must be true; for example true, true, false, true, true gives
                    // false.
                    o1 = b1 && b2 && b3 && b4 && b5
                }
                166 -> {
                    val activity = os[0] as CardInputActivity
                    val b1 = os[1] as Boolean
                    val binding = activity.binding
                    val nextButton = binding.nextButton
                    // Enables the next button only when the given flag is true.
                    nextButton.isEnabled = b1
                }
                168 -> {
                    val activity: ComponentActivity = os[0] as CardInputActivity
                    // Goes through the activity's normal back handling; this is the body the
                    // toolbar back item can reach.
                    activity.onBackPressed()
                }
                169 -> dispatchStatic(22692, os[0] as CardInputActivity, os[1] as View)
                170 -> o1 = dispatchStatic(371805, os[0] as ResultPair<*, *>) as Boolean
                else -> return null
            }
            // Null for every case that does not set o1.
            return o1
        }
    }

    /**
     * Like every override below, this body only forwards a code and its arguments; the work is
     * done in the dispatchAction case the code selects.
     */
    override fun reset() {
        dispatchAction(308135)
    }

    /**
     * Public entry point to the same case table. Cases 173, 176, 177, 429 and 876 call it to reach
     * presenter access, which is why unknown remainders in dispatchAction fall back to the
     * inherited MTC.
     */
    override fun MTC(i1: Int, vararg os: Any?): Any? {
        return dispatchAction(i1, *os)
    }

    override fun ShowError(s1: String) {
        dispatchAction(124211, s1)
    }

    override fun appendText(s1: String) {
        dispatchAction(233096, s1)
    }

    override fun showError(s1: String) {
        dispatchAction(338240, s1)
    }

    override fun setCardType(type: CardType) {
        dispatchAction(357059, type)
    }

    override fun appendLine(s1: String) {
        dispatchAction(323523, s1)
    }

    override fun clear() {
        dispatchAction(72197)
    }

    override fun getDefaultViewModelCreationExtras(): ValueMap {
        // The value is cast to ValueMap; another type throws ClassCastException here.
        return dispatchAction(61326) as ValueMap
    }

    override fun onActivityResult(i1: Int, i2: Int, intent: Intent?) {
        // The two request integers and the intent reach case 172 boxed inside the vararg array.
        dispatchAction(37712, i1, i2, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state is passed on, and the chosen case calls super.onCreate with it before
        // anything else.
        dispatchAction(97777, savedInstanceState)
    }

    override fun onDestroy() {
        dispatchAction(251692)
    }

    override fun onResume() {
        dispatchAction(97779)
    }

    override fun onStart() {
        dispatchAction(277972)
    }

    override fun onStop() {
        dispatchAction(236679)
    }

    private fun dispatchAction(i1: Int, vararg os: Any?): Any? {
        // Chooses a case from i1's remainder against a divisor built from a constant and
        // SeedProvider.getIntKey(). The catch rethrows the same Throwable unchanged, so callers
        // see the original exception.
        try {
            var o1: Any? = null
            val i2 = i1 % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
            when (i2) {
                // Cases 1 to 3 read cardSubject and read or replace presenter; case 3 needs a
                // CardInputPresenter in os[0].
                1 -> o1 = cardSubject
                2 -> o1 = presenter
                3 -> {
                    presenter = os[0] as CardInputPresenter
                }
                65 -> {
                    val instance = Calendar.getInstance(TimeZone.getTimeZone(ByteScanner.decodeChars("", (SecureRandomSource.nextInt2() xor 0x3f7a).toShort())), Locale.JAPAN)
                    instance.time = Date()
                    // Field 1 of Calendar is YEAR. The time zone comes from a decoded name and the
                    // locale is Locale.JAPAN.
                    val get = instance.get(1)
                    // birth years from 120 to 17 years ago
                    val collection = NumberRange(get - 120, get - 17).toList().map { it.toString() }
                    // Reversing puts the newest year first. For year Y, the list starts at Y-17
                    // and ends at Y-120, which is 104 entries if both ends are included, as with
                    // the month list.
                    o1 = collection.reversed()
                }
                99 -> {
                    // Case 99 builds the scanner launch. Each loop below runs a source string's
                    // code points through CodeStrategy.forCode, an offset and a shift, with keys
                    // from the random-source helpers, to produce an extra key; each key then gets
                    // a boolean or integer value.
                    val intent = Intent(this, CardIOActivity::class.java)
                    val s1 = (SecureRandomSource.nextInt2() xor 0x18bd).toShort()
                    val s2 = (SecureRandomSource.nextInt2() xor 0x1372).toShort()
                    val codes = IntArray("".length)
                    val chars = CharStream("")
                    var i3 = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        val base = codec.offset(codePoint)
                        val table = ShortTable.table
                        codes[i3] = codec.shift((table[i3 % table.size].toInt() xor (s1 + s1 + i3 * s2)) + base)
                        i3++
                    }
                    intent.putExtra(String(codes, 0, i3), false)
                    val s3 = (SlotTable.mainClassHash() xor 0x7338).toShort()
                    val s4 = (SlotTable.mainClassHash() xor 0x5c4f).toShort()
                    val codes1 = IntArray("".length)
                    val chars1 = CharStream("")
                    var i5 = 0
                    while (chars1.hasNext()) {
                        val codePoint = chars1.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        codes1[i5] = codec.shift(s3 + i5 + codec.offset(codePoint) - s4)
                        i5++
                    }
                    intent.putExtra(String(codes1, 0, i5), false)
                    val s5 = (SeededRandom.nextSecureInt() xor 0x1a08).toShort()
                    val codes2 = IntArray("".length)
                    val chars2 = CharStream("")
                    var i6 = 0
                    while (chars2.hasNext()) {
                        val codePoint = chars2.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        codes2[i6] = codec.shift(s5 + i6 + codec.offset(codePoint))
                        i6++
                    }
                    intent.putExtra(String(codes2, 0, i6), false)
                    intent.putExtra(ReflectionHelper.decodeStringWithKey("", (SeedProvider.getIntKey() xor 0xffff9eb2.toInt()).toShort()), true)
                    intent.putExtra(ByteScanner.decodeName("", (MersenneRandom.nextInt() xor 0xffffc641.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xffff952a.toInt()).toShort()), true)
                    val s6 = (SlotTable.mainClassHash() xor 0x71a5).toShort()
                    val codes3 = IntArray("".length)
                    val chars3 = CharStream("")
                    var i7 = 0
                    while (chars3.hasNext()) {
                        val codePoint = chars3.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        val base = codec.offset(codePoint)
                        val table = ShortTable.table
                        codes3[i7] = codec.shift((table[i7 % table.size].toInt() xor (s6 + s6 + i7)) + base)
                        i7++
                    }
                    intent.putExtra(String(codes3, 0, i7), false)
                    val s7 = (SecureRandomSource.nextInt2() xor 0x5d9c).toShort()
                    val codes4 = IntArray("".length)
                    val chars4 = CharStream("")
                    var i8 = 0
                    while (chars4.hasNext()) {
                        val codePoint = chars4.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        codes4[i8] = codec.shift((s7.toInt() xor i8) + codec.offset(codePoint))
                        i8++
                    }
                    intent.putExtra(String(codes4, 0, i8), true)
                    val s8 = (PcgRandom.getInt() xor 0xffff8376.toInt()).toShort()
                    val codes5 = IntArray("".length)
                    val chars5 = CharStream("")
                    var i9 = 0
                    while (chars5.hasNext()) {
                        val codePoint = chars5.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        val base = codec.offset(codePoint)
                        val table = ShortTable.table
                        codes5[i9] = codec.shift(base - (table[i9 % table.size].toInt() xor (s8 + i9)))
                        i9++
                    }
                    // This extra carries a colour resource ID as an Int, not a resolved colour
                    // value.
                    intent.putExtra(String(codes5, 0, i9), R.color.mtrl_textinput_filled_box_default_background_color)
                    val s9 = (SeededRandom.nextSecureInt() xor 0x342d).toShort()
                    val codes6 = IntArray("".length)
                    val chars6 = CharStream("")
                    var i10 = 0
                    while (chars6.hasNext()) {
                        val codePoint = chars6.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        codes6[i10] = codec.shift(codec.offset(codePoint) - (s9 + s9 + s9 + i10))
                        i10++
                    }
                    intent.putExtra(String(codes6, 0, i10), true)
                    // Any exception from LaunchGuard.check is discarded, so the scanner launch
                    // goes ahead either way.
                    try {
                        LaunchGuard.check()
                    } catch (e: Exception) {
                    }
                    // The scan result comes back through onActivityResult and case 172.
                    startActivityForResult(intent, REQUEST_CODE_SCAN)
                }
                104 -> {
                    // Case 104 wires the streams. Each subscription goes into disposables, which
                    // therefore must already exist. The contact-field combiner runs once right
                    // away, because all four sources start with "".
                    val cardInfoSubscription = EventStream.combineLatest4(zipCodeInput, addressState, phoneState, emailState, CardInfoCombiner()).subscribe(ForwardingConsumer(this))
                    DisposableHelper.call(330353, cardInfoSubscription, disposables)
                    // Runs the CardInfo check for each pushed card. distinctUntilChanged passes on
                    // only changes of the flag, so true, true, false reaches the consumer as true,
                    // false.
                    val cardInfoValid = cardSubject.map(CardInfoCheck(this)).distinctUntilChanged()
                    val cardInfoValidSubscription = cardInfoValid.observeOn(SchedulerSource.call(26282) as Scheduler).subscribe(CardInfoCheckConsumer(this))
                    DisposableHelper.call(330353, cardInfoValidSubscription, disposables)
                    // Pairs cardNumberInput with cardMonthSubject. Both start as "", so a first
                    // result comes at subscription; it is mapped to a flag and repeats are
                    // dropped.
                    val numberValid = EventStream.combineLatest2(cardNumberInput, cardMonthSubject, FilterAdapter(this)).map(ItemFilter()).distinctUntilChanged()
                    val numberValidSubscription = numberValid.observeOn(SchedulerSource.call(26282) as Scheduler).subscribe(TargetAcceptor(this))
                    DisposableHelper.call(330353, numberValidSubscription, disposables)
                    // Stays silent until cardYearSubject gets its first value, because that relay
                    // has no default.
                    val yearValid = cardYearSubject.map(YearMapper()).distinctUntilChanged()
                    val yearValidSubscription = yearValid.observeOn(SchedulerSource.call(26282) as Scheduler).subscribe(YearConsumer(this))
                    DisposableHelper.call(330353, yearValidSubscription, disposables)
                    // This stream drops no repeats, so every edit of holder, issue date or
                    // security code reaches HolderResultConsumer.
                    val holderValid = EventStream.combineLatest3(cardHolder, cardIssueDateSubject, cardSecurityCodeSubject, DelegatingRequestFactory(this)).map(HolderResultMapper())
                    val holderValidSubscription = holderValid.observeOn(SchedulerSource.call(26282) as Scheduler).subscribe(HolderResultConsumer(this))
                    DisposableHelper.call(330353, holderValidSubscription, disposables)
                    // Runs the zip-code mapping and its consumer on the thread that accepts into
                    // zipCodeState, since no observeOn is applied.
                    val zipCodeSubscription = zipCodeState.map(ZipCodeMapper(this)).subscribe(ZipCodeConsumer(this))
                    DisposableHelper.call(330353, zipCodeSubscription, disposables)
                    val validationSubscription = inputValidation.subscribe(ValidationConsumer(this))
                    DisposableHelper.call(330353, validationSubscription, disposables)
                    // Combines the four checks with the mapped validation events. It emits only
                    // after all five sources have produced a value; the year relay and
                    // inputValidation start empty, so until both have values the next button keeps
                    // its layout state.
                    val formValid = EventStream.combineLatest5(cardInfoValid, numberValid, yearValid, holderValid, inputValidation.map(ValidationMapper()), FormStateCombiner())
                    // Observed on the main thread because FormStateConsumer changes views.
                    val formValidSubscription = formValid.observeOnMainThread().subscribe(FormStateConsumer(this))
                    DisposableHelper.call(330353, formValidSubscription, disposables)
                }
                167 -> {
                    // Case 167 sets up the views. The first binding call hands this activity to
                    // the binding before any listener is attached.
                    binding.dispatch(240261, this)
                    val stepIndicator = binding.stepIndicator
                    // Three steps with only the middle one flagged.
                    stepIndicator.setSteps(listOf(false, true, false))
                    binding.toolbar.dispatch(330360, true)
                    binding.toolbar.dispatch(7514, ToolbarItem.BACK, BackClickListener(this))
                    val numberLayout = binding.cardNumberLayout
                    val firstNumber = numberLayout.firstNumber
                    // The first three number watchers also get the number layout; the fourth gets
                    // only the activity.
                    firstNumber.addTextChangedListener(FirstNumberWatcher(this, numberLayout))
                    val secondNumber = numberLayout.secondNumber
                    secondNumber.addTextChangedListener(SecondNumberWatcher(this, numberLayout))
                    val thirdNumber = numberLayout.thirdNumber
                    thirdNumber.addTextChangedListener(ThirdNumberWatcher(this, numberLayout))
                    val fourthNumber = numberLayout.fourthNumber
                    fourthNumber.addTextChangedListener(FourthNumberWatcher(this))
                    val expiryLayout = binding.expiryLayout
                    val view = expiryLayout.yearInput
                    val labels = DateLabels
                    // The expiry year field gets its hint here and its selectable options at the
                    // end of this case.
                    view.hint = labels.dispatch(300321) as String
                    val view1 = expiryLayout.monthInput
                    view1.addTextChangedListener(ExpiryMonthWatcher(this))
                    val view2 = expiryLayout.yearInput
                    view2.addTextChangedListener(ExpiryYearWatcher(this))
                    val holderInput = binding.holderInput
                    holderInput.addTextChangedListener(HolderInputWatcher(this))
                    val birthDateLayout = binding.birthDateLayout
                    // Birth-date pickers get years from birthYears(), the zero-padded months and
                    // days, and a watcher per field.
                    birthDateLayout.yearInput.picker().setItems(birthYears())
                    birthDateLayout.monthInput.picker().setItems(months)
                    birthDateLayout.dayInput.picker().setItems(days)
                    val view3 = birthDateLayout.yearInput
                    view3.addTextChangedListener(BirthYearWatcher(this))
                    val view4 = birthDateLayout.monthInput
                    view4.addTextChangedListener(BirthMonthWatcher(this))
                    val view5 = birthDateLayout.dayInput
                    view5.addTextChangedListener(BirthDayWatcher(this))
                    // Year labels come from DateLabels with count 8 and two true flags.
                    binding.expiryLayout.yearInput.setOptions(labels.yearLabels(8, true, true))
                    val inputText = binding.validatedInput.inputText
                    inputText.addTextChangedListener(ValidatedInputWatcher(this))
                }
                172 -> {
                    val intValue = os[0] as Int
                    val intValue1 = os[1] as Int
                    val intent = os[2] as Intent?
                    super.onActivityResult(intValue, intValue1, intent)
                    if (intent == null) {
                        return o1
                    }
                    val s1 = CodecUtils.decodeWithKey("", (SeedProvider.getIntKey() xor 0xffffe4cc.toInt()).toShort())
                    val s2 = CodecUtils.decodeWithKeys("", (MersenneRandom.nextInt() xor 0xffffe064.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xffffcabd.toInt()).toShort())
                    // Passes one string built from the request code, the result code and the
                    // intent, with two decoded separators.
                    EventDispatcher2.dispatch(75082, s1 + intValue + s2 + intValue1 + s2 + intent + "", arrayOf<Any>())
                    // Only the two card.io success codes continue; cancellation or any other code
                    // leaves cardSubject unchanged.
                    if (intValue1 != CardIOActivity.RESULT_CARD_INFO && intValue1 != CardIOActivity.RESULT_CONFIRMATION_SUPPRESSED) {
                        return o1
                    }
                    // Reads the scanned CreditCard under a decoded key; if it is missing, or
                    // StringQuad cannot turn it into a CardInfo, the case returns without pushing
                    // anything.
                    val parcelableExtra = intent.getParcelableExtra<CreditCard>(HashUtils.decodeName("", (SlotTable.mainClassHash() xor 0x1f9).toShort())) ?: return o1
                    val cardInfoFactory = StringQuad.Companion
                    val cardInfo = cardInfoFactory.dispatch(75081, parcelableExtra) as CardInfo? ?: return o1
                    cardSubject.accept(cardInfo)
                }
                173 -> {
                    // Case 173 is onCreate. super first, then dependency injection and presenter
                    // assignment, then the content view and binding.
                    super.onCreate(os[0] as Bundle?)
                    val component = (CardApplication.Companion.dispatch(349123, this) as CardApplication).appComponent().dispatch(199322, CardInputModule()) as PaymentComponent
                    component.inject(this)
                    MTC(86345, component.cardNumberInputPresenter())
                    val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_simple_container)
                    this.binding = binding as ActivitySimpleContainerBinding2
                    viewModel = CardInputViewModel(this)
                    formState = CardInputFormState(this)
                    loader = CardInputLoader(this)
                    // viewModel, formState, loader and the bag are created only after the binding
                    // exists. The two follow-up dispatches come last, because cases that touch
                    // views or add subscriptions need all of these.
                    disposables = DisposableBag()
                    dispatchAction(364305)
                    dispatchAction(82692)
                }
                174 -> {
                    // The bag is handled before super.onDestroy, while the activity is still
                    // alive.
                    disposables.dispatch(281551)
                    super.onDestroy()
                }
                175 -> {
                    super.onResume()
                    val cardInfo = cardSubject
                    // Each resume adds a new main-thread subscription to cardSubject. Because the
                    // relay replays its current value, the consumer also sees the last card right
                    // away.
                    val subscription = cardInfo.observeOnMainThread().subscribe(CardSubjectConsumer(this))
                    DisposableHelper.call(330353, subscription, disposables)
                }
                176 -> {
                    super.onStart()
                    // Case 176 is onStart. It fetches the presenter and calls, by reflection, a
                    // method with one parameter, passing this activity; the class, parameter type
                    // and method name are built at runtime.
                    val target = MTC(127638) as CardInputPresenter
                    val s1 = (SeedProvider.getIntKey() xor 0xffffe3a9.toInt()).toShort()
                    val s2 = (SeedProvider.getIntKey() xor 0xffff9464.toInt()).toShort()
                    val codes = IntArray("".length)
                    val chars = CharStream("")
                    var i3 = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        codes[i3] = codec.shift((i3 * s2 xor s1.toInt()) + codec.offset(codePoint))
                        i3++
                    }
                    val c1 = Class.forName(String(codes, 0, i3))
                    val cs = arrayOfNulls<Class<*>>(1)
                    val s3 = (PcgRandom.getInt() xor 0xffff8983.toInt()).toShort()
                    val codes1 = IntArray("".length)
                    val chars1 = CharStream("")
                    var i5 = 0
                    while (chars1.hasNext()) {
                        val codePoint = chars1.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        codes1[i5] = codec.shift(s3 + s3 + s3 + i5 + codec.offset(codePoint))
                        i5++
                    }
                    cs[0] = Class.forName(String(codes1, 0, i5))
                    val os1 = arrayOf<Any?>(this)
                    val s4 = (PcgRandom.getInt() xor 0xffff9258.toInt()).toShort()
                    val s5 = (PcgRandom.getInt() xor 0xffff8f13.toInt()).toShort()
                    val codes2 = IntArray("".length)
                    val chars2 = CharStream("")
                    var i6 = 0
                    while (chars2.hasNext()) {
                        val codePoint = chars2.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        val base = codec.offset(codePoint)
                        val table = ShortTable.table
                        codes2[i6] = codec.shift((table[i6 % table.size].toInt() xor (s4 + s4 + i6 * s5)) + base)
                        i6++
                    }
                    val method: Method = c1.getMethod(String(codes2, 0, i6), *cs)
                    try {
                        method.isAccessible = true
                        method.invoke(target, *os1)
                    } catch (e: InvocationTargetException) {
                        // Unwraps the exception the invoked method threw and rethrows it. The !!
                        // throws NullPointerException if there is no cause.
                        throw e.cause!!
                    }
                }
                177 -> {
                    super.onStop()
                    // Case 177 is onStop. It makes the same kind of reflective call after
                    // super.onStop, but the method takes no parameters.
                    val target = MTC(150162) as CardInputPresenter
                    val c1 = Class.forName(ClassNameDecoder.decode("", (MersenneRandom.nextInt() xor 0xffffb51f.toInt()).toShort(), (MersenneRandom.nextInt() xor 0xfffff1b3.toInt()).toShort()))
                    val cs = arrayOfNulls<Class<*>>(0)
                    val os1 = arrayOfNulls<Any>(0)
                    val s1 = (SeededRandom.nextSecureInt() xor 0x2722).toShort()
                    val codes = IntArray("".length)
                    val chars = CharStream("")
                    var i3 = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        codes[i3] = codec.shift(s1 + i3 + codec.offset(codePoint))
                        i3++
                    }
                    val method: Method = c1.getMethod(String(codes, 0, i3), *cs)
                    try {
                        method.isAccessible = true
                        method.invoke(target, *os1)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                307 -> {
                    val dialogs = DialogHelper
                    val fragmentManager = supportFragmentManager
                    // Case 307 passes the fragment manager and a decoded tag to DialogHelper under
                    // its own code.
                    dialogs.dispatch(41295, fragmentManager, ReflectionHelper.decodeString("", (SlotTable.mainClassHash() xor 0x754).toShort()))
                }
                329 -> ZkInputs.checkInput(this, os[0] as String)
                348 -> ZkInputs.handleValidation(255275, this, os[0] as String)
                380 -> {
                    val s1 = os[0] as String
                    // Case 380 builds a dialog from message s1, the loan_balance_inquiry string
                    // resource and a false flag, then shows it under a runtime-built tag.
                    val builder = DialogBuilder()
                    builder.dispatch(52569, s1)
                    builder.dispatch(364156, R.string.loan_balance_inquiry)
                    builder.dispatch(48813, false)
                    val dialog = builder.newDialog(this)
                    val dialogs = DialogHelper
                    val fragmentManager = supportFragmentManager
                    val s2 = (PcgRandom.getInt() xor 0xffffd3e2.toInt()).toShort()
                    val s3 = (PcgRandom.getInt() xor 0xffff9535.toInt()).toShort()
                    val codes = IntArray("".length)
                    val chars = CharStream("")
                    var i3 = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        codes[i3] = codec.shift(codec.offset(codePoint) - (i3 * s3 xor s2.toInt()))
                        i3++
                    }
                    dialogs.showDialogFragment(fragmentManager, dialog, String(codes, 0, i3))
                }
                429 -> {
                    val type = os[0] as CardType
                    val home = HomeActivity.Companion
                    // Case 429 reads the current value of every relay. The number and month
                    // strings are joined, and so are holder, issue date and security code. The
                    // CardInfo, the year and the zip code must be present, or the casts throw.
                    val o2 = cardSubject.currentValue()
                    val cardInfo = o2 as CardInfo
                    val s4 = cardNumberInput.currentValue() + cardMonthSubject.currentValue()
                    val o4 = cardYearSubject.currentValue()
                    val s5 = o4 as String
                    val s6 = cardHolder.currentValue() + cardIssueDateSubject.currentValue() + cardSecurityCodeSubject.currentValue()
                    val o5 = zipCodeState.currentValue()
                    val intent = home.dispatch(371647, this, cardInfo, type, s4, s5, s6, o5 as String) as Intent
                    try {
                        // As in the scan case, an exception from LaunchGuard.check is discarded
                        // before startActivity.
                        LaunchGuard.check()
                    } catch (e: Exception) {
                    }
                    startActivity(intent)
                }
                679 -> ZkInputs.showInput(this, os[0] as String)
                728 -> finish()
                871 -> {
                    val dialogs = DialogHelper
                    val fragmentManager = supportFragmentManager
                    val s1 = (MersenneRandom.nextInt() xor 0xffff8ad5.toInt()).toShort()
                    val s2 = (MersenneRandom.nextInt() xor 0xffffa998.toInt()).toShort()
                    val codes = IntArray("".length)
                    val chars = CharStream("")
                    var i3 = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        val base = codec.offset(codePoint)
                        val table = ShortTable.table
                        codes[i3] = codec.shift(base - (table[i3 % table.size].toInt() xor (i3 * s2 + s1)))
                        i3++
                    }
                    // Case 871 shows a dialog through DialogHelper, with a runtime-built string as
                    // its last argument.
                    dialogs.showDialog(this, fragmentManager, String(codes, 0, i3))
                }
                876 -> {
                    val target = MTC(11264) as CardInputPresenter
                    // Case 876 sends the current card as text to a one-parameter presenter method
                    // found by reflection. The !! throws if no card has been pushed yet.
                    val s1 = cardSubject.currentValue()!!.toString()
                    val s2 = (SeedProvider.getIntKey() xor 0xffffa076.toInt()).toShort()
                    val codes = IntArray("".length)
                    val chars = CharStream("")
                    var i3 = 0
                    while (chars.hasNext()) {
                        val codePoint = chars.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        codes[i3] = codec.shift(codec.offset(codePoint) - (s2.toInt() xor i3))
                        i3++
                    }
                    val c1 = Class.forName(String(codes, 0, i3))
                    val cs = arrayOf<Class<*>>(Class.forName(ByteScanner.decodeName("", (FieldStrings.dummy() xor 0x4985).toShort(), (FieldStrings.dummy() xor 0x1a11).toShort())))
                    val os1 = arrayOf<Any?>(s1)
                    val s3 = (MersenneRandom.nextInt() xor 0xffff8ecb.toInt()).toShort()
                    val codes1 = IntArray("".length)
                    val chars1 = CharStream("")
                    var i5 = 0
                    while (chars1.hasNext()) {
                        val codePoint = chars1.nextCodePoint()
                        val codec = CodeStrategy.forCode(codePoint)
                        val base = codec.offset(codePoint)
                        val table = ShortTable.table
                        codes1[i5] = codec.shift((table[i5 % table.size].toInt() xor (s3 + s3 + i5)) + base)
                        i5++
                    }
                    val method: Method = c1.getMethod(String(codes1, 0, i5), *cs)
                    try {
                        method.isAccessible = true
                        method.invoke(target, *os1)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                1262 -> o1 = i.a(this)
                // This case does no work of its own; it sends a second code back through the same
                // table.
                2810 -> dispatchAction(48901)
                else -> return super.MTC(i2, *os)
            }
            return o1
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun birthYears(): List<String> {
        return dispatchAction(229059) as List<String>
    }
}
