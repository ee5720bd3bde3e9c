package app.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.d

// Shows one web page in the in-app WebFragment (TermsActivity's terms links); closable pages show as a stand-alone page.
class WebViewActivity : d() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = WebFragment().withArgs(intent.getStringExtra(EXTRA_URL) ?: "", intent.getBooleanExtra(EXTRA_CLOSABLE, false))
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_CLOSABLE = "closable"

        @JvmStatic
        fun createIntent(context: Context, url: String, closable: Boolean = false): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_CLOSABLE, closable)
    }
}
