package app.core;

import java.util.Collections;

/**
 * A section of one item (ItemList, ItemAdapter): its value, shown as one row while it is set. It answers the
 * sections' codes: 290 item count, 1748 the section's index (its place in the list), 298 its items, 1883/3261 the
 * item at an offset, 276 whether it shows anything.
 */
public class StateHolder<T> implements ObjectChannel {
    private final int index;
    private T value;

    public StateHolder(int index) {
        this(index, null);
    }

    public StateHolder(int index, T value) {
        this.index = index;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public Object invoke(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 276:
                return value != null;
            case 290:
                return value != null ? 1 : 0;
            case 298:
                return value != null ? Collections.singletonList(value) : Collections.emptyList();
            case 1748:
                return index;
            case 1883:
            case 3261:
                return value;
            default:
                return null;
        }
    }
}
