/*
 * Base for sources whose subscription work is left to subclasses through subscribeActual. The
 * public invoke and asObservable calls share one dispatcher. There, slot 2 wraps this source in a
 * RefCountObservable passed through RxHooks.assembleMaybe, and any other slot goes to the
 * superclass.
 */
package app.core;

public abstract class AbstractObservable<T> extends Flow<T> {
   private Object dispatchSubscribe(int method, Object... args) {
      // The slot is the remainder of the method code modulo a value mixed with a runtime key, so
      // the case a code reaches depends on that key.
      int slot = method % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (slot) {
      case 2:
         return RxHooks.assembleMaybe(new RefCountObservable<>(this));
      default:
         return super.invoke(slot, args);
      }
   }

   public abstract void subscribeActual(Consumer2<? super Disposable> connection);

   /** Connects the source: RefCountObservable's name for {@link #subscribeActual(Consumer2)}. */
   public final void connect(Consumer2<? super Disposable> connection) {
      subscribeActual(connection);
   }

   @Override
   public Object invoke(int method, Object... args) {
      return this.dispatchSubscribe(method, args);
   }

   public Flow<T> asObservable() {
      return (Flow)this.dispatchSubscribe(105114);
   }
}
