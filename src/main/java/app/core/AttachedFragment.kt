package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.welnolia.cardapp.R

/**
 * The TOP tab: the current card's top page (card, payment state, menus) in a grid that CardMenuController fills,
 * on layout fragment_top; pulling down or selecting the tab again reloads it.
 */
class AttachedFragment : Fragment() {
    lateinit var clockSource: ClockSource
    lateinit var calendarModel: CalendarModel
    lateinit var config: Config
    lateinit var pageArgs: PageArgs
    lateinit var binding: TopFragmentBinding
    lateinit var controller: CardMenuController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = (requireActivity().application as CardApplication).getAppComponent() as AppComponent
        ViewModelInjector.create(
            AppComponent.dispatchStatic(8, component) as ValueProvider3<ClockSource>,
            AppComponent.dispatchStatic(10, component) as ValueProvider3<CalendarModel>,
            AppComponent.dispatchStatic(11, component) as ValueProvider3<Config>,
            AppComponent.dispatchStatic(5, component) as ValueProvider3<PageArgs>
        ).accept(this)
        binding = RefreshListBinding(null, inflater.inflate(R.layout.fragment_top, container, false))
        controller = CardMenuController(requireContext(), inflater, null, currentCard())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3).apply { setSpanSizeLookup(GridSpanLookup(this@AttachedFragment)) }
        binding.recyclerView.adapter = controller
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        dispatchStatic(13, this)
        return binding.root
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
                13 -> {
                    fragment.controller.setCardList(fragment.currentCard(), null, false)
                    fragment.controller.notifyDataSetChanged()
                    fragment.binding.refreshLayout.isRefreshing = false
                }
                14 -> return fragment.controller
            }
            return null
        }
    }
}
