/*
 * Holds an endpoint string and a connect timeout for HTTP calls, and builds two process-wide
 * user-agent strings from system properties. One resolveUserAgent branch rebuilds systemUserAgent;
 * another builds userAgent once and then calls back into resolveUserAgent to refresh
 * systemUserAgent. dispatchConnection returns the endpoint, the timeout, a connection opened from
 * a URL, or its response code. Any exception it meets is rethrown unchecked, and every branch is
 * chosen by the code's remainder modulo a SeedProvider-derived value.
 */
package app.core;

import java.net.HttpURLConnection;
import java.net.URL;

public abstract class HttpEndpoint {

    /**
     * Null until the lazy branch first builds it; later calls return this cached value.
     */
    public static String userAgent = null;
    public static String systemUserAgent = "";

    static {
        String s = systemUserAgent;
        systemUserAgent = ReflectionHelper.decodeStringWithKey("", (short) (SecureRandomSource.nextInt2() ^ 0x3eab));
    }

    public final String endpoint;
    /**
     * Default of 30000, returned boxed by one dispatch branch.
     */
    public int connectTimeout = 30000;

    public HttpEndpoint(String endpoint2) {
        this.endpoint = endpoint2;
    }

    public static Object resolveUserAgent(int d, Object... args) {
        Object a0;
        switch (d % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 10:
                String property = System.getProperty(ReflectionHelper.decodeStringWithKey("", (short) (PcgRandom.getInt() ^ 0xffff9267)));
                systemUserAgent = property;
                String result;
                // A null or empty property yields the empty string instead of a partial value.
                if (property != null && property.length() >= 1) {
                    // A non-empty result is built in order: the property, a decoded separator, a
                    // second system property, a decoded middle piece, and a third system property
                    // whose name is itself decoded.
                    StringBuilder sb = new StringBuilder().append(systemUserAgent);
                    short key1 = (short) (MersenneRandom.nextInt() ^ 0xffffdccb);
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffffc8c7);
                    // Decode the separator text code point by code point.
                    int[] separator = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        separator[index] = codec.fromValue(key1 + index + codec.toValue(codePoint) + key2);
                        index++;
                    }
                    systemUserAgent = sb.append(new String(separator, 0, index)).toString();
                    StringBuilder sb2 = new StringBuilder().append(systemUserAgent)
                            .append(System.getProperty(StringHelper.decodeString("", (short) (ClassHashSource.mainClassHash() ^ 0x5277))));
                    short key3 = (short) (ShiftSource.getKey() ^ 0x5dee);
                    int[] middle = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        middle[index2] = codec.fromValue((key3 ^ index2) + codec.toValue(codePoint));
                        index2++;
                    }
                    StringBuilder sb3 = sb2.append(new String(middle, 0, index2));
                    short key4 = (short) (ShiftSource.getKey() ^ 0x741);
                    int[] propertyName = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] shifts = KeyTable.SHIFTS;
                        propertyName[index3] = codec.fromValue(value - (shifts[index3 % shifts.length] ^ key4 + index3));
                        index3++;
                    }
                    // System.getProperty returns null for an unset name, and StringBuilder.append
                    // then adds the text null.
                    result = sb3.append(System.getProperty(new String(propertyName, 0, index3))).toString();
                } else {
                    result = "";
                }
                systemUserAgent = result;
                a0 = systemUserAgent;
                break;
            case 11:
                // Only a call made while userAgent is unset builds it, and each such build also
                // refreshes systemUserAgent as a side effect.
                if (userAgent == null) {
                    userAgent = CodecUtils.decodeWithKey("", (short) (SeededRandom.nextSecureInt() ^ 0x12dd))
                            + System.getProperty(CodecUtils.decodeWithKeys("", (short) (PcgRandom.getInt() ^ 0xffffbac0), (short) (PcgRandom.getInt() ^ 0xffff9dac)));
                    systemUserAgent = (String) resolveUserAgent(326608);
                }
                a0 = userAgent;
                break;
            default:
                return null;
        }
        return a0;
    }

    /**
     * Each branch either reads a field or wraps one URL or HttpURLConnection call; args must hold
     * the type that branch expects, or a ClassCastException is thrown.
     */
    private Object dispatchConnection(int d, Object... args) {
        try {
            Object a0;
            switch (d % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1:
                    return null;
                case 2:
                    a0 = Integer.valueOf(((HttpURLConnection) args[0]).getResponseCode());
                    break;
                case 3:
                    a0 = Integer.valueOf(this.connectTimeout);
                    break;
                case 4:
                    a0 = this.endpoint;
                    break;
                case 5:
                    // openConnection only creates the connection object; no request is sent until
                    // a call such as getResponseCode.
                    a0 = (HttpURLConnection) ((URL) args[0]).openConnection();
                    break;
                default:
                    return null;
            }
            return a0;
        } catch (Throwable th) {
            // Checked exceptions such as IOException from openConnection or getResponseCode leave
            // this method unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    public Object dispatch(int d, Object... args) {
        return dispatchConnection(d, args);
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not,
     * escapes without a throws clause. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
