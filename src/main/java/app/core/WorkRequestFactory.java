/*
 * Base for a work scheduler. Subclasses supply enqueue for lists of requests and enqueueUnique for
 * named one-time work. route adapts a single request by wrapping it in a singleton list before
 * calling them. staticRoute passes calls that take a Context on to WorkManagerImpl's static
 * dispatch. It returns the instance from one branch and null from the other.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import java.util.Collections;
import java.util.List;

@SuppressLint({"AddedAbstractMethod"})
public abstract class WorkRequestFactory {
   // Static counterpart of route; forwards to the scheduler implementation.
   public static Object staticRoute(int opcode, Object... args) {
      WorkManagerImpl instance = null;
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 22:
            instance = (WorkManagerImpl)WorkManagerImpl.dispatchStatic(236532, (Context)args[0]);
            break;
         case 23:
            // The result is discarded; instance stays null, so this branch returns null.
            WorkManagerImpl.dispatchStatic(274070, (Context)args[0], (Configuration)args[1]);
            break;
         default:
            return null;
      }
      return instance;
   }

   private Object route(int opcode, Object... args) {
      DefaultHelpers result;
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 1:
            // The singleton list is immutable, so enqueue implementations must not modify it.
            List<WorkRequest> requests = Collections.singletonList((WorkRequest)args[0]);
            result = this.enqueue(requests);
            return result;
         case 3:
            String name = (String)args[0];
            // Decides what happens when work with this name already exists.
            ExistingWorkPolicy policy = (ExistingWorkPolicy)args[1];
            List<OneTimeWorkRequest> uniqueRequests = Collections.singletonList((OneTimeWorkRequest)args[2]);
            result = this.enqueueUnique(name, policy, uniqueRequests);
            return result;
         default:
            return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return this.route(opcode, args);
   }

   public abstract DefaultHelpers enqueue(List<? extends WorkRequest> requests);

   public abstract DefaultHelpers enqueueUnique(String name, ExistingWorkPolicy policy, List<OneTimeWorkRequest> requests);
}
