package app.core

import android.content.Context
import android.content.Intent

class IntentHelper {

    fun newIntent(context: Context, signed: Boolean): Intent {
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(attachedId, signed)
        return intent
    }

    // Extra key under which newIntent() stores the flag.
    val attachedId: String
        get() = SearchActivity.extraKey

    var signedId: Boolean
        get() = SearchActivity.needsRefresh
        set(value) {
            SearchActivity.needsRefresh = value
        }
}
