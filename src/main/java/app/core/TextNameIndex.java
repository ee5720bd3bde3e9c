/*
 * Indexes display names of numeric values for each TextStyle. The given map answers name lookups
 * by value. The constructor builds, for each style, a list of name-to-value entries sorted by a
 * comparator from TextEntrySupport. It also stores, under the null key, one list combining every
 * style's entries in the same order. Lookups return null for a style the index does not hold.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.threeten.bp.format.TextStyle;

public final class TextNameIndex {
    /**
     * The caller's map is kept as is, so later changes to it affect value lookups but not the
     * sorted lists built in the constructor.
     */
    public final Map<TextStyle, Map<Long, String>> styleNames ;
    public final Map<TextStyle, List<Map.Entry<String, Long>>> sortedEntries ;

    private Object lookup(int n, Object ... arrobject) { switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                long l = (Long)arrobject[0];
                TextStyle textStyle = (TextStyle)arrobject[1];
                Map<Long, String> map = this.styleNames.get(textStyle);
                // An unknown style leaves the switch and returns null rather than throwing.
                if (map == null) break;
                return map.get(l);
            }
            case 2: {
                TextStyle textStyle = (TextStyle)arrobject[0];
                List<Map.Entry<String, Long>> list = this.sortedEntries.get(textStyle);
                if (list == null) break;
                // Passing a null style gives the combined list across all styles, as long as the
                // index held at least one style.
                return list.iterator();
            }
            default: 
        }
        return null;
    }

    public TextNameIndex(Map<TextStyle, Map<Long, String>> map) {
        this.styleNames = map;
        HashMap<TextStyle, List<Map.Entry<String, Long>>> hashMap = new HashMap<TextStyle, List<Map.Entry<String, Long>>>();
        ArrayList<Map.Entry<String, Long>> arrayList = new ArrayList<Map.Entry<String, Long>>();
        for (TextStyle textStyle : map.keySet()) {
            // Keyed by name, so when two values in one style share a name, only the later one in
            // iteration order keeps an entry.
            HashMap<String, Map.Entry<String, Long>> hashMap2 = new HashMap<String, Map.Entry<String, Long>>();
            for (Map.Entry<Long, String> entry : map.get(textStyle).entrySet()) {
                hashMap2.put(entry.getValue(), (Map.Entry<String, Long>)TextEntrySupport.callStatic(180199, entry.getValue(), entry.getKey()));
            }
            ArrayList<Map.Entry<String, Long>> arrayList2 = new ArrayList<Map.Entry<String, Long>>(hashMap2.values());
            Collections.sort(arrayList2, (Comparator)TextEntrySupport.callStatic(206478));
            hashMap.put(textStyle, arrayList2);
            arrayList.addAll(arrayList2);
            // The null key holds the entries of all styles together
            hashMap.put(null, arrayList);
        }
        // The combined list is sorted once, after every style's entries have been added.
        Collections.sort(arrayList, (Comparator)TextEntrySupport.callStatic(206478));
        this.sortedEntries = hashMap;
    }

    public Object dispatch(int n, Object ... arrobject) {
        return this.lookup(n, arrobject);
    }

    public Iterator<Map.Entry<String, Long>> entryIterator(TextStyle textStyle) {
        return (Iterator)this.lookup(341616, textStyle);
    }
}
