/*
 * Supplies display names for temporal field values by calling a TextNameIndex. displayNames goes
 * through dispatch, whose cases either look up one name for a value and style, or return the
 * index's entry iterator for a style. Both cases pass the index only the value and style. Codes
 * that match no case produce null.
 */
package app.core;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.format.TextStyle;

public class DisplayNameProvider extends DisplayNameProvider2 {
    public final ComparatorHolder source;
    public final TextNameIndex names;

    public DisplayNameProvider(ComparatorHolder source, TextNameIndex names) {
        this.source = source;
        this.names = names;
    }

    @Override
    public Iterator<Map.Entry<String, Long>> displayNames(TemporalField field, TextStyle style, Locale locale) {
        // Raw cast of the dispatch result; if the reduced code matches no case, the caller
        // receives null.
        return (Iterator) dispatch(210226, field, style, locale);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                TemporalField field = ((TemporalField) args[0]);
                // Arguments arrive as field, value, style and locale in that order; the value is a
                // boxed Long, and a null value throws on unboxing.
                long value = ((Long) args[1]);
                TextStyle style = ((TextStyle) args[2]);
                Locale locale = ((Locale) args[3]);
                return (String) this.names.invoke(63819, value, style);
            case 2:
                field = ((TemporalField) args[0]);
                style = ((TextStyle) args[1]);
                locale = ((Locale) args[2]);
                // The iterator comes straight from the index for the given style.
                return this.names.entryIterator(style);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
