/*
 * Keeps one binding to an Android service and runs CallbackTasks against it. A task that arrives
 * with no service and no binding starts bindService and is queued. One that arrives while a
 * binding is pending is only queued, and one that arrives once service is set runs at once. Tasks
 * handed to the instance dispatcher are posted to a HandlerThread shared by every connector with
 * the same name through the static HANDLERS map. dispatchStatic exposes readers and writers for
 * service, logger, connection, context, the factory, the listener list and the bound flag. Only
 * access to HANDLERS is synchronized; the connector's own fields are read and written without
 * locks.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Binds to a service and queues tasks until the connection is made.
 */
public final class ServiceConnector<T extends IInterface> {
    /**
     * Maps each connector name to its Handler; guarded by synchronizing on the map itself.
     */
    public static final Map<String, Handler> HANDLERS = new HashMap<>();
    /**
     * True from the moment binding starts until a failed bind or the setter case clears it, and
     * separate from whether service is set.
     */
    public boolean bound;
    public ServiceConnection connection;
    public T service;
    /**
     * Tasks waiting for the connection; each failure path reports an error to every entry and then
     * clears the list.
     */
    public final List<CallbackTask> listeners = new ArrayList<>();
    /**
     * Created once per connector and passed to linkToDeath and unlinkToDeath, so both calls use
     * the same recipient instance.
     */
    public final IBinder.DeathRecipient deathRecipient = new DeathListener(this);
    public final Context context;
    public final LogTag logger;
    public final String name;
    public final Intent bindIntent;
    public final BinderConverter<T> serviceFactory;
    /**
     * Set to an empty WeakReference by the constructor and never reassigned, since the field is
     * final.
     */
    public final WeakReference<Action> owner;

    public ServiceConnector(Context context, LogTag logger, String name, Intent bindIntent,
            BinderConverter<T> serviceFactory) {
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.bindIntent = bindIntent;
        this.serviceFactory = serviceFactory;
        owner = new WeakReference<>(null);
    }

