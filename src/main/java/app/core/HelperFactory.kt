package app.core

class HelperFactory {
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            // Builds the platform only when it reports itself as supported
            1 -> {
                val supported = dispatch(311584) as Boolean
                if (supported) OpenJsseTlsPlatform(null) else null
            }
            2 ->
                OpenJsseTlsPlatform.isAvailable(52578) as Boolean
            else -> null
        }
    }

}
