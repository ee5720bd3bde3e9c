package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The start of a stored card's sign-in in SearchActivity (the other page is CardAuthFragment): made by FragmentFactory
 * with the card in its arguments; shows the card it signs in with.
 */
class StartFragment : Fragment() {
    lateinit var prefsHolder: ClockSource
    lateinit var presenter: ServiceHandle2
    lateinit var navigator: CalendarModel
    lateinit var appConfig: Config
    lateinit var loginFlow: LoginModel

    fun getCard(): LoginSession? = arguments?.keySet()?.firstNotNullOfOrNull { arguments?.getSerializable(it) as? LoginSession }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val card = getCard()
        return TextView(requireContext()).apply { text = card?.let { it.cardName + "\n" + it.cardNumber } }
    }

    companion object {
        private val factory = FragmentFactory()

        // 1: a new page for a card (FragmentFactory)
        fun dispatch(code: Int, vararg args: Any?): Any? = factory.dispatch(code, *args)
    }
}
