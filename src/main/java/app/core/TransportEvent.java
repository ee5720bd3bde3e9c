/*
 * An immutable value pairing a transport target and name with a payload, the converter that turns
 * it into bytes, and an encoding. equals, hashCode, toString, getRequest and getTransformer all
 * route through evaluate with a fixed key, and the remainder picks the branch. Remainders 1, 2, 4,
 * 5 and 6 each return one field, and unknown remainders go to the superclass invoke. Equality and
 * hashing use the same five fields, so equal events hash alike.
 */
package app.core;

public final class TransportEvent extends TransformedRequest {
    public final TransportTarget context;
    public final String transportName;
    public final PayloadBase<?> payload;
    public final Converter<?, byte[]> transformer;
    public final StringValue encoding;

    public TransportEvent(TransportTarget context, String transportName, PayloadBase<?> request, Converter<?, byte[]> transformer, StringValue encoding) {
        this.context = context;
        this.transportName = transportName;
        this.payload = request;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    /**
     * The EmptyHolder parameter is ignored and only gives this constructor a separate signature.
     */
    public TransportEvent(TransportTarget context, String transportName, PayloadBase request, Converter transformer, StringValue encoding, EmptyHolder emptyHolder) {
        this(context, transportName, request, transformer, encoding);
    }

    private Object evaluate(int intKey, Object... intKey2) {
        Object obj;
        int key = intKey % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 1:
                obj = this.encoding;
                break;
            case 2:
                obj = this.payload;
                break;
            case 4:
                obj = this.transformer;
                break;
            case 5:
                obj = this.context;
                break;
            case 6:
                obj = this.transportName;
                break;
            case 973:
                Object obj2 = intKey2[0];
                // An identical reference is equal at once, and anything that is not a
                // TransformedRequest is unequal.
                if (obj2 != this) {
                    if (obj2 instanceof TransformedRequest) {
                        TransformedRequest transformedRequest = (TransformedRequest) obj2;
                        // The other side's target, name and encoding are read through its invoke
                        // with fixed keys, and its payload and converter through getRequest and
                        // getTransformer. All five must be equal. Every field of this object is
                        // dereferenced, so a null field throws NullPointerException.
                        obj = Boolean.valueOf(this.context.equals((TransportTarget) transformedRequest.invoke(244015)) && this.transportName.equals((String) transformedRequest.invoke(41300)) && this.payload.equals(transformedRequest.getRequest()) && this.transformer.equals(transformedRequest.getTransformer()) && this.encoding.equals((StringValue) transformedRequest.invoke(274043)));
                        break;
                    } else {
                        obj = false;
                        break;
                    }
                } else {
                    return true;
                }
            case 1793:
                // Starts from the target's hash XOR 0xf4243, then for each further field
                // multiplies by 1000003 and XORs in that field's hash. With a target hash of 0,
                // the start is 1000003, which is multiplied by 1000003 before the name's hash is
                // mixed in.
                obj = ((((this.context.hashCode() ^ 0xf4243) * 1000003 ^ this.transportName.hashCode()) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.transformer.hashCode()) * 1000003 ^ this.encoding.hashCode();
                break;
            case 3138: {
                // Each fragment of the description is decoded at runtime.
                StringBuilder builder = new StringBuilder();
                short s = (short) (SeedTable.getCachedIndex() ^ 0x1070);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                    iArr[i] = forCode.shift(s + s + s + i + forCode.offset(nextChar));
                    i++;
                }
                // The description alternates label fragments with the fields in the order target,
                // name, payload, converter, encoding; each field is appended through its own
                // toString.
                StringBuilder builder1 = builder.append(new String(iArr, 0, i)).append(this.context)
                        .append(CodecUtils.decodeWithKeys("", (short) (SeededRandom.nextSecureInt() ^ 0x5708),
                                (short) (SeededRandom.nextSecureInt() ^ 0x4b5e))).append(this.transportName)
                        .append(StringCodec.decode("", (short) (SeededRandom.nextSecureInt() ^ 0x308), (short) (SeededRandom.nextSecureInt() ^ 0x6234)))
                        .append(this.payload);
                short s1 = (short) (MersenneRandom.nextInt() ^ 0xffffecaf);
                int[] iArr1 = new int["".length()];
                CharStream charStream1 = new CharStream("");
                int i1 = 0;
                while (charStream1.hasNext()) {
                    int nextChar = charStream1.nextChar();
                    CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                    iArr1[i1] = forCode.shift(s1 + i1 + forCode.offset(nextChar));
                    i1++;
                }
                StringBuilder builder2 = builder1.append(new String(iArr1, 0, i1)).append(this.transformer);
                short s2 = (short) (SeedTable.getCachedIndex() ^ 0x3513);
                int[] iArr2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i2 = 0;
                while (charStream2.hasNext()) {
                    int nextChar = charStream2.nextChar();
                    CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                    iArr2[i2] = forCode.shift(forCode.offset(nextChar) - (s2 ^ i2));
                    i2++;
                }
                StringBuilder builder3 = builder2.append(new String(iArr2, 0, i2)).append(this.encoding);
                short s3 = (short) (PcgRandom.getInt() ^ 0xffff9180);
                short s4 = (short) (PcgRandom.getInt() ^ 0xffff9794);
                int[] iArr3 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int i3 = 0;
                while (charStream3.hasNext()) {
                    int nextChar = charStream3.nextChar();
                    CodeStrategy forCode = CodeStrategy.forCode(nextChar);
                    iArr3[i3] = forCode.shift(s3 + i3 + forCode.offset(nextChar) + s4);
                    i3++;
                }
                // The closing fragment is appended last, and the builder becomes the result.
                obj = builder3.append(new String(iArr3, 0, i3)).toString();
                break;
            }
            default:
                return super.invoke(key, intKey2);
        }
        return obj;
    }

    @Override
    public PayloadBase<?> getRequest() {
        return (PayloadBase) evaluate(296568, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return evaluate(i, objArr);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) evaluate(342587, other);
    }

    @Override
    public int hashCode() {
        return (Integer) evaluate(373439, new Object[0]);
    }

    @Override
    public Converter<?, byte[]> getTransformer() {
        return (Converter) evaluate(48806, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) evaluate(333490, new Object[0]);
    }
}
