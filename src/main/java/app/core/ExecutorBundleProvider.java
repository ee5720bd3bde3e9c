/*
 * Holds five ValueProvider3 suppliers and, when asked, resolves each one and builds a QueryRunner
 * from the five values. The static dispatchStatic builds either a provider from five suppliers or
 * a runner from five resolved values, so it serves both the factory and the provider's own get.
 * Every entry point picks a case by reducing the opcode modulo a value XORed with SeedProvider's
 * key at call time. Opcodes that land on no case yield null.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Factory for providers producing {@link QueryRunner} values.
 */
public final class ExecutorBundleProvider implements TypedCallback {
  public final ValueProvider3<Executor> executor;

  public final ValueProvider3<Dispatcher6> config;

  public final ValueProvider3<Dispatcher8> dispatcher;

  public final ValueProvider3<TransitionStore> store;

  public final ValueProvider3<Dispatchable2> clock;

  public ExecutorBundleProvider(ValueProvider3<Executor> executor,
                                ValueProvider3<Dispatcher6> config,
                                ValueProvider3<Dispatcher8> dispatcher,
                                ValueProvider3<TransitionStore> store,
                                ValueProvider3<Dispatchable2> clock) {
    this.executor = executor;
    this.config = config;
    this.dispatcher = dispatcher;
    this.store = store;
    this.clock = clock;
  }

  public static ExecutorBundleProvider create(ValueProvider3<Executor> executor,
                                              ValueProvider3<Dispatcher6> config,
                                              ValueProvider3<Dispatcher8> dispatcher,
                                              ValueProvider3<TransitionStore> store,
                                              ValueProvider3<Dispatchable2> clock) {
    // The cast accepts null, so an opcode that reaches no case makes create return null rather
    // than throw.
    return (ExecutorBundleProvider) dispatchStatic(97607, executor, config, dispatcher, store, clock);
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    Object result;
    // Arguments are read by position 0 to 4 in constructor order, so callers must pass exactly
    // five in that order.
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 3:
        {
          ValueProvider3 executor = (ValueProvider3) args[0];
          ValueProvider3 config = (ValueProvider3) args[1];
          ValueProvider3 dispatcher = (ValueProvider3) args[2];
          ValueProvider3 store = (ValueProvider3) args[3];
          ValueProvider3 clock = (ValueProvider3) args[4];
          result = new ExecutorBundleProvider(executor, config, dispatcher, store, clock);
          break;
        }
      case 4:
        {
          Executor executor = (Executor) args[0];
          Dispatcher6 config = (Dispatcher6) args[1];
          Dispatcher8 dispatcher = (Dispatcher8) args[2];
          TransitionStore store = (TransitionStore) args[3];
          Dispatchable2 clock = (Dispatchable2) args[4];
          // The five resolved values go to the QueryRunner constructor in the same order as the
          // supplier fields.
          result = new QueryRunner(executor, config, dispatcher, store, clock);
          break;
        }
      default:
        return null;
    }
    return result;
  }

  private Object handle(int opcode, Object... args) {
    QueryRunner runner;
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1:
        // Each supplier's get is called at dispatch time and a new QueryRunner is built from the
        // results. No runner is kept in this class.
        runner = (QueryRunner) dispatchStatic(296570, (Executor) executor.get(), (Dispatcher6) config.get(),
            (Dispatcher8) dispatcher.get(), (TransitionStore) store.get(), (Dispatchable2) clock.get());
        break;
      case 1086:
        // Re-enters dispatch with another opcode and no arguments, so the result is whatever that
        // opcode's case returns.
        runner = (QueryRunner) dispatch(221487);
        break;
      default:
        return null;
    }
    return runner;
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  @Override
  public Object get() {
    // get passes no arguments, so whichever case it reaches must not read args.
    return handle(237588);
  }
}
