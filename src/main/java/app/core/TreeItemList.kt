/*
 * A header with child items, flattened into rows where row 0 is the header and later rows are the
 * items. The shared invoke method reads and writes the header, the list, and the expanded flag,
 * and also returns the row count, the flattened list, or a single row. The public properties and
 * get call into these cases.
 */
package app.core

@Suppress("UNCHECKED_CAST")
class TreeItemList<H, T>(
  var index: Int,
  header: H,
  var expanded: Boolean = false,
  items: MutableList<T> = mutableListOf<T>()
) : ObjectChannel {
  private var headerItem: H = header
  private var itemList: MutableList<T> = items

  override fun invoke(i: Int, vararg os: Any?): Any? {
    var o: Any? = null
    when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
      1 -> o = headerItem
      2 -> o = itemList
      3 -> o = expanded
      4 -> {
        val p0 = os[0] as H
        headerItem = p0
      }
      5 -> {
        val p0 = os[0] as MutableList<T>
        itemList = p0
      }
      6 -> expanded = os[0] as Boolean
      276 -> o = (invoke(161712) as Int) > 0
      290 -> {
        // Examples: collapsed with no items gives 0 rows; expanded with no items gives 1;
        // collapsed or expanded with 3 items gives 4.
        o = if (!expanded && itemList.isEmpty()) {
          0
        } else {
          itemList.size + 1
        }
      }
      298 -> {
        // Each call builds a new list, so changing the result leaves the stored items unchanged.
        if ((invoke(26568) as Int) == 0) {
          o = emptyList<Any?>()
        } else {
          o = arrayListOf<Any?>(headerItem).apply { addAll(itemList) }
        }
      }
      1748 -> o = index
      1883, 3261 -> {
        val p0 = os[0] as Int
        // Position 2 returns itemList[1]; a position past the end throws
        // IndexOutOfBoundsException.
        o = if (p0 == 0) {
          headerItem
        } else {
          itemList[p0 - 1]
        }
      }
    }
    return o
  }

  val objects
    get() = invoke(210522) as List<Any?>

  /**
   * Here the parameter index hides the index property and is treated as a row position.
   */
  fun get(index: Int) = invoke(97111, index) as Any?

  var items
    get() = invoke(337862) as MutableList<T>
    set(mutableList) {
      invoke(341619, mutableList)
    }

  var header: H
    get() = invoke(247765) as H
    set(h) {
      invoke(90100, h)
    }
}
