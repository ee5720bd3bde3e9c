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
        get() = SearchActivity.attachedId

    var signedId: Boolean
        get() = SearchActivity.signedId
        set(value) {
            SearchActivity.signedId = value
        }
}

// SearchActivity's extra key and refresh flag, as this file names them.
private val SearchActivity.Companion.attachedId: String get() = SearchActivity.extraKey
private var SearchActivity.Companion.signedId: Boolean
    get() = SearchActivity.needsRefresh
    set(value) { SearchActivity.needsRefresh = value }
