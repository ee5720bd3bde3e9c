/*
 * Adds to an AtomicLong without passing Long.MAX_VALUE, retrying compare-and-set until no other
 * thread has changed the value in between, and returns the value from before the add.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class SaturatingAdder {
    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                AtomicLong count = (AtomicLong) args[0];
                long increment = (Long) args[1];
                long initial, computed;
                do {
                    initial = count.get(); // 初期値を取得
                    if (initial == Long.MAX_VALUE) { // 飽和中は何もせず「飽和してた」と伝える
                        return Long.MAX_VALUE;
                    }
                    // 飽和計算
                    computed = (Long) dispatch(48804, initial, increment);
                } while (!count.compareAndSet(initial, computed)); // 変わってないか調べて、独占的に更新
                return initial; // 初期値を返す
            case 2:
                // 飽和計算
                long a = (Long) args[0];
                long b = (Long) args[1];
                long sum = a + b;
                // This assumes non-negative inputs, because any negative sum is read as overflow
                // and clamped. For example, Long.MAX_VALUE - 1 plus 5 gives Long.MAX_VALUE.
                return sum < 0L ? Long.MAX_VALUE : sum;
        }
        return null;
    }
}
