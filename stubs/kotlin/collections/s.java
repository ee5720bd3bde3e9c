// Stand-in for kotlin.collections.CollectionsKt under the shrinker's name s, as CardInputActivity calls it: a list of
// an iterable's elements (F0, toList), a list in reverse order (s0, reversed), a list of an array's elements (l, listOf)
// and of its non-null ones (n, listOfNotNull, as TlsPlatform calls it).
package kotlin.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class s {
    private s() {
    }

    public static <T> List<T> F0(Iterable<? extends T> iterable) {
        List<T> list = new ArrayList<>();
        for (T element : iterable) {
            list.add(element);
        }
        return list;
    }

    public static <T> List<T> s0(Iterable<? extends T> iterable) {
        List<T> list = F0(iterable);
        Collections.reverse(list);
        return list;
    }

    public static <T> List<T> l(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> n(T[] elements) {
        List<T> list = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
