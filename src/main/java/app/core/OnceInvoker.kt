/*
 * Wraps a handler that takes an optional Throwable so that it runs at most once, however many
 * threads deliver causes. Every entry point goes through dispatchOnceOp, which routes by the key
 * modulo a value derived from SeedProvider and passes unknown keys to DispatchBase.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * 这个回调只会调用一次
 */
class OnceInvoker(
    handler: CallMeDispatch<in Throwable?, EmptyResult2>,
) : DispatchBase() {
    val handler: CallMeDispatch<in Throwable?, EmptyResult2> = handler

    @JvmField
    @Volatile
    var _invoked = 0

    override fun dispatch(key: Int, vararg args: Any?): Any? = dispatchOnceOp(key, *args)

    private fun dispatchOnceOp(
        key: Int,
        vararg args: Any?,
    ): Any? =
        when (val reducedKey = key % (0xcf39c92e.toInt() xor SeedProvider.intKey)) {
            9 -> {
                val cause = args[0] as Throwable?
                if (invokedUpdater.compareAndSet(this, 0, 1)) {
                    handler.invoke(cause)
                }
                null
            }

            1843 -> {
                dispatch(157677, args[0] as Throwable?)
                EmptyResult2
            }

            else -> super.dispatch(reducedKey, *args)
        }

    override fun invoke(p1: Any?): Any? = dispatchOnceOp(362227, p1)

    companion object {
        val invokedUpdater: AtomicIntegerFieldUpdater<OnceInvoker> =
            AtomicIntegerFieldUpdater.newUpdater(
                OnceInvoker::class.java,
                PackageMetadata.decodeString(
                    "",
                    (SeedProvider.intKey xor 0xffff9ae7.toInt()).toShort(),
                    (SeedProvider.intKey xor 0xffffe524.toInt()).toShort(),
                ),
            )
    }
}
