/*
 * Relays RecyclerView scroll events to an ItemListAdapter3 host. Both callbacks forward to
 * handleScroll, which selects its case from the remainder of the code modulo a divisor derived
 * from DispatchKey.value(). On a state change other than settling, it reports the first visible
 * position back to the host. On each scroll, it gets the host's CalendarPresenter, obtains a
 * PositionConsumer from it by reflection, and passes it the first visible position.
 */
package app.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * スクロール状態と表示位置をホストへ伝えるスクロールリスナ。
 */
class PagingScrollListener(
    @JvmField val host: ItemListAdapter3
) : RecyclerView.OnScrollListener() {

    /**
     * Returns null for the cases it handles. Any other key is passed to the superclass MTC as the
     * already reduced key, not the original code.
     */
    private fun handleScroll(i: Int, vararg os: Any?): Any? {
        val key = i % (0xcf39c92e.toInt() xor DispatchKey.value())
        when (key) {
            1 -> {
                val newState = os[1] as Int
                // Positions are reported in the idle and dragging states, but not while a fling is
                // settling.
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    val position = (host.dispatch(90098) as LinearLayoutManager).findFirstVisibleItemPosition()
                    host.dispatch(97611, position)
                }
            }
            2 -> {
                val recyclerView = os[0] as RecyclerView
                val dx = os[1] as Int
                val dy = os[2] as Int
                // The superclass implementation runs before the visible position is read.
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemPosition = (host.dispatch(75082) as LinearLayoutManager).findFirstVisibleItemPosition()
                val presenter = ItemListAdapter3.dispatchStatic(364149, host) as CalendarPresenter
                // 取得メソッドはリフレクションで呼び出す
                val type = Class.forName(
                    PairDecoder.decodePair(
                        "",
                        (SaltSource.value() xor 0x5662).toShort(),
                        (SaltSource.value() xor 0x2ad9).toShort()
                    )
                )
                val parameterTypes = arrayOf<Class<*>>()
                val args = arrayOf<Any?>()
                // The method is looked up by name with no parameter types and invoked on the
                // presenter with no arguments; its result is used as the consumer.
                val method: Method = type.getMethod(
                    LineDecoder.decode("", (SeedSource.value() xor 0xfffffa9b.toInt()).toShort()),
                    *parameterTypes
                )
                val consumer = try {
                    method.isAccessible = true
                    method.invoke(presenter, *args)
                } catch (e: InvocationTargetException) {
                    // Unwraps InvocationTargetException so that the exception thrown by the
                    // invoked method itself propagates.
                    throw e.cause!!
                }
                (consumer as PositionConsumer).accept(visibleItemPosition)
            }
            else -> return super.MTC(key, *os)
        }
        return null
    }

    override fun MTC(i: Int, vararg os: Any?): Any? {
        return handleScroll(i, *os)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        handleScroll(262781, recyclerView, newState)
    }

    override fun onScrolled(
        recyclerView: RecyclerView, dx: Int, dy: Int
    ) {
        handleScroll(311584, recyclerView, dx, dy)
    }
}

/** The calendar presenter's consumer of the month page the pager shows. */
typealias PositionConsumer = Consumer2<Int>
