/*
 * Hosts a settings fragment under a toolbar with a back button. onCreate binds the layout and runs
 * injection, then setupFragment creates the fragment, wires the toolbar's back action and swaps
 * the fragment into the container. The companion's numbered dispatch routes the back click, and
 * that click finishes the activity.
 */
package app.core

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.i

import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem

class ContextMenuActivity : AppCompatActivity() {
    lateinit var binding: ContextMenuPageBinding
    lateinit var toolbarViewModel: SettingsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set first, because setupFragment reads binding.toolbar.
        binding =
            DataBindingUtil.setContentView(this, R.layout.browser_actions_context_menu_page)
        ((AppInjector.holder.dispatch(202717, this) as AppInjector).getComponent()
            .dispatch(289418, ActivityModule()) as ActivityInjector).inject(this)
        setupFragment()
    }

    private fun setupFragment() {
        toolbarViewModel = SettingsFragment()
        binding.toolbar.dispatch(326604, ToolbarItem.BACK, ContextMenuBackClickListener(this))
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment already sits in the edit_query container, so after
        // recreation any restored copy is swapped for this new instance.
        transaction.replace(R.id.edit_query, toolbarViewModel)
        transaction.commit()
    }

    override fun getDefaultViewModelCreationExtras(): ViewModelExtras {
        return i.a(this)
    }

    companion object {
        // Routes numbered calls to the back-click handler.
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0xcf39c92e.toInt() xor DispatchSeed.value())) {
                4 -> staticDispatch(108871, args[0] as ContextMenuActivity, args[1] as View)
                5 -> onBackClicked(args[0] as ContextMenuActivity, args[1] as View)
            }
            return null
        }

        @JvmStatic
        fun onBackClicked(id: Int, vararg args: Any?): Any? = staticDispatch(id, *args)

        /**
         * Finishing the activity is the whole back action, and no result is set.
         */
        private fun onBackClicked(activity: Activity, view: View) {
            activity.finish()
        }
    }
}
