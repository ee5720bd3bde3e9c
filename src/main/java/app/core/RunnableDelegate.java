package app.core;

public class RunnableDelegate implements Runnable {
   
   public final Target target;
   
   public RunnableDelegate(Target target) {
      this.target = target;
   }
   
   @Override
   public void run() {
      dispatch(111662, (java.lang.Object[]) new java.lang.Object [ 0 ]);
   }
   
   private java.lang.Object dispatch(int i, java.lang.Object... v) {
      final int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (op) {
         case 2796 : {
            target.dispatch(349123, 0);
            return null;
         }
         default :
            return null;
      }
   }
   
   public java.lang.Object invoke(int id, java.lang.Object... args) {
      return dispatch(id, args);
   }
   
}
