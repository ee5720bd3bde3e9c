/*
 * Holds an animation's timing settings (start delay, duration, interpolator, repeat count and
 * repeat mode) and moves them between an AnimationSpec and an Animator. A static entry point
 * builds a spec from an existing ValueAnimator and maps its interpolator to shared instances. An
 * instance entry point reads the fields, applies them to an animator, and implements equality,
 * hashing and text output. Every call is routed by an integer selector reduced modulo a
 * key-derived value, and any remainder without a case returns null.
 */
package app.core;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class AnimationSpec {

    // 开始延迟
    public long startDelay;

    // 动画时长
    public long duration;

    // 差值器
    public TimeInterpolator interpolator = null;

    /**
     * Defaults to zero, so a spec built by either constructor plays once unless this is set
     * afterwards.
     */
    public int repeatCount = 0;

    /**
     * Only used when the target is a ValueAnimator; the default restarts from the beginning on
     * each repeat.
     */
    public int repeatMode = ValueAnimator.RESTART;

    /**
     * Leaves the interpolator null; the dispatcher's interpolator read substitutes the shared
     * accelerate-decelerate instance for null.
     */
    public AnimationSpec(long startDelay, long duration) {
        this.startDelay = startDelay;
        this.duration = duration;
    }

    public AnimationSpec(long startDelay, long duration, TimeInterpolator interpolator) {
        this.startDelay = startDelay;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /**
     * Static selector dispatcher: the remainder of salt modulo the key-derived divisor picks the
     * case, and unmatched remainders return null.
     */
    public static Object convert(int salt, Object... args) {
        int index = salt % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 9: {
                // Copies all five settings from the animator; the interpolator comes from a nested
                // call to this same method with the animator as argument, not straight from the
                // getter.
                ValueAnimator animator = (ValueAnimator) args[0];
                AnimationSpec spec = new AnimationSpec(
                        animator.getStartDelay(),
                        animator.getDuration(),
                        (TimeInterpolator) convert(71336, animator));
                // Repeat settings are not constructor parameters, so they are assigned after
                // construction.
                spec.repeatCount = animator.getRepeatCount();
                spec.repeatMode = animator.getRepeatMode();

                return spec;
            }
            case 10: {
                ValueAnimator animator = (ValueAnimator) args[0];
                TimeInterpolator interpolator = animator.getInterpolator();

                // A null interpolator maps to the shared accelerate-decelerate instance, so this
                // case never returns null.
                if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                    return Interpolators.ACCELERATE_DECELERATE;
                }

                // The instanceof checks swap any accelerate or decelerate interpolator for one
                // shared instance, whatever factor the original was built with.
                if (interpolator instanceof AccelerateInterpolator) {
                    return Interpolators.ACCELERATE;
                }

                if (interpolator instanceof DecelerateInterpolator) {
                    return Interpolators.DECELERATE;
                }

                // Any other interpolator type is returned unchanged.
                return interpolator;
            }
        }
        return null;
    }

    /**
     * Instance dispatcher behind invoke, equals, hashCode and toString; the selector is reduced
     * the same way as in convert.
     */
    private Object dispatchSpec(int i, Object... os) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6: {
                return repeatMode;
            }
            case 5: {
                return repeatCount;
            }
            case 4: {
                // Never returns null, so callers can call getClass on the result without a null
                // check.
                return interpolator != null ? interpolator : Interpolators.ACCELERATE_DECELERATE;
            }
            case 3: {
                return duration;
            }
            case 2: {
                return startDelay;
            }
            case 1: {
                // Applies this spec to the animator; repeat settings exist only on ValueAnimator,
                // so other Animator types receive only the delay, duration and interpolator.
                Animator animator = (Animator) os[0];
                animator.setStartDelay((Long) invoke(334108));
                animator.setDuration((Long) invoke(63821));
                animator.setInterpolator((TimeInterpolator) invoke(270292));
                if (animator instanceof ValueAnimator) {
                    ValueAnimator valueAnimator = (ValueAnimator) animator;
                    valueAnimator.setRepeatCount((Integer) invoke(108871));
                    valueAnimator.setRepeatMode((Integer) invoke(367898));
                }
                return null;
            }
            case 973: {
                Object o = os[0];
                // Usual equals contract: the same instance is equal, and null or a different
                // runtime class is not.
                if (this == o) {
                    return true;
                }

                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                AnimationSpec that = (AnimationSpec) o;

                // Compares two long values, two int values and the runtime class of each
                // interpolator, all fetched through invoke on each side. Interpolators of the same
                // type but with different parameters therefore count as equal.
                return ((Long) invoke(82590)).longValue() == ((Long) that.invoke(274044)).longValue()
                       && ((Long) invoke(138901)).longValue() == ((Long) that.invoke(262783)).longValue()
                       && ((Integer) invoke(52561)).intValue() == ((Integer) that.invoke(371651)).intValue()
                       && ((Integer) invoke(180198)).intValue() == ((Integer) that.invoke(217738)).intValue() && ((TimeInterpolator) invoke(221490)).getClass().equals(((TimeInterpolator) that.invoke(97608)).getClass());
            }
            case 1793: {

                // Each long part is folded to an int by xoring one long with another shifted right
                // 32 bits and truncating. Five parts are then combined with multiplier 31, and the
                // interpolator contributes only its class hash, in line with equals.
                int result = (int) ((Long) invoke(337862) ^ ((Long) invoke(322846) >>> 32));
                result = (31 * result) + (int) ((Long) invoke(120131) ^ ((Long) invoke(127639) >>> 32));
                result = (31 * result) + ((TimeInterpolator) invoke(157672)).getClass().hashCode();
                result = (31 * result) + (Integer) invoke(202721);
                result = (31 * result) + (Integer) invoke(112626);
                return result;
            }
            case 3138: {
                // Builds the text as a newline, the class name and the identity hash in hex,
                // followed by field values interleaved with strings returned by decoding helpers.
                StringBuilder builder = new StringBuilder().append('\n').append(getClass().getName()).append('{').append(Integer.toHexString(System.identityHashCode(this))).append(StringHelper.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffff85ca))).append((Long) invoke(334108)).append(PackageMetadata.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x59b))).append((Long) invoke(135147)).append(AppUtils.decryptString("", (short) (SeedGenerator.nextInt() ^ 0x399b))).append(((TimeInterpolator) invoke(180196)).getClass()).append(CodecUtils.decodeWithKey("", (short) (SeededRandom.nextSecureInt() ^ 0x3b38))).append((Integer) invoke(157673));
                // decodes an inline string code point by code point
                short seed = (short) (SeededRandom.nextSecureInt() ^ 0x3011);
                short step = (short) (SeededRandom.nextSecureInt() ^ 0x4ee9);
                // The buffer is sized by the char length, which is never less than the code point
                // count, so count stays within the array.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is shifted by an amount that depends on its position,
                    // computed as count * step xor seed.
                    codePoints[count] = codec.encode(codec.decode(codePoint) - (count * step ^ seed));
                    count++;
                }
                // Only the first count entries of the buffer form the string.
                return builder.append(new String(codePoints, 0, count)).append((Integer) invoke(157674)).append(HashUtils.decodeName("", (short) (SeedProvider.getIntKey() ^ 0xffffd79a))).toString();
            }
        }
        return null;
    }

    /**
     * Public entry into the instance dispatcher, used by this spec's own methods and by the other
     * spec during equality.
     */
    public Object invoke(int salt, Object... args) {
        return dispatchSpec(salt, args);
    }
    /**
     * equals, hashCode and toString each forward to the dispatcher with a fixed selector.
     */
    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchSpec(177411, other);
    }
    @Override
    public int hashCode() {
        return (Integer) dispatchSpec(272081);
    }
    @Override
    public String toString() {
        return (String) dispatchSpec(44432);
    }
}
