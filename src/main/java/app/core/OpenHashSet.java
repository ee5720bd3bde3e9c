/*
 * Stores distinct non-null values in a power-of-two array using open addressing with linear
 * probing. Each hash is spread, masked to a home slot, and stepped forward one slot at a time
 * until a match or an empty slot is reached. Adding grows the table to twice its length once size
 * reaches the threshold. Removal shifts later entries back so that no probe chain is broken.
 * Public add, remove and removeAt forward fixed ids to call, which switches on the id modulo a
 * runtime key.
 */
package app.core;

public final class OpenHashSet<T> {
    /**
     * Count of stored entries. Resizing uses it to know how many non-null slots to move.
     */
    public int size;
    public final float loadFactor;
    /**
     * Always the table length minus one, which is valid only because lengths are powers of two.
     */
    public int mask;
    public int threshold;
    public T[] table;

    private Object call(int id, Object... args) {
        Object result = null;
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                {
                    Object value = args[0];
                    T[] table = this.table;
                    int mask = this.mask;
                    // A null value throws NullPointerException here, because hashCode is called on
                    // it.
                    int index = ((Integer) callStatic(229002, value.hashCode())).intValue() & mask;
                    T current = table[index];
                    boolean added;
                    found: {
                        insert: {
                            if (current != null) {
                                boolean equals = current.equals(value);
                                added = false;
                                if (equals) {
                                    break found;
                                }
                                Object probe;
                                do {
                                    // Probing ends only at an empty slot or an equal entry, so the
                                    // table needs at least one free slot. Growing at the threshold
                                    // keeps one free when loadFactor is below one.
                                    index = index + 1 & mask;
                                    probe = table[index];
                                    if (probe == null) {
                                        break insert;
                                    }
                                } while (!probe.equals(value));
                                break found;
                            }
                        }
                        table[index] = (T) value;
                        // Reaching the threshold doubles the table. With the defaults of 16 slots
                        // and 0.75, the twelfth add triggers growth to 32.
                        if (++size >= threshold) {
                            dispatch(285307);
                        }
                        added = true;
                    }
                    result = added;
                    break;
                }
            case 2:
                // Returns the backing array itself, not a copy.
                result = this.table;
                break;
            case 3:
                {
                    T[] oldTable = this.table;
                    int index = oldTable.length;
                    int newLength = index << 1;
                    int newMask = newLength - 1;
                    Object[] newTable = new Object[newLength];
                    // Walks the old array from its end and stops once size entries have been
                    // moved. Empty slots are skipped, so the scan never runs past the first stored
                    // entry.
                    int remaining = size;
                    while (true) {
                        int next = remaining - 1;
                        if (remaining == 0) {
                            break;
                        }
                        Object entry;
                        do {
                            index--;
                            entry = oldTable[index];
                        } while (entry == null);
                        int slot = ((Integer) callStatic(229002, entry.hashCode())).intValue() & newMask;
                        // Entries are re-placed by the new mask, so they may land in different
                        // slots or chains than before.
                        if (newTable[slot] != null) {
                            do {
                                slot++;
                                slot &= newMask;
                            } while (newTable[slot] != null);
                        }
                        newTable[slot] = oldTable[index];
                        remaining = next;
                    }
                    mask = newMask;
                    // The threshold is recomputed from the new length, e.g. 32 times 0.75 gives
                    // 24.
                    threshold = (int) (newLength * loadFactor);
                    this.table = (T[]) newTable;
                    break;
                }
            case 4:
                {
                    Object value = args[0];
                    T[] table = this.table;
                    int mask = this.mask;
                    int index = ((Integer) callStatic(229002, value.hashCode())).intValue() & mask;
                    T current = table[index];
                    boolean removed = false;
                    search: {
                        // A matching entry is either at its home slot or found by walking the
                        // chain. An empty slot before any match means the value is absent, so the
                        // result stays false.
                        if (current != null) {
                            if (!current.equals(value)) {
                                Object probe;
                                do {
                                    index++;
                                    index &= mask;
                                    probe = table[index];
                                    if (probe == null) {
                                        break search;
                                    }
                                } while (!probe.equals(value));
                                removed = removeAt(index, table, mask);
                            } else {
                                removed = removeAt(index, table, mask);
                            }
                        }
                    }
                    result = removed;
                    break;
                }
            case 5:
                {
                    int index = (Integer) args[0];
                    Object[] table = (Object[]) args[1];
                    int mask = (Integer) args[2];
                    size--;
                    // Shifts following entries back so that probing chains stay intact.
                    while (true) {
                        int next = index + 1;
                        while (true) {
                            next &= mask;
                            Object entry = table[next];
                            if (entry == null) {
                                table[index] = null;
                                result = true;
                                return result;
                            }
                            int home = ((Integer) callStatic(229002, entry.hashCode())).intValue() & mask;
                            // Moves the entry at next into the hole at index only when its home
                            // slot is outside the cyclic range from index+1 to next. With mask 15
                            // and hole 3, an entry at 5 whose home is 4 stays, and one whose home
                            // is 2 moves. When wrapped, as with hole 14 and next 1, homes 2 to 14
                            // move.
                            if (index <= next ? index >= home || home > next : index >= home && home > next) {
                                table[index] = entry;
                                index = next;
                                break;
                            }
                            next++;
                        }
                    }
                }
            default:
                return null;
        }
        return result;
    }

    public static Object callStatic(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 8:
                {
                    // Spreads the hash with the golden-ratio multiplier.
                    int hash = ((Integer) args[0]).intValue() * -1640531527;
                    // XOR-ing the high half into the low half lets small masks see the high bits
                    // of the hash.
                    return hash ^ hash >>> 16;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }

    public boolean add(T t) {
        return (Boolean) call(30033, t);
    }

    public boolean remove(T t) {
        return (Boolean) call(161426, t);
    }

    public OpenHashSet() {
        this(16, 0.75F);
    }

    public boolean removeAt(int index, T[] table, int mask) {
        return (Boolean) call(311587, index, table, mask);
    }

    /**
     * The array length comes from PowerOfTwo.nextPowerOfTwo. The mask arithmetic depends on that
     * length being a power of two.
     */
    public OpenHashSet(int capacity, float loadFactor) {
        this.loadFactor = loadFactor;
        int length = (Integer) PowerOfTwo.nextPowerOfTwo(217733, capacity);
        mask = length - 1;
        threshold = (int) (loadFactor * length);
        table = (T[]) new Object[length];
    }
}
