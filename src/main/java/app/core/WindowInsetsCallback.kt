package app.core

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/**
 * The pre-draw action of ViewStyler's status-bar adapter (case 21): once the view is laid out in
 * its window, the window's status bar takes the colour resource that the binding gives.
 */
class WindowInsetsCallback(val view: View, val statusBar: ViewGroup, val colorResId: Int) : Runnable {

    override fun run() {
        var context = statusBar.context
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            context.window.statusBarColor = ContextCompat.getColor(statusBar.context, colorResId)
        }
    }
}
