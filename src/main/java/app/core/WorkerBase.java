/*
 * Worker factory dispatcher whose matching case casts a context, a worker class name and
 * parameters and returns null; other remainders go to WorkerCreator's dispatcher with the reduced
 * index.
 */
package app.core;

import android.content.Context;

import androidx.work.WorkerParameters;

public class WorkerBase extends WorkerCreator {

    private Object dispatchWorker(int i, Object... os) {
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1:
                Context context = (Context)os[0];
                String workerClassName = (String)os[1];
                WorkerParameters params = (WorkerParameters)os[2];
                // The arguments are cast first, so a wrong type fails with ClassCastException even
                // though the result is null either way.
                return null;
        }
        return super.dispatch(index, os);
    }
    @Override
    public Object dispatch(int salt, Object... args) {
        return dispatchWorker(salt, args);
    }

}
