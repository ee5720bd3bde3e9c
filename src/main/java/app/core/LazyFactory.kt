/*
 * Builds lazy value holders. The static dispatch maps a LazyThreadSafetyMode to SynchronizedLazy,
 * SynchronizedLazy2 or NoLockLazy. The two typed helpers call it and cast the result to
 * ValueProvider.
 */
package app.core

import kotlin.LazyThreadSafetyMode

open class LazyFactory {

    companion object {

        @JvmStatic
        fun dispatchStatic(BindingActionFlag: Int, vararg args: Any?): Any? {
            val lazy: Any?
            when (BindingActionFlag % (0xcf39c92e.toInt() xor DispatchKey.get())) {
                5 -> {
                    val mode = args[0] as LazyThreadSafetyMode
                    val initializer = args[1] as ResultSupplier<*>
                    // The when covers all three modes, so every mode yields a holder; for example,
                    // NONE gives a NoLockLazy with no locking.
                    lazy = when (mode) {

                        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)

                        LazyThreadSafetyMode.PUBLICATION -> SynchronizedLazy2(initializer)

                        LazyThreadSafetyMode.NONE -> NoLockLazy(initializer)
                    }
                }
                // Mode-less case: always builds a SynchronizedLazy, the same holder the
                // SYNCHRONIZED branch gives.
                6 -> {
                    val initializer = args[0] as ResultSupplier<*>
                    lazy = SynchronizedLazy(initializer)
                }
                else -> return null
            }

            return lazy
        }

        /**
         * The unchecked cast expects dispatchStatic to return a ValueProvider; a null result
         * cannot be cast to the non-null return type and would throw here.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: ResultSupplier<out T>): ValueProvider<T> {

            return dispatchStatic(108871, mode, initializer) as ValueProvider<T>
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> createSynchronizedLazy(initializer: ResultSupplier<out T>): ValueProvider<T> {

            return dispatchStatic(319096, initializer) as ValueProvider<T>
        }
    }
}
