/*
 * Adapts a Config provider into a Consumer that writes the provided Config into a Holder4.
 * accept() and invoke() go through the instance dispatch. create() goes through the static
 * dispatch, which constructs the adapter. A null holder raises a NullPointerException whose
 * message is decoded at run time.
 */
package app.core;

public final class ConsumerAdapter2 implements Consumer {
    public final ValueProvider3<Config> configProvider;

    public ConsumerAdapter2(ValueProvider3<Config> provider) {
        this.configProvider = provider;
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                Holder4 holder = (Holder4) args[0];
                if (holder != null) {
                    // The provider is queried on each accept, so every holder receives whatever
                    // the provider yields at that moment.
                    holder.config = configProvider.get();
                } else {
                    short key = (short) (SeedTable.getCachedIndex() ^ 0x425f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The message is decoded by lowering each offset by twice the key plus the
                        // index.
                        codes[length] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + length));
                        length++;
                    }
                    throw new NullPointerException(new String(codes, 0, length));
                }
                return null;
            case 2636:
                // This case re-enters invoke with another opcode and the same holder, so it lands
                // back in this dispatch.
                invoke(244011, (Holder4) args[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The only case here builds a new adapter around args[0]. Every other remainder yields null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                ValueProvider3<Config> provider = (ValueProvider3<Config>) args[0];
                return new ConsumerAdapter2(provider);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public void accept(Object obj) {
        dispatch(100240, obj);
    }

    public static Consumer<Holder4> create(ValueProvider3<Config> provider) {
        // The result is cast without a check. If the opcode's remainder matched no case, create
        // returns null.
        return (Consumer) dispatchStatic(180196, provider);
    }
}
