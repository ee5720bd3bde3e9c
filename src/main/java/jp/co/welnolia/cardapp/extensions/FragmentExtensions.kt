/*
 * Starts activities from a Fragment. moveWeb opens SimpleContainerActivity with the url and title
 * options, and openBrowser sends an ACTION_VIEW intent for a uri. Both call TaskScheduler2.run()
 * before startActivity.
 */
package jp.co.welnolia.cardapp.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.core.SimpleContainerActivity
import app.core.TaskScheduler2

fun Fragment.moveWeb(url: String, isVisibleTitle: Boolean = false, title: String? = null) {
    // requireContext throws IllegalStateException if the fragment is not attached.
    val intent = SimpleContainerActivity.newIntent(requireContext(), url, isVisibleTitle, title)
    // Errors from this call are ignored.
    try {
        TaskScheduler2.run()
    } catch (e: Exception) {
    }
    startActivity(intent)
}

fun Fragment.openBrowser(uri: Uri) {
    // The system picks the handler; startActivity throws ActivityNotFoundException if none exists.
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Errors from this call are ignored.
    try {
        TaskScheduler2.run()
    } catch (e: Exception) {
    }
    startActivity(intent)
}
