/*
 * Maps a Priority to an int and back using two tables filled once in the static initializer. toInt
 * sends the priority through dispatch, which reduces its id modulo a key-derived divisor. Branch 2
 * looks up a Priority and returns its int. Branch 3 looks up an int and returns its Priority. An
 * unmapped input throws an exception whose message is text decoded at runtime followed by the
 * input, and any other branch returns null.
 */
package app.core;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMap {
    /**
     * Forward table from priority to its int. The reverse SparseArray below is derived from it.
     */
    public static HashMap<Priority, Integer> valuesByPriority = new HashMap<>();
    public static SparseArray<Priority> priorities = new SparseArray<>();

    static {
        PriorityMap.valuesByPriority.put(Priority.DEFAULT, 0);
        PriorityMap.valuesByPriority.put(Priority.VERY_LOW, 1);
        PriorityMap.valuesByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is filled from the forward table's keys, so both hold the same three
        // pairs. SparseArray.append accepts keys in any order, so HashMap's iteration order
        // doesn't change the result.
        for (Priority priority : valuesByPriority.keySet()) {
            PriorityMap.priorities.append(PriorityMap.valuesByPriority.get(priority), priority);
        }
    }

    public static int toInt(Priority priority) {
        return (int) dispatch(296568, priority);
    }

    public static Object dispatch(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                Priority priority = (Priority) args[0];
                Integer result = PriorityMap.valuesByPriority.get(priority);
                if (result != null) {
                    return result.intValue();
                } else {
                    // key and offset vary with SeedGenerator, and each decoded code point
                    // subtracts (position * offset) XOR key.
                    short key = (short) (SeedGenerator.nextInt() ^ 0x3a70);
                    short offset = (short) (SeedGenerator.nextInt() ^ 0x1fc9);
                    int[] buffer1 = new int["".length()];
                    int idx = 0;
                    for (CharStream stream = new CharStream(""); stream.hasNext(); ++idx) {
                        int chunkIdx = stream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(chunkIdx);
                        buffer1[idx] = strategy.shift(strategy.offset(chunkIdx) - (idx * offset ^ key));
                    }
                    StringBuilder errorBuilder = new StringBuilder();
                    final String ERROR_MSG = new String(buffer1, 0, idx);
                    throw new IllegalStateException(errorBuilder.append(ERROR_MSG).append(priority).toString());
                }
            case 3:
                // args[0] must be an Integer; any other type fails this cast with
                // ClassCastException.
                int key = (Integer) args[0];
                Priority priority2 = PriorityMap.priorities.get(key);
                if (priority2 != null) {
                    return priority2;
                } else {
                    short initialValue = (short) (SeedGenerator.nextInt() ^ 0x277d);
                    int[] buffer2 = new int["".length()];
                    int i = 0;
                    for (CharStream stream = new CharStream(""); stream.hasNext(); ++i) {
                        int index = stream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(index);
                        // processed is twice initialValue plus the position plus the strategy's
                        // offset. With initialValue 3 at position 1 and offset 10, this gives 17.
                        int processed = initialValue + initialValue + i + strategy.offset(index);
                        buffer2[i] = strategy.shift(processed);
                    }
                    String msg2 = new String(buffer2, 0, i);
                    throw new IllegalArgumentException(msg2 + key);
                }
        }
        return null;
    }
}
