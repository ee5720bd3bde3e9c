/*
 * Builds and sends HTTP requests against a base URL, funnelling every operation through a token
 * dispatcher in which the token's remainder selects a case. The public and private methods each
 * pass a fixed token to dispatch. Its cases prefix endpoints with baseUrl, attach the headers
 * field as list parameters and the caller's map as query parameters on a UriRequestBuilder, and
 * turn the result into an HttpRequest or a ServiceInfo. The headers and extras fields are shared
 * state written by their own cases. Builders read headers at build time, so it must be set before
 * requests that should carry it. Every throwable leaving dispatch is rethrown unchecked.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestDispatcher 
{

    /**
     * Eight strings, each produced by its own decoding step in the static block, stored in the
     * order they are computed.
     */
    public static final String[] constants;

    // Decodes the shared string table.
    static {
        // The shift, index and key classes each supply a seed that is XORed with a fixed constant.
        // Narrowing to short keeps only the low 16 bits of that result.
        String value0 = StringCodec.decode("", (short) (KeySeed.getInt() ^ 0x45a));
        short key1 = (short) (IndexSeed.getInt() ^ 0x2b6);
        short base1 = (short) (IndexSeed.getInt() ^ 0xd3);
        // Sizing by the source's char count is enough because a surrogate pair yields one code
        // point from two chars, so the code points never outnumber the chars.
        int[] codes1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int length1 = 0;
        // Each loop takes the source's code points in order and picks a CodeStrategy for each one.
        // It combines the strategy's offset with the key and the running index, maps the sum back
        // with shift, and uses the index as the final length.
        while (stream1.hasMore()) {
            int codePoint = stream1.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            codes1[length1] = strategy.shift(key1 + length1 + strategy.offset(codePoint) + base1);
            length1++;
        }
        String value1 = new String(codes1, 0, length1);
        short key2 = (short) (SlotTable.mainClassHash() ^ 0x532b);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int length2 = 0;
        while (stream2.hasMore()) {
            int codePoint = stream2.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int offset = strategy.offset(codePoint);
            short[] table = ShortTable.table;
            // Java's + binds tighter than ^, so the table entry is XORed with the whole sum key2 +
            // key2 + length2. The index wraps, so with a 4-entry table position 5 uses entry 1.
            codes2[length2] = strategy.shift((table[length2 % table.length] ^ key2 + key2 + length2) + offset);
            length2++;
        }
        String value2 = new String(codes2, 0, length2);
        short key3 = (short) (KeySeed.getInt() ^ 0x718b);
        int[] codes3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int length3 = 0;
        while (stream3.hasMore()) {
            int codePoint = stream3.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            codes3[length3] = strategy.shift((key3 ^ length3) + strategy.offset(codePoint));
            length3++;
        }
        String value3 = new String(codes3, 0, length3);
        // Only the low 16 bits of the XOR survive the cast to short.
        short key4 = (short) (ShiftSeed.getInt() ^ 0xfffffa44);
        int[] codes4 = new int["".length()];
        CharStream stream4 = new CharStream("");
        int length4 = 0;
        while (stream4.hasMore()) {
            int codePoint = stream4.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int offset = strategy.offset(codePoint);
            short[] table = ShortTable.table;
            codes4[length4] = strategy.shift(offset - (table[length4 % table.length] ^ key4 + length4));
            length4++;
        }
        String value4 = new String(codes4, 0, length4);
        short key5 = (short) (SeedProvider.getIntKey() ^ 0xffffa2d1);
        int[] codes5 = new int["".length()];
        CharStream stream5 = new CharStream("");
        int length5 = 0;
        while (stream5.hasMore()) {
            int codePoint = stream5.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            codes5[length5] = strategy.shift(strategy.offset(codePoint) - (key5 + key5 + key5 + length5));
            length5++;
        }
        String value5 = new String(codes5, 0, length5);
        short key6 = (short) (ShiftSeed.getInt() ^ 0xffffaa25);
        short step6 = (short) (ShiftSeed.getInt() ^ 0xffffd220);
        int[] codes6 = new int["".length()];
        CharStream stream6 = new CharStream("");
        int length6 = 0;
        while (stream6.hasMore()) {
            int codePoint = stream6.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            // The multiplication happens before the XOR, so the subtracted term is (length6 *
            // step6) ^ key6.
            codes6[length6] = strategy.shift(strategy.offset(codePoint) - (length6 * step6 ^ key6));
            length6++;
        }
        constants = new String[]{value0, value1, value2, value3, value4, value5, new String(codes6, 0, length6),
                TextCodec.decode("", (short) (SlotTable.mainClassHash() ^ 0x2d19))};
    }

    /**
     * Prefix for every endpoint; it is joined to the path by case 13.
     */
    public final String baseUrl;
    /**
     * Attached to each built request through withListParams, and replaced by case 5.
     */
    public Map<String, Object> headers;
    public Map<String, Object> extras;
    /**
     * Passed to ExecutorCall together with executorService.
     */
    public Executor executor;
    public ExecutorService executorService;

    public RequestDispatcher(String baseUrl) {
        // A single-thread executor runs its tasks one at a time in submission order.
        this(baseUrl, Executors.newSingleThreadExecutor(ThreadFactories.defaultFactory));
    }

    public RequestDispatcher(String baseUrl, ExecutorService executorService) {
        this.baseUrl = baseUrl;
        this.executorService = executorService;
        // newExecutorFactory builds a new MainThreadExecutor on each matching call, so each
        // dispatcher holds its own.
        this.executor = (Executor) newExecutorFactory(63830);
    }

    public static Object newExecutorFactory(int token, Object... args) {
        switch (token % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 12: {
                return new MainThreadExecutor();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object dispatch(int token, Object... args) {
        try {
            // Wrapping the whole switch lets every failure, checked or not, pass through
            // sneakyThrow in the catch below.
            switch (token % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 13: {
                    String endpoint = (String) args[0];
                    // This is plain concatenation with no separator added: base "a/" and endpoint
                    // "b" give "a/b", while base "a" gives "ab".
                    return baseUrl + endpoint;
                }
                case 1: {
                    String endpoint = (String) args[0];
                    Map<String, Object> params = (Map<String, Object>) args[1];
                    // The HttpRequest built for the endpoint and params is invoked to produce the
                    // ServiceInfo returned to the caller.
                    return (ServiceInfo) createPayload(endpoint, params).invoke(345374);
                }
                case 14: {
                    List<Item> items = (List<Item>) args[0];
                    try {
                        JSONArray array = new JSONArray();
                        // Each item's json text is parsed separately. One malformed item throws
                        // JSONException and aborts the whole list.
                        for (Item item : items) {
                            array.put(new JSONObject(item.json));
                        }
                        // The path is joined to baseUrl through case 13 by a recursive dispatch,
                        // so it uses the same remainder rule.
                        String endpoint = (String) dispatch(172697, StringHelper.transformString("", (short) (SlotTable.mainClassHash() ^ 0x3621)));
                        // The builder starts from the full URL, adds headers, attaches the JSON
                        // array under a decoded key, and is then built into the request.
                        return (HttpRequest) ((UriRequestBuilder) ((UriRequestBuilder) UriRequestBuilder.dispatchStatic(311591, endpoint))
                                .withListParams(headers)
                                .invoke(319092, DualKeyDecoder.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffcf7e), (short) (PcgRandom.getInt() ^ 0xffffe849)), array))
                                .invoke(30036);
                    } catch (JSONException e) {
                        Object[] formatArgs = new Object[0];
                        short key = (short) (SeedTable.getCachedIndex() ^ 0x5712);
                        short base = (short) (SeedTable.getCachedIndex() ^ 0x23ce);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasMore()) {
                            int codePoint = stream.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            codes[length] = strategy.shift(key + length + strategy.offset(codePoint) - base);
                            length++;
                        }
                        // The failure is reported through EventDispatcher2 with a decoded message
                        // and no format arguments before the JSONException is rethrown wrapped in
                        // a RequestException.
                        EventDispatcher2.dispatch(116378, e, new String(codes, 0, length), formatArgs);
                        throw new RequestException(e);
                    }
                }
                case 3: {
                    List<Item> items = (List<Item>) args[0];
                    // wrapList builds the request, and invoking it yields the ServiceInfo.
                    return (ServiceInfo) wrapList(items).invoke(281556);
                }
                case 4: {
                    // A nested dispatch turns the EventRecord into an HttpRequest, which is
                    // invoked to yield the ServiceInfo.
                    return (ServiceInfo) ((HttpRequest) dispatch(180207, (EventRecord) args[0])).invoke(97610);
                }
                case 15: {
                    EventRecord event = (EventRecord) args[0];
                    short key = (short) (PcgRandom.getInt() ^ 0xffffafa1);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasMore()) {
                        int codePoint = stream.nextCodePoint();
                        CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                        codes[length] = strategy.shift(key + length + strategy.offset(codePoint));
                        length++;
                    }
                    String path = new String(codes, 0, length);
                    try {
                        // The event's name is the only data added after the headers before the
                        // request is built.
                        return (HttpRequest) ((UriRequestBuilder) ((UriRequestBuilder) UriRequestBuilder.dispatchStatic(311591, (String) dispatch(172697, path))).withListParams(headers)
                                .invoke(108869, event.name))
                                .invoke(319094);
                    } catch (JSONException e) {
                        Object[] formatArgs = new Object[0];
                        EventDispatcher2.dispatch(116378, e, StringCodec.decode("", (short) (IndexSeed.getInt() ^ 0x178)), formatArgs);
                        throw new RequestException(e);
                    }
                }
                case 2: {
                    HttpEndpoint endpoint = (HttpEndpoint) args[0];
                    Dispatcher19 callback = (Dispatcher19) args[1];
                    // Both executors are handed to ExecutorCall, and dispatch itself returns null.
                    // Any result reaches the caller only through callback.
                    new ExecutorCall<>(endpoint, callback, executorService, executor).dispatch(270289);
                    return null;
                }
                case 5: {
                    // Builders read the field at build time, so this map applies to every request
                    // built after this call.
                    headers = (Map<String, Object>) args[0];
                    return null;
                }
                case 6: {
                    extras = (Map<String, Object>) args[0];
                    return null;
                }
                case 16: {
                    Map<String, Object> params = (Map<String, Object>) args[0];
                    // The endpoint name is decoded with two keys derived from SeedSource.
                    String endpoint = ByteScanner.decodeName("", (short) (SeedSource.getInt() ^ 0x611a), (short) (SeedSource.getInt() ^ 0x60cd));
                    try {
                        // Headers go on as list parameters and the caller's map as query
                        // parameters, in that order, before the build.
                        return (HttpRequest) ((UriRequestBuilder) UriRequestBuilder.dispatchStatic(311591, (String) dispatch(172697, endpoint)))
                                .withListParams(headers)
                                .withQueryParams(params)
                                .invoke(123886);
                    } catch (JSONException e) {
                        Object[] formatArgs = new Object[0];
                        short key = (short) (SeedTable.getCachedIndex() ^ 0x28eb);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasMore()) {
                            int codePoint = stream.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            int offset = strategy.offset(codePoint);
                            short[] table = ShortTable.table;
                            codes[length] = strategy.shift((table[length % table.length] ^ key + key + length) + offset);
                            length++;
                        }
                        EventDispatcher2.dispatch(116378, e, new String(codes, 0, length), formatArgs);
                        throw new RequestException(e);
                    }
                }
                case 7: {
                    Map<String, Object> params = (Map<String, Object>) args[0];
                    JsonParsingTask callback = (JsonParsingTask) args[1];
                    HttpRequest request;
                    try {
                        if (false) {
                            throw (RequestException) null;
                        }
                        // A RequestException from building the request is caught below, so this
                        // case never sends a partly built request.
                        request = createRequest(params);
                    } catch (RequestException e) {
                        Object[] formatArgs = new Object[0];
                        short key = (short) (SeedProvider.getIntKey() ^ 0xffffc75c);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasMore()) {
                            int codePoint = stream.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            codes[length] = strategy.shift((key ^ length) + strategy.offset(codePoint));
                            length++;
                        }
                        EventDispatcher2.dispatch(116378, e, new String(codes, 0, length), formatArgs);
                        // The error goes to the callback only when one was supplied. Either way
                        // the case returns null without sending.
                        if (callback != null) {
                            callback.invoke(27225, e);
                        }
                        return null;
                    }
                    // A request that builds successfully is handed, with the callback, to another
                    // case through the public invoke, which is this same dispatcher.
                    invoke(131392, request, callback);
                    return null;
                }
                case 11: {
                    String endpoint = (String) args[0];
                    Map<String, Object> params = (Map<String, Object>) args[1];
                    // A null endpoint skips building entirely and ends in a RequestException with
                    // a decoded message.
                    if (endpoint != null) {
                        String baseEndpoint = StringCodec.decodeString("", (short) (ShiftSeed.getInt() ^ 0xffff834a));
                        try {
                            UriRequestBuilder builder = ((UriRequestBuilder) UriRequestBuilder.dispatchStatic(311591, (String) dispatch(172697, baseEndpoint))).withListParams(headers);
                            String firstKey = DualKeyDecoder.decodeStringOffset("", (short) (SeedTable.getCachedIndex() ^ 0x557d), (short) (SeedTable.getCachedIndex() ^ 0x1c0a));
                            short key = (short) (SlotTable.mainClassHash() ^ 0x60a5);
                            short step = (short) (SlotTable.mainClassHash() ^ 0x22c);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasMore()) {
                                int codePoint = stream.nextCodePoint();
                                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                                int offset = strategy.offset(codePoint);
                                short[] table = ShortTable.table;
                                codes[length] = strategy.shift(offset - (table[length % table.length] ^ length * step + key));
                                length++;
                            }
                            String firstValue = new String(codes, 0, length);
                            // A fixed decoded key/value pair is added first, then the caller's
                            // endpoint under secondKey, and finally params as query parameters.
                            UriRequestBuilder nextBuilder = (UriRequestBuilder) builder.invoke(33788, firstKey, firstValue);
                            String secondKey = ByteScanner.decode("", (short) (KeySeed.getInt() ^ 0x83c));
                            return (HttpRequest) ((UriRequestBuilder) nextBuilder.invoke(326600, secondKey, endpoint)).withQueryParams(params).invoke(153918);
                        } catch (JSONException e2) {
                            Object[] formatArgs = new Object[0];
                            short key = (short) (IndexSeed.getInt() ^ 0x3aeb);
                            short base = (short) (IndexSeed.getInt() ^ 0x6912);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasMore()) {
                                int codePoint = stream.nextCodePoint();
                                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                                codes[length] = strategy.shift(strategy.offset(codePoint) - (key + length) + base);
                                length++;
                            }
                            EventDispatcher2.dispatch(116378, e2, new String(codes, 0, length), formatArgs);
                            throw new RequestException(e2);
                        }
                    } else {
                        short key = (short) (SeedSource.getInt() ^ 0x4f8d);
                        short step = (short) (SeedSource.getInt() ^ 0x25aa);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasMore()) {
                            int codePoint = stream.nextCodePoint();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            codes[length] = strategy.shift((length * step ^ key) + strategy.offset(codePoint));
                            length++;
                        }
                        throw new RequestException(new String(codes, 0, length));
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so nothing is returned here. Writing throw only satisfies
            // Java's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    private HttpRequest createPayload(String endpoint, Map<String, Object> params) {
        // Each private helper passes its own fixed token and casts the result to the type that
        // case produces.
        return (HttpRequest) dispatch(217743, endpoint, params);
    }

    private HttpRequest createRequest(Map<String, Object> params) {
        return (HttpRequest) dispatch(33802, params);
    }

    private HttpRequest wrapList(List<Item> items) {
        return (HttpRequest) dispatch(274056, items);
    }

    public ServiceInfo fetchList(List<Item> items) {
        // Public entry points differ only in the token and arguments they forward. The chosen case
        // decides the return value.
        return (ServiceInfo) dispatch(304077, items);
    }

    public ServiceInfo fetch(String endpoint, Map<String, Object> params) {
        return (ServiceInfo) dispatch(225241, endpoint, params);
    }

    public void post(Map<String, Object> params) {
        dispatch(168936, params);
    }

    public void sendAsync(Map<String, Object> params, JsonParsingTask callback) {
        dispatch(146413, params, callback);
    }

    public void sendSync(Map<String, Object> params) {
        dispatch(349127, params);
    }

	/**
	 * Exposes the full dispatcher, so other code and the cases themselves can reach any case by
	 * token.
	 */
	public Object invoke(int token, Object... args) { return dispatch(token, args); }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at run time, so the original
        // throwable propagates unchanged even when it is a checked exception.
        throw (T) thrown;
    }
}
