/*
 * Binds a map argument of a reflected method to a request: each entry is added to the request
 * builder under four header strings made of fixed fragments, the entry key and name, with the
 * value passed through the converter. A null map, a null key or a null value raises
 * ArgumentException tied to method and index. subscribeActual and bindMap both enter one keyed
 * dispatcher, and keys it does not handle go to Observable3's dispatch.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

/** Adds each map entry, converted by the converter, to the request builder under headers built from its key. */
public final class ReflectiveBinder<T> extends Observable3 {
  public final Method method;
  /**
   * method and index identify the failing parameter in every ArgumentException thrown here.
   */
  public final int index;
  public final Converter3<T, Frame> converter;
  /**
   * name is the last header string for every entry.
   */
  public final String name;

  public ReflectiveBinder(Method method, int index, Converter3<T, Frame> converter, String name) {
    this.method = method;
    this.index = index;
    this.converter = converter;
    this.name = name;
  }

  private Object dispatch2(int key, Object... args) {
    // The reduced key is kept so that keys this class does not handle reach the superclass in
    // reduced form.
    int caseKey = key % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (caseKey) {
      case 1:
        bindMap((RequestBuilder3) args[0], (Map) args[1]);
        break;
      case 4: {
        RequestBuilder3 builder = (RequestBuilder3) args[0];
        Map map = (Map) args[1];
        // A null map fails before any entry is added.
        if (map == null) {
          throw ArgumentException.create(
                  method,
                  index,
                  PermissionHelper.decodeScrambled("", (short) (SeededRandom.getSeedWordsKey() ^ 0x62ed), (short) (SeededRandom.getSeedWordsKey() ^ 0x52e5)),
                  new Object[0]);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          String entryKey = (String) entry.getKey();
          // Checks run entry by entry during iteration, so entries before a bad one are already
          // added to the builder when it throws.
          if (entryKey == null) {
            throw ArgumentException.create(
                    method,
                    index,
                    FileUtil.decodeStringOffset("", (short) (PcgRandom.getInt() ^ 0xffffbcb3), (short) (PcgRandom.getInt() ^ 0xffffd84b)),
                    new Object[0]);
          }
          Object entryValue = entry.getValue();
          if (entryValue == null) {
            // The message puts the failing key between two fragments.
            StringBuilder message = new StringBuilder()
                    .append(HashUtils.decodeName("", (short) (SeededRandom.getSeedWordsKey() ^ 0x18b1))).append(entryKey);
            short suffixKey = (short) (SeedGenerator.nextInt() ^ 0x325b);
            int[] suffixCodes = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            while (suffixReader.hasNext()) {
              int codePoint = suffixReader.next();
              GlyphCodec codec = GlyphCodec.of(codePoint);
              suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixKey + suffixKey + suffixLength));
              suffixLength++;
            }
            throw ArgumentException.create(
                    method,
                    index,
                    message.append(new String(suffixCodes, 0, suffixLength)).toString());
          }
          // Holds four header strings: a fragment, a fragment plus the key plus a fragment, a
          // third fragment, and name; they are passed together to Headers2.of.
          String[] headerStrings = new String[4];
          short firstKey = (short) (PcgRandom.getInt() ^ 0xffff88bf);
          int[] firstCodes = new int["".length()];
          CodePointReader firstReader = new CodePointReader("");
          int firstLength = 0;
          while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            firstCodes[firstLength] = codec.encode((firstKey ^ firstLength) + codec.decode(codePoint));
            firstLength++;
          }
          headerStrings[0] = new String(firstCodes, 0, firstLength);
          StringBuilder valueBuilder = new StringBuilder()
                  .append(AppUtils.decryptString("", (short) (SecureRandomSource.getInt() ^ 0x7067))).append(entryKey);
          short valueKey = (short) (SeedGenerator.nextInt() ^ 0x887);
          int[] valueCodes = new int["".length()];
          CodePointReader valueReader = new CodePointReader("");
          int valueLength = 0;
          while (valueReader.hasNext()) {
            int codePoint = valueReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            valueCodes[valueLength] = codec.encode(codec.decode(codePoint) - (valueKey + valueKey + valueKey + valueLength));
            valueLength++;
          }
          headerStrings[1] = valueBuilder.append(new String(valueCodes, 0, valueLength)).toString();
          headerStrings[2] = CodecUtils.decodeWithKeys("", (short) (SecureRandomSource.getInt() ^ 0x79c5), (short) (SecureRandomSource.getInt() ^ 0x4b95));
          headerStrings[3] = name;
          // (T) is unchecked under erasure, so a value of the wrong type is not rejected at this
          // line.
          builder.dispatch(244014, Headers2.of(headerStrings), converter.convert((T) entryValue));
        }
        break;
      }
      default:
        // Any other key goes to Observable3's dispatcher in its reduced form, not the original.
        return super.dispatch(caseKey, args);
    }
    return null;
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return dispatch2(key, args);
  }

  @Override
  public void subscribeActual(RequestBuilder3 builder, Object requester) {
    dispatch2(247765, builder, requester);
  }

  public void bindMap(RequestBuilder3 builder, Map<String, T> map) {
    dispatch2(289062, builder, map);
  }
}
