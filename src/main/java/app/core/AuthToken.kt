package app.core

// The launch argument of LaunchActivity that carries the member's main ID (code 3), which the external app's link takes.
class AuthToken(private val mainId: String?) : Persistable {
    fun dispatch(code: Int, vararg args: Any?): Any? =
        if (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey()) == 3) mainId else null
}
