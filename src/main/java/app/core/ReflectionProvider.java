/*
 * Supplies a ValueSupplier7 by building it through reflection. A class is looked up by a name
 * rebuilt code point by code point, its public constructor taking two specific types is found, and
 * it is invoked with the Context and ConfigProvider read from the two injected providers. The
 * static dispatch creates this provider, and the instance dispatch either performs the
 * construction or re-enters itself. Every exception raised along the way, checked or not, leaves
 * through a generic rethrow helper, unwrapped and undeclared.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * 反射提供器 - 通过反射机制动态创建 ValueSupplier7 实例
 */
public final class ReflectionProvider implements ValueProvider3 {

    // 上下文提供器，用于获取应用上下文
    public final ValueProvider3<Context> contextProvider;

    // 配置提供器，用于获取应用配置
    public final ValueProvider3<ConfigProvider> configProvider;

    /* 构造方法 - 注入依赖的提供器 */
    public ReflectionProvider(ValueProvider3<Context> contextProvider, ValueProvider3<ConfigProvider> configProvider) {
        // Both providers are stored as given, with no null check; they are only queried when the
        // construction case runs.
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    /* 静态分派 - 创建提供器实例 */
    public static Object dispatchStatic(int selector, Object... args) {
        // Only remainder 4 builds a provider; every other remainder yields null, which create
        // would then return.
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                {
                    ValueProvider3 contextProvider = (ValueProvider3) args[0];
                    ValueProvider3 configProvider = (ValueProvider3) args[1];
                    return new ReflectionProvider(contextProvider, configProvider);
                }
            default:
                return null;
        }
    }

    /* 静态工厂方法 - 创建提供器实例 */
    public static ValueProvider3<ValueSupplier7> create(ValueProvider3<Context> contextProvider,
                                                  ValueProvider3<ConfigProvider> configProvider) {
        // The raw cast is unchecked, so a null from an unmatched selector reaches the caller as a
        // null provider rather than failing here.
        return (ValueProvider3) dispatchStatic(45052, contextProvider, configProvider);
    }

    /**
     * The whole body sits in a try that catches Throwable, so lookup, access and constructor
     * failures all leave through rethrow unchanged.
     */
    private Object dispatchInternal(int selector, Object... args) {
        try {
            ValueSupplier7 result;
            switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1:
                    {
                        // 获取依赖参数
                        Context context = contextProvider.get();
                        // The providers are queried again and a new instance is built every time
                        // this case runs; nothing is cached between calls.
                        ConfigProvider config = configProvider.get();
                        // 解码目标类名
                        short key = (short) (SeedProvider.getIntKey() ^ 0xffffe88f);
                        // The array is sized by the source's char count, which can never be less
                        // than its code point count, so length stays within bounds.
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharTransform transform = CharTransform.forCodePoint(codePoint);
                            // Each code point's index within its CharTransform range is shifted
                            // down by the key plus its position, so equal input characters map
                            // differently at different positions.
                            codePoints[length] = transform.fromIndex(transform.toIndex(codePoint) - (key + length));
                            length++;
                        }
                        // A missing class raises ClassNotFoundException, which the outer catch
                        // rethrows as is.
                        Class<?> clazz = Class.forName(new String(codePoints, 0, length));
                        Class<?>[] parameterTypes = new Class[2];
                        // 解码第一个参数类型名
                        short firstKey = (short) (SeedTable.getCachedIndex() ^ 0x3e0b);
                        short secondKey = (short) (SeedTable.getCachedIndex() ^ 0x6cb4);
                        int[] typeCodePoints = new int["".length()];
                        CodePointIterator typeIterator = new CodePointIterator("");
                        int typeLength = 0;
                        while (typeIterator.hasNext()) {
                            int codePoint = typeIterator.next();
                            CharTransform transform = CharTransform.forCodePoint(codePoint);
                            // This loop uses two keys: it subtracts the first plus the position
                            // and then adds the second.
                            typeCodePoints[typeLength] = transform.fromIndex(transform.toIndex(codePoint) - (firstKey + typeLength) + secondKey);
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeLength));
                        parameterTypes[1] = Class.forName(TwoKeyDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x1ccc),
                                (short) (PcgRandom.getInt() ^ 0x306f)));
                        Object[] arguments = {context, config};
                        // 通过反射调用构造方法创建实例
                        Constructor<?> constructor = clazz.getConstructor(parameterTypes);
                        Object instance;
                        try {
                            constructor.setAccessible(true);
                            instance = constructor.newInstance(arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping InvocationTargetException lets the constructor's own
                            // exception reach the caller instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The cast fails with ClassCastException if the loaded class does not
                        // implement ValueSupplier7.
                        result = (ValueSupplier7) instance;
                        break;
                    }
                case 1086:
                    // This case re-enters through the public dispatch with another selector, so
                    // its result depends on where that selector's remainder lands.
                    result = (ValueSupplier7) dispatch(71327);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow casts to a type variable that erasure reduces to Throwable, so checked
            // exceptions escape without a throws clause; its RuntimeException return type lets
            // this line be written as a throw.
            throw rethrow(throwable);
        }
    }

    /**
     * Forwards every selector unchanged to the private dispatch.
     */
    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

    /* 创建实例 - 通过反射机制动态创建 ValueSupplier7 对象 */
    @Override
    public Object get() {
        // get adds no logic of its own; the object returned is whatever the selector's case
        // produces.
        return dispatchInternal(170016);
    }

    /* 重新抛出异常 - 用于异常处理的泛型方法 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {

        // 重新抛出异常
        throw (T) throwable;
    }

}
