/*
 * Central work-manager object. It holds the application context, configuration, database, task
 * executor, schedulers and processor, and keeps a process-wide instance guarded by sLock. The
 * typed methods and the generic dispatch all funnel into dispatchInstance. That method reduces the
 * opcode, then either handles it or passes the reduced value on to WorkRequestFactory's dispatch.
 * Constructors chain down to the one taking a WorkDatabase: it installs a logger, builds the
 * schedulers and then stores every field through init. Enqueue requests become WorkContinuation
 * objects, while start and stop requests are queued on the task executor as runnables.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkerParameters;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.ForceStopRunnable;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class WorkManagerImpl extends WorkRequestFactory {
    public static final String TAG;
    /**
     * Instance that peekInstance returns first; the initialize case points it at sDefaultInstance.
     */
    public static WorkManagerImpl sInstance;
    /**
     * Instance built by the initialize case on first use, then reused whenever sInstance is still
     * null.
     */
    public static WorkManagerImpl sDefaultInstance;
    /**
     * Lock that guards both static instances, as well as stopped and pendingResult.
     */
    public static final Object sLock;
    public Context applicationContext;
    public Configuration configuration;
    public WorkDatabase workDatabase;
    public Dispatchable3 workTaskExecutor;
    public List<BooleanProvider> schedulers;
    public WorkProcessor processor;
    /**
     * WorkDatabaseHelper wrapping the same database, created while the fields are stored.
     */
    public WorkDatabaseHelper preferenceUtils;
    /**
     * Set when the manager stops. Once it is true, any pending result stored later is finished at
     * once.
     */
    public boolean stopped;
    /**
     * Receiver result that waits to be finished when the manager stops; it is cleared after it is
     * finished.
     */
    public BroadcastReceiver.PendingResult pendingResult;

    static {
        short key1 = (short) (TagSeed.value() ^ 0xffffb638);
        short key2 = (short) (TagSeed.value() ^ 0xffffac32);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (index * key2 ^ key1));
            index++;
        }
        // TAG holds whatever LogTagHelper returns for the string built by the loop above. The
        // static instances then start as null, so none exists until initialization runs.
        TAG = (String) LogTagHelper.dispatchStatic(157678, new String(codes, 0, index));
        sInstance = null;
        sDefaultInstance = null;
        sLock = new Object();
    }

    public WorkManagerImpl(Context c, Configuration cfg, Dispatchable3 exec) {
        // The BoolResources.useTestDatabase flag decides whether the database is created in
        // memory, and is passed on to the next constructor.
        this(c, cfg, exec, c.getResources().getBoolean(BoolResources.useTestDatabase));
    }

    public WorkManagerImpl(
            Context context, Configuration configuration,
            Dispatchable3 executor,
            boolean inMemory) {
        // The database is created on the application context with the executor's dispatch result,
        // cast to SerialExecutor, as its query executor.
        this(context, configuration, executor,
                WorkDatabase.create(context.getApplicationContext(),
                        (SerialExecutor) executor.dispatch(246191), inMemory));
    }

    public WorkManagerImpl(Context context,
                           Configuration configuration,
                           Dispatchable3 workTaskExecutor,
                           WorkDatabase workDatabase) {
        Context applicationContext = context.getApplicationContext();
        // The logger is installed first, so scheduler creation and initialization below already
        // run with it.
        LogTagHelper.dispatchStatic(307837, new DefaultLogger(configuration.getMinimumLoggingLevel()));
        // Schedulers are built before init because the WorkProcessor receives the same list.
        // createSchedulers passes this to both schedulers while its fields are still unset.
        List<BooleanProvider> schedulers = createSchedulers(applicationContext, configuration, workTaskExecutor);
        // init stores every field and throws if the context uses device-protected storage on API
        // 24 or later.
        init(context, configuration, workTaskExecutor, workDatabase, schedulers,
                new WorkProcessor(context, configuration, workTaskExecutor, workDatabase, schedulers));

    }

    @Deprecated
    public static WorkManagerImpl peekInstance() {
        // Under sLock, returns sInstance if set and otherwise sDefaultInstance; the result is null
        // before any initialization.
        return (WorkManagerImpl) dispatchStatic(330381);
    }

    /**
     * Static operations use the same modulus reduction. Reduced values 28, 29 and 30 are
     * initialize, peekInstance and getInstance, and all others return null.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 28: { // initialize
                Context context = (Context) args[0];
                Configuration configuration = (Configuration) args[1];
                // Holding sLock makes the check and the creation one atomic step across threads.
                synchronized (sLock) {
                    WorkManagerImpl instance = sInstance;
                    // Throws when both instances already exist, which is the case after a
                    // completed initialization, so a second call fails.
                    if (instance != null && sDefaultInstance != null) {
                        throw new IllegalStateException(HashUtils.decodeName("",
                                (short) (PcgRandom.getInt() ^ 0xffffd0f8)));
                    }
                    // If sInstance is null but sDefaultInstance exists, the existing default is
                    // reused rather than rebuilt.
                    if (instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        if (sDefaultInstance == null) {
                            // The new manager uses the application context and wraps the
                            // configuration's task executor in a DefaultTaskExecutor.
                            sDefaultInstance = new WorkManagerImpl(applicationContext,
                                    configuration,
                                    new DefaultTaskExecutor(configuration.getTaskExecutor()));
                        }
                        sInstance = sDefaultInstance;
                    }
                }
                return null;
            }
            case 29: { // peekInstance
                synchronized (sLock) {
                    WorkManagerImpl instance = sInstance;
                    if (instance != null) return instance;
                    return sDefaultInstance;
                }
            }
            case 30: { // getInstance
                Context context = (Context) args[0];
                synchronized (sLock) {
                    // Java monitors are reentrant, so the nested calls that lock sLock again on
                    // this thread do not deadlock.
                    WorkManagerImpl local = peekInstance();
                    if (local == null) {
                        Context applicationContext = context.getApplicationContext();
                        // With no instance yet, lazy setup requires the application context to
                        // implement Configuration.Provider. Its configuration is passed to another
                        // static operation, and the result of the following static call is
                        // returned.
                        if (applicationContext instanceof Configuration.Provider) {
                            dispatchStatic(274070, applicationContext,
                                    ((Configuration.Provider) applicationContext).getWorkManagerConfiguration());
                            local = (WorkManagerImpl) dispatchStatic(236532, applicationContext);
                        } else {
                            // Without a provider there is no configuration to build from, so an
                            // IllegalStateException is thrown.
                            throw new IllegalStateException(MessageDecoder.decode("",
                                    (short) (SeedProvider.getIntKey() ^ 0xffffab02)));
                        }
                    }
                    return local;
                }
            }
        }
        return null;
    }

    private Object dispatchInstance(int opcode, Object... args) {
        // The opcode is reduced once here. Unmatched reduced values go to the superclass dispatch
        // as the reduced value, not as the original opcode.
        int reduced = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {

            case 2: { // enqueue list
                List workList = (List) args[0];
                // A non-empty list becomes a WorkContinuation over this manager, and the result of
                // its dispatch is returned. An empty list throws IllegalArgumentException.
                if (!workList.isEmpty()) {
                    return (DefaultHelpers) new WorkContinuation(this, workList).dispatch(48803);
                }
                short key1 = (short) (SeedTable.getCachedIndex() ^ 0x3b53);
                short key2 = (short) (SeedTable.getCachedIndex() ^ 0x4074);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int offset = codec.toIndex(codePoint);
                    short[] table = ShiftTable.VALUES;
                    codes[index] = codec.fromIndex(offset - (table[index % table.length] ^ index * key2 + key1));
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new IllegalArgumentException(message);
            }
            case 4: { // enqueueUniqueWork continuation
                String uniqueName = (String) args[0];
                ExistingWorkPolicy policy = (ExistingWorkPolicy) args[1];
                List continuationWorkList = (List) args[2];
                // The unique name and ExistingWorkPolicy travel into the continuation together
                // with the request list.
                return (DefaultHelpers) new WorkContinuation(this, uniqueName, policy, continuationWorkList)
                        .dispatch(52557);
            }
            case 5: {
                // Builds a continuation from a UUID and this manager, queues it on the task
                // executor, and returns the result of dispatching on that continuation.
                WorkContinuationImpl continuation =
                        (WorkContinuationImpl) WorkContinuationImpl.dispatchStatic(225246, (UUID) args[0], this);
                this.workTaskExecutor.dispatch(71574, continuation);
                return (DefaultHelpers) continuation.dispatch(112622);
            }
            case 6: { // create schedulers
                Context context = (Context) args[0];
                Configuration configuration = (Configuration) args[1];
                Dispatchable3 exec = (Dispatchable3) args[2];
                // Builds exactly two schedulers, the SchedulerHelper one first and then a
                // WorkScheduler. Both receive this manager. Arrays.asList gives a fixed-size list,
                // so entries cannot be added later.
                return Arrays.asList(new BooleanProvider[]{
                        (BooleanProvider) SchedulerHelper.dispatchStatic(150162, context, this),
                        new WorkScheduler(context, configuration, exec, this)});
            }
            // Reduced values 7 to 13 return the stored fields directly, without taking sLock.
            case 7: // getters
                return applicationContext;
            case 8: return configuration;
            case 9: return preferenceUtils;
            case 10: return processor;
            case 11: return schedulers;
            case 12: return workDatabase;
            case 13:
                return workTaskExecutor;

            case 14: // mark stopped and finish any pending result
                // Stopping and finishing happen under sLock, so they cannot interleave with case
                // 16 storing a new pending result.
                synchronized (sLock) {
                    stopped = true;
                    BroadcastReceiver.PendingResult pending = pendingResult;
                    if (pending != null) {
                        // The result is finished and then dropped, so a later stop cannot finish
                        // it a second time.
                        pending.finish();
                        pendingResult = null;
                    }
                }
                return null;
            case 15: { // reschedule eligible work
                // Runs JobSchedulerHelper on a context fetched through dispatch and calls a work
                // spec DAO operation whose integer result is discarded. It then schedules through
                // SchedulerHelper with the configuration, the database and getSchedulers. If that
                // DAO operation returns null, unboxing throws.
                JobSchedulerHelper.dispatchStatic(337865, (Context) dispatch(322851));
                ((Integer) ((WorkDatabase) dispatch(337872)).workSpecDao().dispatch(116689)).intValue();
                SchedulerHelper.schedule((Configuration) dispatch(3762), (WorkDatabase) dispatch(86354), getSchedulers());
                return null;
            }

            case 16: { // store the pending result, finish it at once if already stopped
                BroadcastReceiver.PendingResult pending = (BroadcastReceiver.PendingResult) args[0];
                synchronized (sLock) {
                    pendingResult = pending;
                    // If the manager has already stopped, the new result is finished immediately
                    // and not kept, so it never waits.
                    if (stopped) {
                        pending.finish();
                        pendingResult = null;
                    }
                }
                return null;
            }

            case 17: // start work without runtime extras
                // Delegates to another dispatch opcode, with null passed as the runtime extras.
                dispatch(360402, (String) args[0], null);
                return null;
            case 18: // start work
                // Work starts asynchronously: a StartWorkRunnable holding the id and extras is
                // handed to the task executor.
                workTaskExecutor.dispatch(210472,
                        new StartWorkRunnable(this, (String) args[0], (WorkerParameters.RuntimeExtras) args[1]));
                return null;

            case 19:
                // Queues a StopWorkRunnable whose third argument is true; case 20 differs only in
                // passing false.
                workTaskExecutor.dispatch(345616,
                        new StopWorkRunnable(this, (String) args[0], true));
                return null;
            case 20:
                workTaskExecutor.dispatch(236750,
                        new StopWorkRunnable(this, (String) args[0], false));
                return null;

            case 31: { // constructor body
                Context context = (Context) args[0];
                Configuration a = (Configuration) args[1];
                Dispatchable3 exec = (Dispatchable3) args[2];
                WorkDatabase database = (WorkDatabase) args[3];
                List<BooleanProvider> schedulerList2 = (List<BooleanProvider>) args[4];
                WorkProcessor workProcessor = (WorkProcessor) args[5];

                // The fields keep the application context rather than the context that was passed
                // in.
                Context appContext = context.getApplicationContext();
                this.applicationContext = appContext;
                this.configuration = a;
                this.workTaskExecutor = exec;
                this.workDatabase = database;
                this.schedulers = schedulerList2;
                this.processor = workProcessor;
                // The helper wraps the same database instance stored just above.
                this.preferenceUtils = new WorkDatabaseHelper(database);
                this.stopped = false;

                // On API 24 and later, a context in device-protected storage is rejected with
                // IllegalStateException. By then, the fields above are already assigned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        && ContextCompat.isDeviceProtectedStorage(appContext)) {
                    short key1 = (short) (SecureRandomSource.nextInt2() ^ 0x5af7);
                    short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x636d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key1 + index) - key2);
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    throw new IllegalStateException(message);
                }

                // As the last step, a ForceStopRunnable for the application context and this
                // manager is handed to the task executor.
                workTaskExecutor.dispatch(300568,
                        new ForceStopRunnable(appContext, this));
                return null;
            }

        }
        // Because the reduced value is passed on, the superclass sees a value that has already
        // been reduced.
        return super.dispatch(reduced, args);
    }

    private void init(Context context,
              Configuration configuration,
              Dispatchable3 workTaskExecutor,
              WorkDatabase workDatabase,
              List<BooleanProvider> schedulers,
              WorkProcessor processor) {
        // The six arguments are passed by position, so their order must match how the receiving
        // case unpacks them.
        dispatchInstance(120159, context, configuration, workTaskExecutor, workDatabase, schedulers, processor);
    }

    public List<BooleanProvider> createSchedulers(Context context,
                                               Configuration configuration,
                                               Dispatchable3 taskExecutor) {
        // The scheduler list comes back from the instance dispatcher through an unchecked cast.
        return (List<BooleanProvider>) dispatchInstance(225246, context, configuration, taskExecutor);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Outside callers reach the same instance cases, and the same superclass fallback, as the
        // typed methods do.
        return dispatchInstance(i, args);
    }

    @Override
    public DefaultHelpers enqueueUnique(String s, ExistingWorkPolicy existingWorkPolicy, List<OneTimeWorkRequest> list) {
        // Enqueues the list as unique work under the given name and policy through the instance
        // dispatcher.
        return (DefaultHelpers) dispatchInstance(183950, s, existingWorkPolicy, list);
    }

    @Override
    public DefaultHelpers enqueue(List<? extends WorkRequest> list) {
        // An empty list makes this throw IllegalArgumentException instead of returning.
        return (DefaultHelpers) dispatchInstance(281552, list);
    }

    public List<BooleanProvider> getSchedulers() {
        // Returns the stored scheduler list as-is, through an unchecked cast.
        return (List<BooleanProvider>) dispatchInstance(229005);
    }
}
