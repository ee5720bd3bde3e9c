package app.core;

/**
 * A list of items that are stored in array chunks to avoid copying an ever-growing array internally.
 * Stores items sequentially in multiple fixed-size arrays.
 *
 * @param <T> the item type
 */
public class ChunkedList<T> {
    public final Object[] firstBlock;
    public final int blockSize;
    public Object[] lastBlock;
    public int size;

    /**
     * Creates an instance with the given block size.
     *
     * @param blockSize the size of each block
     */
    public ChunkedList(int blockSize) {
        this.blockSize = blockSize;
        this.firstBlock = new Object[blockSize + 1];
        this.lastBlock = firstBlock;
    }

    /**
     * Appends an item to the end of the list.
     *
     * @param value the item to append
     */
    public void add(T value) {
        dispatch(191455, value);
    }

    public Object dispatch2(int opcode, Object... a) {
        return dispatch(opcode, a);
    }

    private Object dispatch(int opcode, Object... a) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                int capacity = blockSize;
                int currentSize = size;
                if (currentSize == capacity) {
                    Object[] newBlock = new Object[capacity + 1];
                    lastBlock[capacity] = newBlock;
                    lastBlock = newBlock;
                    currentSize = 0;
                }
                lastBlock[currentSize] = a[0];
                size = currentSize + 1;
                break;
            case 2:
                Object[] block = firstBlock;
                int blockCapacity = blockSize;
                while (block != null) {
                    for (int i = 0; i < blockCapacity; i++) {
                        Object o = block[i];
                        if (o == null) {
                            break;
                        }
                        if (((TypedDispatcher<? super T>) a[0]).matches((T) o)) {
                            break;
                        }
                    }
                    block = (Object[]) block[blockCapacity];
                }
                break;
        }
        return null;
    }

    /**
     * Calls the given visitor with the items in the list, block by block.
     * Within a block, iteration stops at the first empty slot or as soon as the visitor
     * returns {@code true}, and then goes on with the next block.
     *
     * @param visitor the visitor to be called with each item
     */
    public void forEach(TypedDispatcher<? super T> visitor) {
        dispatch(247766, visitor);
    }
}