    /**
     * Selects a case from the remainder of the code; the divisor depends on
     * SeedProvider.getIntKey(), and unmatched remainders return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 7:
                {
                    // args[0] is the connector and args[1] the task to run or queue.
                    ServiceConnector connector = (ServiceConnector) args[0];
                    CallbackTask task = (CallbackTask) args[1];
                    // Binds on the first request; while binding, further requests are queued.
                    if (connector.service == null && !connector.bound) {
                        LogTag log = connector.logger;
                        Object[] logArgs = new Object[0];
                        short key = (short) (RuntimeSeed.get() ^ 0xfffffdaf);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int offset = codec.toIndex(codePoint);
                            short[] shifts = KeyTable.SHIFTS;
                            // Addition binds before XOR, so the table entry is XORed with (key
                            // plus key plus position) and the result is added to the index.
                            chars[length] = codec.fromIndex((shifts[length % shifts.length] ^ key + key + length)
                                    + offset);
                            length++;
                        }
                        log.dispatch(330356, new String(chars, 0, length), logArgs);
                        // Queued before bindService so the failure path below also reports to this
                        // task.
                        connector.listeners.add(task);
                        BinderConnection serviceConnection = (BinderConnection) (connector.connection =
                                new BinderConnection(connector));
                        // Set before bindService so that the flag is already true while the bind
                        // is pending.
                        connector.bound = true;
                        // On a false return the flag is reset and every queued task, this one
                        // included, receives a ConnectionError.
                        if (!connector.context.bindService(connector.bindIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                            LogTag failLog = connector.logger;
                            Object[] failArgs = new Object[0];
                            failLog.dispatch(217736,
                                    SymbolDecoder.decode("",
                                    (short) (RuntimeSeed.get() ^ 0xffff9c7b)), failArgs);
                            connector.bound = false;
                            for (Iterator iterator = connector.listeners.iterator(); iterator.hasNext();) {
                                CallbackTask pending = (CallbackTask) iterator.next();
                                pending.onError(new ConnectionError());
                            }
                            connector.listeners.clear();
                        }
                        break;
                    }
                    // A pending binding with no service yet: the task waits in the list.
                    if (connector.bound) {
                        LogTag log = connector.logger;
                        Object[] logArgs = new Object[0];
                        short key = (short) (SeededRandom.nextSecureInt() ^ 0x3ab1);
                        int[] chars = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int offset = codec.toIndex(codePoint);
                            short[] shifts = KeyTable.SHIFTS;
                            // The index drops by the table entry XORed with (key plus position).
                            chars[length] = codec.fromIndex(offset - (shifts[length % shifts.length] ^ key + length));
                            length++;
                        }
                        log.dispatch(371650, new String(chars, 0, length), logArgs);
                        connector.listeners.add(task);
                        break;
                    }
                    // Reached whenever service is non-null, whatever bound says; the task runs on
                    // the caller's thread, not the handler thread.
                    task.run();
                    break;
                }
            case 8:
                result = ((ServiceConnector) args[0]).service;
                break;
            case 9:
                result = ((ServiceConnector) args[0]).logger;
                break;
            case 10:
                result = ((ServiceConnector) args[0]).connection;
                break;
            case 11:
                result = ((ServiceConnector) args[0]).context;
                break;
            case 12:
                result = ((ServiceConnector) args[0]).serviceFactory;
                break;
            // Links the death recipient to the service's binder; service must already be set,
            // since only RemoteException is caught.
            case 13:
                {
                    ServiceConnector connector = (ServiceConnector) args[0];
                    LogTag log = connector.logger;
                    Object[] logArgs = new Object[0];
                    log.dispatch(360388, LabelDecoder.decode("", (short) (DeviceSeed.get() ^ 0x4691)), logArgs);
                    try {
                        connector.service.asBinder().linkToDeath(connector.deathRecipient, 0);
                        break;
                    } catch (RemoteException e) {
                        // A failed link is logged together with the exception and left unlinked;
                        // the case still ends normally.
                        LogTag failLog = connector.logger;
                        Object[] failArgs = new Object[0];
                        short key = (short) (SeedProvider.getIntKey() ^ 0xffffc315);
                        short step = (short) (SeedProvider.getIntKey() ^ 0xffffdacd);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Subtracts (position times step) XOR key, with multiplication done
                            // first.
                            chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (length * step ^ key));
                            length++;
                        }
                        failLog.dispatch(108869, e, new String(chars, 0, length), failArgs);
                        break;
                    }
                }
            case 14:
                result = ((ServiceConnector) args[0]).listeners;
                break;
            // Passes the task to the instance dispatcher with code 22544.
            case 15:
                {
                    ((ServiceConnector) args[0]).dispatchCallback(22544, (CallbackTask) args[1]);
                    break;
                }
            // Unlinks the same recipient; like linking, this needs a non-null service.
            case 16:
                {
                    ServiceConnector connector = (ServiceConnector) args[0];
                    LogTag log = connector.logger;
                    Object[] logArgs = new Object[0];
                    log.dispatch(82592, NameDecoder.decode("", (short) (BuildSeed.get() ^ 0x4db4)), logArgs);
                    connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);
                    break;
                }
            // Setters for service, connection and bound; each returns null.
            case 17:
                ((ServiceConnector) args[0]).service = (IInterface) args[1];
                break;
            case 18:
                ((ServiceConnector) args[0]).connection = null;
                break;
            case 19:
                ((ServiceConnector) args[0]).bound = false;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Only the service-reading case sets currentService, so every other handled code returns null.
     */
    private Object dispatchCallback(int code, Object... args) {
        IInterface currentService = null;
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                {
                    CallbackTask task = (CallbackTask) args[0];
                    // Wraps the task together with its callback in a ChainedTask and re-dispatches
                    // that wrapper rather than the original task.
                    dispatchCallback(22544, new ChainedTask(this, task.getCallback(), task));
                    break;
                }
            case 2:
                {
                    // Dispatches a ServiceUnbinder for this connector with the same code as the
                    // chained task.
                    dispatchCallback(22544, new ServiceUnbinder(this));
                    break;
                }
            case 3:
                currentService = service;
                break;
            case 4:
                {
                    LogTag log = this.logger;
                    Object[] logArgs = new Object[0];
                    short key = (short) (SlotTable.mainClassHash() ^ 0x6506);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The index drops by twice the key plus the position.
                        chars[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + length));
                        length++;
                    }
                    log.dispatch(138902, new String(chars, 0, length), logArgs);
                    // The owner is read once; the branch depends only on whether the reference is
                    // cleared.
                    Action action = owner.get();
                    // Without an owner, every queued task fails.
                    if (action == null) {
                        LogTag failLog = this.logger;
                        Object[] failArgs = {name};
                        short failKey = (short) (SessionSeed.get() ^ 0xffffd142);
                        short failShift = (short) (SessionSeed.get() ^ 0xffff8f4b);
                        int[] failChars = new int["".length()];
                        CodePointReader failReader = new CodePointReader("");
                        int failLength = 0;
                        while (failReader.hasNext()) {
                            int codePoint = failReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            failChars[failLength] = codec.fromIndex(codec.toIndex(codePoint) - (failKey + failLength)
                                    - failShift);
                            failLength++;
                        }
                        failLog.dispatch(101362, new String(failChars, 0, failLength), failArgs);
                        // Each queued task fails with a RemoteException whose message starts with
                        // the name; String.valueOf renders a null name as "null".
                        for (CallbackTask task : listeners) {
                            task.onError(new RemoteException(String.valueOf(name)
                                    .concat(PermissionHelper.decodeScrambled("",
                                    (short) (SeededRandom.nextSecureInt() ^ 0x3f8a),
                                    (short) (SeededRandom.nextSecureInt() ^ 0x4b68)))));
                        }
                        // Cleared after reporting, so no task receives the error twice.
                        listeners.clear();
                        break;
                    }
                    LogTag ownerLog = this.logger;
                    Object[] ownerArgs = new Object[0];
                    ownerLog.dispatch(341618, MessageDecoder.decode("",
                            (short) (SeededRandom.nextSecureInt() ^ 0x4862)), ownerArgs);
                    // On this path the queued tasks are left in the list.
                    action.perform();
                    break;
                }
            case 20:
                {
                    CallbackTask task = (CallbackTask) args[0];
                    // Tasks with the same name share one thread and run in the order they were
                    // posted.
                    Map<String, Handler> map = HANDLERS;
                    Handler handler;
                    // One handler thread per service name, created on first use.
                    synchronized (map) {
                        if (!map.containsKey(name)) {
                            // Priority 10 is Android's background thread priority; the thread is
                            // started before its Looper is read.
                            HandlerThread thread = new HandlerThread(name, 10);
                            thread.start();
                            map.put(name, new Handler(thread.getLooper()));
                        }
                        handler = map.get(name);
                    }
                    // Posted outside the lock; the map is only needed to find the handler.
                    handler.post(task);
                    break;
                }
            default:
                return null;
        }
        return currentService;
    }

    /**
     * Public entry point forwarding to the instance dispatcher unchanged.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchCallback(code, args);
    }

    /**
     * Unchecked cast of whatever the dispatcher returns for this code, so a wrong type shows up
     * only where the caller uses it as T.
     */
    public final T getService() {
        return (T) dispatchCallback(60067);
    }
}
