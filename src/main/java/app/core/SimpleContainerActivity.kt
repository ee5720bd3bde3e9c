/*
 * Hosts a single WebFragment inside a data-bound layout with a toolbar, configured entirely from
 * the launching intent's extras. onCreate inflates the layout and calls initialize, which builds
 * the fragment and wires the toolbar back item to finish. Because fragment is lateinit, isActive
 * and onBackPressed must not run before that point. The toolbar and page URL types flagged
 * shouldExit both end the screen through finish, which first relaunches MainActivity when
 * restartRequested is set.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem
import jp.co.welnolia.cardapp.model.web.UrlType

// The screen's name for its binding's toolbar (as CardInputBindingViews gives ActivitySimpleContainerBinding2 one).
val ActivitySimpleContainerBinding.toolbar: CustomFrameLayout2 get() = includedBinding

public class SimpleContainerActivity : AppCompatActivity(), ActionHandler2,
    BannerActions {
    lateinit var binding: ActivitySimpleContainerBinding
    lateinit var fragment: WebFragment
    /**
     * Read by finish to decide whether to relaunch MainActivity; it stays false unless restart or
     * setRestartRequested changes it.
     */
    @JvmField
    var restartRequested = false

    fun setRestartRequested(value: Boolean) {
        restartRequested = value
    }

    fun isRestartRequested(): Boolean {
        return restartRequested
    }

    // The page cancelled the flow: back to the main screen, started again.
    fun restart(value: Boolean) {
        // The flag is set before finish so the overridden finish sees it; restart(false) only
        // closes the screen.
        setRestartRequested(value)
        finish()
    }

    override fun finish() {
        if (restartRequested) {
            val intent = Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Failures here are ignored so that the relaunch and the finish below still happen.
            try {
                TaskScheduler2.reapFinishedTasks()
            } catch (e: java.lang.Exception) {
            }
            startActivity(intent)
        }
        super.finish()
    }

    override fun onBackPressed() {
        // 現在のURLがトップの場合は画面を閉じる
        if (!fragment.isReady()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_container)
        setSupportActionBar(binding.toolbar)

        initialize()
    }

    /**
     * 初期処理
     */
    private fun initialize() {
        // The URL extra is required, so a missing one throws NullPointerException here; the
        // boolean flags default to false and the title may be null.
        val url = intent.getStringExtra(
            EXTRA_SCREEN_ID
        )!!
        val isSupportSsl = intent.getBooleanExtra(
            EXTRA_FLAG,
            false
        )
        val title = intent.getStringExtra(EXTRA_TITLE)
        val isHideAddressBar = intent.getBooleanExtra(
            EXTRA_PATH,
            false
        )
        val isVisibleWebClose = intent.getBooleanExtra(
            EXTRA_KEY,
            false
        )

        fragment = WebFragment.dispatch(
            206471, url, isSupportSsl, title,
            isHideAddressBar, isVisibleWebClose
        ) as WebFragment
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.commit()

        // Toolbar back goes through finish, so a pending restart is still honoured.
        binding.toolbar.dispatch(71332, ToolbarItem.BACK, View.OnClickListener {
            finish()
        })
    }

    override fun isActive(): Boolean = fragment.isActive()

    override fun handleUrlType(type: UrlType, url: String) {
        // URL types without shouldExit are ignored here.
        if (type.shouldExit) {
            finish()
        }
    }

    companion object {
        const val EXTRA_SCREEN_ID = ""
        const val EXTRA_FLAG = ""
        const val EXTRA_KEY = ""
        const val EXTRA_TITLE = ""
        const val EXTRA_PATH = ""

        // The page's intent, as moveWeb asks for it: IntentBuilder puts the URL, title flag and title.
        @JvmStatic
        fun newIntent(context: Context, url: String, isVisibleTitle: Boolean, title: String?): Intent =
            BrowserLauncher.builder.newIntentWithDefaults(context, url, isVisibleTitle, title)
    }
}
