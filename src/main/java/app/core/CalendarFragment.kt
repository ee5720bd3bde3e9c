/*
 * Hosts a calendar screen whose month pages sit above a list of dated items, with both fed by a
 * presenter and kept in step through reactive subjects. onCreate builds the date range and obtains
 * the presenter, onCreateView inflates the calendar and list, onViewCreated subscribes to adapter
 * events, and onResume wires the item streams and asks the presenter to reload. Loaded items
 * arrive through showCalendar, are sorted into three month buckets in weeks, and the visible slice
 * is re-sorted and pushed to the list whenever the month or chosen date changes. Presenter
 * methods, class names and dialog tags are resolved at runtime from seeded character codes, and
 * dispatch routes numbered calls to members.
 */
package app.core

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList

import javax.inject.Inject

import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.extensions.nextMonthLastDate
import jp.co.welnolia.cardapp.extensions.observeOnMainThread
import jp.co.welnolia.cardapp.extensions.prevMonthFirstDate

class CalendarFragment : RxFragment(), ProgressView, AppStateListener {

    /**
     * Injected both in onCreate and again in onCreateView, and readable or replaceable through
     * dispatch codes 1 and 5.
     */
    @Inject
    lateinit var appState: AppLifecycle

    @Inject
    lateinit var sessionStore: SessionStore

    /**
     * Set by initDateRange during onCreate, so it already holds the first and last calendar dates
     * when setupCalendar builds the pages in onCreateView.
     */
    lateinit var dateRange: Pair2<CardDate, CardDate>

    private lateinit var listAdapter: DelegateListAdapter

    // set when the host activity went to the background, so the next resume skips the reload
    private var pendingReload: Boolean = false

    /**
     * Assigned in onCreateView before setupCalendar and setupList run, since both read views
     * (header, list) from it.
     */
    internal lateinit var binding: FragmentCalendarBinding

    /**
     * Assigned only at the end of setupCalendar, which returns early when no context is attached;
     * onDestroy calls into it.
     */
    internal lateinit var calendarAdapter: ItemListAdapter3

    private lateinit var presenter: CalendarPresenter

    /**
     * Receives the distinct event and selected dates computed in bindStreams, and is passed to the
     * calendar pages as one of their date sources.
     */
    internal val startDates: PublishSubject3<List<CardDate>> = PublishSubject3.createDefault(emptyList())

    /**
     * Receives one date per loaded item (taken through item code 78840) from bindStreams and feeds
     * the calendar pages.
     */
    internal val endDates: PublishSubject3<List<CardDate>> = PublishSubject3.createDefault(emptyList())

    /**
     * Starts from the same CardDate.staticDispatch(217785) value that initDateRange treats as
     * today; each emission re-filters the visible items by that date once data has loaded.
     */
    internal val startDateSubject: PublishSubject3<CardDate> =
        PublishSubject3.createDefault(CardDate.staticDispatch(217785) as CardDate)

    /**
     * Its current month decides which bucket addToMonths uses for each item, so a change here only
     * takes effect on the next combined emission.
     */
    internal val selectedDateSubject: PublishSubject3<CardDate> =
        PublishSubject3.createDefault(CardDate.staticDispatch(217785) as CardDate)

    /**
     * Pushed only by showCalendar in this class; combined with selectedItemsSubject, so the
     * combined stream emits once both have a value.
     */
    internal val itemsSubject: PublishSubject3<List<BoolSource>> = PublishSubject3.create()

    internal val selectedItemsSubject: PublishSubject3<List<BoolSource>> = PublishSubject3.create()

    /**
     * Handed to the calendar adapter as its event hub; bindEvents forwards its events to
     * DateEventConsumer on the main thread.
     */
    private val dateFilter = EventHub()

    /**
     * Shared with the list adapter; bindEvents forwards its stream to ItemEventConsumer.
     */
    private val itemCache = HfChannel()

    /**
     * Three buckets indexed 0, 1 and 2 for the month before, of and after the selected date;
     * rebuilt empty on every combined emission, and each bucket must wrap a mutable ArrayList
     * because addToMonths casts and appends to it.
     */
    var weeks: List<EventList> = listOf(EventList(ArrayList()), EventList(ArrayList()), EventList(ArrayList()))

    /**
     * The slice of one bucket currently shown, replaced by showMonth or filterByDate and then
     * sorted by each stream before it reaches the list.
     */
    private var visibleItems: List<BoolSource> = ArrayList()

