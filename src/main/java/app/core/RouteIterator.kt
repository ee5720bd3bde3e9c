/*
 * Walks a list of proxy routes in order through a public cursor, which callers can read or reset
 * to change the next element returned.
 */
package app.core

import java.util.NoSuchElementException

class RouteIterator(private val list: List<ProxyRoute>) {
    var index = 0 // 次に参照する要素のインデックス

    val routes: List<ProxyRoute>

        get() = list

    operator fun hasNext(): Boolean {
        return index < list.size
    }

    operator fun next(): ProxyRoute {
        // next()で次の要素が見つからなかった場合は、NoSuchElementExceptionにする
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        return list[index++]
    }
}
