/*
 * Turns a Flow of one type into an Observable2 of another, and also has a general selector-based
 * dispatch entry.
 */
package app.core;

public interface ObservableTransformer<Upstream, Downstream> {
    Object dispatch(int i, Object... objArr);

    Observable2<Downstream> compose(Flow<Upstream> flow);
}
