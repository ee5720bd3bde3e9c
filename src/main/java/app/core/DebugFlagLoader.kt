/*
 * Reads an optional positive integer level once, when the object is first initialized. It gets the
 * level through reflection, from a public static field of a class looked up by name.
 */
package app.core

object DebugFlagLoader {
    val debugLevel: Int? = run {
        val name = StringHelper.decodeString("", (SlotTable.mainClassHash() xor 0x506b).toShort())
        // If the class is missing, or loading it throws anything, the result is null rather than
        // an exception.
        val clazz = try {
            Class.forName(name)
        } catch (e: Throwable) {
            null
        }
        val result = if (clazz == null) null else {
            val key = (SeedGenerator.nextInt() xor 0xd6a).toShort()
            val chars = IntArray("".length)
            val reader = CharStream("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextCode()
                val strategy = CodeStrategy.forCode(code)
                chars[index] = strategy.shift((key.toInt() xor index) + strategy.offset(code))
                index++
            }
            val fieldName = String(chars, 0, index)
            // The field is read with a null receiver, so it must be static. A missing field, an
            // access failure or a non-Int value all give null.
            try {
                val field = clazz.getField(fieldName)
                val rawValue = field.get(null)
                rawValue as? Int
            } catch (e: Throwable) {
                null
            }
        }
        // Zero and negative values count as unset, so 3 stays 3 while 0 or -1 becomes null.
        if (result != null && result > 0) result else null
    }
}
