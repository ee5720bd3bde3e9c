/*
 * Applies a map-valued argument of a reflected method as request headers. Each entry's value is
 * converted to a string by valueConverter and added to a RequestBuilder3 along with the encoded
 * flag. A null map, name, value or converted string throws ArgumentException tagged with the
 * method and parameter index. The message is assembled from transformed text pieces plus the
 * offending name or value. Opcodes not handled here go to Observable3's dispatch.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public final class HeaderMapParameter<T> extends Observable3 {
    public final Method method;
    /**
     * Position of the parameter within method, used only when reporting errors.
     */
    public final int index;
    /**
     * A null result from convert is treated as an error, not as a skipped header.
     */
    public final Converter3<T, String> valueConverter;
    public final boolean encoded;

    public HeaderMapParameter(Method method, int index, Converter3<T, String> valueConverter, boolean encoded) {
        this.method = method;
        this.index = index;
        this.valueConverter = valueConverter;
        this.encoded = encoded;
    }

    private Object handle(int opcode, Object... args) {
        // The reduced key, not the original opcode, is what the default case hands to super.
        int key = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 1:
                // The unchecked cast trusts the caller to pass a builder and a Map in that order.
                applyMap((RequestBuilder3) args[0], (Map<String, T>) args[1]);
                break;
            case 4:
                {
                    RequestBuilder3 builder = (RequestBuilder3) args[0];
                    Map map = (Map) args[1];
                    // A null map is rejected before any header is added.
                    if (map == null) {
                        throw ArgumentException.parameterError(method, index,
                                TextDecoder.decode("", (short) (KeyProvider.getKey() ^ 0xffff8ddb),
                                (short) (KeyProvider.getKey() ^ 0xfffff521)), new Object[0]);
                    }
                    // Headers are added in entrySet order, and the first bad entry throws. Headers
                    // from earlier entries remain on the builder.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String name = (String) entry.getKey();
                        if (name == null) {
                            throw ArgumentException.parameterError(
                                    method,
                                    index,
                                    ByteScanner.decodeChars("", (short) (PcgRandom.getInt() ^ 0xffffdd07)),
                                    new Object[0]
                            );
                        }
                        Object value = entry.getValue();
                        // The suffix is computed for every entry before the value check, and it
                        // ends both error messages below.
                        String suffix = CodecUtils.decodeWithKeys("", (short) (SeedGenerator.nextInt() ^ 0x7c0f), (short) (SeedGenerator.nextInt() ^ 0x28fa));
                        if (value != null) {
                            String header = valueConverter.convert((T) value);
                            if (header != null) {
                                // On success the header is added and the loop moves to the next
                                // entry.
                                builder.dispatch(202717, name, header, encoded);
                                continue;
                            }
                            // the converter returned null: build the error message from decoded parts
                            StringBuilder message = new StringBuilder()
                                    .append(CharDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x4ac0))).append(value);
                            short seed = (short) (HashSource.getValue() ^ 0x5c16);
                            int[] buffer = new int["".length()];
                            CharStream stream = new CharStream("");
                            int i = 0;
                            while (stream.hasNext()) {
                                int c = stream.next();
                                CodeStrategy strategy = CodeStrategy.forCode(c);
                                buffer[i] = strategy.shift(strategy.offset(c) - (seed + seed + i));
                                ++i;
                            }
                            // After the value, the message carries more transformed text and the
                            // converter's class name, to identify the converter that returned
                            // null.
                            message.append(new String(buffer, 0, i)).append(valueConverter.getClass().getName());
                            short key2 = (short) (SlotTable.mainClassHash() ^ 0x484e);
                            short key3 = (short) (SlotTable.mainClassHash() ^ 0x7e0c);
                            int[] buffer2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int j = 0;
                            while (stream2.hasNext()) {
                                int c = stream2.next();
                                CodeStrategy strategy = CodeStrategy.forCode(c);
                                buffer2[j] = strategy.shift(strategy.offset(c) - (key2 + j) - key3);
                                ++j;
                            }
                            // The full message is prefix, value, text, converter class, text,
                            // header name, suffix.
                            throw ArgumentException.parameterError(method, index, message.append(new String(buffer2, 0, j)).append(name).append(suffix).toString());
                        }
                        // null value: build the error message from decoded parts
                        StringBuilder message = new StringBuilder();
                        short key2 = (short) (MersenneRandom.nextInt() ^ 0x3b49);
                        short key3 = (short) (MersenneRandom.nextInt() ^ 0x69c6);
                        int[] buffer = new int["".length()];
                        CharStream stream = new CharStream("");
                        int i = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            CodeStrategy strategy = CodeStrategy.forCode(c);
                            int v = strategy.offset(c);
                            short[] keys = ShortTable.table;
                            // This transform cycles through ShortTable.table by index and XORs
                            // each entry with i times key3 plus key2.
                            buffer[i] = strategy.shift(v - (keys[i % keys.length] ^ (i * key3 + key2)));
                            ++i;
                        }
                        // For a null value the message is transformed text, then the header name,
                        // then the suffix.
                        throw ArgumentException.parameterError(method, index, message.append(new String(buffer, 0, i)).append(name).append(suffix).toString());
                    }
                    break;
                }
            default:
                return super.dispatch(key, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public void applyMap(RequestBuilder3 builder, Map<String, T> valueMap) {
        // The result of handle is ignored. Any error surfaces as a thrown ArgumentException.
        handle(206474, builder, valueMap);
    }

    @Override
    public void subscribeActual(RequestBuilder3 t, Object d) {
        // The two arguments must be a builder and a Map for whichever case they reach, because
        // both cases cast them that way.
        handle(7509, t, d);
    }
}
