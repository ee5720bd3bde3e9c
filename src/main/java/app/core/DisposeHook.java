package app.core;

/**
 * A group that tasks join and leave (the reactive library's disposable container):
 * code 408 adds a Disposable and answers whether it was taken, code 289 removes and disposes it.
 */
public interface DisposeHook extends Disposable {

    boolean add(Disposable d);

    boolean remove(Disposable d);

    /** Removes without disposing. */
    boolean delete(Disposable d);

    @Override
    default Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 408:
                return add((Disposable) args[0]);
            case 289:
                return remove((Disposable) args[0]);
            default:
                return null;
        }
    }
}