    // true until loaded data arrives; date filtering is skipped meanwhile
    private var skipRefresh = true

    /**
     * Runs after onCreate, so presenter and dateRange are ready; injection is repeated here, then
     * the binding is inflated before the calendar and list are built from its views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ((CardApplication.dispatch(330353, requireContext()) as CardApplication)
            .appComponent().dispatch(240616, CalendarModule()) as PaymentComponent).inject(this)
        binding = FragmentCalendarBinding.dispatchStatic(270297, inflater, container, false) as FragmentCalendarBinding
        setupCalendar()
        setupList(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapter event subscriptions are made here, once the view exists, and are tied to the
        // fragment lifecycle.
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        // When the application process has not finished initialising, nothing is bound or reloaded
        // and pendingReload stays as it was for the next resume.
        if (!(CardApplication.dispatch(296567, requireContext()) as CardApplication).didInitializeProcess) {
            return
        }
        // Streams are bound on each resume that gets past the check above, each subscription
        // composed with bindToLifecycle.
        bindStreams()
        // A resume that follows the host activity going to the background (see dispatch code 2089)
        // keeps the current data instead of reloading.
        if (!pendingReload) {
            reload()
        }
        // Cleared after every handled resume, so only the first resume after going to the
        // background is skipped.
        pendingReload = false
    }

    override fun onStart() {
        super.onStart()
        (activity as? Dispatcher27)?.dispatch(285694, this)
        // Registers this fragment with the host through code 285694, then calls a presenter method
        // resolved by name that takes one argument, passing this fragment as that argument.
        val target = presenter
        // The class name is built character by character: each code is decoded, shifted by the
        // seed xor its position, and encoded back.
        val classSeed = (OffsetSeed.value() xor 0x43e5).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classCount = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.forChar(ch)
            classCodes[classCount] = codec.encode((classSeed xor classCount) + codec.decode(ch))
            classCount++
        }
        // the presenter method is looked up by name at runtime
        val presenterClass = Class.forName(String(classCodes, 0, classCount))
        // The single parameter type is also resolved by name, and getMethod needs it to find the
        // one-argument overload.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(TypeNameDecoder.decode("", (ShiftSeed.value() xor 0x5e76).toShort()))
        )
        val method = presenterClass.getMethod(
            SymbolDecoder.decode("", (ShiftSeed.value() xor 0x2eb).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(target, this)
        } catch (e: InvocationTargetException) {
            // Reflection wraps anything the invoked method throws; rethrowing the cause lets
            // callers see the original exception.
            throw e.cause!!
        }
    }

    override fun onStop() {
        // Calls a no-argument presenter method found the same way as in onStart, before
        // unregistering from the host through code 240703; super.onStop runs last, after both.
        val target = presenter
        val classSeed = (OffsetSeed.value() xor 0x4a83).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classCount = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.forChar(ch)
            classCodes[classCount] = codec.encode(classSeed + classSeed + classCount + codec.decode(ch))
            classCount++
        }
        val presenterClass = Class.forName(String(classCodes, 0, classCount))
        val method = presenterClass.getMethod(NameDecoder.decode("", (ShiftSeed.value() xor 0x7e12).toShort()))
        try {
            method.isAccessible = true
            method.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (activity as? Dispatcher27)?.dispatch(240703, this)
        super.onStop()
    }

    override fun onDestroy() {
        // The calendar adapter is sent code 330746 before the fragment itself is destroyed.
        calendarAdapter.dispatch(330746)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The date range must exist before setupCalendar reads it in onCreateView.
        initDateRange()
        val component = (CardApplication.dispatch(191455, requireContext()) as CardApplication)
            .appComponent().dispatch(356990, CalendarModule()) as PaymentComponent
        component.inject(this)
        // The presenter comes from the same component that performed injection and is used by
        // every later lifecycle step.
        presenter = component.calendarPresenter()
    }

    override fun showLoading() {
        val fragmentManager = requireFragmentManager()
        // The progress dialog tag is built by adding the doubled seed plus the character position
        // to each decoded character.
        val tagSeed = (OffsetSeed.value() xor 0x3c01).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagCursor = CharCursor("")
        var tagCount = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.next()
            val codec = CharCodec.forChar(ch)
            tagCodes[tagCount] = codec.encode(tagSeed + tagSeed + tagCount + codec.decode(ch))
            tagCount++
        }
        DialogHelper.dispatch(187701, fragmentManager, String(tagCodes, 0, tagCount))
    }

    override fun hideLoading() {
        // Dismisses the progress dialog through DialogHelper with only the fragment manager.
        DialogHelper.dispatch(11267, requireFragmentManager())
    }

    override fun refresh() {
        // Presenter-driven refreshes go through reload, so skipRefresh is reset as on any other
        // reload.
        reload()
    }

    override fun notifyHost() {
        (activity as? NavigationHost)?.dispatch(229226)
    }

    override fun showErrorDialog() {
        val context = requireContext()
        val fragmentManager = requireFragmentManager()
        // Each tag character has subtracted from it the key at its position modulo the key count,
        // xored with position times step plus seed; at position 2 that is keys[2 % keys.size] xor
        // (2 * tagStep + tagSeed).
        val tagSeed = (BlendSeed.value() xor 0xffffea94.toInt()).toShort().toInt()
        val tagStep = (BlendSeed.value() xor 0xffffb487.toInt()).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagCursor = CharCursor("")
        var tagCount = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.next()
            val codec = CharCodec.forChar(ch)
            val keys = KeyTable.KEYS
            tagCodes[tagCount] = codec.encode(
                codec.decode(ch) - (keys[tagCount % keys.size].toInt() xor (tagCount * tagStep + tagSeed))
            )
            tagCount++
        }
        DialogHelper.showAlert(context, fragmentManager, String(tagCodes, 0, tagCount))
    }

    override fun showMessage(message: String) {
        // The dialog gets the message, a string resource, a false flag and this fragment, then is
        // shown under a tag built from a seeded per-character shift.
        val builder = DialogBuilder()
        builder.dispatch(82601, message)
        builder.dispatch(180210, R.string.loan_balance_inquiry)
        builder.dispatch(30043, false)
        builder.dispatch(48821, this)
        val dialog = builder.build(requireContext())
        val fragmentManager = requireFragmentManager()
        val tagSeed = (DispatchSeed.value() xor 0xffff9b78.toInt()).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagCursor = CharCursor("")
        var tagCount = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.next()
            val codec = CharCodec.forChar(ch)
            tagCodes[tagCount] = codec.encode((tagSeed xor tagCount) + codec.decode(ch))
            tagCount++
        }
        DialogHelper.showDialogFragment(fragmentManager, dialog, String(tagCodes, 0, tagCount))
    }

    override fun showCalendar(response: CalendarResponse, selectedItems: List<BoolSource>) {
        // Publishing both lists triggers the combined stream in bindStreams, which rebuilds the
        // month buckets; clearing skipRefresh afterwards lets later start dates filter the loaded
        // data.
        itemsSubject.accept(response.items)
        selectedItemsSubject.accept(selectedItems)
        skipRefresh = false
    }

    private fun initDateRange() {
        // The range covers three months, from the first day of the previous month to the last day
        // of the next one.
        val today = CardDate.staticDispatch(217785) as CardDate
        dateRange = Pair2(today.prevMonthFirstDate(), today.nextMonthLastDate())
    }

    private fun reload() {
        // Date filtering is suspended until showCalendar delivers the new data, then a no-argument
        // presenter method resolved by name is invoked.
        skipRefresh = true
        val target = presenter
        val presenterClass = Class.forName(LabelDecoder.decode("", (MaskSeed.value() xor 0xf75).toShort()))
        val method = presenterClass.getMethod(NameDecoder.decode("", (PivotSeed.value() xor 0x4980).toShort()))
        try {
            method.isAccessible = true
            method.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    private fun setupCalendar() {
        val context = context ?: return
        // The adapter gets the event hub, so date taps reach bindEvents, and the presenter.
        val adapter = ItemListAdapter3(context, dateFilter, presenter)
        val firstDate = dateRange.first
        val lastDate = dateRange.second
        // Both the start and selected dates are turned into calendar marks for the pages.
        val startMarks = startDateSubject.map { CalendarMark.of(it) }
        val selectedMarks = selectedDateSubject.asStream().map { CalendarMark.of(it) }
        // Pages span the date range, with end and start date lists and both mark streams as
        // inputs; the true flag is passed through to CalendarPage.createPages.
        adapter.setItems(
            CalendarPage.createPages(firstDate, lastDate, true, endDates, startDates, selectedMarks, startMarks)
        )
        adapter.notifyDataSetChanged()
        calendarAdapter = adapter
        val header = binding.header
        // The header is attached to the calendar adapter only when the binding provides one.
        if (header != null) {
            calendarAdapter.dispatch(7509, header)
        }
    }

    private fun setupList(inflater: LayoutInflater) {
        val context = context ?: return
        // Fetches a store from the presenter through a no-argument method found by name, then a
        // session from that store through a second such call.
        val target = presenter
        val presenterClass = Class.forName(
            PathDecoder.decode("", (ShiftSeed.value() xor 0x4738).toShort(), (ShiftSeed.value() xor 0x51db).toShort())
        )
        val storeSeed = (MaskSeed.value() xor 0x2451).toShort().toInt()
        val storeCodes = IntArray("".length)
        val storeCursor = CharCursor("")
        var storeCount = 0
        while (storeCursor.hasNext()) {
            val ch = storeCursor.next()
            val codec = CharCodec.forChar(ch)
            storeCodes[storeCount] = codec.encode(storeSeed + storeCount + codec.decode(ch))
            storeCount++
        }
        val storeMethod = presenterClass.getMethod(String(storeCodes, 0, storeCount))
        val store = try {
            storeMethod.isAccessible = true
            storeMethod.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as SessionStore?
        val classSeed = (XorSeed.value() xor 0xfffff3b6.toInt()).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classCount = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.forChar(ch)
            classCodes[classCount] = codec.encode(codec.decode(ch) - (classSeed xor classCount))
            classCount++
        }
        val storeClass = Class.forName(String(classCodes, 0, classCount))
        val sessionSeed = (BlendSeed.value() xor 0xffffcd43.toInt()).toShort().toInt()
        val sessionOffset = (BlendSeed.value() xor 0xffffb29c.toInt()).toShort().toInt()
        val sessionCodes = IntArray("".length)
        val sessionCursor = CharCursor("")
        var sessionCount = 0
        while (sessionCursor.hasNext()) {
            val ch = sessionCursor.next()
            val codec = CharCodec.forChar(ch)
            sessionCodes[sessionCount] = codec.encode(sessionSeed + sessionCount + codec.decode(ch) + sessionOffset)
            sessionCount++
        }
        val sessionMethod = storeClass.getMethod(String(sessionCodes, 0, sessionCount))
        val session = try {
            sessionMethod.isAccessible = true
            sessionMethod.invoke(store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as LoginSession? ?: return
        listAdapter = DelegateListAdapter(context, session, itemCache, inflater)
        val list = binding.list
        list.adapter = listAdapter
        list.layoutManager = LinearLayoutManager(context)
        // A divider decoration is added with orientation 1, the vertical orientation of
        // DividerItemDecoration.
        list.addItemDecoration(DividerItemDecoration(context, 1))
    }

    internal fun updateItems(items: List<BoolSource>) {
        // Replaces the list contents and redraws every row; this is the path the sorted item
        // streams end in.
        listAdapter.setItems(items)
        listAdapter.notifyDataSetChanged()
    }

    private fun showMonth(index: Int) {
        // Valid indexes are 0 to 2; the slice is shown unsorted until a stream sorts it.
        visibleItems = weeks[index].events
    }

    private fun filterByDate(date: CardDate) {
        val months = weeks
        val target = presenter
        // Reads the presenter's month relay through a method found by name and uses its current
        // value as the bucket index.
        val classSeed = (PivotSeed.value() xor 0x4f68).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classCount = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.forChar(ch)
            classCodes[classCount] = codec.encode(codec.decode(ch) - (classSeed xor classCount))
            classCount++
        }
        val presenterClass = Class.forName(String(classCodes, 0, classCount))
        val method = presenterClass.getMethod(
            DualKeyDecoder.decode("", (PivotSeed.value() xor 0x6fec).toShort(), (PivotSeed.value() xor 0x7f5d).toShort())
        )
        val monthRelay = try {
            method.isAccessible = true
            method.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val monthIndex = (monthRelay as PublishSubject3<*>).getValue() as Number
        // Keeps only the items whose date from code 307834 equals the given date; with month index
        // 1 and a date of the 5th, only current-month items dated the 5th remain.
        visibleItems = months[monthIndex.toInt()].events.filter { (it.dispatch(307834) as CardDate) == date }
    }

    // sorts items into the previous, current and next month of the selected date
    private fun addToMonths(items: List<BoolSource>) {
        for (item in items) {
            // The month comes from item code 142658, which may differ from the date used by
            // filterByDate.
            val month = (item.dispatch(142658) as CardDate).month
            // With a selected month m, an item in m - 1 goes to bucket 0, in m to bucket 1 and in
            // m + 1 to bucket 2; any other month is skipped.
            val monthIndex = when {
                month == selectedDateSubject.getValue().month.minus(1L) -> 0
                month == selectedDateSubject.getValue().month -> 1
                month == selectedDateSubject.getValue().month.plus(1L) -> 2
                else -> continue
            }
            (weeks[monthIndex].events as MutableList<BoolSource>).add(item)
        }
    }

    private fun bindEvents() {
        // Both event sources are observed on the main thread and handed to their consumers through
        // SubscribeHelper, bound to the lifecycle.
        val dateEvents = dateFilter.events.observeOnMainThread().compose(bindToLifecycle())
        SubscribeHelper.staticDispatch(285307, dateEvents, null, null, DateEventConsumer(this), 3, null)
        val itemEvents = itemCache.stream.observeOnMainThread().compose(bindToLifecycle())
        SubscribeHelper.staticDispatch(285307, itemEvents, null, null, ItemEventConsumer(this), 3, null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindStreams() {
        // Every loaded item contributes its date from code 78840 to the calendar's end dates.
        itemsSubject.map { items -> items.map { it.dispatch(78840) as CardDate } }
            .compose(bindToLifecycle())
            .subscribe(endDates)
        // Event dates come from items that pass EventItemPredicate, mapped by EventItemTransform
        // and collected into a list.
        val eventDates = itemsSubject.map { items ->
            SequenceOps.staticDispatch(
                214007,
                SequenceOps.staticDispatch(
                    300365,
                    SequenceOps.staticDispatch(18808, items.asSequence(), EventItemPredicate.INSTANCE),
                    EventItemTransform.INSTANCE
                )
            ) as List<CardDate>
        }
        val selectedDates = selectedItemsSubject.map { items ->
            SequenceOps.staticDispatch(
                214007,
                SequenceOps.staticDispatch(
                    300365,
                    SequenceOps.staticDispatch(18808, items.asSequence(), SelectedItemPredicate.INSTANCE),
                    SelectedItemTransform.INSTANCE
                )
            ) as List<CardDate>
        }
        // Event and selected dates are merged and duplicates removed, so a day present in both
        // lists is marked once.
        StreamPairs.combineLatest(eventDates, selectedDates)
            .map { dates -> (dates.first + dates.second).distinct() }
            .compose(bindToLifecycle())
            .subscribe(startDates)
        val combinedItems = StreamPairs.combineLatest(itemsSubject, selectedItemsSubject).map { pair ->
            val (items, selectedItems) = pair
            // Buckets are recreated so each emission starts empty and items are not added twice
            // across reloads.
            weeks = listOf(EventList(ArrayList()), EventList(ArrayList()), EventList(ArrayList()))
            addToMonths(items)
            addToMonths(selectedItems)
            // After sorting items into months, the middle bucket for the selected month is shown.
            showMonth(1)
            visibleItems.sortedWith(CombinedItemsOrder())
        }
        SubscribeHelper.staticDispatch(
            285307, combinedItems.observeOnMainThread().compose(bindToLifecycle()),
            null, null, CombinedItemsConsumer(this), 3, null
        )
        val dateItems = startDateSubject.map { date ->
            if (!skipRefresh) {
                filterByDate(date)
            }
            visibleItems.sortedWith(DateItemsOrder())
        }
        SubscribeHelper.staticDispatch(
            285307, dateItems.observeOnMainThread().compose(bindToLifecycle()),
            null, null, DateItemsConsumer(this), 3, null
        )
        val target = presenter
        val presenterClass = Class.forName(TextDecoder.decode("", (PivotSeed.value() xor 0x84f).toShort()))
        val methodSeed = (PivotSeed.value() xor 0x37c4).toShort().toInt()
        val methodStep = (PivotSeed.value() xor 0x1bdf).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodCount = 0
        while (methodCursor.hasNext()) {
            val ch = methodCursor.next()
            val codec = CharCodec.forChar(ch)
            val keys = KeyTable.KEYS
            methodCodes[methodCount] = codec.encode(
                (keys[methodCount % keys.size].toInt() xor (methodSeed + methodSeed + methodCount * methodStep)) +
                    codec.decode(ch)
            )
            methodCount++
        }
        val method = presenterClass.getMethod(String(methodCodes, 0, methodCount))
        // The presenter relay carries the month index to show; each value selects that bucket,
        // then the slice is sorted and passed on.
        val monthRelay = try {
            method.isAccessible = true
            method.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as PublishSubject3<Int>
        val monthItems = monthRelay.asStream().map { index ->
            showMonth(index)
            visibleItems.sortedWith(MonthItemsOrder())
        }
        SubscribeHelper.staticDispatch(
            285307, monthItems.observeOnMainThread().compose(bindToLifecycle()),
            null, null, MonthItemsConsumer(this), 3, null
        )
    }

    // routes numbered calls from other components to the members of this fragment
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The operation is the id modulo a value derived from DispatchSeed; codes 1 to 8 read or
        // write fields, the rest call members, and unknown codes go to the parent's MTC.
        when (val operation = id % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
            1 -> return appState
            2 -> return dateRange
            3 -> return sessionStore
            4 -> return weeks
            5 -> appState = args[0] as AppLifecycle
            6 -> dateRange = args[0] as Pair2<CardDate, CardDate>
            7 -> sessionStore = args[0] as SessionStore
            8 -> weeks = args[0] as List<EventList>
            9 -> showMonth(args[0] as Int)
            10 -> filterByDate(args[0] as CardDate)
            92 -> onCreate(args[0] as Bundle?)
            96 -> return onCreateView(args[0] as LayoutInflater, args[1] as ViewGroup?, args[2] as Bundle?)
            97 -> onDestroy()
            113 -> onResume()
            115 -> onStart()
            116 -> onStop()
            117 -> onViewCreated(args[0] as View, args[1] as Bundle?)
            192 -> addToMonths(args[0] as List<BoolSource>)
            198 -> initDateRange()
            199 -> reload()
            200 -> setupCalendar()
            203 -> setupList(args[0] as LayoutInflater)
            206 -> updateItems(args[0] as List<BoolSource>)
            210 -> bindEvents()
            217 -> bindStreams()
            279 -> showLoading()
            294 -> refresh()
            357 -> notifyHost()
            // These codes are accepted and do nothing.
            399, 1814, 2067, 3074 -> {
            }
            401 -> showErrorDialog()
            420 -> showMessage(args[0] as String)
            439 -> hideLoading()
            441 -> showCalendar(args[0] as CalendarResponse, args[1] as List<BoolSource>)
            // An app state change marks a pending reload only when this fragment's own activity
            // moved to the background, so other activities do not affect it.
            2089 -> {
                val state = args[0] as AppLifecycle.AppState
                val changedActivity = args[1] as Activity
                if (changedActivity == activity && state == AppLifecycle.AppState.InBackground) {
                    pendingReload = true
                }
            }
            3287 -> reload()
            else -> return super.MTC(operation, *args)
        }
        // Every handled code except the getters and onCreateView returns null.
        return null
    }

    companion object {

        @JvmField
        val TAG: String

        @JvmField
        val SCREEN_NAME: String

        init {
            // TAG and SCREEN_NAME are each built once from seeded per-character shifts when the
            // class is initialised.
            val tagSeed = (XorSeed.value() xor 0xffffdd97.toInt()).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagCursor = CharCursor("")
            var tagCount = 0
            while (tagCursor.hasNext()) {
                val ch = tagCursor.next()
                val codec = CharCodec.forChar(ch)
                tagCodes[tagCount] = codec.encode(codec.decode(ch) - (tagSeed xor tagCount))
                tagCount++
            }
            TAG = String(tagCodes, 0, tagCount)
            val nameSeed = (ShiftSeed.value() xor 0x78d9).toShort().toInt()
            val nameOffset = (ShiftSeed.value() xor 0xba9).toShort().toInt()
            val nameCodes = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameCount = 0
            while (nameCursor.hasNext()) {
                val ch = nameCursor.next()
                val codec = CharCodec.forChar(ch)
                nameCodes[nameCount] = codec.encode(nameSeed + nameCount + codec.decode(ch) + nameOffset)
                nameCount++
            }
            SCREEN_NAME = String(nameCodes, 0, nameCount)
        }
    }
}

// This file's names for DialogHelper's dialog from the context (code 3) and the builder's dialog (code 1; its code 19 set the target).
private fun DialogHelper.showAlert(context: android.content.Context, fragmentManager: androidx.fragment.app.FragmentManager, tag: String) =
    showDialog(context, fragmentManager, tag)
/**
 * Builds the dialog through newDialog with the given context.
 */
private fun DialogBuilder.build(context: android.content.Context) = newDialog(context)
