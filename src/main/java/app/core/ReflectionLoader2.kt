/*
 * Loads three classes by appending three different suffixes to one class-name prefix, and wraps
 * them in ReflectedClasses. Each suffix comes from a different source: PairDecoder, an inline
 * code-point loop, and OffsetDecoder, each fed key-derived shorts. Every lookup, and the final
 * construction, is guarded: a failure is sent to ErrorLogger and the call returns null. The static
 * dispatch chooses the prefix, either the caller's string or, when mask bit 0 is set, a
 * ShiftDecoder default.
 */
package app.core

class ReflectionLoader2 {

    private fun dispatchInternal(BindingActionFlag: Int, vararg args: Any?): Any? {
        when (BindingActionFlag % (0xcf39c92e.toInt() xor DispatchKey.get())) {
            1 -> {
                val className = args[0] as String
                // Each class name is the given prefix followed by a decoded suffix; any failure is logged and yields null
                val firstSuffix = PairDecoder.decode("", (DispatchKey.get() xor 0xfffff636.toInt()).toShort(),
                        (DispatchKey.get() xor 0xffffe95d.toInt()).toShort())
                // Lookups run in order, so a failure on the first class means the second and third
                // suffixes are never computed.
                val firstClass: Class<*>
                try {
                    firstClass = Class.forName(className + firstSuffix)
                } catch (e: Exception) {
                    ErrorLogger.dispatchStatic(75081, 5, ShiftDecoder.decodeDouble("",
                            (StringKey.get() xor 0x5b36).toShort(), (StringKey.get() xor 0x74c4).toShort()), e)
                    return null
                }
                // base and step make the shift depend on position: at position n the amount is
                // table[n mod size] xor (n*step + base), e.g. n=2, step=3, base=1 gives table[2]
                // xor 7.
                val base = (StringKey.get() xor 0x4447).toShort()
                val step = (StringKey.get() xor 0x4396).toShort()
                // The array has one slot per UTF-16 char of the input, which is at least the
                // number of code points read, so count cannot run past it.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.of(codePoint)
                    val index = mapper.toIndex(codePoint)
                    // Indexing with count % table.size wraps the table, so the input may be longer
                    // than the table.
                    val table = KeyTable.shifts
                    codes[count] = mapper.fromIndex(index - (table[count % table.size].toInt() xor (count * step + base)))
                    count++
                }
                // Only the first count entries are used, since surrogate pairs leave trailing
                // slots unused.
                val secondSuffix = String(codes, 0, count)
                val secondClass: Class<*>
                try {
                    secondClass = Class.forName(className + secondSuffix)
                } catch (e: Exception) {
                    ErrorLogger.dispatchStatic(75081, 5, ShiftDecoder.decodeDouble("",
                            (StringKey.get() xor 0x5b36).toShort(), (StringKey.get() xor 0x74c4).toShort()), e)
                    return null
                }
                val thirdSuffix = OffsetDecoder.decode("", (OffsetKey.get() xor 0xffffa703.toInt()).toShort())
                val thirdClass: Class<*>
                try {
                    thirdClass = Class.forName(className + thirdSuffix)
                } catch (e: Exception) {
                    ErrorLogger.dispatchStatic(75081, 5, ShiftDecoder.decodeDouble("",
                            (StringKey.get() xor 0x5b36).toShort(), (StringKey.get() xor 0x74c4).toShort()), e)
                    return null
                }
                // Construction is guarded too, so an exception from the ReflectedClasses
                // constructor is logged and also becomes null.
                try {
                    return ReflectedClasses(firstClass, secondClass, thirdClass)
                } catch (e: Exception) {
                    ErrorLogger.dispatchStatic(75081, 5, ShiftDecoder.decodeDouble("",
                            (StringKey.get() xor 0x5b36).toShort(), (StringKey.get() xor 0x74c4).toShort()), e)
                    return null
                }
            }
            else -> return null
        }
    }

    /**
     * Public wrapper; every flag goes through the modulo case selection in dispatchInternal.
     */
    fun dispatch(BindingActionFlag: Int, vararg args: Any?): Any? {
        return dispatchInternal(BindingActionFlag, *args)
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(BindingActionFlag: Int, vararg args: Any?): Any? {
            when (BindingActionFlag % (0xcf39c92e.toInt() xor DispatchKey.get())) {
                // Arguments are the loader, a nullable prefix and a mask. For example, mask 3
                // (binary 11) uses the default prefix, while mask 2 passes className on. The
                // result is cast to ClassAdapter?.
                4 -> {
                    val loader = args[0] as ReflectionLoader2
                    val className = args[1] as String?
                    val defaultsMask = args[2] as Int
                    // Bit 0 of the mask selects the default prefix
                    return loader.dispatch(176439,
                            if ((defaultsMask and 1) != 0)
                                ShiftDecoder.decodeSingle("", (MaskKey.get() xor 0xffff9fbd.toInt()).toShort())
                            else className) as ClassAdapter?
                }
                else -> return null
            }
        }
    }
}
