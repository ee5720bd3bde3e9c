package app.core;

public final class Dispatcher4 implements Invoker4 {

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Call codes are reduced by a key computed at runtime before selecting the operation.
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 341:
                return (ImageRequest) objArr[0];
            default:
                return null;
        }
    }
}
