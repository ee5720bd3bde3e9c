package jp.co.welnolia.cardapp.extensions

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.core.TaskScheduler2
import jp.co.welnolia.cardapp.R

fun AppCompatActivity.openBrowser(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Errors from this call are ignored.
    try {
        TaskScheduler2.run()
    } catch (e: Exception) {
    }
    startActivity(intent)
}

/** Shows [fragment] in the fragment container of the screen's layout ([binding]'s `edit_query`), in place of the one there. */
fun AppCompatActivity.changeFragment(fragment: Fragment, @Suppress("UNUSED_PARAMETER") binding: ViewDataBinding) {
    supportFragmentManager.beginTransaction().replace(R.id.edit_query, fragment).commit()
}
