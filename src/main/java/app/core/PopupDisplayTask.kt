/*
 * Shows a popup as a deferred Runnable. run first asks the host whether the popup is enabled for
 * the anchor. When the config has a key, run checks it against the shown-key store, then makes a
 * second store call with that key before display. It then prepares the host's layout, sizes the
 * popup window and runs the host's setup steps. Finally it shows popupOwner's window as a
 * drop-down under anchorView, centred horizontally.
 */
package app.core

import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

import java.util.Arrays

class PopupDisplayTask(
    val host: AnimationHelper,
    val anchor: View,
    val views: Array<View>,
    val popupOwner: AnimationHelper,
    val anchorView: View,
    val xOffset: Int,
    val yOffset: Int
) : Runnable {

    // Routes numbered calls to run().
    fun dispatch(id: Int, vararg args: Any?): Any? {
        if (id % (0xcf39c92e.toInt() xor DispatchSeed.value()) == 2796) {
            run()
        }
        return null
    }

    override fun run() {
        val enabled = AnimationHelper.staticDispatch(86414, host, anchor) as Boolean
        // A disabled host ends the task before any state changes.
        if (!enabled) return

        val key = (AnimationHelper.staticDispatch(157747, host) as PopupConfig).dispatch(45173) as String?

        if (key != null) {
            val store = AnimationHelper.staticDispatch(356706, host) as ShownKeyStore
            val version = (AnimationHelper.staticDispatch(157747, host) as PopupConfig).dispatch(187831) as Int
            // The store refuses the key: notify the listener instead of showing the popup.
            if (!(store.dispatch(150162, key, version) as Boolean)) {
                (AnimationHelper.staticDispatch(157747, host) as PopupConfig).getSkipListener()?.invoke()
                return
            }
            (AnimationHelper.staticDispatch(356706, host) as ShownKeyStore).dispatch(259027, key)
        }

        AnimationHelper.staticDispatch(142674, host, true)

        val delay = (AnimationHelper.staticDispatch(157747, host) as PopupConfig).dispatch(322953) as Long
        // -1 marks no delay, and any other value, including 0, is handed to the host.
        if (delay != -1L) {
            host.dispatch(7516, delay)
        }

        val isFullscreen = AnimationHelper.staticDispatch(251601, host) as Boolean
        if (isFullscreen) {
            val content = (AnimationHelper.staticDispatch(172761, host) as PopupBinding).content
            AnimationHelper.staticDispatch(364164, host, content)
        } else {
            val container = (AnimationHelper.staticDispatch(172761, host) as PopupBinding).container
            val content = (AnimationHelper.staticDispatch(172761, host) as PopupBinding).content
            AnimationHelper.staticDispatch(371666, host, container, content)
        }
        ((AnimationHelper.staticDispatch(172761, host) as PopupBinding).dispatch(97605) as FrameLayout).measure(0, 0)

        (host.dispatch(191463) as PopupWindow).width = host.dispatch(244022) as Int
        (host.dispatch(71335) as PopupWindow).height = host.dispatch(356641) as Int
        (AnimationHelper.staticDispatch(172761, host) as PopupBinding).container.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        AnimationHelper.staticDispatch(247849, host, anchor)
        AnimationHelper.staticDispatch(93936, host)
        AnimationHelper.staticDispatch(240326, host)
        // The host receives a copy of views, so changes it makes to that array do not reach this
        // task's array.
        AnimationHelper.staticDispatch(90120, host, Arrays.copyOf(views, views.size))
        AnimationHelper.staticDispatch(334127, host, anchor)
        AnimationHelper.staticDispatch(11330, host)
        AnimationHelper.staticDispatch(18795, host)

        // Centres the popup on the anchor, then shifts it: anchor width 200, popup width 120 and
        // xOffset 10 give 100 - 60 + 10 = 50.
        val xOff = anchorView.measuredWidth / 2 -
            (popupOwner.dispatch(26290) as Int) / 2 +
            xOffset

        (popupOwner.dispatch(48811) as PopupWindow).showAsDropDown(
            anchorView,
            ((AnimationHelper.staticDispatch(157747, popupOwner) as PopupConfig).dispatch(93984) as Int) * xOff,
            yOffset
        )
    }
}
