/*
 * Holds the host, path and query of a request along with allowed and blocked header lists, and
 * gives it value semantics. equals, hashCode and toString all run through one selector switch.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class RequestDetails {
    public final String query;
    public final String host;
    public final String path;
    public final List<String> allowedHeaders;
    public final List<String> blockedHeaders;

    /**
     * The first three arguments go to host, path and query in that order, which is not the order
     * the fields are declared in.
     */
    public RequestDetails(String str, String str2, String str3, List<String> list, List<String> list2) {
        this.host = str;
        this.path = str2;
        this.query = str3;
        // Wrapping the lists gives read-only views, and a null list throws here. Changes made to
        // the caller's original list still show through the view.
        this.allowedHeaders = Collections.unmodifiableList(list);
        this.blockedHeaders = Collections.unmodifiableList(list2);
    }

    private Object dispatchValue(int i, Object... objArr) {
        Object obj;
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 973:
                Object obj2 = objArr[0];
                // The same instance is equal at once. Null or a different runtime class is never
                // equal, so subclasses never compare equal to this class.
                if (this == obj2) {
                    obj = true;
                } else if (obj2 == null || getClass() != obj2.getClass()) {
                    obj = false;
                } else {
                    RequestDetails requestDetails = (RequestDetails) obj2;
                    // All five fields must match. A null host, path or query on this side would
                    // throw a NullPointerException.
                    obj = this.host.equals(requestDetails.host) && this.path.equals(requestDetails.path) && this.query.equals(requestDetails.query) && this.allowedHeaders.equals(requestDetails.allowedHeaders) && this.blockedHeaders.equals(requestDetails.blockedHeaders);
                }
                return obj;
            case 1793:
                // This follows the usual 31-multiplier fold. For field hashes 1, 2, 3, 4 and 5 it
                // gives 1·31+2=33, 33·31+3=1026, 1026·31+4=31810 and 31810·31+5=986115, and larger
                // values wrap around in int arithmetic.
                return Integer.valueOf((((((((this.host.hashCode() * 31) + this.path.hashCode()) * 31) + this.query.hashCode()) * 31) + this.allowedHeaders.hashCode()) * 31) + this.blockedHeaders.hashCode());
            case 3138:
                // The text is built as decoded labels, each followed by a field value. The three
                // string fields are closed with a single quote and the whole text ends with a
                // closing brace.
                StringBuilder builder = new StringBuilder();
                short key = (short) (SlotTable.mainClassHash() ^ 0x5891);
                short step = (short) (SlotTable.mainClassHash() ^ 0x3bed);
                int[] decoded = new int["".length()];
                CharStream charStream = new CharStream("");
                int i2 = 0;
                while (charStream.hasNext()) {
                    int code = charStream.nextCode();
                    CodeStrategy codeStrategyForCode = CodeStrategy.forCode(code);
                    int offset = codeStrategyForCode.offset(code);
                    short[] sArr = ShortTable.table;
                    decoded[i2] = codeStrategyForCode.shift(offset - (sArr[i2 % sArr.length] ^ i2 * step + key));
                    i2++;
                }
                // Each label is decoded with its own key scheme before being appended, so the
                // labels cannot be reordered without reordering their decode blocks too.
                StringBuilder builder1 = builder.append(new String(decoded, 0, i2)).append(this.host).append('\'');
                short key2 = (short) (BitSource.nextInt() ^ 0xffffde69);
                int[] decoded2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i3 = 0;
                while (charStream2.hasNext()) {
                    int code = charStream2.nextCode();
                    CodeStrategy codeStrategyForCode = CodeStrategy.forCode(code);
                    decoded2[i3] = codeStrategyForCode.shift(codeStrategyForCode.offset(code) - (key2 + i3));
                    i3++;
                }
                StringBuilder builder2 = builder1.append(new String(decoded2, 0, i3)).append(this.path).append('\'');
                short key3 = (short) (SeedGenerator.nextInt() ^ 0x5615);
                short key4 = (short) (SeedGenerator.nextInt() ^ 0x39b5);
                int[] decoded3 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int i4 = 0;
                while (charStream3.hasNext()) {
                    int code = charStream3.nextCode();
                    CodeStrategy codeStrategyForCode = CodeStrategy.forCode(code);
                    decoded3[i4] = codeStrategyForCode.shift(codeStrategyForCode.offset(code) - (key3 + i4) + key4);
                    i4++;
                }
                StringBuilder builder3 = builder2.append(new String(decoded3, 0, i4)).append(this.query).append('\'')
                        .append(DualKeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x3229),
                        (short) (SeedGenerator.nextInt() ^ 0x16b))).append(this.allowedHeaders);
                short key5 = (short) (SeedSource.nextValue() ^ 0xffff9741);
                int[] decoded4 = new int["".length()];
                CharStream charStream4 = new CharStream("");
                int i5 = 0;
                while (charStream4.hasNext()) {
                    int code = charStream4.nextCode();
                    CodeStrategy codeStrategyForCode = CodeStrategy.forCode(code);
                    decoded4[i5] = codeStrategyForCode.shift(key5 + key5 + key5 + i5 + codeStrategyForCode.offset(code));
                    i5++;
                }
                return builder3.append(new String(decoded4, 0, i5)).append(this.blockedHeaders).append('}').toString();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchValue(i, objArr);
    }

    @Override
    public boolean equals(Object obj) {
        // Unboxes the switch's Boolean. A selector that reduced to a missing case would return
        // null and throw here.
        return ((Boolean) dispatchValue(102331, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchValue(328391, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchValue(119512, new Object[0]);
    }
}
