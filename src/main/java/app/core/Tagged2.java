package app.core;

/**
 * Declares an empty generic interface that takes one type parameter.
 */
public interface Tagged2<T> {
    // マーカーインターフェースとして使用
}
