package app.core;

import java.util.concurrent.Executor;

/**
 * Supplies an Executor through integer codes. get() and dispatch() both pass a code to
 * dispatchExecutor, which reduces it modulo a value mixed from SeedProvider's key and picks a
 * case. One case fetches the executor through dispatchStatic, and another re-enters dispatch with
 * a second code. A code whose remainder matches no case yields null.
 */
public final class ExecutorProvider implements TypedCallback {

    private Object dispatchExecutor(int step, Object... args) {
        Executor executor;
        switch (step % (0xCF39C92E ^ SeedProvider.getIntKey())) {
                case 1: 
                    executor = (Executor) dispatchStatic(360388);
                    break;
                case 1086: 
                    executor = (Executor) dispatch(187701);
                    break;
                default:
                    return null;
        }
        return executor;
    }

    public static Object dispatchStatic(int step, Object... args) {
        Object retVal;
        switch (step % (0xCF39C92E ^ SeedProvider.getIntKey())) {
                case 3: 
                    {retVal = (ExecutorProvider) SharedInstanceHolder.dispatchInstance(307830); break;}
                // This case fails with the decoded message if ExecutorSource yields null, so it
                // never returns a null executor.
                case 4: 
                    {retVal = (Executor) Preconditions7.checkNotNullWithMessage((Executor) ExecutorSource.dispatchStatic(150161),
                        PackageMetadata.decodeWithKey("", (short) (OffsetKeyProvider.getKey() ^ 0x61e9))); break;}
                default:
                    return null;
        }
        return retVal;
    }

    @Override
    public Object dispatch(int step, Object... args) {
        return dispatchExecutor(step, args);
    }

    @Override
    public Object get() {
        return dispatchExecutor(222572);
    }
}
