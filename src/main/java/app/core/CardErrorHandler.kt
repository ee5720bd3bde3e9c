/*
 * Maps a failed card result to the matching reaction on the owning CardAuthFragment, then makes
 * one more call on that fragment's screen binding. Each entry point (dispatch codes 1 and 1843,
 * and invoke) funnels into handleResult. The fragment reaction always runs before the binding
 * lookup, so it has already happened when a missing binding throws.
 */
package app.core

import jp.co.welnolia.cardapp.R
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class CardErrorHandler(
    @JvmField val fragmentHost: CardAuthFragment
) : Lambda<EmptyResult2>(1), Dispatchable7<ResultHolder<out AbstractBase2>, EmptyResult2> {

    /**
     * Routes by the remainder of code against a key-derived divisor. Both handled cases cast
     * args[0] and run handleResult. Case 1 returns null and case 1843 returns
     * EmptyResult2.INSTANCE.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                handleResult(args[0] as ResultHolder<out AbstractBase2>)
                null
            }
            1843 -> {
                @Suppress("UNCHECKED_CAST")
                handleResult(args[0] as ResultHolder<out AbstractBase2>)
                EmptyResult2.INSTANCE
            }
            else -> null
        }

    override fun invoke(value: ResultHolder<out AbstractBase2>): EmptyResult2 {
        handleResult(value)
        return EmptyResult2.INSTANCE
    }

    fun handleResult(value: ResultHolder<out AbstractBase2>) {
        // A holder with no value stops here, so neither the fragment nor the binding is touched.
        val result = value.orNull() ?: return
        when {
            result is CardNotFoundError -> {
                val fragment = fragmentHost
                // Only the not-found case passes text, the R.string.unit_yen resource, along with
                // the fragment.
                val text = fragment.getString(R.string.unit_yen)
                CardAuthFragment.invokeStatic(352887, fragment, text)
            }
            result is CardExpiredError -> CardAuthFragment.invokeStatic(26292, fragmentHost)
            result is CardStolenError -> CardAuthFragment.invokeStatic(75093, fragmentHost)
            // Any result that is not one of the earlier types and not a PinLockedError also lands
            // here. For example, an unlisted error type takes this branch, so only a
            // PinLockedError reaches the else branch.
            result is CardLostError || result !is PinLockedError -> CardAuthFragment.invokeStatic(45060, fragmentHost)
            else -> CardAuthFragment.invokeStatic(97614, fragmentHost)
        }

        // Runs for every non-null result, whichever branch was taken above.
        val binding = CardAuthFragment.invokeStatic(255280, fragmentHost) as ScreenBinding?
        if (binding == null) {
            // The binding is a lateinit property of the fragment; report it by name when unset.
            val key = (ShiftSource.value() xor 0x4457).toShort()
            val codes = IntArray("k~|oOrejgQrnabonik".length)
            val reader = CodePointReader("k~|oOrejgQrnabonik")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codes[index] = codec.encode(key + index + codec.decode(codePoint))
                index++
            }
            Intrinsics.throwUninitializedPropertyAccessException(String(codes, 0, index))
        }
        // Reached only when the binding is non-null, because the branch above always throws.
        binding!!.dispatch(30038)
    }
}
