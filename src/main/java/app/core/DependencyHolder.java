package app.core;

/** What a {@link ReactiveSource} created with {@link ReactiveSource#create} draws its items from (the reactive library's flowable on-subscribe). */
public interface DependencyHolder<T> {
}
