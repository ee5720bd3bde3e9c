/*
 * Lets the user edit one card's enabled flag and colour, then saves the card through an injected
 * CardStore. Every callback and lifecycle override forwards to MTC with a numeric code, which is
 * reduced modulo a key-derived divisor and routed through a single when block; codes with no
 * branch go to the superclass MTC. The create branch must run before the others, since it injects
 * cardStore, inflates binding and loads card through a store method found by reflection. Later
 * branches read card, color and binding, and the save branch writes the edited values back into
 * card before storing it and finishing with RESULT_OK.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.i
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.domain.CardColor

class CardSelectActivity : AppCompatActivity(), ViewCallback, StringSink, ActionHandler {

    /**
     * Filled by injection in the create branch; code 1 returns it and code 2 replaces it, and the
     * store calls below fetch it through MTC rather than reading the field.
     */
    @Inject
    lateinit var cardStore: CardStore

    /**
     * Set only after the create branch's lookup returns a non-null item, so any branch that reads
     * it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var card: CardItem
    /**
     * Holds the colour picked in the selector; it is copied into card only in the save branch, so
     * cancelling leaves card unchanged.
     */
    private lateinit var color: CardColor
    private lateinit var binding: CardSelectBinding
    /**
     * Starts from card.isEnabled() on create, follows the checkbox through branch 192, and is
     * written into card on save.
     */
    private var isSelectCard = false

    override fun onCloseClick(view: View) {
        MTC(277989, view)
    }

    // Every handler of this screen is reached through a numeric code.
    override fun MTC(accessCode: Int, vararg appList: Any?): Any? {
        var result: Any? = null
        // Kotlin's % keeps the sign of accessCode, so a zero or negative code leaves a remainder
        // of zero or less, which no branch matches, and the call goes to super.MTC.
        val code = accessCode % (0xcf39c92e.toInt() xor ModulusKey.value())
        when (code) {
            1 -> result = cardStore
            2 -> cardStore = appList[0] as CardStore
            6 -> {
                // The store is obtained through another MTC call, so it is whatever the cardStore
                // getter branch returns at that moment.
                val store = MTC(168931) as CardStore
                val item = card
                // The owner class, the parameter type and the method name are all resolved by name
                // at run time, and the method is then invoked on the store with the current card
                // as its only argument.
                val owner = Class.forName(
                    NameDecoder.decode("", (MixKey.value() xor 0xffffada7.toInt()).toShort())
                )
                val types = arrayOf<Class<*>>(
                    Class.forName(EntryDecoder.decode("", (MixKey.value() xor 0xffffcefe.toInt()).toShort()))
                )
                val args = arrayOf<Any?>(item)
                val method = owner.getMethod(
                    EntryDecoder.decodePair(
                        "",
                        (SaltKey.value() xor 0x2540).toShort(),
                        (SaltKey.value() xor 0x5c8a).toShort()
                    ),
                    *types
                )
                try {
                    method.isAccessible = true
                    method.invoke(store, *args)
                } catch (e: InvocationTargetException) {
                    // Rethrows the store method's own exception in place of the reflection
                    // wrapper, so callers see the real failure.
                    throw e.cause!!
                }
                // Returns result code 101 with the activity's own intent and closes the screen.
                setResult(101, intent)
                finish()
            }
            7 -> {
                // Binds this activity into the layout, sets the checkbox from the card's enabled
                // state, and gives the colour selector the card's current colour as its start
                // value.
                binding.dispatch(153917, this)
                binding.dispatch(213982, card.isEnabled())
                binding.colorSelect.dispatch(101359, card.getColor())
                // The listener only updates the pending color field; nothing is stored until the
                // save branch runs.
                binding.colorSelect.setOnColorSelectListener { selected -> color = selected }
            }
            8 -> {
                // super.onCreate has to run before injection and setContentView, because the
                // activity must be created before its content view is set.
                super.onCreate(appList[0] as Bundle?)
                ((AppGraph.provider.dispatch(52557, this) as AppGraph).component()
                    .dispatch(34146, ActivityModule()) as CardSelectComponent).inject(this)
                val viewBinding: ViewDataBinding =
                    DataBindingUtil.setContentView(this, R.layout.activity_card_select)
                binding = viewBinding as CardSelectBinding
                // With no such extra in the intent the branch returns null at once, leaving card
                // unset and the loading and binding steps below skipped.
                val stringExtra = intent.getStringExtra(
                    LineDecoder.decode("", (SaltKey.value() xor 0x474c).toShort())
                ) ?: return null
                val store = MTC(157669) as CardStore

                // The class name is rebuilt one code point at a time, each shifted by classKey1 +
                // index + classKey2 and re-encoded; the array is sized by the source length in
                // chars, and only the first classIndex slots are used for the name.
                val classKey1 = (MixKey.value() xor 0xffff955c.toInt()).toShort()
                val classKey2 = (MixKey.value() xor 0xffffb492.toInt()).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classIndex = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    classCodes[classIndex] =
                        codec.encode(classKey1 + classIndex + codec.decode(codePoint) + classKey2)
                    classIndex++
                }
                val owner = Class.forName(String(classCodes, 0, classIndex))

                val typeKey = (OffsetKey.value() xor 0x385d).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeIndex = 0
                while (typeReader.hasNext()) {
                    val codePoint = typeReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val codePointValue = codec.decode(codePoint)
                    val table = KeyTable.VALUES
                    // Each type-name code point is offset by the table entry at index modulo the
                    // table size, XORed with 2 * typeKey + index, so the offset changes with
                    // position.
                    typeCodes[typeIndex] = codec.encode(
                        (table[typeIndex % table.size].toInt() xor (typeKey + typeKey + typeIndex)) + codePointValue
                    )
                    typeIndex++
                }
                val types = arrayOf<Class<*>>(Class.forName(String(typeCodes, 0, typeIndex)))
                val args = arrayOf<Any?>(stringExtra)

                val methodKey = (XorKey.value() xor 0x6aeb).toShort()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodIndex = 0
                while (methodReader.hasNext()) {
                    val codePoint = methodReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    methodCodes[methodIndex] =
                        codec.encode((methodKey.toInt() xor methodIndex) + codec.decode(codePoint))
                    methodIndex++
                }
                val method = owner.getMethod(String(methodCodes, 0, methodIndex), *types)
                val found = try {
                    method.isAccessible = true
                    method.invoke(store, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // A null result from the store also ends the branch early, so card, color and
                // isSelectCard keep their previous state.
                val item = found as CardItem? ?: return null
                card = item
                color = item.getColor()
                isSelectCard = card.isEnabled()
                // With card, color and the flag set, another code is dispatched once the state is
                // loaded.
                MTC(138905)
            }
            192 -> {
                // The cast only checks the argument type; a non-View argument throws
                // ClassCastException.
                appList[0] as View
                // Reads the checkbox state directly rather than toggling, so repeated clicks
                // cannot drift out of step with the view.
                isSelectCard = binding.checkBox.isChecked
            }
            193 -> {
                appList[0] as View
                // Cancelling finishes without touching card or the store.
                setResult(RESULT_CANCELED)
                finish()
            }
            297 -> {
                appList[0] as View
                // The pending colour and flag are written into card before the store call, so the
                // stored item carries the edited values.
                card.setColor(color)
                card.setEnabled(isSelectCard)
                val store = MTC(138899) as CardStore
                val item = card

                val classKey1 = (OffsetKey.value() xor 0x330).toShort()
                val classKey2 = (OffsetKey.value() xor 0x5116).toShort()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classIndex = 0
                while (classReader.hasNext()) {
                    val codePoint = classReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    classCodes[classIndex] =
                        codec.encode(codec.decode(codePoint) - (classKey1 + classIndex) + classKey2)
                    classIndex++
                }
                val owner = Class.forName(String(classCodes, 0, classIndex))
                val types = arrayOf<Class<*>>(
                    Class.forName(
                        KeyDecoder.decodePair(
                            "",
                            (MaskKey.value() xor 0x92f).toShort(),
                            (MaskKey.value() xor 0x279d).toShort()
                        )
                    )
                )
                val args = arrayOf<Any?>(item)

                val methodKey = (ShiftKey.value() xor 0xffffacf4.toInt()).toShort()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodIndex = 0
                while (methodReader.hasNext()) {
                    val codePoint = methodReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    methodCodes[methodIndex] =
                        codec.encode(methodKey + methodKey + methodKey + methodIndex + codec.decode(codePoint))
                    methodIndex++
                }
                val method = owner.getMethod(String(methodCodes, 0, methodIndex), *types)
                try {
                    method.isAccessible = true
                    method.invoke(store, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Reached only if the store call did not throw; an exception from the store
                // escapes before the result is set.
                setResult(RESULT_OK)
                finish()
            }
            329 -> {
                appList[0] as String
            }
            348 -> {
                val tag = appList[0] as String
                // The dialog tag is compared with a key-derived tag, and only a match dispatches
                // the follow-up code.
                if (tag == KeyDecoder.decodePair(
                        "",
                        (ShiftKey.value() xor 0xffffdae8.toInt()).toShort(),
                        (ShiftKey.value() xor 0xffff819e.toInt()).toShort()
                    )
                ) {
                    MTC(153920)
                }
            }
            369 -> {
                appList[0] as View
                // Builds a dialog from three string resources and a false flag, then shows it
                // under a derived tag; its button and cancel events return through the onDialog
                // callbacks below.
                val builder = DialogBuilder()
                builder.dispatch(127650, R.string.copy)
                builder.dispatch(281568, R.string.loan_balance_inquiry)
                builder.dispatch(138914, R.string.expand_button_title)
                builder.dispatch(22535, false)
                val dialog = builder.newDialog(this)
                DialogPresenter.show(
                    supportFragmentManager,
                    dialog,
                    KeyDecoder.decode("", (MixKey.value() xor 0xffffa1d3.toInt()).toShort())
                )
            }
            679 -> {
                appList[0] as String
            }
            // This branch answers true for every call that reaches it.
            1075 -> result = true
            1262 -> result = i.a(this)
            else -> return super.MTC(code, *appList)
        }
        return result
    }

    /**
     * Dialog callbacks pass only the tag on to MTC, so they are told apart solely by their codes.
     */
    override fun onDialogNegative(tag: String) {
        MTC(94179, tag)
    }

    override fun onDialogPositive(tag: String) {
        MTC(221834, tag)
    }

    override fun onDialogCancel(tag: String) {
        MTC(117053, tag)
    }

    /**
     * Casts the dispatch result, so a null or non-Boolean result throws instead of returning
     * false.
     */
    override fun isActive(): Boolean =
        MTC(121203) as Boolean

    override fun getDefaultViewModelCreationExtras(): ViewModelExtras =
        MTC(181454) as ViewModelExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle is handed to MTC, whose create branch calls super.onCreate itself.
        MTC(142660, savedInstanceState)
    }

    companion object {
        @JvmField
        val EXTRA_KEY: String = TextDecoder.decode(
            "",
            (SeedKey.value() xor 0x326a).toShort(),
            (SeedKey.value() xor 0x13ef).toShort()
        )

        @JvmField
        val REQUEST_KEY: String = LabelDecoder.decode("", (MaskKey.value() xor 0x35a8).toShort())
    }
}
