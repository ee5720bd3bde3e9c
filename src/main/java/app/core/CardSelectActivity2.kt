/*
 * Shows the cards returned by `presenter` in a `ViewPager` with tabs, and keeps a header showing
 * the color, name and number of the page in view. `onCreate` runs in a set order: it calls a
 * reflective inject on a DI component, sets the layout, and reads intent flags plus an optional
 * card id that selects the starting page. It then binds the views and registers the
 * notification-permission launcher before asking for that permission. `onStart` shows a guide
 * dialog whenever a reflective `presenter` lookup returns no linked session, and result codes 101
 * and 102 reload the card list. Intent keys, class and method names, dialog tags and intent
 * actions are all built at runtime by per-character transforms keyed by provider values. Integer
 * codes reach members through `dispatch` and `dispatchStatic`.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.i
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager.widget.ViewPager

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.extensions.openBrowser
import jp.co.welnolia.cardapp.model.domain.CardColor
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem

/**
 * Besides the pager page-change listener, the activity takes view, text, action and message
 * callbacks. Several of these only react when the passed string equals one that is built at
 * runtime.
 */
class CardSelectActivity2 : AppCompatActivity(), ViewPager.OnPageChangeListener, ViewCallbacks,
      StringSink, ActionHandler2, MessageSink {

    companion object {
        /**
         * Built once, when the class initializes, by `PairDecoder` from a source literal and two
         * 16-bit keys. Each key is `SeedProvider`'s key XOR a constant, truncated to `Short`.
         */
        @JvmField
        val keySelected: String = PairDecoder.decode(
            "",
            (SeedProvider.getIntKey() xor 0xffffb25d.toInt()).toShort(),
            (SeedProvider.getIntKey() xor 0xfffff8b3.toInt()).toShort()
        )

        /**
         * Each character goes to its codec's numeric code, loses a shift, and is converted back.
         * The shift is a `KeyTable` entry XOR `(index * k2 + k1)`.
         */
        @JvmField
        val emptyName: String = run {
            // The XOR result is truncated through `Short` before widening back to `Int`, so `k1`
            // and `k2` stay within the signed 16-bit range.
            val k1 = (SeedProvider.getIntKey() xor 0xffffd5bb.toInt()).toShort().toInt()
            val k2 = (SeedProvider.getIntKey() xor 0xffffded3.toInt()).toShort().toInt()
            // The buffer is sized to the source literal's length, and `String(codes, 0, index)`
            // keeps only the slots the loop actually wrote.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val table = KeyTable.VALUES
                // The table is reused cyclically through `index % table.size`. For example, with a
                // two-entry table, index 3 uses entry 1.
                codes[index] = codec.fromCode(code - (table[index % table.size].toInt() xor (index * k2 + k1)))
                index++
            }
            String(codes, 0, index)
        }

        /**
         * The shift grows by one per character: index 0 subtracts `k1`, index 2 subtracts `k1 +
         * 2`.
         */
        @JvmField
        val keyFromExternal: String = run {
            val k1 = (MaskProvider.getMask() xor 0xffffafa6.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (k1 + index))
                index++
            }
            String(codes, 0, index)
        }

        /**
         * The net shift subtracts `k1 + index` and then adds back `k2`, so at index 1 the code
         * changes by `k2 - k1 - 1`.
         */
        @JvmField
        val keyShowBackButton: String = run {
            val k1 = (MaskProvider.getMask() xor 0xffffe73f.toInt()).toShort().toInt()
            val k2 = (MaskProvider.getMask() xor 0xfffff955.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (k1 + index) + k2)
                index++
            }
            String(codes, 0, index)
        }

        /**
         * Built by `MixDecoder` from a literal and two keys derived from `SeedProvider`, in the
         * same way as `keySelected`.
         */
        @JvmField
        val keyExtra: String = MixDecoder.decode(
            "",
            (SeedProvider.getIntKey() xor 0xffffe99f.toInt()).toShort(),
            (SeedProvider.getIntKey() xor 0xffffc923.toInt()).toShort()
        )

        /**
         * Handles codes that need the activity passed explicitly. Every path ends by returning
         * `null`.
         */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            // The divisor depends on the runtime seed key, and Kotlin's `%` keeps the sign of
            // `code`, so a negative code can never reach the positive cases.
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                // Case 55 re-dispatches with a fixed code, the activity and the view; case 57 does
                // the same with a single `Boolean`.
                55 -> dispatchStatic(371712, args[0] as CardSelectActivity2?, args[1] as View?)
                57 -> dispatchStatic(18831, args[0] as Boolean)
                // This case only checks the cast, which throws `ClassCastException` when `args[0]`
                // is not a `Boolean`.
                61 -> args[0] as Boolean
                66 -> {
                    // The non-null cast throws if `args[0]` is `null` or of another type. The view
                    // argument is cast only as a type check, and then the activity finishes.
                    val activity: Activity = args[0] as CardSelectActivity2
                    args[1] as View?
                    activity.finish()
                }
                else -> return null
            }
            return null
        }
    }

    /**
     * These `lateinit` fields are read in `onCreate` right after the reflective inject call, so
     * that call (or `dispatch` codes 5–8) must have set them by then. Reading an unset one throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: ClockSource
    lateinit var presenter: CalendarModel
    lateinit var model: Config

    /**
     * Holds the card matched from the intent's card id, or `null`. `bindViews` uses it only to
     * choose the starting pager position.
     */
    private var selectedCard: LoginSession? = null
    /**
     * Created in `bindViews`; `updateCards`, `currentCard` and `updateHeader` all depend on it
     * existing first.
     */
    private lateinit var cardAdapter: CardPagerAdapter2
    lateinit var cardSelectModel: LoginModel

    /**
     * Read from the intent in `onCreate`. It decides whether back closes the whole affinity, and
     * whether the toolbar back button can appear.
     */
    private var fromExternal: Boolean = false
    /**
     * Registered in `onCreate` before `requestNotificationPermission` is called, which is the only
     * place it is launched.
     */
    private lateinit var vpassLauncher: ActivityResultLauncher<String>
    private lateinit var binding: CardSelectBinding

    /**
     * Overwritten from the intent using the same default of `true`, so an absent extra leaves the
     * back button enabled.
     */
    var showBackButton = true

    /**
     * The order of steps matters. Injection must come before any use of `presenter`. The layout,
     * intent flags and `selectedCard` must all be ready before `bindViews`. The launcher must be
     * registered during creation, before it is launched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DI 設定
        val component = (AppComponentHolder.provider.dispatch(326599, this) as AppComponentHolder)
            .appComponent.dispatch(218092, CardSelectModule()) as CardSelectComponent
        // The component class and its single parameter type are resolved by name at runtime, so a
        // name that doesn't resolve throws `ClassNotFoundException` here.
        val componentClass = Class.forName(StepDecoder.decode("", (OffsetProvider.getOffset() xor 0x2902).toShort()))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(TableDecoder.decode("", (MaskProvider.getMask() xor 0xffffa802.toInt()).toShort()))
        )
        // The method name is formed by subtracting `3 * k1 + index` from each character code.
        val injectName = run {
            val k1 = (ShiftProvider.getShift() xor 0xffff9f8d.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (k1 + k1 + k1 + index))
                index++
            }
            String(codes, 0, index)
        }
        // `getMethod` matches only public methods, inherited ones included, with exactly this
        // parameter list.
        val injectMethod: Method = componentClass.getMethod(injectName, *parameterTypes)
        try {
            injectMethod.isAccessible = true
            injectMethod.invoke(component, this)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_select)

        // Unlike most keys here, this one adds its shift of `2 * k1 + index` instead of
        // subtracting it.
        val fromExternalKey = run {
            val k1 = (ShiftProvider.getShift() xor 0xffffebbe.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(k1 + k1 + index + codec.toCode(ch))
                index++
            }
            String(codes, 0, index)
        }
        // A missing extra counts as not external, so back then calls `finishAffinity`.
        fromExternal = intent.getBooleanExtra(fromExternalKey, false)

        val showBackButtonKey = run {
            val k1 = (XorKeyProvider.getXorKey() xor 0x77ca).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (k1 + k1 + index))
                index++
            }
            String(codes, 0, index)
        }
        showBackButton = intent.getBooleanExtra(showBackButtonKey, true)

        // Returns `null` when the intent carries no card id under this key. In that case no lookup
        // runs and `selectedCard` stays `null`.
        val cardId = intent.getStringExtra(
            PairDecoder.decode(
                "",
                (SaltProvider.getSalt() xor 0x7b8c).toShort(),
                (SaltProvider.getSalt() xor 0x1964).toShort()
            )
        )
        // Looks up the card by calling a `presenter` method whose single parameter class is
        // resolved by name, passing the raw id string.
        selectedCard = if (cardId != null) {
            val target = presenter
            val presenterClassName = run {
                val k1 = (SeedProvider.getIntKey() xor 0xffffe32d.toInt()).toShort().toInt()
                val k2 = (SeedProvider.getIntKey() xor 0xffffa1b8.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    val table = KeyTable.VALUES
                    codes[index] = codec.fromCode(code - (table[index % table.size].toInt() xor (index * k2 + k1)))
                    index++
                }
                String(codes, 0, index)
            }
            val presenterClass = Class.forName(presenterClassName)
            val argumentClassName = run {
                val k1 = (OffsetProvider.getOffset() xor 0x32b9).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (k1 + index))
                    index++
                }
                String(codes, 0, index)
            }
            val argumentTypes = arrayOf<Class<*>>(Class.forName(argumentClassName))
            // The method name comes from `TableDecoder.decodePair` with two keys derived from
            // `ShiftProvider`. Its parameter list must match `argumentTypes` exactly.
            val method: Method = presenterClass.getMethod(
                TableDecoder.decodePair(
                    "",
                    (ShiftProvider.getShift() xor 0xffffefde.toInt()).toShort(),
                    (ShiftProvider.getShift() xor 0xffffeba9.toInt()).toShort()
                ),
                *argumentTypes
            )
            val card: Any?
            try {
                method.isAccessible = true
                card = method.invoke(target, cardId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The nullable cast lets the lookup return `null`, but any non-`LoginSession` result
            // throws `ClassCastException`.
            card as LoginSession?
        } else {
            null
        }

        bindViews()
        // `PermissionRequestContract` takes a permission name, and `BooleanCallback` receives the
        // grant result.
        vpassLauncher = registerForActivityResult(PermissionRequestContract(), BooleanCallback())
        requestNotificationPermission()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the guide dialog can show again each time the activity returns
        // to the foreground while no linked session exists.
        registerMergers()
    }

    override fun onBackPressed() {
        // When the screen was not opened from outside, back closes every activity below it that
        // shares its affinity. Otherwise it behaves like a normal back.
        if (!fromExternal) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPageSelected(position: Int) {
        updateHeader(position)
    }

    /**
     * This and `onPageScrollStateChanged` are empty because only page selection affects the
     * header.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // After a successful add, the list is reloaded and the pager jumps without animation
            // to the last item. With three items that is index 2.
            101 -> {
                if (resultCode == RESULT_OK) {
                    updateCards()

                    val index = cardAdapter.items.size - 1
                    binding.pager.setCurrentItem(cardAdapter.items.size - 1, false)
                    // `ViewPager` reports `onPageSelected` only when the position changes, so this
                    // call refreshes the header even if the pager was already on that index.
                    updateHeader(index)
                }
            }
            // After a successful change, the list is reloaded and the current page is kept; its
            // header is refreshed from the new data.
            102 -> {
                if (resultCode == RESULT_OK) {
                    updateCards()

                    val index = binding.pager.currentItem
                    updateHeader(index)
                }
            }
        }
    }

    /**
     * Builds an intent from a runtime-built action and a URI from a string resource, marked
     * `FLAG_ACTIVITY_NEW_TASK`. It opens the store page instead when no activity can handle the
     * intent.
     */
    private fun openVpassApp() {
        val uri = Uri.parse(getString(R.string.vpass_app_without_key))
        val action = StepDecoder.decode("", (ShiftProvider.getShift() xor 0xfffff94c.toInt()).toShort())

        val intent = Intent(action, uri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val manager: PackageManager? = packageManager
        // A `null` package manager is treated the same as an unresolvable intent, which leads to
        // the store page.
        if ((if (manager != null) intent.resolveActivity(manager) else null) != null) {
            try {
                // Exceptions from the task cleanup are swallowed, so they never stop the launch
                // that follows.
                TaskScheduler2.reapFinishedTasks()
            } catch (error: Exception) {
            }

            startActivity(intent)
        } else {
            openVpassAppStore()
        }
    }

    private fun requestNotificationPermission() {
        // Runtime notification permission exists only from Android 13 (`TIRAMISU`), so older
        // versions skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val perm = run {
                val k1 = (SeedProvider.getIntKey() xor 0xffffa6e6.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(k1 + index + codec.toCode(ch))
                    index++
                }
                String(codes, 0, index)
            }

            if (ContextCompat.checkSelfPermission(this, perm) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // 通知受け取り許可済みとき何もしない
            } else if (shouldShowRequestPermissionRationale(perm)) {
                // 理由の表示が必要な場合も何もしない
            } else {
                // The prompt appears only when the permission is neither granted nor flagged for a
                // rationale.
                vpassLauncher.launch(perm)
            }
        }
    }

    /**
     * Calls a no-argument `presenter` method by reflection. When it returns `null`, a
     * non-cancelable-flagged guide dialog is shown, built from seven string resources.
     */
    private fun registerMergers() {
        val target = presenter
        val presenterClass = Class.forName(
            XorDecoder.decodePair(
                "",
                (XorKeyProvider.getXorKey() xor 0x57e5).toShort(),
                (XorKeyProvider.getXorKey() xor 0x523).toShort()
            )
        )
        val method: Method = presenterClass.getMethod(
            MixDecoder.decodeSingle("", (StepProvider.getStep() xor 0x6640).toShort())
        )
        val link: Any?
        try {
            method.isAccessible = true
            link = method.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // The nullable cast makes a `null` result pick the dialog path; a non-null result of
        // another type throws.
        if ((link as LoginSession?) == null) {
            val params = AlertDialogParams()
            params.dispatch(330389, R.string.dialog_message_information_mergers)
            params.dispatch(97643, R.string.dialog_message_guide_vpass)
            params.dispatch(101384, R.string.dialog_message_have_vpass_app)
            params.dispatch(93874, R.string.dialog_button_open_vpass_app)
            params.dispatch(71354, R.string.dialog_message_vpass_version_caution)
            params.dispatch(161454, R.string.dialog_message_not_have_vpass_app)
            params.dispatch(322874, R.string.dialog_button_download_vpass_app)
            params.dispatch(11297, false)
            // Dispatching with the activity builds the dialog, and the cast throws if it is not a
            // `NotificationDialog`.
            val dialog: DialogFragment = params.dispatch(360385, this) as NotificationDialog
            val tag = run {
                val k1 = (ShiftProvider.getShift() xor 0xffffc63e.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (k1 + k1 + index))
                    index++
                }
                String(codes, 0, index)
            }
            dialog.show(supportFragmentManager, tag)
        }
    }

    private fun openVpassAppStore() {
        val uri = Uri.parse(getString(R.string.vpass_store_url))
        // The store URL is handed to the `openBrowser` extension instead of being resolved here.
        openBrowser(uri)
    }

    /**
     * Replaces the adapter's items with a fresh list from `presenter`, then notifies the adapter
     * so the pager and tabs redraw.
     */
    private fun updateCards() {
        val target = presenter
        val presenterClass = Class.forName(
            PairDecoder.decodeAlt(
                "",
                (SeedProvider.getIntKey() xor 0xffffe61e.toInt()).toShort(),
                (SeedProvider.getIntKey() xor 0xffffc8bb.toInt()).toShort()
            )
        )
        val methodName = run {
            val k1 = (XorKeyProvider.getXorKey() xor 0x665d).toShort().toInt()
            val k2 = (XorKeyProvider.getXorKey() xor 0x266).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.of(ch)
                // The shift here is `k1 + index - k2` added to each code. At index 0 that is `k1 -
                // k2`.
                codes[index] = codec.fromCode(k1 + index + codec.toCode(ch) - k2)
                index++
            }
            String(codes, 0, index)
        }
        val method: Method = presenterClass.getMethod(methodName)
        val cards: Any?
        try {
            method.isAccessible = true
            cards = method.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // The cast checks only that the result is a `List`, not its element types. A wrong element
        // type fails later, when an item is read as `LoginSession`.
        cardAdapter.setItems(cards as List<LoginSession>)
        cardAdapter.notifyDataSetChanged()
    }

    /**
     * Callers need the pager's current index to lie within the adapter's items, otherwise the list
     * access throws.
     */
    private fun currentCard(): LoginSession {
        val items = cardAdapter.items
        return items[binding.pager.currentItem]
    }

    private fun screenName(): String = ScreenNameResolver.instance.dispatch(262781, this) as String

    /**
     * An index below the item count shows that card's color, name and number. Any index at or past
     * the end (for example 3 with three cards) shows the add-card header, with the limit text
     * formatted with 5.
     */
    private fun updateHeader(index: Int) {
        cardAdapter.run {
            val cardsSize = items.size
            val cardCountText: String
            if (index < cardsSize) {
                val card = items[index]

                binding.dispatch(176449, false)
                binding.dispatch(198972, card.cardColor)
                binding.dispatch(217744, false)
                binding.dispatch(296573, card.cardName)
                cardCountText = getString(R.string.common_card_number, card.cardNumber)
            } else {
                binding.dispatch(176449, true)
                binding.dispatch(78844, CardColor.Companion.dispatch(176439) as CardColor)
                binding.dispatch(108878, false)
                binding.dispatch(71333, getString(R.string.card_select_append_header))
                cardCountText = getString(R.string.card_select_append_limit, 5)
            }

            binding.dispatch(274050, cardCountText)
        }
    }

    /**
     * ボタンなどのViewにクリックイベントのリスナーを設定します.
     * また、ログインユーザーのカードを取得し、UIにバインドさせます.
     */
    private fun bindViews() {
        binding.run {
            // Hands the activity to the binding before the adapter exists, so the binding sees the
            // activity's callbacks.
            this.dispatch(341623, this@CardSelectActivity2)

            // The back item appears only when the screen was opened from outside and the intent
            // did not turn the button off.
            if (fromExternal && showBackButton) {
                actionBar.dispatch(157674, ToolbarItem.BACK, ClickAdapter(this@CardSelectActivity2))
            }

            val layoutInflater = this@CardSelectActivity2.layoutInflater
            cardAdapter = CardPagerAdapter2(layoutInflater)

            val target = presenter
            val presenterClassName = run {
                val k1 = (SaltProvider.getSalt() xor 0x14a7).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (k1 + index))
                    index++
                }
                String(codes, 0, index)
            }
            val presenterClass = Class.forName(presenterClassName)
            val itemsMethodName = run {
                val k1 = (MaskProvider.getMask() xor 0xffffc37b.toInt()).toShort().toInt()
                val k2 = (MaskProvider.getMask() xor 0xfffff802.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (k1 + index) + k2)
                    index++
                }
                String(codes, 0, index)
            }
            val itemsMethod: Method = presenterClass.getMethod(itemsMethodName)
            val items: Any?
            try {
                itemsMethod.isAccessible = true
                items = itemsMethod.invoke(target)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            cardAdapter.setItems(items as List<LoginSession>)

            // The items are set before the adapter is attached, so the pager and the tabs built
            // from it start with the full list.
            pager.adapter = cardAdapter
            pager.addOnPageChangeListener(this@CardSelectActivity2)
            tabs.setupWithViewPager(pager)

            val cardsTarget = presenter
            // The selected position is looked up in a second list fetched by another reflective
            // `presenter` call, not in the adapter's items.
            val cardsClass = Class.forName(OffsetDecoder.decode("", (StepProvider.getStep() xor 0x2be8).toShort()))
            val cardsMethod: Method = cardsClass.getMethod(
                PairDecoder.decodeAlt(
                    "",
                    (StepProvider.getStep() xor 0x2203).toShort(),
                    (StepProvider.getStep() xor 0x3cb7).toShort()
                )
            )
            val cards: Any?
            try {
                cardsMethod.isAccessible = true
                cards = cardsMethod.invoke(cardsTarget)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // `indexOf` returns -1 when `selectedCard` is `null` or not in the list, and
            // `coerceAtLeast(0)` turns that into the first page.
            val selectedPosition = (cards as List<LoginSession?>).indexOf(selectedCard).coerceAtLeast(0)

            pager.setCurrentItem(
                selectedPosition,
                false
            )

            // Moving to a non-zero position fires `onPageSelected` through the listener that was
            // just added. Staying at 0 fires nothing, so the header is filled here.
            if (selectedPosition == 0) {
                updateHeader(selectedPosition)
            }

            footnote.text = screenName()
        }
    }

    override fun onViewCreated(view: View) {}

    override fun onViewAttached(view: View) {}

    override fun onViewUpdated(view: View) {
    }

    // 詳細表示を開閉し、アイコンを切り替える
    override fun onViewRecycled(view: View) {
        // The layout is toggled first, so the following check reads the new state: expanded shows
        // `minus`, collapsed shows `plus`.
        binding.expandLayout.toggle()
        val icon: ImageView
        val iconRes: Int
        if (binding.expandLayout.isExpanded()) {
            icon = binding.expandIcon
            iconRes = R.drawable.minus
        } else {
            icon = binding.expandIcon
            iconRes = R.drawable.plus
        }
        icon.setImageResource(iconRes)
    }

    override fun onViewRemoved(view: View) {}

    override fun onViewInserted(view: View) {
    }

    // 電話問い合わせのダイアログを表示する
    override fun onViewLaidOut(view: View) {
        // The message is formatted with a string that `DialogHelper` produces for the card now in
        // view, so `currentCard` must be valid. The dialog gets phone and cancel buttons and a
        // `true` flag.
        val builder = AlertDialogBuilder()
        val helper = DialogHelper.instance
        builder.dispatch(
            334119,
            getString(
                R.string.card_select_dialog_tel,
                helper.dispatch(30034, this, currentCard()) as String
            )
        )
        builder.dispatch(131408, R.string.dialog_tel)
        builder.dispatch(319106, R.string.dialog_cancel)
        builder.dispatch(71337, true)
        val dialog = AlertDialogBuilder.dispatchStatic(101379, builder, this, null, 2, null) as CommonDialogFragment
        val fragmentManager = supportFragmentManager
        val tag = run {
            val k1 = (XorKeyProvider.getXorKey() xor 0x675c).toShort().toInt()
            val k2 = (XorKeyProvider.getXorKey() xor 0x54f9).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(k1 + index + codec.toCode(ch) - k2)
                index++
            }
            String(codes, 0, index)
        }
        // Shown through `DialogHelper` with a tag built at runtime from the XOR key provider.
        DialogHelper.dispatchStatic(341623, helper, fragmentManager, dialog, tag, false, 8, null)
    }

    /**
     * Always reports active, whatever the lifecycle state.
     */
    override fun isActive(): Boolean = true

    override fun getDefaultViewModelCreationExtras(): CreationExtras = i.a(this)

    /**
     * Opens the store page only when the message equals a string built at runtime. A `null`
     * message never matches.
     */
    override fun showMessage(s: String?) {
        val target = run {
            val k1 = (StepProvider.getStep() xor 0x36e0).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val table = KeyTable.VALUES
                codes[index] = codec.fromCode((table[index % table.size].toInt() xor (k1 + k1 + index)) + code)
                index++
            }
            String(codes, 0, index)
        }
        if (s == target) {
            openVpassAppStore()
        }
    }

    override fun ShowError(s: String) {
        // Hands the error string, with the activity, to `DialogResultHandler`.
        DialogResultHandler.dispatchStatic(349123, this, s)
    }

    /**
     * On a matching string, builds a URI from a runtime-built prefix plus a `DialogHelper` value
     * for the current card. It then starts an activity with that URI and a runtime-built action.
     */
    override fun appendText(s: String) {
        if (s == XorDecoder.decode("", (SeedProvider.getIntKey() xor 0xffffded1.toInt()).toShort())) {
            val builder = StringBuilder()
            val prefix = run {
                val k1 = (MaskProvider.getMask() xor 0xfffffcab.toInt()).toShort().toInt()
                val k2 = (MaskProvider.getMask() xor 0xffffc12a.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.of(ch)
                    // The shift is `(index * k2) xor k1`, so index 0 subtracts exactly `k1`.
                    codes[index] = codec.fromCode(codec.toCode(ch) - ((index * k2) xor k1))
                    index++
                }
                String(codes, 0, index)
            }
            val uri = Uri.parse(
                builder.append(prefix)
                    .append(DialogHelper.instance.dispatch(112622, this, currentCard()) as String).toString()
            )
            val action = run {
                val k1 = (SeedProvider.getIntKey() xor 0xffff9fd6.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(k1 + k1 + index + codec.toCode(ch))
                    index++
                }
                String(codes, 0, index)
            }
            val intent = Intent(action, uri)
            try {
                TaskScheduler2.reapFinishedTasks()
            } catch (error: Exception) {
            }
            startActivity(intent)
        }
    }

    /**
     * Only a string equal to the runtime `RotateDecoder` result opens the external app; anything
     * else is ignored.
     */
    override fun showError(s: String?) {
        if (s == RotateDecoder.decode(
                "",
                (ShiftProvider.getShift() xor 0xffff80a1.toInt()).toShort(),
                (ShiftProvider.getShift() xor 0xffffdb77.toInt()).toShort()
            )
        ) {
            openVpassApp()
        }
    }

    override fun appendLine(s: String) {
    }

    // コード番号に応じて各処理を呼び出す
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Reduces the code modulo a divisor built from the seed key. Codes 1–4 read the injected
        // fields, 5–8 assign them, and the rest call the matching member, returning a value only
        // for getters. An unmatched code goes to `super.dispatch` with the reduced value, not the
        // original one.
        val reduced = code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (reduced) {
            1 -> return viewModel
            2 -> return presenter
            3 -> return cardSelectModel
            4 -> return model
            // Setters cast without a null check, so a `null` or wrong-typed argument throws
            // `ClassCastException`.
            5 -> viewModel = args[0] as ClockSource
            6 -> presenter = args[0] as CalendarModel
            7 -> cardSelectModel = args[0] as LoginModel
            8 -> model = args[0] as Config
            52 -> updateCards()
            56 -> requestNotificationPermission()
            58 -> return currentCard()
            59 -> return screenName()
            60 -> {}
            62 -> openVpassApp()
            63 -> openVpassAppStore()
            64 -> registerMergers()
            65 -> bindViews()
            // For example, a reduced code of 67 refreshes the header for the position in
            // `args[0]`.
            67 -> updateHeader(args[0] as Int)
            68 -> onActivityResult(args[0] as Int, args[1] as Int, args[2] as Intent?)
            69 -> onBackPressed()
            70 -> onCreate(args[0] as Bundle?)
            71 -> onStart()
            260 -> onViewCreated(args[0] as View)
            291 -> showMessage(args[0] as String?)
            329 -> ShowError(args[0] as String)
            339 -> onViewAttached(args[0] as View)
            348 -> appendText(args[0] as String)
            398 -> onViewUpdated(args[0] as View)
            413 -> showError(args[0] as String?)
            679 -> appendLine(args[0] as String)
            1007 -> onViewRecycled(args[0] as View)
            1075 -> return isActive()
            1262 -> return getDefaultViewModelCreationExtras()
            2180 -> onViewRemoved(args[0] as View)
            2299 -> onViewInserted(args[0] as View)
            2430 -> onPageScrollStateChanged(args[0] as Int)
            2431 -> onPageScrolled(args[0] as Int, args[1] as Float, args[2] as Int)
            2432 -> onPageSelected(args[0] as Int)
            3210 -> onViewLaidOut(args[0] as View)
            else -> return super.dispatch(reduced, *args)
        }
        return null
    }
}

// This file's call form of the pager adapter's cards.
private fun CardPagerAdapter2.setItems(cards: List<LoginSession>) { items = cards }
