package app.core;

public interface Consumer<T> {

    // The members injectors of the generated code name their members after several versions: dispatch,
    // invoke or call for the coded entry, accept, injectMembers or inject for the injection. Each
    // implements one name of each pair; the others hand on to it.
    default Object dispatch(int key, Object... args) {
        return invoke(key, args);
    }

    default Object invoke(int key, Object... args) {
        return call(key, args);
    }

    default Object call(int key, Object... args) {
        return dispatch(key, args);
    }

    default void accept(T value) {
        injectMembers(value);
    }

    default void injectMembers(T value) {
        accept(value);
    }

    default void inject(T value) {
        accept(value);
    }
}
