/*
 * Interceptor that, when attached to a ViewHost2, builds a Response2 from that host treated as a
 * CardSource. attach passes the host to dispatch23. Its handled branch gets a Call from the source
 * and turns it into a RequestCall with the source. It then creates a fresh CardSource around that
 * request and dispatches it with the original source's ServiceRegistry.
 */
package app.core

object CardInfoFactory : Interceptor {
    private fun dispatch23(id: Int, vararg args: Any?): Any? { when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
    3166 -> {
                val host = args[0] as ViewHost2
                val key = (SeedTable.getCachedIndex() xor 0x81d).toShort()
        val key2 = (SeedTable.getCachedIndex() xor 0x7806).toShort()
        val chars = IntArray("".length)
        val reader = CharStream("")
                var index = 0
        while (reader.hasNext()) {
            val code = reader.nextCode()
            val strategy = CodeStrategy.forCode(code)
            val offset = strategy.offset(code)
            val table = ShortTable.table
            chars[index] = strategy.shift(offset - (table[index % table.size].toInt() xor (index * key2 + key)))
                    index++
                }
        String(chars, 0, index)
                
                // The host must also be a CardSource, or this cast throws ClassCastException.
                val source = host as CardSource
        val call = source.dispatch(105114) as Call
                val requestCall = call.dispatch(274053, source) as RequestCall
                return (CardSource.create(202726, source, 0, requestCall, null, 0, 0, 0, 61, null) as CardSource).dispatch(249585, source.dispatch(202722) as ServiceRegistry) as Response2
            }
else -> return null
} 
}
override fun dispatch(id: Int, vararg args: Any?): Any? = dispatch23(id, *args)

    /**
     * The result is cast to Response2 with no null check, and dispatch23 returns null for any
     * unhandled remainder.
     */
    override fun attach(host: ViewHost2): Response2 = dispatch23(97016, host) as Response2
}
