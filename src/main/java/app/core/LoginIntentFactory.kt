package app.core

import android.content.Context
import android.content.Intent

class LoginIntentFactory {
    fun buildLoginIntent(context: Context, isTop: Boolean): Intent {
        return Intent(context, LoginActivity::class.java).apply {
            putExtra(retToTopKey, isTop)
        }
    }

    val retToTopKey: String
        get() = LoginActivity.EXTRA_FLAG
}
