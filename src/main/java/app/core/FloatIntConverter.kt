package app.core

internal class FloatIntConverter : FloatRounder() {

    companion object {
        private val key: Int
            get() = SeedProvider.getIntKey()

        /**
         * Dispatcher for FloatIntConverter.
         *
         * @param selector operation selector, reduced modulo the runtime key
         * @param args     arguments required by the selected operation
         * @return         result of the selected operation, or null for an unknown selector
         */
        @JvmStatic
        fun convert(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0xCF39C92E.toInt() xor key)) {
                1 -> FloatRounder.roundFloat(292814, args[0] as Float) as Int
                else -> null
            }
        }
    }
}
