package jp.co.welnolia.cardapp.extensions

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.d
import app.core.TaskScheduler2

fun d.openBrowser(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Errors from this call are ignored.
    try {
        TaskScheduler2.run()
    } catch (e: Exception) {
    }
    startActivity(intent)
}
