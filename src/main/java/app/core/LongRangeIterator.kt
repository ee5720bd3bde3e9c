/*
 * Walks a range of Long values from first toward last in steps of step, either upward or downward.
 * The public hasNext and nextLong calls reach the shared invoke method with fixed codes. The two
 * var fields hold the iterator's whole position: hasNext says whether a value remains, and next is
 * the value to return next.
 */
package app.core

import java.util.NoSuchElementException

class LongRangeIterator(
  first: Long,
  last: Long,
  step: Long
) : LongIterator() {
  fun invoke(i: Int, vararg os: Any?): Any? {
    var o: Any? = null
    when (i % (0xcf39c92e.toInt() xor DispatchKey.value())) {
      1 -> {
        // Example: first=1, last=5, step=2 returns 1, 3 and 5, and stops once it has returned 5.
        if (hasNext) {
          val value = next
          if (value == last) hasNext = false else next += step;
          o = value
        } else {
          // Calling nextLong after the last value has been returned, or on an empty range, always
          // ends here.
          throw NoSuchElementException()
        }
      }
      1783 -> o = hasNext
    }
    return o
  }

  /**
   * The range is empty when the step points away from last, for example first=5, last=1, step=1.
   */
  var hasNext: Boolean =
    if (step > 0) first <= last else first >= last;
  /**
   * For an empty range next is set to last but is never returned, because hasNext is false.
   */
  var next: Long = if (hasNext) first else last;
  val last: Long = last;
  val step: Long = step;
  override fun hasNext() = invoke(84371) as Boolean;
  override fun nextLong() = invoke(11263) as Long;
}
