/*
 * Binds each entry of a String-keyed map to a RequestBuilder3: each value becomes a String through
 * the stored converter, and the key and that string go to the builder's dispatch. bindMap and
 * subscribeActual both route through invoke, whose key remainder selects the binding case;
 * unhandled remainders go to the superclass. The stored method and parameter index only label the
 * ArgumentException raised for a null map, key or value.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Map;

public final class MapArgsBinder<T> extends Observable3 {
    @Override
    public Object invoke(int flag, Object... pList) {
        int key = flag % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 1:
                bindMap((RequestBuilder3) pList[0], (Map<String, T>) pList[1]);
                return null;
            case 4:
                RequestBuilder3 requestBuilder5 = (RequestBuilder3) pList[0];
                Map<String, T> map = (Map<String, T>) pList[1];
                // A null map, a null key or a null value each stop binding with a parameter error.
                // Nothing is rolled back, so entries bound before a bad one have already been
                // passed to the builder.
                if (map == null) {
                    throw ArgumentException.parameterError(this.method, this.index, PermissionHelper.decodeKeyed("", (short) (SeedGenerator.nextInt() ^ 8823)), new Object[0]);
                }
                for (Map.Entry<String, T> map$Entry : map.entrySet()) {
                    String string = map$Entry.getKey();
                    if (string == null) {
                        short s = (short) (BinderSeed.value() ^ 0xe88);
                        short s1 = (short) (BinderSeed.value() ^ 0x42d);
                        int[] codes = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasMore()) {
                            int next = charStream.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(next);
                            codes[i] = strategy.shift(s + i + strategy.offset(next) - s1);
                            i++;
                        }
                        throw ArgumentException.parameterError(this.method, this.index, new String(codes, 0, i), new Object[0]);
                    }
                    Object t = map$Entry.getValue();
                    if (t == null) {
                        // The message for a null value embeds the offending key between two fixed
                        // fragments, so the error names the entry.
                        throw ArgumentException.parameterError(this.method, this.index, new StringBuilder(StringHelper.transformString("", (short) (SeedGenerator.nextInt() ^ 15655))).append(string).append(FileUtil.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 26201), (short) (SeededRandom.nextSecureInt() ^ 30214))).toString());
                    }
                    // Entries are handed over in the map's own iteration order.
                    requestBuilder5.dispatch(341616, string, this.converter.convert((T) t));
                }
                return null;
        }
        return super.invoke(key, pList);
    }

    public MapArgsBinder(Method method, int n, Converter3<T, String> converter) {
        this.method = method;
        this.index = n;
        this.converter = converter;
    }

    @Override
    public void subscribeActual(RequestBuilder3 requestBuilder3, Object object) {
        this.invoke(311583, requestBuilder3, object);
    }

    public void bindMap(RequestBuilder3 requestBuilder3, Map<String, T> map) {
        this.invoke(285308, requestBuilder3, map);
    }

    public final Method method;
    public final int index;
    public final Converter3<T, String> converter;
}
