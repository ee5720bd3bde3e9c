package app.core

import android.content.Context
import android.content.Intent

class LoginIntentFactory {
    fun buildLoginIntent(context: Context, isTop: Boolean): Intent {
        return Intent(context, TermsActivity2::class.java).apply {
            putExtra(retToTopKey, isTop)
        }
    }

    val retToTopKey: String
        get() = TermsActivity2.KEY_RET_TO_TOP
}

// The terms screen (LoginActivity) and its return-to-top extra, as this file names them.
private typealias TermsActivity2 = LoginActivity
private val LoginActivity.Companion.KEY_RET_TO_TOP: String get() = LoginActivity.EXTRA_FLAG
