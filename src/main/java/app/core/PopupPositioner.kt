/*
 * A Runnable that sets up a popup list window from an AttributeStore anchor when it runs. The
 * popup takes the anchor's width, closes on outside touches, and uses the anchor's elevation. Its
 * list gets either the anchor's background or a solid color, plus an optional divider. The width
 * and height then change only when the anchor supplies values other than Int.MIN_VALUE.
 */
package app.core

import android.graphics.drawable.GradientDrawable
import android.widget.PopupWindow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

class PopupPositioner(val anchor: AttributeStore) : Runnable {
  @Suppress("DEPRECATION")
  fun invoke(i: Int, vararg os: Any?): Any? {
    when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
      2796 -> {
        // The popup and the binding are fetched through static AttributeStore calls each time
        // rather than kept in fields.
        val popup = AttributeStore.invokeStatic(195285, anchor) as PopupWindow;
        popup.width = anchor.width;
        popup.isOutsideTouchable = true;
        // The touch interceptor receives this positioner, so it can reach it while handling
        // touches.
        popup.setTouchInterceptor(ActionUpListener(this));
        popup.setElevation((anchor.invoke(232770) as Int).toFloat());
        val binding = AttributeStore.invokeStatic(334182, anchor) as PopupListBinding
        val recycler = binding.recyclerView

        // The anchor's background drawable is used only when this value is exactly 65555; any
        // other value uses a solid color instead.
        if ((anchor.invoke(90117) as Int)
          == 65555
        ) recycler.background = anchor.background else recycler.setBackgroundColor(
          anchor.invoke(319111) as Int
        )

        recycler.setPadding(
          recycler.paddingLeft,
          recycler.paddingTop,
          recycler.paddingRight,
          recycler.paddingBottom
        );
        // The divider is added only when the anchor's flag is true; otherwise the list has no item
        // decoration from here.
        if (anchor.invoke(364154) as Boolean) {
          val dividerDrawable = DividerItemDecoration(recycler.context, LinearLayoutManager.VERTICAL);
          val shapeDrawable = GradientDrawable();
          shapeDrawable.shape = GradientDrawable.RECTANGLE;
          // The divider is a rectangle as wide as the list, with its height and color read from
          // the anchor.
          shapeDrawable.setSize(recycler.width, anchor.invoke(11) as Int);
          shapeDrawable.setColor(anchor.invoke(191464) as Int);
          dividerDrawable.setDrawable(shapeDrawable);
          (AttributeStore.invokeStatic(334182, anchor) as PopupListBinding)
            .container.addItemDecoration(dividerDrawable);
        }
        // Int.MIN_VALUE means no override, so the width set earlier from anchor.width stays in
        // place.
        if ((anchor.invoke(153938) as Int) != Int.MIN_VALUE) (AttributeStore.invokeStatic(195285, anchor) as PopupWindow).setWidth(
          anchor.invoke(131414) as Int
        );
        if ((anchor.invoke(86365) as Int)
          != Int.MIN_VALUE
        ) (AttributeStore.invokeStatic(195285, anchor) as PopupWindow).setHeight(anchor.invoke(326621) as Int);
      }
    }
    // Each path returns null, so run ignores the result.
    return null
  }

  override fun run() {
    invoke(107908);
  }
}
