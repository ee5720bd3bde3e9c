/*
 * Delayed task that wraps a Runnable. Running it calls the runnable and then always notifies its
 * TaskTracker. Its toString builds a description from a computed prefix, the runnable's two
 * ObjectDescriber strings joined by '@', a separator, the execution time and the tracker, and ends
 * with ']'.
 */
package app.core

class RunnableTask2(
        @JvmField val runnable: Runnable,
        executionTime: Long,
        tracker: TaskTracker) : DelayedTask(executionTime, tracker) {

    private fun dispatchInternal(BindingActionFlag: Int, vararg args: Any?): Any? {
        // Stays null in the run case, so only the description case returns a String.
        var EMPTY2: String? = null
        when (BindingActionFlag % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            2796 ->
                try {
                    // The finally block makes afterRun happen even when the runnable throws; the
                    // exception still leaves run afterwards.
                    runnable.run()
                }
                finally {
                    taskTracker.afterRun()
                }
            3138 -> {
                val builder = StringBuilder()
                // One key-derived shift, combined with each position by xor; e.g. with shift 8,
                // position 3 subtracts 8 xor 3 = 11 from that code point's index.
                val shift = (ShiftKey.get() xor 0x9a8).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift.toInt() xor count))
                    count++
                }
                val prefixed = builder.append(String(codes, 0, count))
                        .append(ObjectDescriber.dispatchStatic(292813, runnable) as String)
                        .append('@').append(ObjectDescriber.dispatchStatic(330354, runnable) as String)
                // This loop adds rather than subtracts: each index grows by first + second +
                // position, so position 2 adds first + second + 2.
                val first = (MaskKey.get() xor 0xfffff376.toInt()).toShort()
                val second = (MaskKey.get() xor 0xffff8c8e.toInt()).toShort()
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorCount = 0
                while (separatorReader.hasNext()) {
                    val codePoint = separatorReader.next()
                    val mapper = CharMapper.of(codePoint)
                    separatorCodes[separatorCount] = mapper.fromIndex(first + separatorCount + mapper.toIndex(codePoint) + second)
                    separatorCount++
                }
                // The same separator goes before executionTime and again before taskTracker.
                val separator = String(separatorCodes, 0, separatorCount)
                EMPTY2 = prefixed
                        .append(separator).append(executionTime)
                        .append(separator).append(taskTracker).append(']')
                        .toString()
            }
            else -> return null
        }

        return EMPTY2
    }

    fun dispatch(BindingActionFlag: Int, vararg args: Any?): Any? {
        return dispatchInternal(BindingActionFlag, *args)
    }

    /**
     * run goes through dispatchInternal and ignores its null result.
     */
    override fun run() {
        dispatchInternal(295608)
    }

    /**
     * The cast needs the description case to produce a String; any other case returns null, which
     * would fail this cast.
     */
    override fun toString(): String = dispatchInternal(228378) as String
}
