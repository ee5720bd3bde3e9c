package app.core

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.presentation.main.MainTab

/**
 * The main screen (the code's BooleanConverter; MainActivity in the manifest): the tabs of MainTabPagerAdapter for the
 * current card, on layout activity_splash (toolbar, tabs, pager). With no current card it opens the card list.
 * Its tabs tell it (the calendar): a tab that follows the app's state starts (390) and stops (447) hearing it; a
 * session end (232) sends the user to the card list; a tapped notice entry (434) opens the
 * notification history (IntentFactory3, which nothing else calls).
 */
abstract class BooleanConverter : AppCompatActivity(), Dispatcher27, NavigationHost, DispatchTarget3 {
    lateinit var clock: ClockSource
    lateinit var config: AppLifecycle
    lateinit var repository: Config
    lateinit var scheduler: PageArgs
    lateinit var logger: CalendarModel
    lateinit var screen: Preferences
    lateinit var binding: ActivitySplashBinding
    lateinit var pagerAdapter: MainTabPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = (application as CardApplication).getAppComponent() as AppComponent
        clock = provided(8, component)
        config = provided(4, component)
        repository = provided(11, component)
        scheduler = provided(5, component)
        logger = provided(10, component)

        val card = (logger as DefaultCalendarModel).getCurrentCard()
        if (card == null) {
            openCardList()
            return
        }
        binding = ActivitySplashBindingImpl(null, layoutInflater.inflate(R.layout.activity_splash, null))
        setContentView(binding.root)
        pagerAdapter = MainTabPagerAdapter(supportFragmentManager, repository, card)
        binding.contentBinding.id = View.generateViewId()
        binding.contentBinding.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.contentBinding)
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            390 -> config.dispatch(1, args[0])
            447 -> config.dispatch(3, args[0])
            232 -> openCardList()
            434 -> startActivity(IntentFactory3().dispatch(1, this) as Intent)
        }
        return null
    }

    private fun openCardList() {
        startActivity(IntentFactory2.dispatchStatic(4, IntentFactory2(), this, null, false, true, 0, null) as Intent)
        finish()
    }

    // The component's providers by their static accessor codes (AppComponent.dispatchStatic)
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(code: Int, component: AppComponent): T =
        (AppComponent.dispatchStatic(code, component) as ValueProvider3<T>).get()
}

class MainActivity : BooleanConverter()
