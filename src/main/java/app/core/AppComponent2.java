/*
 * Builds a dependency graph for an event transport runtime. The constructor runs initialize with a
 * fixed code, and its construction branch creates and wires a chain of providers from the
 * application context. The executor, client health, event store and event dispatcher providers are
 * wrapped with CachingProvider; the others are used as created. The event store provider is shared
 * by the scheduler, backend registry, send scheduler and uploader providers, and the dispatcher is
 * built last from three of them. Each provider must therefore be assigned before it is passed on.
 * Other codes read the store or the dispatcher through their providers.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.concurrent.Executor;

public final class AppComponent2 extends ResourceHolder {

    public ValueProvider3<Executor> executor;
    public ValueProvider3 clock;
    public ValueProvider3<Context> appContext;
    public ValueProvider3 clientHealth;
    public ValueProvider3 eventStoreFactory;
    public ValueProvider3<String> packageName;
    public ValueProvider3<CursorFunctions> eventStore;
    public ValueProvider3<Dispatcher8> timeProvider;
    public ValueProvider3<SchedulerConfig> schedulerConfig;
    public ValueProvider3<EventUploader> sendScheduler;
    public ValueProvider3<Initializer> uploader;
    public ValueProvider3<QueryRunner> backendRegistry;
    public ValueProvider3<EventScheduler> eventDispatcher;

    public AppComponent2(final Context context) {
        // Every provider field is assigned only inside the construction branch reached from this
        // call.
        initialize(296573, context);
    }

    public AppComponent2(Context context, InitToken token) {
        // The token argument is not used; construction is the same as the single-argument form.
        this(context);
    }

    private Object initialize(int code, Object... args) {
        int op = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 1:
                // Reads the event store through its provider; the cast requires the provided
                // object to also be an EventStorage.
                return (EventStorage) this.eventStore.get();
            case 2:
                return (EventScheduler) this.eventDispatcher.get();
            case 7:
                Context context = (Context) args[0];
                // The executor is created first because the backend registry, send scheduler and
                // uploader all take it.
                this.executor = CachingProvider.wrap((ExecutorSource) ExecutorSource.obtain(349125));
                this.appContext = Holder3.of(context);
                // The clock is assigned and cast in one expression, so this same factory object is
                // handed to the client health provider.
                ModuleFactory clockFactory = (ModuleFactory) (this.clock = ModuleFactory.newInstance(this.appContext, (InstanceProvider) InstanceProvider.dispatchStaticGet(116377), (SingletonProvider) SingletonProvider.getInstance(108869)));
                this.clientHealth = CachingProvider.wrap(ContextFactory2.create(this.appContext, clockFactory));
                this.eventStoreFactory = DataSourceProvider.create(this.appContext, (SettingsSupplier) SettingsSupplier.loadSetting(364141), (ValueSupplier5) ValueSupplier5.dispatchStaticValue(206473));
                this.packageName = PackageNameProvider.create(this.appContext);
                // The event store needs both eventStoreFactory and packageName, so those two must
                // be set above this step.
                this.eventStore = CachingProvider.wrap(TaskProvider.create((InstanceProvider) InstanceProvider.dispatchStaticGet(116377), (SingletonProvider) SingletonProvider.getInstance(108869), (HandlerFactory2) HandlerFactory2.obtainHandler(146409), this.eventStoreFactory, this.packageName));
                SchedulerConfigProvider configProvider = (SchedulerConfigProvider) (this.schedulerConfig = SchedulerConfigProvider.create((InstanceProvider) InstanceProvider.dispatchStaticGet(116377)));
                // The time provider is built from the event store and the scheduler config, so it
                // has to follow both of them.
                SchedulerProviderFactory schedulerFactory = (SchedulerProviderFactory) (this.timeProvider = SchedulerProviderFactory.create(this.appContext, (ValueProvider3) this.eventStore, configProvider, (SingletonProvider) SingletonProvider.getInstance(108869)));
                this.backendRegistry = ExecutorBundleProvider.create(this.executor, this.clientHealth, schedulerFactory, (ValueProvider3) this.eventStore, (ValueProvider3) this.eventStore);
                // The event store provider is passed in three different parameter positions, so
                // all three receive the same provider object.
                this.sendScheduler = DependencyFactory.create(this.appContext, this.clientHealth, (ValueProvider3) this.eventStore, this.timeProvider, this.executor, (ValueProvider3) this.eventStore, (InstanceProvider) InstanceProvider.dispatchStaticGet(116377), (SingletonProvider) SingletonProvider.getInstance(108869), (ValueProvider3) this.eventStore);
                this.uploader = ProviderFactory6.of(this.executor, (ValueProvider3) this.eventStore, this.timeProvider, (ValueProvider3) this.eventStore);
                // The dispatcher comes last because it consumes the backend registry, send
                // scheduler and uploader built above.
                this.eventDispatcher = CachingProvider.wrap(ComponentFactory4.create((InstanceProvider) InstanceProvider.dispatchStaticGet(116377), (SingletonProvider) SingletonProvider.getInstance(108869), (ValueProvider3) this.backendRegistry, this.sendScheduler, this.uploader));
                return null;
            default:
                return super.dispatch(op, args);
        }
    }

    public static Object createFactory(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6:
                // A new ContextProvider with a null argument is returned for this case; any other
                // code yields null.
                return new ContextProvider(null);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return initialize(i, objArr);
    }
}
