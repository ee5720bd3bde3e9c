/*
 * Holds an immutable pair of a StringValue descriptor and a byte payload, compared by value. The
 * constructor rejects a null for either field with a NullPointerException, so both fields are
 * non-null in every switch case. equals, hashCode and toString all go through one op-coded switch,
 * and byte contents rather than array identity drive equality and hashing.
 */
package app.core;

import java.util.Arrays;

public final class KeyedPayload {
  public final StringValue descriptor;
  public final byte[] payload;

  /**
   * The payload array is kept by reference, so changing its bytes later also changes what equals
   * and hashCode report.
   */
  public KeyedPayload(final StringValue descriptor, final byte[] payload) {
    if (descriptor == null) {
      short key = (short) (ConfigUtil.getIntKey() ^ 0x4d3a);
      short step = (short) (ConfigUtil.getIntKey() ^ 0xb77);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        codePoints[count] = mapper.encode((count * step ^ key) + mapper.decode(codePoint));
        count++;
      }
      throw new NullPointerException(new String(codePoints, 0, count));
    }
    if (payload == null) {
      throw new NullPointerException(AppUtils.decryptStringWithKeys("",(short) (BitSource.getInt() ^ 0xffff9a9e), (short) (BitSource.getInt() ^ 0xffffb810)));
    }
    this.descriptor = descriptor;
    this.payload = payload;
  }

  /**
   * Public entry to the same switch; op is reduced modulo a key from SeedProvider before matching,
   * so which case runs is decided at run time.
   */
  public Object dispatch(int op, Object... args) { return dispatchValue(op, args); }

  @Override
  public boolean equals(Object o) {
    return (boolean) dispatchValue(143625, o);
  }

  @Override
  public int hashCode() {
    return (int) dispatchValue(166969);
  }

  @Override
  public String toString() {
    return (String) dispatchValue(205854);
  }

  private Object dispatchValue(int op, Object... args) {
    switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: return payload;
      case 2: return descriptor;
      // Descriptors compare with their own equals and payloads with Arrays.equals element by
      // element, so two distinct arrays holding equal bytes still match.
      case 973: {
        Object other = args[0];
        return this == other
            || (other instanceof KeyedPayload
            && descriptor.equals(((KeyedPayload) other).descriptor)
            && Arrays.equals(payload, ((KeyedPayload) other).payload));
      }
      case 1793: {
        // Starts from 1000003, XORs in the descriptor hash, multiplies by 1000003 with int
        // wraparound, then XORs in the array hash; for a descriptor hash of 0 the product wraps to
        // -721379959 before the array hash is mixed in.
        int h = 0xf4243;
        h ^= descriptor.hashCode();
        h *= 1000003;
        h ^= Arrays.hashCode(payload);
        return h;
      }
      // Builds the text from the descriptor placed between two decoded fragments; the payload
      // bytes are not included.
      case 3138: {
        StringBuilder sb = new StringBuilder(StringHelper.transformString("",(short) (SeedGenerator.getInt() ^ 0x4769)));
        sb.append(descriptor);
        sb.append(FileUtil.decodeString("",(short) (ConfigUtil.getIntKey() ^ 0x7829), (short) (ConfigUtil.getIntKey() ^ 0x212d)));
        return sb.toString();
      }
      default: return null;
    }
  }
}
