package app.core;

/** Accepts one value (the reactive library's consumer callback). */
public interface Consumer2<T> extends CodeDispatch {

    void accept(T t);
}
