/*
 * Makes an AnimatorSet that plays a list of animators together last as long as the latest-ending
 * one. It does this by prepending a ValueAnimator from 0 to 0 whose duration is the largest start
 * delay plus duration in the list.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorHelper {
    public static void playAfterDelays(AnimatorSet animatorSet, List<Animator> animators) {
        dispatch(364139, animatorSet, animators);
    }

    public static Object dispatch(int tag, Object... args) {
        switch (tag % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 1:
                AnimatorSet animatorSet = (AnimatorSet) args[0];
                List<Animator> animators = (List) args[1];

                int len = animators.size();
                long totalTime = 0;
                for (int i = 0; i < len; i++) {
                    Animator animator = animators.get(i);
                    // Example: (delay 0, duration 300) and (delay 200, duration 150) give max(300,
                    // 350) = 350 as the total time.
                    totalTime = Math.max(totalTime, animator.getStartDelay() + animator.getDuration());
                }

                ValueAnimator dummy = ValueAnimator.ofInt(0, 0);
                dummy.setDuration(totalTime);
                // Inserts into the caller's list at index 0, so the list must be modifiable and is
                // changed afterwards. An empty list yields only the placeholder, with a duration
                // of 0.
                animators.add(0, dummy);
                animatorSet.playTogether(animators);
                return null;

            default:
                return null;
        }
    }
}
