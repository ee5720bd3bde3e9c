/*
 * Looks up three public methods by reflection on a class whose name is decoded at call time: two
 * with no parameters and one taking a String. It returns them in a MethodSet. Any exception during
 * the class or method lookups yields a MethodSet with every entry null.
 */
package app.core

import java.lang.reflect.Method

class MethodLookup {
    private fun lookupMethods(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                var noArgMethod: Method? = null
                // The class name is decoded outside the try block, so an exception raised while
                // decoding propagates to the caller.
                val className = StringHelper.decodeString("", (SecureRandomSource.nextInt2() xor 0x7d7c).toShort())
                var stringArgMethod: Method?
                var secondNoArgMethod: Method?
                try {
                    val targetClass = Class.forName(className)
                    // getMethod finds only public methods, including inherited ones.
                    val firstMethod = targetClass.getMethod(
                        PackageMetadata.decodeWithKey("", (SecureRandomSource.nextInt2() xor 0x3613).toShort())
                    )
                    // Decode the name of the method that takes a String argument.
                    val key = (SecureRandomSource.nextInt2() xor 0x28b1).toShort().toInt()
                    val codes = IntArray("".length)
                    val stream = CharStreamProvider("")
                    var count = 0
                    while (stream.hasNext()) {
                        val ch = stream.next()
                        val strategy = CodeStrategyProvider.getStrategyForCode(ch)
                        val code = strategy.codeOf(ch)
                        val keys = KeyTable.KEYS
                        // Each code subtracts KEYS[index % KEYS.size] xor (key + index) from the
                        // character's code, cycling through the key table.
                        codes[count] = strategy.apply(code - (keys[count % keys.size].toInt() xor (key + count)))
                        count++
                    }
                    stringArgMethod = targetClass.getMethod(String(codes, 0, count), String::class.java)
                    secondNoArgMethod = targetClass.getMethod(
                        CodecUtils.decodeWithKey("", (KeyProviderB.nextInt() xor 0x4b96).toShort())
                    )
                    // The first method is stored only after the other two lookups succeed, so
                    // partial success still leaves all three null.
                    noArgMethod = firstMethod
                } catch (e: Exception) {
                    // Any lookup failure leaves all methods unset.
                    secondNoArgMethod = null
                    stringArgMethod = null
                }
                // A new MethodSet is built on every call, so nothing from earlier lookups is
                // reused.
                return MethodSet(noArgMethod, stringArgMethod, secondNoArgMethod)
            }
            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return this.lookupMethods(selector, *args)
    }
}
