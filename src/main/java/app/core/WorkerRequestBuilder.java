/*
 * Mutable builder that gathers what one worker run needs: the application context, the work spec
 * id, configuration, task executor, foreground processor, database, inputs and runtime extras.
 * invoke either produces a WorkRequest from the current fields or updates the extras or inputs and
 * returns the builder for chaining. The fields are read when the WorkRequest is built, so setters
 * must run before that call.
 */
package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public class WorkerRequestBuilder {
  public ListenableWorker worker;

  public Context appContext;

  public String workSpecId;

  public Configuration configuration;

  public Dispatchable3 taskExecutor;

  public Listener foregroundProcessor;

  public WorkDatabase workDatabase;

  public List<BooleanProvider> inputs;

  public WorkerParameters.RuntimeExtras parametersBuilder;

  public WorkerRequestBuilder(Context context, Configuration configuration,
      Dispatchable3 workTaskExecutor, Listener foregroundProcessor,
      WorkDatabase workDatabase, String workSpecId) {
    // Starts with empty runtime extras, so a WorkRequest built without setting them still has a
    // non-null value.
    parametersBuilder = new WorkerParameters.RuntimeExtras();
    
    // Only the application context is kept, so the builder does not hold the caller's context.
    appContext = context.getApplicationContext();
    taskExecutor = workTaskExecutor;
    this.foregroundProcessor = foregroundProcessor;
    this.configuration = configuration;
    this.workDatabase = workDatabase;
    this.workSpecId = workSpecId;
  }

  public Object invoke(int opcode, Object... args) {
    Object obm;
    opcode = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (opcode) {
    default:
      return null;
    case 1: 
      // The WorkRequest is built from this builder, so it sees whatever values the fields hold at
      // that moment.
      obm = new WorkRequest(this);
      break;
    case 2: {
      WorkerParameters.RuntimeExtras builder = (WorkerParameters.RuntimeExtras) args[0];
      obm = this;
      // A null argument keeps the existing extras rather than clearing them.
      if (builder != null) {
        parametersBuilder = builder;
      }
      break;
    }
    case 3: {
      List<BooleanProvider> inputs2 = (List<BooleanProvider>) args[0];
      obm = this;
      // Unlike the extras, the inputs are replaced as given, so null clears them.
      inputs = inputs2;
      break;
    }
    }
    return obm;
  }

  /**
   * Delegates to invoke with a fixed opcode and casts the result back to the builder.
   */
  public WorkerRequestBuilder withInputs(List<BooleanProvider> inputs) {
    return ((WorkerRequestBuilder)invoke(157671, inputs));
  }

}
