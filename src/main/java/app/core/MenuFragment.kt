package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.welnolia.cardapp.R

/** The MENU tab: the fixed menus (about the app, terms, privacy, home page, inquiry, and the card kind's own) in two columns (MenuViewModel), on layout fragment_simple_list. */
class MenuFragment : Fragment() {
    lateinit var binding: ListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val session = (requireActivity().application as CardApplication).getSession() as DefaultCalendarModel
        val card = session.getCurrentCard() ?: return null
        val menu = MenuViewModel(inflater, null, card, requireContext())
        binding = ListBinding(null, inflater.inflate(R.layout.fragment_simple_list, container, false))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), menu.spanCount)
        binding.recyclerView.adapter = menu
        return binding.root
    }
}
