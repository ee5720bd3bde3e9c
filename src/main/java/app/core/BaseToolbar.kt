package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import jp.co.welnolia.cardapp.R
import jp.co.welnolia.cardapp.model.viewitem.ToolbarItem

/**
 * The screens' toolbar (CustomFrameLayout2, LabelView): a frame holding the view_base_toolbar layout
 * through its binding, with a navigation icon and its click, a logo and a title. Callers reach it
 * by code: 1 gives the binding, 6 sets the navigation item and its click, 8 shows or hides the
 * navigation icon.
 */
open class BaseToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BaseToolbarBinding = ToolbarItemBinding(
        DataBindingUtil.getDefaultComponent(),
        LayoutInflater.from(context).inflate(R.layout.view_base_toolbar, this, false).also { addView(it) }
    )

    open fun invoke(id: Int, vararg args: Any?): Any? {
        when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> return binding
            6 -> {
                binding.MTC(7, args[0] as ToolbarItem?)
                binding.MTC(11, args[0] != null)
                binding.leftIcon.setOnClickListener(args[1] as View.OnClickListener?)
            }
            8 -> binding.MTC(11, args[0] as Boolean)
        }
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = invoke(id, *args)

    fun setTitle(title: String?) {
        binding.MTC(10, title)
    }

    fun setNavigationVisible(visible: Boolean) {
        invoke(8, visible)
    }

    fun setNavigationItem(item: ToolbarItem?, listener: View.OnClickListener?) {
        invoke(6, item, listener)
    }

    fun setUpToolbar(item: ToolbarItem?, listener: View.OnClickListener?) {
        invoke(6, item, listener)
    }
}
