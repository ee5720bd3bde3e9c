package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.provider.Settings;

import com.squareup.picasso.MemoryPolicy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The image loader's dispatcher: on its own thread it hands each submitted load to a hunter on the executor,
 * joins loads of one key, retries, stores results in the memory cache and passes finished hunters in batches
 * to the main thread. Its thread's handler (EventHandler2) and network receiver (NetworkChangeReceiver) reach
 * it through the codes below.
 */
public class ConnectivityListener {
    public final Context context;
    public final ExecutorService executor;
    public final Handler mainThreadHandler;
    public final UrlProvider downloader;
    public final SizedProvider cache;
    public final StatsReporter stats;
    public final HandlerThread dispatcherThread;
    public final EventHandler2 handler;
    public final NetworkChangeReceiver receiver;
    public final Map<String, ConnectionUpdate> hunters = new LinkedHashMap<>();
    public final List<ConnectionUpdate> batch = new ArrayList<>(4);
    public final boolean extraActionEnabled;
    public boolean airplaneMode;

    public ConnectivityListener(Context context, ExecutorService executor, Handler mainThreadHandler,
                                UrlProvider downloader, SizedProvider cache, StatsReporter stats) {
        dispatcherThread = new HandlerThread("ImageLoader-Dispatcher", Process.THREAD_PRIORITY_BACKGROUND);
        dispatcherThread.start();
        Dispatcher5.dispatch(11, dispatcherThread.getLooper());
        this.context = context;
        this.executor = executor;
        this.mainThreadHandler = mainThreadHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
        this.handler = new EventHandler2(dispatcherThread.getLooper(), this);
        airplaneMode = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        extraActionEnabled = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                == PackageManager.PERMISSION_GRANTED;
        receiver = new NetworkChangeReceiver(this);
        receiver.dispatch(1);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                handler.sendMessage(handler.obtainMessage(10, (Boolean) args[0] ? 1 : 0, 0));
                break;
            case 5:
                handler.sendMessage(handler.obtainMessage(9, args[0]));
                break;
            case 8:
                airplaneMode = (Boolean) args[0];
                break;
            case 9: {
                List<ConnectionUpdate> copy = new ArrayList<>(batch);
                batch.clear();
                mainThreadHandler.sendMessage(mainThreadHandler.obtainMessage(8, copy));
                break;
            }
            case 10: {
                LoadRequest<?> action = (LoadRequest<?>) args[0];
                ConnectionUpdate hunter = hunters.get(action.key);
                if (hunter != null) {
                    hunter.detach(action);
                    if (hunter.cancel()) {
                        hunters.remove(action.key);
                    }
                }
                break;
            }
            case 11: {
                ConnectionUpdate hunter = (ConnectionUpdate) args[0];
                if ((hunter.memoryPolicy & MemoryPolicy.NO_STORE.index) == 0) {
                    cache.dispatch(3331, hunter.key, hunter.result);
                }
                hunters.remove(hunter.key);
                batch(hunter);
                break;
            }
            case 12:
                hunters.remove(((ConnectionUpdate) args[0]).key);
                batch((ConnectionUpdate) args[0]);
                break;
            case 13:
                if (executor instanceof NetworkAwareExecutor) {
                    ((NetworkAwareExecutor) executor).adjustThreadCount((NetworkInfo) args[0]);
                }
                break;
            case 16: {
                ConnectionUpdate hunter = (ConnectionUpdate) args[0];
                if (hunter.isCancelled()) {
                    break;
                }
                NetworkInfo info = null;
                if (extraActionEnabled) {
                    info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                }
                if (!executor.isShutdown() && hunter.shouldRetry(airplaneMode, info)) {
                    hunter.future = executor.submit(hunter);
                } else {
                    dispatch(12, hunter, false);
                }
                break;
            }
            case 17: {
                LoadRequest<?> action = (LoadRequest<?>) args[0];
                ConnectionUpdate hunter = hunters.get(action.key);
                if (hunter != null) {
                    hunter.attach(action);
                } else if (!executor.isShutdown()) {
                    hunter = ConnectionUpdate.forRequest(action.owner, this, cache, stats, action);
                    hunter.future = executor.submit(hunter);
                    hunters.put(action.key, hunter);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public void dispatchSubmit(LoadRequest<?> action) {
        handler.sendMessage(handler.obtainMessage(1, action));
    }

    public void dispatchCancel(LoadRequest<?> action) {
        handler.sendMessage(handler.obtainMessage(2, action));
    }

    public void dispatchComplete(ConnectionUpdate hunter) {
        handler.sendMessage(handler.obtainMessage(4, hunter));
    }

    public void dispatchRetry(ConnectionUpdate hunter) {
        handler.sendMessageDelayed(handler.obtainMessage(5, hunter), 500);
    }

    public void dispatchFailed(ConnectionUpdate hunter) {
        handler.sendMessage(handler.obtainMessage(6, hunter));
    }

    private void batch(ConnectionUpdate hunter) {
        if (hunter.isCancelled()) {
            return;
        }
        batch.add(hunter);
        if (!handler.hasMessages(7)) {
            handler.sendEmptyMessageDelayed(7, 200);
        }
    }
}
