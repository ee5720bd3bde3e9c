package app.core;

public class HolderThreadLocal extends ThreadLocal {
   
   public final ThreadLocalRouter owner;
   
   public HolderThreadLocal(ThreadLocalRouter owner) {
      super();
      this.owner = owner;
   }
   
   @Override
   public java.lang.Object initialValue() {
      return (java.lang.Object) dispatch(37543, (java.lang.Object[]) new java.lang.Object [ 0 ]);
   }
   
   private java.lang.Object dispatch(int i, java.lang.Object... v) {
      final int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
      Tracker<Entry> result;
      switch (op) {
         case 1 : {
            result = new Tracker<>(null);
            break;
         }
         case 3 : {
            result = newHolder();
            break;
         }
         default :
            return null;
      }
      return result;
   }
   
   public java.lang.Object invoke(int id, java.lang.Object... args) {
      return dispatch(id, args);
   }
   
   public Tracker<Entry> newHolder() {
      return (Tracker) dispatch(371647, (java.lang.Object[]) new java.lang.Object [ 0 ]);
   }
   
}
