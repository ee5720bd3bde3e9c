/*
 * Relies on erasure: the cast to T in rethrow is unchecked, so the original throwable propagates
 * unchanged.
 */
package app.core;

public class SneakyThrow {
    // Rethrows any throwable without declaring it.
    public static void throwUnchecked(Throwable e) {
        try {
            throw e;
        } catch (Throwable t) {
            // rethrow never returns; this throw only satisfies the compiler.
            throw SneakyThrow.<RuntimeException>rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
