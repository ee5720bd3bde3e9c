/*
 * Assembles CursorFunctions from five injected providers. The job-building branch fetches the
 * first, second, config and database values right then. It wraps the name provider with
 * StringSupplierFactory instead of reading it there. The static create and createJob methods both
 * go through one construction dispatcher, which builds either a TaskProvider or a CursorFunctions
 * from its arguments.
 */
package app.core;

/**
 * Provider that builds {@link CursorFunctions} instances from the values of its
 * injected providers.
 */
public final class TaskProvider
    implements TypedCallback {
  public final ValueProvider3<Dispatchable> firstProvider;
  public final ValueProvider3<Dispatchable> secondProvider;
  public final ValueProvider3<CacheConfig> configProvider;
  public final ValueProvider3<AppDatabaseHelper> contextProvider;
  public final ValueProvider3<String> nameProvider;

  public TaskProvider(ValueProvider3<Dispatchable> first, ValueProvider3<Dispatchable> second, ValueProvider3<CacheConfig> config, ValueProvider3<AppDatabaseHelper> database, ValueProvider3<String> name) {
    this.firstProvider = first;
    this.secondProvider = second;
    this.configProvider = config;
    this.contextProvider = database;
    this.nameProvider = name;
  }

  /** Static factory for a new provider. */
  public static TaskProvider create(ValueProvider3<Dispatchable> first, ValueProvider3<Dispatchable> second, ValueProvider3<CacheConfig> config, ValueProvider3<AppDatabaseHelper> database, ValueProvider3<String> name) {
    return (TaskProvider) newFactoryInstance(367895, first, second, config, database, name);
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return resolveJob(i, objArr);
  }

  @Override
  public Object get() {
    return (Object) resolveJob(124968);
  }

  /** Builds a {@link CursorFunctions} from already resolved values. */
  public static CursorFunctions createJob(Dispatchable first,
                                          Dispatchable second, Object config,
                                          Object database, Supplier<String> name) {
    return (CursorFunctions) newFactoryInstance(105116, first, second, config,
        database, name);
  }

  private Object resolveJob(int mode, Object... args) {
    switch (mode % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 1:
        // Providers are read in argument order, so one that throws stops construction before the
        // later providers are consulted.
        return createJob(this.firstProvider.get(), this.secondProvider.get(), this.configProvider.get(), this.contextProvider.get(), StringSupplierFactory.wrap(this.nameProvider));
      case 1086:
        // This branch re-enters through dispatch and returns whatever the job-building path of the
        // same dispatcher produces.
        return (CursorFunctions) dispatch(93851);
      default:
        return null;
    }
  }

  public static Object newFactoryInstance(int i, Object... objArr) {
    switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 3:
        return new TaskProvider((ValueProvider3) objArr[0], (ValueProvider3) objArr[1], (ValueProvider3) objArr[2], (ValueProvider3) objArr[3], (ValueProvider3) objArr[4]);
      case 4:
        // Each call builds a new instance and nothing here caches it, so repeated calls yield
        // separate objects.
        return new CursorFunctions((Dispatchable) objArr[0], (Dispatchable) objArr[1], (CacheConfig) objArr[2], (AppDatabaseHelper) objArr[3], (Supplier) objArr[4]);
      default:
        return null;
    }
  }
}
