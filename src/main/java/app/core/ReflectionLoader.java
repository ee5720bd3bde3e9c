/*
 * Builds a class name and a field name at run time, loads that class and returns the value of its
 * declared static field as a ServiceLocator, or null if loading or reading fails.
 */
package app.core;

import java.lang.reflect.Field;

/**
 * 反射加载器
 * <p>
 * 通过反射读取指定类的静态字段，类名和字段名在运行时解码。
 */
public class ReflectionLoader {

  /**
   * 加载静态实例
   * <p>
   * 解码类名和字段名后，通过反射读取该类的静态字段。
   *
   * @return ServiceLocator实例，若加载失败则返回null
   */
  public static ServiceLocator loadStaticInstance() {
    // 解码类名
    int i = XorKeyRegistry.value() ^ (~-1398483094 & 0x2a37715e | ~708276574 & 0xaca4d76a);
    int i1 = XorKeyHolder.value();
    // (a | b) & (~a | ~b) equals a ^ b, so the key is the two values XORed.
    short s = (short) ((i1 | i) & (~i1 | ~i));
    int[] is = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int i2 = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int index = codec.toIndex(codePoint);
      int key = s ^ i2;
      // (key & index) + (key | index) equals key + index, and the counter update below is simply
      // i2 + 1.
      is[i2] = codec.fromIndex((key & index) + (key | index));
      i2 = (i2 & 1) + (i2 | 1);
    }
    String className = new String(is, 0, i2);
    // 解码字段名
    int i3 = ~-940999626 & 0x3816d17b | ~941019515 & 0xc7e97c36;
    int i4 = XorKeyRegistry.value();
    short s2 = (short) ((i4 | i3) & (~i4 | ~i3));
    int[] is1 = new int["".length()];
    CodePointReader reader1 = new CodePointReader("");
    int i5 = 0;
    while (reader1.hasNext()) {
      int codePoint = reader1.next();
      CharCodec codec = CharCodec.of(codePoint);
      int index = codec.toIndex(codePoint);
      short[] offsets = XorOffsetTable.offsets;
      // Since ^ binds looser than +, each index is reduced by the table entry XORed with s2 + i5.
      is1[i5] = codec.fromIndex(index - (offsets[i5 % offsets.length] ^ (s2 & i5) + (s2 | i5)));
      i5 = (i5 & 1) + (i5 | 1);
    }
    String fieldName = new String(is1, 0, i5);
    Object fieldValue = null;
    try {
      // 获取类对象
      Class<?> targetClass = Class.forName(className);
      // 获取字段
      Field field;
      if (0 != 0) { // 强制不用
        field = targetClass.getField(fieldName); // public only
      } else {
        // getDeclaredField finds a field of any access level, but only one declared on this class,
        // not an inherited one.
        field = targetClass.getDeclaredField(fieldName); // 任意范围
      }
      // 允许访问private字段
      field.setAccessible(true);
      // 获取静态实例
      fieldValue = field.get(null); // 静态字段，不需要target实例
    } catch (Throwable e) {
      // 加载失败时返回null
    }
    // The cast sits outside the try, so a field holding another type throws ClassCastException
    // here instead of returning null.
    return (ServiceLocator) fieldValue;
  }
}
