/*
 * Holds global, replaceable hooks. Each static volatile field may hold a function that is applied
 * to a scheduler, source, observer, runnable or error as it passes through. The public helpers
 * only forward to dispatch, which keeps all the behaviour in one switch. Each hook case reads its
 * field once into a local; when the hook is null, the input comes back unchanged, or for scheduler
 * suppliers the supplier is simply called. Hooks run through one- and two-argument apply cases,
 * which rethrow any Throwable as a RuntimeException from ExceptionUtils. Errors go to onError when
 * it is set, and otherwise are printed and passed on through another dispatch call.
 */
package app.core;

import java.util.concurrent.Callable;

/** Holds the hooks applied to sources, observers, schedulers and errors. */
public final class RxHooks {

    /**
     * This field and the next three receive the scheduler Callable itself, not a built Scheduler,
     * and must return the Scheduler to use; when a field is null, the Callable is just called.
     */
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> onInitScheduler;

    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> onIoScheduler;

    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> onNewThreadScheduler;

    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> onSingleScheduler;

    /**
     * Unlike the supplier hooks, this one and onSchedulerAssembly get a Scheduler that is already
     * built and may return a replacement.
     */
    public static volatile Function<? super Scheduler, ? extends Scheduler> onComputationScheduler;

    /**
     * Applied to each Runnable that reaches the runnable case, after its null check.
     */
    public static volatile Function<? super Runnable, ? extends Runnable> onScheduleRunnable;

    public static volatile Function<? super Scheduler, ? extends Scheduler> onSchedulerAssembly;

    /**
     * The assembly hooks from here through onMaybeAssembly each get a newly assembled source of
     * the type in their signature and return the source to use instead; the result is cast back to
     * that type.
     */
    public static volatile Function<? super AbstractObservable, ? extends AbstractObservable> onConnectableAssembly;

    public static volatile Function<? super FailureFactory, ? extends FailureFactory> onFlowableAssembly;

    public static volatile Function<? super ReactiveSource, ? extends ReactiveSource> onCompletableAssembly;

    public static volatile Function<? super Single, ? extends Single> onObservableAssembly;

    /**
     * The subscribe hooks get the source and its observer and return the observer that is actually
     * used.
     */
    public static volatile BiCombiner<? super Single, ? super Observer2, ? extends Observer2> onObservableSubscribe;

    public static volatile Function<? super Flow, ? extends Flow> onMaybeAssembly;

    public static volatile BiCombiner<? super Flow, ? super Observer, ? extends Observer> onMaybeSubscribe;

    /**
     * Gets each error routed through the error case. If it throws, its own exception and then the
     * original error both go through the printing fallback.
     */
    public static volatile Consumer2<? super Throwable> onError;

