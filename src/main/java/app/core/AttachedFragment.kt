package app.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.extensions.moveWeb

/**
 * The TOP tab: the current card's top page (card, payment state, menus) in a grid that CardMenuController fills,
 * on layout fragment_top; pulling down or selecting the tab again reloads it. Its presenter (AppServiceLocator, from
 * the component) loads the data and hands it to [screen].
 */
class AttachedFragment : Fragment() {
    lateinit var clockSource: ClockSource
    lateinit var calendarModel: CalendarModel
    lateinit var config: Config
    lateinit var pageArgs: PageArgs
    lateinit var binding: TopFragmentBinding
    lateinit var controller: CardMenuController
    lateinit var presenter: AppServiceLocator

    /**
     * The presenter's screen and the grid's tap listener: a menu opens its link; the payment row (356, clickable when
     * the page has the card's address, PaymentMessages' enableTransition) opens that address in the app's web screen;
     * its caption (210, the text of AppPrefs' hidden_price) shows or hides the amount (CardMenuController.updateDetail).
     */
    private val screen = object : ScheduleListener, CompositeListener {
        var page: TopPageData? = null

        override fun showDialog(data: TopPageData) {
            page = data
            controller.setCardList(currentCard(), data, AppPrefs.get(requireContext()).getHiddenPrice())
            controller.notifyDataSetChanged()
        }

        override fun setScheduleDays(scheduleDays: ScheduleDays) {
            controller.setDetail(scheduleDays)
            controller.notifyDataSetChanged()
        }

        override fun showTitle(title: String) = showMessage(title)

        override fun showMessage(message: String) {
            val dialog = DialogBuilder().apply { this.message = message }.newDialog(requireContext())
            DialogHelper.showDialogFragment(requireFragmentManager(), dialog, "message")
        }

        override fun onStart() {
            binding.refreshLayout.isRefreshing = true
        }

        override fun onRefresh() {
            binding.refreshLayout.isRefreshing = false
        }

        // the card logged in again: its state is shown again
        override fun onDone() {
            controller.updateResponse(currentCard())
            controller.notifyDataSetChanged()
        }

        // the session ended, or the account can't log in: to the host, as the calendar does
        override fun onStop() {
            (activity as? NavigationHost)?.dispatch(229226)
        }

        // the answer asks for a newer app version (the handlers' update answer): the update dialog (DialogHelper's
        // code 5), as CardAuthFragment and PaymentListActivity show it
        override fun onError() {
            DialogHelper.dispatch(247769, requireFragmentManager())
        }

        override fun onClear() = onStop()

        override fun dispatch(i: Int, vararg args: Any?): Any? {
            when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                249 -> (args[0] as MenuItem2).url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                356 -> (page?.dispatch(37) as String?)?.let { moveWeb(it) }
                210 -> {
                    val prefs = AppPrefs.get(requireContext())
                    prefs.setHiddenPrice(!prefs.getHiddenPrice())
                    controller.updateDetail(prefs.getHiddenPrice(), page)
                    controller.notifyDataSetChanged()
                }
            }
            return null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = (requireActivity().application as CardApplication).getAppComponent() as AppComponent
        ViewModelInjector.create(
            AppComponent.dispatchStatic(8, component) as ValueProvider3<ClockSource>,
            AppComponent.dispatchStatic(10, component) as ValueProvider3<CalendarModel>,
            AppComponent.dispatchStatic(11, component) as ValueProvider3<Config>,
            AppComponent.dispatchStatic(5, component) as ValueProvider3<PageArgs>
        ).accept(this)
        binding = RefreshListBinding(null, inflater.inflate(R.layout.fragment_top, container, false))
        controller = CardMenuController(requireContext(), inflater, screen, currentCard())
        controller.setCardList(currentCard(), null, false)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3).apply { setSpanSizeLookup(GridSpanLookup(this@AttachedFragment)) }
        binding.recyclerView.adapter = controller
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        presenter = (component.dispatch(360, EmptyHolder13()) as PaymentComponent).appServiceLocator()
        presenter.attach(screen)
        dispatchStatic(13, this)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    private fun currentCard(): LoginSession? = (calendarModel as DefaultCalendarModel).getCurrentCard()

    // 13: reload the top page for the current card; 6: the tab was selected again
    override fun MTC(code: Int, vararg args: Any?): Any? = dispatchStatic(code, this, *args)

    companion object {
        @JvmStatic
        fun getAttachedState(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)

        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            val fragment = args[0] as AttachedFragment
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                6 -> {
                    fragment.binding.recyclerView.scrollToPosition(0)
                    dispatchStatic(13, fragment)
                }
                13 -> fragment.presenter.load(true, true, CompletionCallback { fragment.binding.refreshLayout.isRefreshing = false })
                14 -> return fragment.controller
            }
            return null
        }
    }
}
