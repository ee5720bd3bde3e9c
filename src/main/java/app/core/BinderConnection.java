/*
 * Takes the IBinder this task was built with, turns it into an IInterface through a converter
 * fetched from the owning ServiceBinder's connection handler, and passes it back to that handler.
 * It then makes two more handler calls and runs the handler's queued Runnables. execute() and
 * invoke() both go through one private dispatch, which reduces the key modulo a divisor derived
 * from SeedProvider.getIntKey(). Only a reduced value of 1 does this work; any other value is
 * passed on to CallbackTask.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import java.util.Iterator;
import java.util.List;

public final class BinderConnection extends CallbackTask {
   public final ServiceBinder service;
   public final IBinder binder;

   public BinderConnection(ServiceBinder service, IBinder binder) {
      this.service = service;
      this.binder = binder;
   }

   private Object dispatch(int key, Object... args) {
      int reduced = key % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch(reduced) {
      case 1:
         ServiceConnector.handle(322861, service.connectionHandler, (IInterface) ((BinderConverter)ServiceConnector.handle(86354, service.connectionHandler)).fromBinder(this.binder));
         ServiceConnector.handle(296579, service.connectionHandler);
         ServiceConnector.handle(108885, service.connectionHandler);
         // The queued Runnables run in list order, and the list is cleared only after every one
         // has run, so a Runnable that throws leaves the whole list queued.
         Iterator iterator = ((List)ServiceConnector.handle(364152, service.connectionHandler)).iterator();

         while(iterator.hasNext()) {
            ((Runnable)iterator.next()).run();
         }

         ((List)ServiceConnector.handle(364152, this.service.connectionHandler)).clear();
         return null;
      default:
         return super.invoke(reduced, args);
      }
   }

   @Override
   public Object invoke(int key, Object... args) {
      return this.dispatch(key, args);
   }

   @Override
   public final void execute() {
      this.dispatch(334107);
   }
}
