/*
 * Runs a supplied callback when an animation ends, after the base adapter's own onAnimationEnd;
 * the override forwards through dispatchImpl, which calls onEnd only when the identifier reduces
 * to the handling branch.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(@JvmField val onEnd: ResultSupplier): AnimatorListenerAdapter() {

    private fun dispatchImpl(identifier: Int, vararg args: Any?): Any? {
    when (identifier % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
      2281 -> {
        super.onAnimationEnd(args[0] as Animator)
        onEnd.invoke()
      }
    }
    return null
  }

    fun dispatch(identifier: Int, vararg args: Any?): Any? {
        return dispatchImpl(identifier, *args)
    }

    override fun onAnimationEnd(animation: Animator) {
      dispatchImpl(355157, animation)
    }
}
