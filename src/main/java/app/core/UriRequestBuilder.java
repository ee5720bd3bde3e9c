/*
 * Collects the parts of an HTTP request: a URI whose query parameters are appended as given, a map
 * of body fields, an optional map turned into a JSON array, and a tag. The instance dispatch
 * chains setters that return this, builds an HttpRequest from the URI and tag, or serialises the
 * body to a JSON string. dispatchStatic offers the array conversion and construction by code.
 */
package app.core;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UriRequestBuilder {
    public final Uri.Builder uriBuilder;
    public final Map<String, Object> jsonParams;
    public Map<String, Object> listParams;
    public String tag;

    /**
     * Turns each entry into its own two-field JSON object, with the key under one name and the
     * value's toString under another, both names built at run time. For example, a map with 2
     * entries gives an array of 2 objects, in the map's iteration order. A null value fails at
     * toString.
     */
    public static JSONArray toJsonArray(Map<String, Object> params) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringUnscrambler.decode("", (short) (MaskSeed.get() ^ 0xffffb14f),
                    (short) (MaskSeed.get() ^ 0xffffc86c)), entry.getKey());
            String value = entry.getValue().toString();
            // decode the key for the entry value
            short seed = (short) (ShiftSeed.get() ^ 0x3d0e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[index] = codec.fromCode(seed + index + codec.toCode(codePoint));
                index++;
            }
            jsonObject.put(new String(codes, 0, index), value);
            jsonArray.put(jsonObject);
        }
        return jsonArray;
    }

    public UriRequestBuilder(String url) {
        // Rejects null before Uri.parse is reached, with a message built at run time.
        if (url == null) {
            throw new NullPointerException(StringCipher.decode("", (short) (CipherSeed.get() ^ 0xc31),
                    (short) (CipherSeed.get() ^ 0x2dad)));
        }
        // buildUpon keeps any query already in the URL, so appended parameters come after it.
        this.uriBuilder = Uri.parse(url).buildUpon();
        this.jsonParams = new HashMap();
        // Starts empty, but withListParams and dispatch case 6 replace it with the caller's map,
        // which may be null.
        this.listParams = new HashMap();
    }

    public UriRequestBuilder withQueryParams(Map<String, Object> queryParams) throws JSONException {
        if (queryParams != null) {
            for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
                // A key already present in the URL is appended again, not replaced. A null value
                // fails at toString.
                this.uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue().toString());
            }
        }
        return this;
    }

    public UriRequestBuilder withListParams(Map<String, Object> listParams) throws JSONException {
        // Keeps the caller's map itself, so later changes to it show up when the body is built.
        this.listParams = listParams;
        return this;
    }

    /**
     * A plain alias for dispatch with the same code and arguments.
     */
    public Object invoke(int id, Object... args) throws JSONException {
        return dispatch(id, args);
    }

    // Runs the operation selected by the given code
    public Object dispatch(int id, Object... args) throws JSONException {
        switch (id % (0xcf39c92e ^ DispatchSeed.get())) {
            case 1:
                return withQueryParams((Map<String, Object>) args[0]);
            case 2:
                String str = (String) args[0];
                Object obj = args[1];
                this.jsonParams.put(str, obj);
                return this;
            case 3:
                this.tag = (String) args[0];
                return this;
            case 4:
                // Without a tag set, the tag comes from a nested dispatch on this object.
                return new HttpRequest(this.uriBuilder.toString(), this.tag != null ? this.tag : (String) dispatch(206475));
            case 5:
                // Body fields go at the top level. A null or empty list map adds nothing;
                // otherwise its array is put under one more key, replacing any body field with
                // that name.
                JSONObject jsonObject = new JSONObject(this.jsonParams);
                if (this.listParams != null && !this.listParams.isEmpty()) {
                    JSONArray jsonArray = toJsonArray(this.listParams);
                    jsonObject.put(StringUnmasker.decode("", (short) (DispatchSeed.get() ^ 0xffffd0c5)), jsonArray);
                }
                return jsonObject.toString();
            case 6:
                Map<String, Object> map = (Map) args[0];
                this.listParams = map;
                return this;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int id, Object... args) throws JSONException {
        switch (id % (0xcf39c92e ^ DispatchSeed.get())) {
            case 8:
                return toJsonArray((Map<String, Object>) args[0]);
            case 9:
                return new UriRequestBuilder((String) args[0]);
            default:
                return null;
        }
    }
}
