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
