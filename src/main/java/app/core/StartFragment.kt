package app.core

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import jp.co.welnolia.cardapp.R

/**
 * The start of a stored card's sign-in in SearchActivity (the other page is CardAuthFragment): made by FragmentFactory
 * with the card in its arguments; shows the card it signs in with, signs it in through its presenter (ServiceHandle2)
 * when it starts and hears the answer through its private SessionListener.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((CardApplication.dispatch(1, requireContext()) as CardApplication).appComponent().dispatch(360, EmptyHolder13()) as PaymentComponent).inject(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.attach(screen)
        getCard()?.let { presenter.login(it) }
    }

    override fun onStop() {
        presenter.detach()
        super.onStop()
    }

    /**
     * The presenter's screen: a private object, since SessionListener's onPause/onResume share their names with the
     * fragment's lifecycle methods.
     */
    private val screen = object : SessionListener {
        override fun dispatch(i: Int, vararg args: Any?): Any? = null

        /** The card signed in: it becomes the current card and the main screen opens for it. */
        override fun onEvent(session: LoginSession) {
            (navigator as DefaultCalendarModel).setCurrentCard(session)
            startActivity(Intent(requireContext(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        /** The sign-in went through: it is counted. */
        override fun onStop2() {
            loginFlow.countLogin()
        }

        /** An error's message. */
        override fun onNameChanged(newName: String) = showMessage(newName)

        /** The card has moved to another service: the answer's message. */
        override fun onValueChanged(newValue: String) = showMessage(newValue)

        /** The answer asks for a newer app version: the update dialog (DialogHelper's code 5), as CardAuthFragment shows it. */
        override fun onPause() {
            DialogHelper.dispatch(247769, requireFragmentManager())
        }

        override fun onResume() {}

        override fun onFinish() {}

        override fun onSessionStart(session: LoginSession) {}

        override fun onReset() {}
    }

    private fun showMessage(message: String) {
        val builder = DialogBuilder()
        builder.dispatch(15, message)
        builder.dispatch(18, R.string.loan_balance_inquiry)
        DialogHelper.showDialogFragment(requireFragmentManager(), builder.newDialog(requireContext(), this), "message")
    }

    companion object {
        private val factory = FragmentFactory()

        // 1: a new page for a card (FragmentFactory)
        fun dispatch(code: Int, vararg args: Any?): Any? = factory.dispatch(code, *args)
    }
}
