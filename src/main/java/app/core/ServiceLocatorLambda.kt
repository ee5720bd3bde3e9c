/*
 * Acts as a zero-argument lambda that supplies a PreferenceStore3. invoke forwards a code to
 * dispatch, whose branches either build the store from the provider's Context or dispatch again
 * with another code.
 */
package app.core

import android.content.Context
import kotlin.jvm.internal.Lambda

class ServiceLocatorLambda(private val provider: AnimationHelper) : Lambda<Any?>(0), ResultSupplier {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when(i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            1 -> PreferenceStore3.Companion.dispatch(71327, AnimationHelper.dispatchStatic(266615, provider) as Context) as PreferenceStore3
            // Re-enters dispatch and casts the result, so a null result makes the cast throw.
            1842 -> this.dispatch(330353) as PreferenceStore3
            else -> null
        }
    }

    override fun invoke(): Any? {
        return this.dispatch(43136)
    }

}
