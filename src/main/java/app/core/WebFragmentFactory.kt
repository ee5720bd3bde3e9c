package app.core

// Builds the in-app web page fragment with its arguments (LoginActivity, through WebFragment.factory).
class WebFragmentFactory {
    fun newInstance(url: String, isStandAloneMode: Boolean = false, title: String? = null): WebFragment =
        WebFragment().withArgs(url, isStandAloneMode, title)

    companion object {
        // 4: newInstance with default arguments; mask bits 2 and 4 leave the mode and the title at their defaults.
        // The two further flags of this form have no argument in WebFragment.
        @JvmStatic
        fun invokeStatic(code: Int, vararg args: Any?): Any? {
            if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) != 4) return null
            val mask = args[6] as Int
            return (args[0] as WebFragmentFactory).newInstance(
                args[1] as String,
                if (mask and 2 != 0) false else args[2] as Boolean,
                if (mask and 4 != 0) null else args[3] as String?
            )
        }
    }
}
