/*
 * Plays an AnimationDrawable's frames with an ObjectAnimator that counts an int property from the
 * first frame index to the last, or the other way when reverse is set. FrameTiming supplies both
 * the duration and the interpolator. dispatch exposes cancel, start, reverse and the isForward
 * flag.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public class FrameAnimationController extends FlagBase {
  public final ObjectAnimator animator;

  public final boolean isForward;

  public FrameAnimationController(AnimationDrawable animation, boolean reverse, boolean isForward) {
    super(null);
    int iterations = animation.getNumberOfFrames();
    // With 5 frames, reverse gives the range 4 to 0 and no reverse gives 0 to 4.
    int values[] = {reverse ? iterations - 1 : 0, reverse ? 0 : iterations - 1};
    FrameTiming timing = new FrameTiming(animation, reverse);
    ObjectAnimator anim = ObjectAnimator.ofInt(animation, StringCipher.decryptStringWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffffa5bd), (short) (MersenneRandom.nextInt() ^ 0xffff8c02)), values);
    AnimatorHelper.dispatchAnimator(60065, anim, true);
    // The duration comes from FrameTiming as an Integer, and the same object then acts as the
    // interpolator.
    anim.setDuration(((Integer)timing.dispatch(150161)).intValue());
    anim.setInterpolator(timing);
    this.isForward=isForward;
    this.animator=anim;
  }

  private Object dispatch2(int op, Object... args) {
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4: {
        animator.cancel();
        return null;
      }
      case 3: {
        animator.start();
        return null;
      }
      case 2: {
        animator.reverse();
        return null;
      }
      case 1: {
        return isForward;
      }
      default: 
        return super.dispatch(op%(0xcf39c92e ^ SeedProvider.getIntKey()), args);
    }
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatch2(op, args);
  }
}
