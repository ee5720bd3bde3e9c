package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.welnolia.cardapp.R

/** The settings tab's view (layout fragment_settings): the list of settings [rv]. */
class SettingsBinding(val root: View) {
    val rv: RecyclerView = root.findViewById<RecyclerView>(R.id.rv) as RecyclerView

    companion object {
        // Code 12 inflates the layout into the parent (attached or not), as SettingsFragment asks.
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                12 -> SettingsBinding(
                    (args[0] as LayoutInflater).inflate(R.layout.fragment_settings, args[1] as ViewGroup?, args[2] as Boolean)
                )
                else -> null
            }
    }
}
