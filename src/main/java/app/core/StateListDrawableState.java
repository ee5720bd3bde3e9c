package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

/**
 * Holds the shared data of an animated state-list drawable. indexByState maps a child index to a
 * state id. flagsByKey maps a packed (from, to) id pair to a transition's child index plus flag
 * bits. A copy shares both maps with its source until the clone case gives it its own. Codes not
 * handled here go to the parent state's dispatch with the reduced code.
 */
public class StateListDrawableState extends StateListState {
  public LongSparseArray<Long> flagsByKey;
  
  public SparseArrayCompat<Integer> indexByState;
  
  public StateListDrawableState(StateListDrawableState stateListDrawableState, TransitionStateDrawable owner, Resources resources) {
    super(stateListDrawableState, owner, resources);
    // A copy shares the source's maps, so any change made before the clone case runs affects both
    // states.
    if (stateListDrawableState != null) {
      this.flagsByKey = stateListDrawableState.flagsByKey;
      this.indexByState = stateListDrawableState.indexByState;
    } else {
      this.flagsByKey = new LongSparseArray<Long>();
      this.indexByState = new SparseArrayCompat<Integer>();
    } 
  }
  
  // Packs two ints into one long key, the first in the high half.
  public static Object dispatchStatic(int a, Object... args) {
    switch (a % (0xCF39C92E ^ SeedProvider.getIntKey())) {
      case 42:
        {
          int high = (Integer) args[0];
          // The first value fills bits 32 to 63, and the second is widened to long with sign
          // extension. Example: (2, 5) gives 0x200000005.
          return ((Integer) args[1]).intValue() | (long) high << 32;
        }
      default:
        return null;
    }
  }
  
  private Object dispatchDrawable(int a, Object... args) {
    Object retVal = null;
    int key = a % (0xCF39C92E ^ SeedProvider.getIntKey());
    switch (key) {
      case 19:
        // Gives this state private copies, so later additions do not reach the state it was built
        // from.
        this.flagsByKey = this.flagsByKey.clone();
        indexByState = indexByState.clone();
        break;
      case 26:
        {
          int[] stateSet = (int[]) args[0];
          Drawable drawable = (Drawable) args[1];
          int id = (Integer) args[2];
          // The parent adds the drawable for this state set and returns its child index, which
          // becomes the key for the id.
          int index = (Integer) super.dispatch(37542, stateSet, drawable);
          indexByState.put(index, id);
          retVal = index;
          break;
        }
      case 27:
        {
          int fromId = (Integer) args[0];
          int toId = (Integer) args[1];
          Drawable drawable = (Drawable) args[2];
          boolean reversible = (Boolean) args[3];
          int index = (Integer) super.dispatch(364141, drawable);
          long transitionKey = (Long) dispatchStatic(262822, fromId, toId);
          long reversibleFlag;
          if (reversible) {
            // 8589934592 is 1L<<33; bit 33 marks a reversible transition.
            reversibleFlag = 8589934592L;
          } else {
            reversibleFlag = 0L;
          }
          LongSparseArray<Long> flags = this.flagsByKey;
          long indexBits = index;
          // The low 32 bits hold the child index; index 4 when reversible is stored as
          // 0x200000004.
          flags.put(transitionKey, indexBits | reversibleFlag);
          if (reversible) {
            long reverseKey = (Long) dispatchStatic(262822, toId, fromId);
            // The reverse pair also gets bit 32, which marks it as the backwards direction; index
            // 4 becomes 0x300000004.
            this.flagsByKey.put(reverseKey, 0x100000000L | indexBits | reversibleFlag);
          }
          retVal = index;
          break;
        }
      case 28:
        {
          int id = (Integer) args[0];
          // Looks up by child index; a negative or unknown index gives 0.
          retVal = id >= 0 ? indexByState.get(id, Integer.valueOf(0)).intValue() : 0;
          break;
        }
      case 29:
        {
          int index = (Integer) super.dispatch(285305, new Object[]{(int[]) args[0]});
          // Without an exact match, falls back to the index of the wildcard state set.
          retVal = index < 0 ? ((Integer) super.dispatch(232749, new Object[]{StateSet.WILD_CARD})).intValue()
                  : index;
          break;
        }
      case 30:
        {
          int fromId = (Integer) args[0];
          int toId = (Integer) args[1];
          long transitionKey = (Long) dispatchStatic(262822, fromId, toId);
          // The int cast drops the flag bits and keeps the index; a missing pair gives -1.
          retVal = (int) this.flagsByKey.get(transitionKey, -1L).longValue();
          break;
        }
      case 31:
        {
          int fromId = (Integer) args[0];
          int toId = (Integer) args[1];
          long transitionKey = (Long) dispatchStatic(262822, fromId, toId);
          // Tests bit 32. A missing pair reads -1L, which has every bit set, so it also reports
          // true.
          retVal = (this.flagsByKey.get(transitionKey, Long.valueOf(-1L)).longValue() & 0x100000000L) != 0L;
          break;
        }
      case 32:
        {
          int fromId = (Integer) args[0];
          int toId = (Integer) args[1];
          long transitionKey = (Long) dispatchStatic(262822, fromId, toId);
          // Tests bit 33 in the same way, so a missing pair also reports true here.
          retVal = (this.flagsByKey.get(transitionKey, Long.valueOf(-1L)).longValue() & 0x200000000L) != 0L;
          break;
        }
      case 43:
        // The new drawable uses this state object.
        retVal = new TransitionStateDrawable(this, null);
        break;
      case 44:
        {
          Resources resources = (Resources) args[0];
          retVal = new TransitionStateDrawable(this, resources);
          break;
        }
      default:
        return super.dispatch(key, args);
    }
    return retVal;
  }
  
  @Override
  public Object dispatch(int a, Object... args) {
    return dispatchDrawable(a, args);
  }

  @Override
  public Drawable newDrawable() {
    return (Drawable) dispatchDrawable(322887);
  }

  @Override
  public Drawable newDrawable(Resources resources) {
    return (Drawable) dispatchDrawable(307872, resources);
  }
}
