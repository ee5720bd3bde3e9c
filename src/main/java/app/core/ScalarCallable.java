package app.core;

import java.util.concurrent.Callable;

public final class ScalarCallable<T> extends ReactiveSource<T> implements Callable<T> {
   
   public final T value;
   
   public ScalarCallable(T value) {
      this.value = value;
   }
   
   @Override
   public T call() {
      return (T) dispatch37(233477, new java.lang.Object [ 0 ]);
   }
   
   private java.lang.Object dispatch37(int i, java.lang.Object... v) {
      final int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (op) {
         case 729 : {
            return value;
         }
         default :
            return super.dispatch(op, v);
      }
   }
   
   @Override
   public java.lang.Object dispatch(int id, java.lang.Object... args) {
      return dispatch37(id, args);
   }
   
}
