/*
 * Maps property names to AnimationSpec values built from ObjectAnimators, taken either from a list
 * or from an inflated animator resource. Each animator goes through putSpec(Animator), which
 * accepts only an ObjectAnimator and keys the spec by the animator's property name. Lookups and
 * the longest-duration query are private and reachable only through invoke, which passes an
 * integer code to dispatch; dispatch reduces the code by a modulus computed at runtime and
 * switches on the remainder. The map is the only state, and equals and hashCode both delegate to
 * it.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an easy lookup table of {@link android.animation.Animator}s, indexed by property name.
 */
public class AnimatorPropertyMap {
  /**
   * Keyed by property name, so a later animator for the same property replaces the earlier spec
   * and the last one in list order wins.
   */
  public final SimpleArrayMap<String, AnimationSpec> animatorMap = new SimpleArrayMap<>();

  /** Creates an AnimatorPropertyMap from a list of Animators. */
  public static AnimatorPropertyMap fromAnimators(List<Animator> animators) {
    AnimatorPropertyMap map = new AnimatorPropertyMap();
    int length = animators.size();
    for (int i = 0; i < length; i++) {
      Animator animator = animators.get(i);
      // A non-ObjectAnimator anywhere in the list throws from here and aborts the whole build. An
      // empty list yields an empty map.
      map.putSpec(animator);
    }
    return map;
  }

  @SuppressWarnings("unchecked")
  public static Object dispatchStatic(int code, Object... args) {
    // Callers pass large codes whose remainder selects a case; a remainder other than 6, 7 or 8
    // returns null without doing anything.
    switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 6:
        ((AnimatorPropertyMap) args[0]).putSpec((Animator) args[1]);
        return null;
      case 7:
        return fromAnimatorXml((Context) args[0], (Integer) args[1]);
      case 8:
        return fromAnimators((List<Animator>) args[0]);
      default:
        return null;
    }
  }

  private Object dispatch(int code, Object... args) {
    // Uses the same reduction as dispatchStatic, so the codes passed to invoke are only meaningful
    // through their remainders.
    switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1:
        return getSpec((String) args[0]);
      case 2:
        return getMaxAnimatorDuration();
      case 3:
        return contains((String) args[0]);
      case 4:
        putSpec((String) args[0], (AnimationSpec) args[1]);
        return null;
      case 973:
        return equals(args[0]);
      case 1793:
        return hashCode();
      case 3138:
        return toString();
      default:
        return null;
    }
  }

  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }

  private void putSpec(Animator animator) {
    // Only an ObjectAnimator has a property name to key by, so any other Animator is rejected,
    // with the animator appended to the exception message.
    if (!(animator instanceof ObjectAnimator)) {
      throw new IllegalArgumentException(ByteScanner.decodeName("", (short) (SeedTable.getCachedIndex() ^ 0x514d), (short) (SeedTable.getCachedIndex() ^ 0x773b)) + animator);
    }

    ObjectAnimator objectAnimator = (ObjectAnimator) animator;
    // AnimationSpec's static dispatch builds the spec from the whole ObjectAnimator, while only
    // its property name is used as the key.
    putSpec(objectAnimator.getPropertyName(), (AnimationSpec) AnimationSpec.dispatchStatic(349131, objectAnimator));
  }

  private void putSpec(String propertyName, AnimationSpec animationSpec) {
    animatorMap.put(propertyName, animationSpec);
  }

  /** Gets the AnimationSpec for a property; throws if the property has none. */
  private AnimationSpec getSpec(String key) {
    // A property mapped to null counts as missing here, so the lookup throws instead of returning
    // null.
    if (!contains(key)) {
      throw new IllegalArgumentException();
    } else {
      return animatorMap.get(key);
    }
  }

  private boolean contains(String key) {
    return animatorMap.get(key) != null;
  }

  private long getMaxAnimatorDuration() {
    int numSpecs = animatorMap.size();
    long duration = 0;
    for (int i = 0; i < numSpecs; i++) {
      AnimationSpec spec = animatorMap.valueAt(i);
      // Each spec adds two long values fetched from it by code. The result is the largest sum, for
      // example sums of 400 and 250 give 400, and it is 0 for an empty map.
      long totalDuration = ((Long) spec.invoke(11264)).longValue() + ((Long) spec.invoke(198965)).longValue();
      duration = Math.max(duration, totalDuration);
    }
    return duration;
  }

  /** Builds an AnimatorPropertyMap from all of the animators defined in the given animator XML. */
  private static AnimatorPropertyMap fromAnimatorXml(Context context, int animatorXmlRes) {
    try {
      Animator animator = AnimatorInflater.loadAnimator(context, animatorXmlRes);
      if (animator instanceof AnimatorSet) {
        // Only the set's direct children are used. A nested AnimatorSet among them is not an
        // ObjectAnimator, so putSpec throws and the catch below turns that into a logged null.
        return AnimatorPropertyMap.fromAnimators(((AnimatorSet) animator).getChildAnimations());
      } else if (animator != null) {
        List<Animator> list = new ArrayList<>();
        list.add(animator);
        return AnimatorPropertyMap.fromAnimators(list);
      }
    } catch (Exception e) {
      // Any failure, whether inflation or a rejected child, is logged as a warning with the
      // resource id in hex.
      String message = StringHelper.unmask("", (short) (SeedProvider.getIntKey() ^ 0xffff97a7))
          + Integer.toHexString(animatorXmlRes);
      // The log tag is decoded from obfuscated text.
      short tagKey = (short) (SecureRandomSource.nextInt2() ^ 0x1f6e);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        codes[length] = mapper.fromIndex((tagKey ^ length) + mapper.toIndex(codePoint));
        length++;
      }
      Log.w(new String(codes, 0, length), message, e);
    }
    // Reached both after a caught exception and when the inflated animator is null, so callers
    // must handle a null map.
    return null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass means an instance of a subclass is never equal to a plain
    // AnimatorPropertyMap.
    if (o == null || getClass() != o.getClass()) return false;

    AnimatorPropertyMap other = (AnimatorPropertyMap) o;
    return animatorMap.equals(other.animatorMap);
  }

  @Override
  public int hashCode() {
    return animatorMap.hashCode();
  }

  @Override
  public String toString() {
    // The text around the map is decoded from obfuscated strings.
    short firstKey = (short) (SeedTable.getCachedIndex() ^ 0x605);
    int[] firstCodes = new int["".length()];
    CodePointReader firstReader = new CodePointReader("");
    int firstLength = 0;
    while (firstReader.hasNext()) {
      int codePoint = firstReader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int index = mapper.toIndex(codePoint);
      short[] masks = MaskTable.VALUES;
      firstCodes[firstLength] = mapper.fromIndex(index - (masks[firstLength % masks.length] ^ firstKey + firstLength));
      firstLength++;
    }
    short secondKey = (short) (SecureRandomSource.nextInt2() ^ 0x6df8);
    int[] secondCodes = new int["".length()];
    CodePointReader secondReader = new CodePointReader("");
    int secondLength = 0;
    while (secondReader.hasNext()) {
      int codePoint = secondReader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      secondCodes[secondLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (secondKey + secondKey + secondKey + secondLength));
      secondLength++;
    }
    // The text starts with a newline, then the class name, '{' and the identity hash in hex, with
    // the map placed between two decoded pieces.
    return '\n' + getClass().getName()
            + '{' + Integer.toHexString(System.identityHashCode(this))
            + new String(firstCodes, 0, firstLength)
            + animatorMap
            + new String(secondCodes, 0, secondLength);
  }
}
