/*
 * Supplies default get, query and range behaviour for temporal accessors by routing each public
 * method through one private switch keyed on an integer code. Each code is reduced modulo a value
 * mixed from SeedProvider.getIntKey(), so the case reached depends on that key at run time. get
 * depends on range and on the subclass's getLong. range depends on the subclass's isSupported and
 * on the field's own range logic.
 */
package app.core;

import org.threeten.bp.temporal.ChronoField;

public abstract class AbstractTemporalAccessor implements TemporalAccessor {

    private Object handle(int op1, Object... op2) {
        // Each entry point passes a fixed code, and the remainder against the key-derived modulus
        // picks the case. Unmatched remainders return null, which the casting callers pass on as
        // null, or fail on when unboxed in get.
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 1084:
                TemporalField valueField = (TemporalField) op2[0];
                // Reads the raw long through the subclass's getLong and hands it, with the field,
                // to the range's dispatch. The Integer that comes back is unboxed, so a result of
                // any other type fails the cast here.
                return ((Integer) this.range(valueField).dispatch(82589, this.getLong(valueField), valueField)).intValue();
            case 2644:
                ResponseConverter query = (ResponseConverter) op2[0];
                // Three TypeRegistry factory queries are answered with null rather than delegated.
                // Any other query receives this accessor through convert.
                if (query == app.core.TypeRegistry.getSeptenaryFactory() || query == app.core.TypeRegistry.getPrimaryFactory() || query == app.core.TypeRegistry.getQuinaryFactory()) {
                    return null;
                }
                return query.convert(this);
            case 2659:
                TemporalField field = (TemporalField) op2[0];

                if (field instanceof ChronoField) {
                    // An unsupported ChronoField throws rather than returning a range, and get
                    // surfaces the same exception because it calls range first.
                    if (isSupported(field) == false) {
                        StringBuilder message = new StringBuilder();
                        short key = (short) (MersenneRandom.nextInt() ^ 0xffffc468);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int code = stream.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            codes[count] = strategy.shift(strategy.offset(code) - (key + key + count));
                            count++;
                        }
                        // The message is a decoded character sequence followed by the field's
                        // string form.
                        throw new UnsupportedTemporalException(message.append(new String(codes, 0, count)).append(field).toString());
                    }
                    return field.range();
                }
                // A field that is not a ChronoField computes its own range against this accessor.
                return field.rangeRefinedBy(this);

            default:
                return null;
        }
    }

    @Override
    public Object invoke(int op1, Object... op2) {
        return handle(op1, op2);
    }

    @Override
    public int get(TemporalField field) {
        return (Integer) handle(61148, field);
    }

    @Override
    public <R> R query(ResponseConverter<R> query) {
        return (R) handle(130280, query);
    }

    @Override
    public ValueRange range(TemporalField field) {
        return (ValueRange) handle(272947, field);
    }
}
