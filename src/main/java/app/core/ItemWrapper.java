/*
 * Holds one EmptyResult and answers lookups from it. A point lookup returns the item, a key lookup
 * returns a singleton list, and a candidate matches only if it equals the item. Every override
 * routes a fixed op id through one dispatcher, reduced modulo a ConfigFlags key; unknown ops
 * return null.
 */
package app.core;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/** Item source that always yields the same single item. */
public final class ItemWrapper extends ListSourceFactory implements Serializable {
  /**
   * Every answer, equals, hashCode and toString derive from this item, and equality calls
   * item.equals, so it must be non-null.
   */
  public final EmptyResult item;

  public ItemWrapper(EmptyResult item) {
    this.item = item;
  }

  private Object handleItemOp(int opId, Object... args) {
    Object result;
    switch (opId % (0xCF39C92E ^ ConfigFlags.getIntKey())) {
      case 1: {
        PointKey point = (PointKey) args[0];
        result = item;
        break;
      }
      case 2: {
        LookupKey key = (LookupKey) args[0];
        // The key-based single lookup yields null here, while the list lookup below returns the
        // item for any key.
        result = null;
        break;
      }
      case 3: {
        LookupKey key = (LookupKey) args[0];
        result = Collections.singletonList(item);
        break;
      }
      case 4: {
        PointKey point = (PointKey) args[0];
        result = false;
        break;
      }
      case 5:
        result = true;
        break;
      case 6: {
        LookupKey key = (LookupKey) args[0];
        EmptyResult candidate = (EmptyResult) args[1];
        result = item.equals(candidate);
        break;
      }
      case 973: {
        Object other = args[0];
        boolean same = true;
        // Identity short-circuits to true; any object that is neither an ItemWrapper nor a
        // TableItemSource compares false.
        if (this != other) {
          if (other instanceof ItemWrapper) {
            same = item.equals(((ItemWrapper) other).item);
          } else if (other instanceof TableItemSource) {
            TableItemSource source = (TableItemSource) other;
            // A TableItemSource counts as equal only if op 244015 returns true and its value at
            // PointKey.DEFAULT equals this item; the || stops the second call when the first check
            // fails.
            if (!(Boolean) source.invokeOp(244015)
                || !item.equals((EmptyResult) source.invokeOp(11263, PointKey.DEFAULT))) {
              same = false;
            }
          } else {
            same = false;
          }
        }
        result = same;
        break;
      }
      case 1793:
        result = item.hashCode() + 31 ^ 1 ^ 1 ^ item.hashCode() + 31 ^ 1;
        break;
      case 3138: {
        StringBuilder builder = new StringBuilder();
        short seed = (short) (SaltProvider.value() ^ 0xFFFF99FB);
        int[] codePoints = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int current = iterator.next();
          GlyphMapper mapper = GlyphMapper.of(current);
          codePoints[index] = mapper.fromIndex(mapper.toIndex(current) - (seed + seed + seed + index));
          index++;
        }
        // The prefix is built at runtime by shifting each code point of a literal by a
        // salt-derived amount, and the item's own text is appended after it.
        result = builder.append(new String(codePoints, 0, index)).append(item).toString();
        break;
      }
      default:
        return null;
    }
    return result;
  }

  @Override
  public List<EmptyResult> getItems(LookupKey key) {
    return (List) handleItemOp(304077, key);
  }

  @Override
  public Object invokeOp(int opId, Object... args) {
    return handleItemOp(opId, args);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) handleItemOp(297539, other);
  }

  @Override
  public int hashCode() {
    return (Integer) handleItemOp(80627);
  }

  @Override
  public String toString() {
    return (String) handleItemOp(145790);
  }
}
