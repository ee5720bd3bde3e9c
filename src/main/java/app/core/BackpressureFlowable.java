/*
 * Pairs a source holder with the io.reactivex BackpressureStrategy to apply to it; it holds only
 * these two final fields and adds no behavior.
 */
package app.core;

import io.reactivex.BackpressureStrategy;

public final class BackpressureFlowable<T> extends ReactiveSource<T> {
   public final DependencyHolder<T> source;
   public final BackpressureStrategy strategy;

   public BackpressureFlowable(DependencyHolder<T> source, BackpressureStrategy strategy) {
      this.source = source;
      this.strategy = strategy;
   }

}