    public static Object dispatch(int id, Object... args) {
        Object result = null;
        // Each public helper calls this with a fixed id; the remainder against a
        // SeedProvider-derived divisor picks the case, and an unmatched remainder returns null.
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Applies a two-argument hook. Any Throwable, checked or not, is turned into a
            // RuntimeException by ExceptionUtils and thrown, so callers need no throws clause.
            case 1: {
                BiCombiner function = (BiCombiner) args[0];
                Object first = args[1];
                Object second = args[2];
                try {
                    result = function.apply(first, second);
                    break;
                } catch (Throwable e) {
                    throw (RuntimeException) ExceptionUtils.dispatch(183950, e);
                }
            }
            // Same as the two-argument case for a one-argument function, with the same exception
            // conversion.
            case 2: {
                Function function = (Function) args[0];
                Object value = args[1];
                try {
                    result = function.apply(value);
                    break;
                } catch (Throwable e) {
                    throw (RuntimeException) ExceptionUtils.dispatch(183950, e);
                }
            }
            // Lets a supplier hook build the Scheduler from the Callable, then requires the result
            // to be non-null, with a message rebuilt below.
            case 3: {
                Object scheduler = applyFunction((Function) args[0], (Callable) args[1]);
                short key = (short) (SlotTable.mainClassHash() ^ 0x3401);
                // The message chars are shifted by a key from SlotTable and their position; index
                // ends as the number of chars written.
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasRemaining()) {
                    int c = stream.nextChar();
                    CharacterData4 data = CharacterData4.of(c);
                    chars[index] = data.decode(data.toValue(c) - (key ^ index));
                    index++;
                }
                result = (Scheduler) ObjectUtil.requireNonNull(scheduler, new String(chars, 0, index));
                break;
            }
            // Calls the supplier directly. A failure in call() or a null result is thrown as a
            // RuntimeException from ExceptionUtils.
            case 4: {
                Callable callable = (Callable) args[0];
                Object scheduler;
                try {
                    scheduler = callable.call();
                } catch (Throwable e) {
                    throw (RuntimeException) ExceptionUtils.dispatch(183950, e);
                }
                short key = (short) (SeedProvider.getIntKey() ^ 0xffffc7e9);
                short key2 = (short) (SeedProvider.getIntKey() ^ 0xffff80fb);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasRemaining()) {
                    int c = stream.nextChar();
                    CharacterData4 data = CharacterData4.of(c);
                    chars[index] = data.decode(key + index + data.toValue(c) + key2);
                    index++;
                }
                String message = new String(chars, 0, index);
                try {
                    result = (Scheduler) ObjectUtil.requireNonNull(scheduler, message);
                    break;
                } catch (Throwable e) {
                    throw (RuntimeException) ExceptionUtils.dispatch(183950, e);
                }
            }
            // Cases 5 to 8 share one shape for different hooks. They require a non-null Callable,
            // use the Callable's own Scheduler when the hook is unset, and otherwise let the hook
            // decide.
            case 5: {
                Callable callable = (Callable) args[0];
                ObjectUtil.requireNonNull(callable,
                        StringHelper.decodeString("", (short) (SlotTable.mainClassHash() ^ 0x5819)));
                // The volatile field is read once into a local, so a hook cleared by another
                // thread between the null test and the call cannot cause a call on null.
                Function function = RxHooks.onIoScheduler;
                if (function == null) {
                    result = callSupplier(callable);
                    break;
                }
                result = applyScheduler(function, callable);
                break;
            }
            case 6: {
                Callable callable = (Callable) args[0];
                short key = (short) (PcgRandom.getInt() ^ 0x5739);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasRemaining()) {
                    int c = stream.nextChar();
                    CharacterData4 data = CharacterData4.of(c);
                    chars[index] = data.decode((key ^ index) + data.toValue(c));
                    index++;
                }
                ObjectUtil.requireNonNull(callable, new String(chars, 0, index));
                Function function = RxHooks.onInitScheduler;
                if (function == null) {
                    result = callSupplier(callable);
                    break;
                }
                result = applyScheduler(function, callable);
                break;
            }
            case 7: {
                Callable callable = (Callable) args[0];
                ObjectUtil.requireNonNull(callable,
                        AppUtils.decryptString("", (short) (SeedGenerator.nextInt() ^ 0x5494)));
                Function function = RxHooks.onSingleScheduler;
                if (function == null) {
                    result = callSupplier(callable);
                    break;
                }
                result = applyScheduler(function, callable);
                break;
            }
            case 8: {
                Callable callable = (Callable) args[0];
                short key = (short) (SeededRandom.nextSecureInt() ^ 0x1218);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasRemaining()) {
                    int c = stream.nextChar();
                    CharacterData4 data = CharacterData4.of(c);
                    chars[index] = data.decode(data.toValue(c) - (key + key + key + index));
                    index++;
                }
                ObjectUtil.requireNonNull(callable, new String(chars, 0, index));
                Function function = RxHooks.onNewThreadScheduler;
                if (function == null) {
                    result = callSupplier(callable);
                    break;
                }
                result = applyScheduler(function, callable);
                break;
            }
            case 9: {
                // Errors of these types are passed on without wrapping.
                Throwable e = (Throwable) args[0];
                // Yields a Boolean rather than an exception; true marks the listed types.
                result = e instanceof WrappedException || e instanceof IllegalStateException
                        || e instanceof NullPointerException || e instanceof IllegalArgumentException
                        || e instanceof CompositeThrowable;
                break;
            }
            // Cases 10 to 14 return the source as given when their hook is null, and otherwise
            // whatever the hook returns.
            case 10: {
                result = (FailureFactory) args[0];
                Function function = onFlowableAssembly;
                if (function != null) {
                    result = (FailureFactory) applyFunction(function, result);
                }
                break;
            }
            case 11: {
                result = (ReactiveSource) args[0];
                Function function = RxHooks.onCompletableAssembly;
                if (function != null) {
                    result = (ReactiveSource) applyFunction(function, result);
                }
                break;
            }
            case 12: {
                result = (Flow) args[0];
                Function function = onMaybeAssembly;
                if (function != null) {
                    result = (Flow) applyFunction(function, result);
                }
                break;
            }
            case 13: {
                result = (Single) args[0];
                Function function = RxHooks.onObservableAssembly;
                if (function != null) {
                    result = (Single) applyFunction(function, result);
                }
                break;
            }
            case 14: {
                result = (AbstractObservable) args[0];
                Function function = RxHooks.onConnectableAssembly;
                if (function != null) {
                    result = (AbstractObservable) applyFunction(function, result);
                }
                break;
            }
            case 15: {
                // Without a hook, the Scheduler passed in is returned as is.
                result = (Scheduler) args[0];
                Function function = RxHooks.onSchedulerAssembly;
                if (function == null) {
                    break;
                }
                result = (Scheduler) applyFunction(function, result);
                break;
            }
            case 16: {
                Throwable error = (Throwable) args[0];
                Consumer2 consumer = onError;
                // A null error is replaced by a new NullPointerException, so neither the consumer
                // nor the fallback receives null.
                if (error == null) {
                    error = new NullPointerException(CodecUtils.decodeWithKeys("",
                            (short) (SlotTable.mainClassHash() ^ 0x7bec), (short) (SlotTable.mainClassHash() ^ 0x24ee)));
                } else if (!(Boolean) dispatch(289067, error)) {
                    // Errors that the check does not accept are wrapped in WrappedError, with a
                    // null first argument, before reporting.
                    error = new WrappedError(null, error);
                }
                if (consumer != null) {
                    try {
                        consumer.accept(error);
                        // When the hook accepts without throwing, break skips the printing
                        // fallback below.
                        break;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        dispatch(45069, e);
                    }
                }
                error.printStackTrace();
                dispatch(45069, error);
                break;
            }
            case 17: {
                // Like the assembly case above, but reads onComputationScheduler.
                result = (Scheduler) args[0];
                Function function = RxHooks.onComputationScheduler;
                if (function == null) {
                    break;
                }
                result = (Scheduler) applyFunction(function, result);
                break;
            }
            case 18: {
                result = (Runnable) args[0];
                short key = (short) (KeySource.getKey() ^ 0xffff880d);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasRemaining()) {
                    int c = stream.nextChar();
                    CharacterData4 data = CharacterData4.of(c);
                    chars[index] = data.decode(key + key + index + data.toValue(c));
                    index++;
                }
                // The Runnable must be non-null even when no hook is set.
                ObjectUtil.requireNonNull(result, new String(chars, 0, index));
                Function function = RxHooks.onScheduleRunnable;
                if (function == null) {
                    break;
                }
                result = (Runnable) applyFunction(function, result);
                break;
            }
            // Cases 19 and 20 pass the source and observer to the subscribe hook; without one, the
            // original observer comes back.
            case 19: {
                Flow source = (Flow) args[0];
                result = (Observer) args[1];
                BiCombiner function = onMaybeSubscribe;
                if (function != null) {
                    result = (Observer) applyBiFunction(function, source, result);
                }
                break;
            }
            case 20: {
                Single source = (Single) args[0];
                result = (Observer2) args[1];
                BiCombiner function = onObservableSubscribe;
                if (function != null) {
                    result = (Observer2) applyBiFunction(function, source, result);
                }
                break;
            }
            case 21: {
                Throwable error = (Throwable) args[0];
                Thread currentThread = Thread.currentThread();
                // getUncaughtExceptionHandler falls back to the thread group when no handler is
                // set, so a live current thread always has one.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static <T> Single<T> assembleObservable(Single<T> source) {
        return (Single) dispatch(63831, source);
    }

    /**
     * The cast to R is unchecked, so a result of the wrong type shows up only later, where the
     * caller uses it.
     */
    public static <T, U, R> R applyBiFunction(BiCombiner<T, U, R> f, T t, U u) {
        return (R) dispatch(315337, f, t, u);
    }

    public static <T> Flow<T> assembleMaybe(Flow<T> source) {
        return (Flow) dispatch(307840, source);
    }

    public static <T, R> R applyFunction(Function<T, R> f, T t) {
        return (R) dispatch(191456, f, t);
    }

    public static Scheduler applyScheduler(Function<? super Callable<Scheduler>, ? extends Scheduler> f, Callable<Scheduler> callable) {
        return (Scheduler) dispatch(307831, f, callable);
    }

    public static Scheduler callSupplier(Callable<Scheduler> callable) {
        return (Scheduler) dispatch(161426, callable);
    }

    public static Scheduler onSingleScheduler(Callable<Scheduler> supplier) {
        return (Scheduler) dispatch(48809, supplier);
    }

    public static Scheduler onIoScheduler(Callable<Scheduler> supplier) {
        return (Scheduler) dispatch(259031, supplier);
    }

    public static <T> Observer2<? super T> wrapObserver(Single<T> source, Observer2<? super T> observer) {
        return (Observer2) dispatch(131410, source, observer);
    }

    public static <T> AbstractObservable<T> assembleConnectable(AbstractObservable<T> source) {
        return (AbstractObservable) dispatch(146420, source);
    }

    public static Scheduler onInitScheduler(Callable<Scheduler> supplier) {
        return (Scheduler) dispatch(176444, supplier);
    }

    public static <T> Observer<? super T> wrapMaybeObserver(Flow<T> source, Observer<? super T> observer) {
        return (Observer) dispatch(315355, source, observer);
    }

    public static Scheduler onNewThreadScheduler(Callable<Scheduler> supplier) {
        return (Scheduler) dispatch(82596, supplier);
    }

    public static <T> ReactiveSource<T> assembleCompletable(ReactiveSource<T> source) {
        return (ReactiveSource) dispatch(360395, source);
    }
}
