/*
 * Immutable value holding a stamp, a TransportEvent2 source and a StringMapConfig tag, exposed
 * through the Snapshot invoke protocol. The constructor rejects a null source or tag with
 * NullPointerException, so equality and hashing can dereference both fields without checks.
 * equals, hashCode and toString all go through one private dispatch. It reduces the operation code
 * by a modulus derived from DispatchKey.value() and picks a branch; codes that match no branch
 * give null.
 */
package app.core;

public final class CacheKey extends Snapshot {
  public final long stamp;

  public final TransportEvent2 source;

  public final StringMapConfig tag;

  public CacheKey(long stamp, TransportEvent2 source, StringMapConfig tag) {
    this.stamp = stamp;
    if (source == null) {
      String message = ReflectionHelper.decodeStringWithKey("", (short) (DispatchKey.value() ^ 0xffffeda4));
      throw new NullPointerException(message);
    }
    this.source = source;
    // A non-null tag is stored and the constructor returns; only a null tag falls through to the
    // throw below.
    if (tag != null) {
      this.tag = tag;
      return;
    }
    // The message for the null-tag exception is built code point by code point, each shifted by
    // its CodeStrategy using a key from StringKey.value() plus the index.
    short key = (short) (StringKey.value() ^ 0x79db);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CodeStrategy strategy = CodeStrategy.forCode(codePoint);
      codes[index] = strategy.shift(key + index + strategy.offset(codePoint));
      index++;
    }
    String message = new String(codes, 0, index);
    throw new NullPointerException(message);
  }

  // Routes each operation code to its implementation.
  private Object dispatch(int operation, Object... args) {
    Object retval;
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 1:
        retval = tag;
        break;
      case 2:
        retval = stamp;
        break;
      case 3:
        retval = source;
        break;
      // Compares against any Snapshot, not only CacheKey, reading the other side's stamp, source
      // and tag back through its invoke codes. The same instance gives true and a non-Snapshot
      // gives false.
      case 973: {
        Object other = args[0];
        boolean equal = true;
        if (other != this) {
          if (other instanceof Snapshot) {
            Snapshot snapshot = (Snapshot) other;
            if (stamp != ((Long) snapshot.invoke(198964)).longValue()
                || !source.equals((TransportEvent2) snapshot.invoke(277799))
                || !tag.equals((StringMapConfig) snapshot.invoke(221487))) {
              equal = false;
            }
          } else {
            equal = false;
          }
        }
        retval = equal;
        break;
      }
      case 1793: {
        // Mixes the stamp's two 32-bit halves and XORs in a constant, then folds in the source and
        // tag hashes with multiplier 1000003.
        retval = (((int) (stamp ^ stamp >>> 32) ^ 0xf4243) * 1000003 ^ source.hashCode()) * 1000003 ^ tag.hashCode();
        break;
      }
      // The text form appends a text piece, the stamp, another piece, the source, a piece built
      // from shifted code points, the tag and a final piece, in that order.
      case 3138: {
        StringBuilder builder = new StringBuilder()
            .append(ByteScanner.decodeName("", (short) (SeedGenerator.nextInt() ^ 0x2044), (short) (SeedGenerator.nextInt() ^ 0x87b)))
            .append(stamp)
            .append(StringHelper.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x3e9d)))
            .append(source);
        short key = (short) (PcgRandom.getInt() ^ 0xffffb650);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CodeStrategy strategy = CodeStrategy.forCode(codePoint);
          codes[index] = strategy.shift((key ^ index) + strategy.offset(codePoint));
          index++;
        }
        retval = builder.append(new String(codes, 0, index))
            .append(tag)
            .append(AppUtils.decryptString("", (short) (SeedGenerator.nextInt() ^ 0x710d)))
            .toString();
        break;
      }
      default:
        return null;
    }
    return retval;
  }

  @Override
  public Object invoke(int operation, Object... args) {
    return dispatch(operation, args);
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatch(184919, o);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(215771);
  }

  @Override
  public String toString() {
    return (String) dispatch(232132);
  }
}
