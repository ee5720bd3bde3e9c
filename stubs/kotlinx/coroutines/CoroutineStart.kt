// Stand-in for kotlinx.coroutines.CoroutineStart: the start options of the coroutine copies in app.core.
package kotlinx.coroutines

enum class CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    val isLazy: Boolean
        get() = this === LAZY
}
