/*
 * Hosts the first of three sign-up steps, where the user must read a terms web page before
 * agreeing. onCreate injects the URL provider, caches two URLs, builds the views and the web
 * fragment, and only then subscribes to that fragment's scroll and ready streams. When both report
 * true, destroySignal carries true to the agree button, which is enabled from that stream. Other
 * taps open further terms pages or the browser.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.extensions.observeOnMainThread
import jp.co.welnolia.cardapp.extensions.openBrowser
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem
import javax.inject.Inject

class TermsActivity : AppCompatActivity(), AlertPresenter, DialogPresenter, MessagePresenter, ScreenStateProvider {
    /**
     * Filled by the inject call in onCreate, so it must not be read before that line runs.
     */
    @Inject
    lateinit var urlProvider: UrlProvider

    // Emits true once the terms have been read to the end.
    private val destroySignal: EventRelay<Boolean> = EventRelay.create()

    lateinit var binding: BalloonLayoutOverlayBinding

    lateinit var disposables: DisposableBag

    lateinit var cedynaviTermsText: String

    lateinit var webTermText: String

    /**
     * Assigned in setupFragment; setupObservers and onReloadClick depend on it being set first.
     */
    lateinit var termsFragment: WebFragment

    /**
     * Order matters: injection must come before the URLs are read, and setupViews creates
     * termsFragment before setupObservers subscribes to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.balloon_layout_overlay)
        AppComponent.from(this).activityComponentFactory().create(ActivityModule()).inject(this)
        disposables = DisposableBag()

        cedynaviTermsText = urlProvider.cedynaviTerms().toString()
        webTermText = urlProvider.webTerm().toString()

        setupViews()
        setupObservers()
    }

    /**
     * Disposing the bag cancels both subscriptions from setupObservers, so the button and relay
     * are not touched after destruction.
     */
    override fun onDestroy() {
        disposables.dispose()

        super.onDestroy()
    }

    override fun showDialog() {
        DialogLauncher.show(supportFragmentManager)
    }

    /**
     * Returns true in every case.
     */
    override fun isAvailable(): Boolean {
        return true
    }

    fun onCedynaviTermsClick() {
        val intent = WebViewActivity.createIntent(this, cedynaviTermsText)
        startActivity(intent)
    }

    /**
     * Unlike the other terms link, this URL is read from the provider on each tap rather than
     * cached.
     */
    fun onCedynaviExcludedTermsClick() {
        val url = urlProvider.cedynaviTermsExcluded().toString()
        val intent = WebViewActivity.createIntent(this, url, closable = true)
        startActivity(intent)
    }

    fun onRegisterClick() {
        openBrowser(urlProvider.register())
    }

    fun onUnfamiliarCardClick() {
        openBrowser(urlProvider.unfamiliarCard())
    }

    fun onMiscellaneousTermsClick() {
        openBrowser(urlProvider.miscellaneousTerms())
    }

    /**
     * Reloads the same web terms URL that the fragment was first created with.
     */
    fun onReloadClick() {
        termsFragment.loadUrl(webTermText)
    }

    fun onNextClick() {
        val intent = Intent(this, NextStepActivity::class.java)
        startActivity(intent)
    }

    private fun setupViews() {
        binding.setActivity(this)
        // Marks only the first of three steps as active.
        binding.stepIndicator.setStates(listOf(true, false, false))
        setupLinkText(binding.termsLabel)
        binding.toolbar.setNavigationVisible(true)
        binding.toolbar.setNavigationItem(ToolbarItem.BACK, View.OnClickListener { onBackPressed() })
        setupFragment()
    }

    private fun setupLinkText(textView: TextView) {
        val text = SpannableString(getString(2131755395))
        val colorSpan = ForegroundColorSpan(-16776961)
        // Range 39 to 42 covers the three characters at indices 39, 40 and 41, so the string must
        // be at least 42 characters long.
        text.setSpan(TermsLinkSpan(this), 39, 42, 33)
        text.setSpan(colorSpan, 39, 42, 18)
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A highlight colour of 0 leaves no visible colour behind a tapped link.
        textView.highlightColor = 0
    }

    private fun setupFragment() {
        termsFragment = WebFragment.newInstance(webTermText)
        supportFragmentManager.beginTransaction().replace(2131296708, termsFragment).commit()
    }

    private fun setupObservers() {
        // The terms count as read once the page is loaded and scrolled to the end.
        termsFragment.scrollEnd
            .combineWith(termsFragment.ready) { scrolled, ready -> scrolled && ready }
            .observeOnMainThread()
            .subscribe { completed ->
                if (completed) {
                    onReadToEnd()
                }
            }
            .disposedBy(disposables)

        // The agree button's enabled state follows each value the relay emits.
        destroySignal
            .observeOnMainThread()
            .subscribe { read ->
                binding.agreeButton.isEnabled = read
            }
            .disposedBy(disposables)
    }

    /**
     * Also hides the scroll guide.
     */
    private fun onReadToEnd() {
        destroySignal.accept(true)
        binding.scrollGuide.visibility = View.INVISIBLE
    }
}
