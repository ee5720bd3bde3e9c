/*
 * Collects a client, tag, payload source, encoder and callback. Each is stored by its own case,
 * which rejects null with a NullPointerException and returns this so calls can chain. The build
 * case appends a generated label for each field that is still null. If none are missing it creates
 * a TransportEvent from the five fields; otherwise it throws an IllegalStateException listing
 * them. setEncoder and setSource are typed entry points, and the other setters and build are
 * reached through invoke.
 */
package app.core;

public final class RequestBuilder extends BaseRequest {
    @Override
    public BaseRequest setEncoder(Converter<?, byte[]> converter) {
        // The switch returns this builder, so the cast keeps the fluent return type.
        return (BaseRequest) dispatch(304078, converter);
    }

    @Override
    public BaseRequest setSource(PayloadBase<?> payloadBase) {
        return (BaseRequest) dispatch(123885, payloadBase);
    }

    /**
     * A null field means it is not yet set; the build case checks all five fields.
     */
    public TransportEvent2 client;
    public PayloadBase<?> source;
    public Converter<?, byte[]> encoder;
    public StringValue callback;
    public String tag;

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                // Collects the names of all required properties that are still unset
                String missing = "";
                if (client == null) {
                    StringBuilder builder = new StringBuilder().append("");
                    // Each field's label comes from its own character transform, keyed by a
                    // runtime value. The same field therefore always yields the same label,
                    // independent of the others.
                    short key = (short) (SeedProvider.getIntKey() ^ 0xffffa365);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.encode((key ^ index) + codec.decode(ch));
                        index++;
                    }
                    missing = builder.append(new String(codes, 0, index)).toString();
                }
                if (tag == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    short key = (short) (PropertyReader.getPropertyKey() ^ 0xffff82d2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        // This transform also subtracts an entry from KeyTable.values, chosen by
                        // position modulo the table length.
                        short[] table = KeyTable.values;
                        codes[index] = codec.encode(code - (table[index % table.length] ^ key + index));
                        index++;
                    }
                    missing = builder.append(new String(codes, 0, index)).toString();
                }
                if (source == null) {
                    missing = missing + CodecUtils.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0xffff8571));
                }
                if (encoder == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    short key = (short) (PcgRandom.getInt() ^ 0xffff90f6);
                    short step = (short) (PcgRandom.getInt() ^ 0xffffd46c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.encode(codec.decode(ch) - (index * step ^ key));
                        index++;
                    }
                    missing = builder.append(new String(codes, 0, index)).toString();
                }
                if (callback == null) {
                    missing = missing + StringMask.unmask("", (short) (KeyProvider.getKey() ^ 0x1a1b));
                }
                // Example: if only tag and callback are null, missing holds two labels and the
                // build throws. Once both are set, missing stays empty and a TransportEvent is
                // returned, with null as its last argument.
                if (missing.isEmpty()) {
                    return new TransportEvent(client, tag, source, encoder, callback, null);
                } else {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (PropertyReader.getPropertyKey() ^ 0xffff92d7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.encode(codec.decode(ch) - (key + key + index));
                        index++;
                    }
                    // A generated prefix comes first, then the accumulated labels.
                    throw new IllegalStateException(builder.append(new String(codes, 0, index)).append(missing).toString());
                }
            }
            case 2: {
                StringValue value = (StringValue) args[0];
                // A null argument throws before any field is written, so the earlier value stays
                // in place.
                if (value != null) {
                    callback = value;
                    return this;
                }
                short key = (short) (KeyProvider.getKey() ^ 0x55db);
                short offset = (short) (KeyProvider.getKey() ^ 0x1d51);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.encode(codec.decode(ch) - (key + index) - offset);
                    index++;
                }
                throw new NullPointerException(new String(codes, 0, index));
            }
            case 3: {
                PayloadBase<?> payloadBase = (PayloadBase<?>) args[0];
                if (payloadBase != null) {
                    // The source is stored as given, and a later call replaces it.
                    source = payloadBase;
                    return this;
                }
                throw new NullPointerException(TextCipher.decode("", (short) (MaskProvider.getMask() ^ 0x6663), (short) (MaskProvider.getMask() ^ 0x1dce)));
            }
            case 4: {
                Converter<?, byte[]> converter = (Converter<?, byte[]>) args[0];
                if (converter != null) {
                    // Same pattern as the other setters: store, then return this so calls can
                    // chain.
                    encoder = converter;
                    return this;
                }
                throw new NullPointerException(ByteScanner.decodeChars("", (short) (SeededRandom.nextSecureInt() ^ 0x1cba)));
            }
            case 5: {
                TransportEvent2 event = (TransportEvent2) args[0];
                if (event != null) {
                    // The client is stored in the field that the build case checks first.
                    client = event;
                    return this;
                }
                short key = (short) (SeedTable.getCachedIndex() ^ 0x2dd);
                short offset = (short) (SeedTable.getCachedIndex() ^ 0x6269);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.encode(codec.decode(ch) - (key + index) + offset);
                    index++;
                }
                throw new NullPointerException(new String(codes, 0, index));
            }
            case 6: {
                String value = (String) args[0];
                if (value != null) {
                    // The tag is checked second during the build.
                    tag = value;
                    return this;
                }
                short key = (short) (SeedProvider.getIntKey() ^ 0xffff942f);
                short step = (short) (SeedProvider.getIntKey() ^ 0xffffa3bf);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.encode((index * step ^ key) + codec.decode(ch));
                    index++;
                }
                throw new NullPointerException(new String(codes, 0, index));
            }
        }
        // Unmatched remainders return null, not the builder.
        return null;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
