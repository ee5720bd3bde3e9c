package app.core;

/** Maps one value to another (the reactive library's function callback). */
public interface Function<T, R> extends CodeDispatch {

    R apply(T t);
}
