/*
 * Hosts a card session screen whose lifecycle calls all go through dispatchOp, where each integer
 * code is reduced modulo a value derived from SeedProvider to choose a branch. On creation it runs
 * the platform onCreate and passes itself to a reflectively resolved method of the application's
 * PaymentComponent. It then reads the app state and clears firstLaunch when the app is already in
 * the foreground or in a transition scheme. The intent branch reads type, market, currency and
 * link extras, selects a matching card from the session by reflection or forwards a deep link, and
 * then defers to the base class. The lateinit fields are written only through dispatch branches
 * and must be set before any branch reads them.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.i
import java.lang.reflect.InvocationTargetException

class SessionActivity : BaseLauncherActivity() {
    /**
     * Written by branch 6 and returned by branch 2. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityHost: AppLifecycle

    /**
     * Assigned only by the creation branch. The intent branch compares against it, so that branch
     * must not run before creation.
     */
    lateinit var appState: AppLifecycle.AppState
    /**
     * Supplies the card list for both lookups and receives the selection call. Written by branch
     * 52 and returned by branch 51.
     */
    lateinit var session: CalendarModel
    /**
     * Written by branch 7 and returned by branch 3.
     */
    lateinit var pendingSession: ConfigSource2

    /**
     * Cleared when creation finds the app in the foreground or in a transition scheme. While it
     * stays true, an intent with no matching card forwards its deep link.
     */
    @JvmField
    var firstLaunch: Boolean = true

    companion object {
        @JvmField
        val intentExtraName: String

        @JvmField
        val intentExtraAlias: String

        // Both values are decoded once when the class is loaded
        init {
            // Each code point is decoded by its GlyphCodec, shifted by three times nameKey plus
            // its index, and re-encoded. The buffer is sized to the input's UTF-16 length, which
            // bounds the number of code points written.
            val nameKey = (SaltSource.value() xor 0x63e3).toShort()
            val nameChars = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                nameChars[nameLength] = codec.encode(nameKey + nameKey + nameKey + nameLength + codec.decode(codePoint))
                nameLength++
            }
            intentExtraName = String(nameChars, 0, nameLength)

            // Position n adds ShortKeyTable.KEYS[n mod table size] xor (2 × aliasKey + n ×
            // aliasStep), so the table repeats cyclically when the text is longer than it.
            val aliasKey = (MaskSource.value() xor 0x79e6).toShort()
            val aliasStep = (MaskSource.value() xor 0x69b3).toShort()
            val aliasChars = IntArray("".length)
            val aliasCursor = StringCursor("")
            var aliasLength = 0
            while (aliasCursor.hasNext()) {
                val codePoint = aliasCursor.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                val table = ShortKeyTable.KEYS
                aliasChars[aliasLength] = codec.encode(
                    (table[aliasLength % table.size].toInt() xor (aliasKey + aliasKey + aliasLength * aliasStep)) + decoded
                )
                aliasLength++
            }
            intentExtraAlias = String(aliasChars, 0, aliasLength)
        }
    }

    /**
     * The selected branch must return a ValueMap, otherwise the cast throws ClassCastException.
     */
    override fun getDefaultViewModelCreationExtras(): ValueMap =
        dispatchOp(279058) as ValueMap

    /**
     * The saved state travels as the single vararg entry, so the receiving branch reads it as
     * os[0].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dispatchOp(244070, savedInstanceState)
    }

    override fun dispatchOp(code: Int, vararg os: Any?): Any? {
        // Indices that match no branch go to the base class with the reduced index, not the
        // original code.
        val index = code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        return when (index) {
            1 -> {
                val buType = intent.getStringExtra(
                    StringUnmasker.decodeWithPair(
                        "",
                        (PadSource.value() xor 0xffff9f05.toInt()).toShort(),
                        (PadSource.value() xor 0xffffb04c.toInt()).toShort()
                    )
                )

                // The markets extra name is rebuilt by shifting each code point by marketsKey plus
                // its position.
                val marketsKey = (MaskSource.value() xor 0x7b31).toShort()
                val marketsChars = IntArray("".length)
                val marketsCursor = StringCursor("")
                var marketsLength = 0
                while (marketsCursor.hasNext()) {
                    val codePoint = marketsCursor.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    marketsChars[marketsLength] = codec.encode(marketsKey + marketsLength + codec.decode(codePoint))
                    marketsLength++
                }
                val marketsExtra = intent.getStringExtra(String(marketsChars, 0, marketsLength))
                val separator = StringUnshifter.decodeByOffset("", (SeedProvider.getIntKey() xor 0xffff8234.toInt()).toShort())

                // A missing extra becomes an empty list rather than null, so the size comparison
                // below still works. Markets and currencies are split on the same separator.
                @Suppress("UNCHECKED_CAST")
                val extraMarkets: List<String> = marketsExtra?.let {
                    TextSupport.dispatch(126, it, arrayOf(separator), false, 0, 6, null) as List<String>?
                } ?: emptyList()

                val currenciesExtra = intent.getStringExtra(
                    StringUnscrambler.decodeWithPair(
                        "",
                        (ShiftSource.value() xor 0x268).toShort(),
                        (ShiftSource.value() xor 0x6855).toShort()
                    )
                )

                @Suppress("UNCHECKED_CAST")
                val extraCurrencies: List<String> = currenciesExtra?.let {
                    TextSupport.dispatch(126, it, arrayOf(separator), false, 0, 6, null) as List<String>?
                } ?: emptyList()

                // The link extra name uses the same cycling ShortKeyTable scheme as the alias,
                // keyed by 2 × linkKey plus the position.
                val linkKey = (MaskSource.value() xor 0x6ebb).toShort()
                val linkChars = IntArray("".length)
                val linkCursor = StringCursor("")
                var linkLength = 0
                while (linkCursor.hasNext()) {
                    val codePoint = linkCursor.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val table = ShortKeyTable.KEYS
                    linkChars[linkLength] = codec.encode(
                        (table[linkLength % table.size].toInt() xor (linkKey + linkKey + linkLength)) + decoded
                    )
                    linkLength++
                }
                val deepLink = intent.getStringExtra(String(linkChars, 0, linkLength))

                val pairedType = StringUnmasker.decodeWithKey("", (MixSource.value() xor 0xffffb341.toInt()).toShort())

                // Paired lookups need one currency per market
                val droppedApplePay =
                    if (buType == pairedType && extraMarkets.size != extraCurrencies.size) {
                        // For example, two markets with only one currency set the type to null, so
                        // neither lookup runs and dialogResult stays null.
                        null
                    } else {
                        buType
                    }

                // Both lookups fetch the session's entries through a reflectively resolved method
                // with no arguments. InvocationTargetException is unwrapped so callers see the
                // method's own exception, while lookup failures such as ClassNotFoundException or
                // NoSuchMethodException propagate unchanged.
                val dialogResult: LoginSession? = if (droppedApplePay == pairedType) {
                    val currentSession = session
                    val listClass = Class.forName(StringUnmixer.decodeWithKey("", (ShiftSource.value() xor 0x7a70).toShort()))
                    val listMethod = listClass.getMethod(StringUnwrapper.decodeWithKey("", (MaskSource.value() xor 0x393c).toShort()))
                    val entries = try {
                        listMethod.isAccessible = true
                        listMethod.invoke(currentSession)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    // Markets and currencies are matched pairwise by index. With markets [A, B]
                    // and currencies [X, Y], a CardSession with identifierCode B and omcSessionId
                    // Y matches, but B with X does not. The first matching entry in list order
                    // wins.
                    @Suppress("UNCHECKED_CAST")
                    (entries as List<LoginSession?>).firstOrNull { card ->
                        card is CardSession &&
                            (0 until extraMarkets.size).any {
                                extraMarkets[it] == card.identifierCode &&
                                    extraCurrencies[it] == card.omcSessionId
                            }
                    }
                } else if (droppedApplePay == StringUnwrapper.decodeWithPair(
                        "",
                        (SaltSource.value() xor 0x134).toShort(),
                        (SaltSource.value() xor 0x759d).toShort()
                    )
                ) {
                    val currentSession = session
                    val classKey = (MixSource.value() xor 0xffff909a.toInt()).toShort()
                    val classChars = IntArray("".length)
                    val classCursor = StringCursor("")
                    var classLength = 0
                    while (classCursor.hasNext()) {
                        val codePoint = classCursor.nextCodePoint()
                        val codec = GlyphCodec.of(codePoint)
                        classChars[classLength] = codec.encode(classKey + classKey + classLength + codec.decode(codePoint))
                        classLength++
                    }
                    val listClass = Class.forName(String(classChars, 0, classLength))
                    val listMethod = listClass.getMethod(StringUnshifter.decodeByXor("", (SaltSource.value() xor 0xcb9).toShort()))
                    val entries = try {
                        listMethod.isAccessible = true
                        listMethod.invoke(currentSession)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    // This lookup ignores currencies: any CardData whose partner code equals any
                    // market matches, and the first one in list order wins.
                    @Suppress("UNCHECKED_CAST")
                    (entries as List<LoginSession?>).firstOrNull { data ->
                        data is CardData && extraMarkets.any { it == data.getPartnerCode() }
                    }
                } else {
                    null
                }

                // A found entry is passed to a one-parameter method on the session, resolved from
                // a decoded class name and parameter type. This path then continues on to the base
                // dispatch.
                if (dialogResult != null) {
                    val currentSession = session
                    val selectClass = Class.forName(
                        StringUnfolder.decodeWithPair(
                            "",
                            (MixSource.value() xor 0xffffea61.toInt()).toShort(),
                            (MixSource.value() xor 0xffffe076.toInt()).toShort()
                        )
                    )
                    val params = arrayOf<Class<*>>(
                        Class.forName(
                            StringUnpacker.decodeWithPair(
                                "",
                                (PadSource.value() xor 0xffff9534.toInt()).toShort(),
                                (PadSource.value() xor 0xffffe210.toInt()).toShort()
                            )
                        )
                    )
                    val method = selectClass.getMethod(
                        StringUnscrambler.decodeWithKey("", (BlendSource.value() xor 0x36ee).toShort()),
                        *params
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(currentSession, dialogResult)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } else if (deepLink != null && firstLaunch) {
                    dispatchOp(75106, deepLink)
                } else if (appState != AppLifecycle.AppState.PreLaunched &&
                    appState != AppLifecycle.AppState.AppFinished
                ) {
                    // Reached when there is no card, no forwarded link, and the app is neither
                    // PreLaunched nor AppFinished, so the base dispatch below is skipped.
                    return null
                }
                // Reached after a card selection, after a forwarded link, or while the app is
                // PreLaunched or AppFinished. The base result is returned as an Intent.
                super.dispatchOp(266535) as Intent?
            }

            2 ->
                activityHost

            3 ->
                pendingSession

            // Setter branches return null, and their matching getters are branches 2, 3 and 51.
            6 -> {
                activityHost = os[0] as AppLifecycle
                null
            }

            7 -> {
                pendingSession = os[0] as ConfigSource2
                null
            }

            51 ->
                session

            52 -> {
                session = os[0] as CalendarModel
                null
            }

            // super.onCreate runs first so the activity is set up before the application component
            // is fetched through it.
            60 -> {
                super.onCreate(os[0] as Bundle?)
                val component = (CardApplication.dispatchStatic(266535, this) as CardApplication)
                    .appComponent()
                    .dispatch(326958, EmptyHolder13()) as PaymentComponent

                // The class name, parameter type and method name are rebuilt from code points with
                // position-dependent shifts and then resolved by reflection. The resolved method
                // takes one parameter and receives this activity.
                val classKey = (MaskSource.value() xor 0x2168).toShort()
                val classShift = (MaskSource.value() xor 0x5b2b).toShort()
                val classChars = IntArray("".length)
                val classCursor = StringCursor("")
                var classLength = 0
                while (classCursor.hasNext()) {
                    val codePoint = classCursor.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    classChars[classLength] = codec.encode(classKey + classLength + codec.decode(codePoint) - classShift)
                    classLength++
                }
                val targetClass: Class<*> = Class.forName(String(classChars, 0, classLength))

                val params = arrayOfNulls<Class<*>>(1)
                val paramKey = (TweakSource.value() xor 0x1a4f).toShort()
                val paramChars = IntArray("".length)
                val paramCursor = StringCursor("")
                var paramLength = 0
                while (paramCursor.hasNext()) {
                    val codePoint = paramCursor.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    paramChars[paramLength] = codec.encode(paramKey + paramLength + codec.decode(codePoint))
                    paramLength++
                }
                params[0] = Class.forName(String(paramChars, 0, paramLength))

                val args = arrayOf<Any>(this)

                val methodKey = (TweakSource.value() xor 0xf2c).toShort()
                val methodChars = IntArray("".length)
                val methodCursor = StringCursor("")
                var methodLength = 0
                while (methodCursor.hasNext()) {
                    val codePoint = methodCursor.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey.toInt() xor methodLength))
                    methodLength++
                }
                val method = targetClass.getMethod(String(methodChars, 0, methodLength), *params)
                try {
                    method.isAccessible = true
                    // As in the intent branch, InvocationTargetException is unwrapped so the
                    // method's own exception surfaces here.
                    method.invoke(component, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }

                // appState comes from the AppLifecycle returned by dispatchOp(142654).
                // InForeground or TransitionScheme clears firstLaunch, so later intents do not
                // forward deep links.
                appState = (dispatchOp(142654) as AppLifecycle).dispatchOp(300322) as AppLifecycle.AppState
                if (appState == AppLifecycle.AppState.InForeground ||
                    appState == AppLifecycle.AppState.TransitionScheme
                ) {
                    firstLaunch = false
                }
                null
            }

            1262 ->
                i.a(this)

            else -> super.dispatchOp(index, *os)
        }
    }
}
