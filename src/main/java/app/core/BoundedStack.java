/*
 * Array-backed last-in-first-out stack with a fixed capacity. offer pushes onto the next free slot
 * until the array is full, and poll pops the top slot and clears it. An identity scan over the
 * filled slots rejects an element that is already held. Both elements and size are public, so size
 * must stay between zero and the capacity, and slots at or above size must stay null.
 */
package app.core;

/**
 * 配列実装の有界スタック
 */
public class BoundedStack<T> implements ItemQueue<T> {
    public final Object[] elements;
    public int size;

    public BoundedStack(int capacity) {
        if (capacity <= 0) {
            // A capacity of zero or less is rejected before any array is allocated.
            throw new IllegalArgumentException(StringDecoder.decode("",
                    (short) (SeedProvider.getIntKey() ^ 0xffffed9b),
                    (short) (SeedProvider.getIntKey() ^ 0xffffe5b0)));
        }
        this.elements = new Object[capacity];
    }

    @Override
    public boolean offer(T o) {
        // Offering an element that is already present, compared by reference and including a
        // second null, throws instead of storing a duplicate.
        if (contains(o)) {
            short key = (short) (PoolSeed.getIntKey() ^ 0x70fb);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTable table = CharTable.of(codePoint);
                codes[length] = table.charAt(key + key + length + table.indexOf(codePoint));
                length++;
            }
            throw new IllegalStateException(new String(codes, 0, length));
        }
        // A full stack returns false instead of throwing; for example, capacity 2 holding two
        // items returns false on a third offer.
        if (size < elements.length) {
            elements[size++] = o;
            return true;
        }
        return false;
    }

    private boolean contains(T o) {
        // Only slots below size are scanned, so cleared slots above the top never match.
        for (int i = 0; i < size; i++) {
            // nullも含めて＝を使う
            if (elements[i] == o) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T poll() {
        if (size <= 0) {
            return null;
        }
        // An empty stack gives null, so a stored null cannot be told apart from an empty stack by
        // the result alone.
        Object result = elements[size - 1];
        // Nulling the vacated slot drops the stack's reference to the popped element and keeps
        // slots above size null.
        elements[--size] = null;
        return (T) result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        // The call code is reduced modulo a value derived from SeedProvider, and the remainder
        // picks contains, offer or poll; any other remainder returns null.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return contains((T) args[0]);
            case 507:
                return offer((T) args[0]);
            case 651:
                return poll();
            default:
                return null;
        }
    }
}
