package app.core;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedDatabaseStatement {
   
   public final RoomDatabase database;
   public volatile SqlStatement3 instance;
   public final AtomicBoolean initializing = new AtomicBoolean(false);
   
   public SharedDatabaseStatement(RoomDatabase database) {
      this.database = database;
   }
   
   public java.lang.Object dispatch(int i, java.lang.Object... v) {
      final int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
      SqlStatement3 result = null;
      switch (op) {
         case 4 : {
            invoke(345373, new java.lang.Object [ 0 ]);
            result = (SqlStatement3) dispatch(63830, initializing.compareAndSet(false, true));
            break;
         }
         case 5 : {
            database.assertNotMainThread();
            break;
         }
         case 7 : {
            SqlStatement3 statement = (SqlStatement3)v[0];
            if (statement == instance) {
               initializing.set(false);
            }
            break;
         }
         case 11 : {
            String query = (String) invoke(292818, new java.lang.Object [ 0 ]);
            result = database.compileStatement(query);
            break;
         }
         case 12 : {
            if ((Boolean) v[0]) {
               if (instance == null) {
                  instance = (SqlStatement3) dispatch(341625, new java.lang.Object [ 0 ]);
               }
               result = instance;
            } else {
               result = (SqlStatement3) dispatch(341625, new java.lang.Object [ 0 ]);
            }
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
   
}
