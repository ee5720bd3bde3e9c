/*
 * Reads of characters, length, span positions and substrings go to the delegate. On API 29 and
 * above, span queries and edits go to the precomputed field instead. Setting or removing a
 * MetricAffectingSpan throws IllegalArgumentException. Every override passes a fixed op id to one
 * dispatcher, reduced modulo a ConfigFlags key; unknown ops return null.
 */
package app.core;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.style.MetricAffectingSpan;

/**
 * Spannable that delegates to a wrapped text and rejects adding or removing
 * MetricAffectingSpan instances.
 */
public class PrecomputedSpannable implements Spannable {

  public static final Object LOCK = new Object();

  /**
   * Returned as-is by the first dispatcher branch.
   */
  public TextLayoutParams mState;

  /**
   * On API 29 and above, getSpans, setSpan and removeSpan use this field while all other reads use
   * delegate, so it must be non-null there.
   */
  public PrecomputedText precomputed;

  /** The delegated text. */
  public Spannable delegate;

  public PrecomputedText getPrecomputedText() {
    // Checks only whether the delegate itself is a PrecomputedText; the precomputed field is not
    // consulted.
    return delegate instanceof PrecomputedText ? (PrecomputedText) delegate : null;
  }

  private Object handleSpanOp(int opId, Object... args) {
      switch (opId % (0xCF39C92E ^ ConfigFlags.getIntKey())) {
      case 1: {


        return (Object) mState;
      }

      case 751: {
        int index = (Integer) args[0];
        return (Object) delegate.charAt( index);
      }

      case 1625: {
        Object tag = (Object) args[0];
        return (Object) delegate.getSpanEnd( tag);
      }

      case 1626: {
        Object tag = (Object) args[0];
        return (Object) delegate.getSpanFlags( tag);
      }

      case 1627: {
        Object tag = (Object) args[0];
        return (Object) delegate.getSpanStart( tag);
      }

      case 1629: {

        int start = (Integer) args[0];
        int end = (Integer) args[1];
        Class type = (Class) args[2];

        // The branch is chosen by the runtime SDK level, so the same call can read different
        // objects on different devices.
        if (Build.VERSION.SDK_INT >= 29) {
          return (Object) precomputed.getSpans( start,  end,  type);
        }
        return (Object)  delegate.getSpans( start,  end,  type);
      }

      case 2096: {
        return (Object) (Integer) delegate.length();
      }

      case 2214: {

        int queryStart = (Integer) args[0];
        int queryLimit = (Integer) args[1];
        Class kind = (Class) args[2];

        return (Object) delegate.nextSpanTransition( queryStart,  queryLimit,  kind);
      }

      case 2739: {
        Object what = (Object) args[0];

        // The type check comes before the version branch, so metric-affecting spans are refused on
        // every API level and never reach either text.
        if (what instanceof MetricAffectingSpan) {
          // The message is assembled at runtime from seeds and KeyTable; the throw happens
          // whatever the text turns out to be.
          short seed = (short) (SeededRandom.nextSecureInt() ^ 0x7108);
          short step = (short) (SeededRandom.nextSecureInt() ^ 0x6CF7);
          int[] codePoints = new int["".length()];
          CharIterator iterator = new CharIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int current = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(current);
            int base = mapper.toIndex(current);
            short[] table = KeyTable.VALUES;
            codePoints[index] = mapper.fromIndex((table[index % table.length] ^ seed + seed + index * step) + base);
            index++;
          }
          throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        if (Build.VERSION.SDK_INT >= 29) {
          precomputed.removeSpan( what);
        } else {
          delegate.removeSpan( what);
        }
          return (Object) null;
      }

      case 2964: {

        Object what = (Object) args[0];
        int start = (Integer) args[1];
        int end = (Integer) args[2];
        int flags = (Integer) args[3];

        // Same rule as removal; any other span is forwarded with its start, end and flags
        // unchanged.
        if (what instanceof MetricAffectingSpan) {
          short seed = (short) (SeedTable.getCachedIndex() ^ 0x1FD1);
          short offset = (short) (SeedTable.getCachedIndex() ^ 0x7693);
          int[] codePoints = new int["".length()];
          CharIterator iterator = new CharIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int current = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(current);
            codePoints[index] = mapper.fromIndex(seed + index + mapper.toIndex(current) - offset);
            index++;
          }
          throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        if (Build.VERSION.SDK_INT >= 29) {
          precomputed.setSpan( what,  start,  end,  flags);
        } else {
          delegate.setSpan( what,  start,  end,  flags);
        }
          return (Object) null;
      }

      case 3042: {
        int def = (Integer) args[0];
        int index = (Integer) args[1];
        // The two ints are passed through as the start and end of the subsequence.
        return (Object) delegate.subSequence( def,  index);
      }

      case 3138: {
        return (Object) delegate.toString();
      }

      }
      return (Object) null;
    }

    public Object invokeOp(int opId, Object... r$args) {
        return (Object) handleSpanOp(opId, r$args);
    }


    @Override
    public char charAt(int index) {
        // The dispatcher boxes the char, and this cast unboxes it.
        return (char) handleSpanOp(293563, (int) index);
    }
    @Override
    public int getSpanEnd(Object tag) {
        return (int) handleSpanOp(87967, tag);
    }
    @Override
    public int getSpanFlags(Object tag) {
        return (int) handleSpanOp(211850, tag);
    }
    @Override
    public int getSpanStart(Object tag) {
        return (int) handleSpanOp(69199, tag);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return (T[]) handleSpanOp(133019, start, end, type);
    }
    @Override
    public int length() {
        // The dispatcher returns a boxed Integer, which is unboxed here; a null result would
        // throw.
        java.lang.Object obj = (java.lang.Object) handleSpanOp(88438);
        return (int) ((Integer)obj).intValue();
    }
    @Override
    public int nextSpanTransition(int queryStart, int queryLimit, Class kind) {
        java.lang.Object obj = (java.lang.Object) handleSpanOp(167390, queryStart, queryLimit, kind);
        // The result is unboxed the same way as in length.
        return (int) ((Integer)obj).intValue();
    }
    @Override
    public void removeSpan(Object what) {
        handleSpanOp(149145, what);
    }
    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        handleSpanOp(329562, what, start, end, flags);
    }
    @Override
    public CharSequence subSequence(int start, int end) {
        return (CharSequence) handleSpanOp(224528, start, end);
    }
    @Override
    public String toString() {
        return (String) handleSpanOp(371030);
    }
}
