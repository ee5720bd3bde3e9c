/*
 * The static block reads two settings from the system properties through ConfigLoader, copies them
 * into final fields and then dispatches once more. One case creates a single-thread scheduled pool
 * from a caller's ThreadFactory and sends it to a case that records it in executorMap only when
 * enabled is true. Another case installs at most one shared executor in scheduler, looping until
 * the reference is non-null. The installed executor runs ExecutorPurgeTask at a fixed rate of
 * periodSeconds.
 */
package app.core;

import com.google.android.gms.common.api.internal.a;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Initializes and stores the singleton scheduler.
 */
public final class SchedulerHolder {

	public static Object dispatch(int op, Object... args) {
		ScheduledExecutorService created = null;
		switch (op % (ByteCodeDecoder.getIntKey() ^ 0xCF39C92E)) {
			case 2:
				created = Executors.newScheduledThreadPool(1,
						(ThreadFactory) args[0]);
				// Registration goes through the case that checks both the enabled flag and the
				// executor's concrete type.
				dispatch(244014, enabled, created);
				break;
			case 3:
				dispatch(217737, enabled);
				break;
			case 4: {
				boolean enable = (Boolean) args[0];
				ScheduledExecutorService candidate = (ScheduledExecutorService) args[1];
				if (enable && (candidate instanceof ScheduledThreadPoolExecutor)) {
					ScheduledThreadPoolExecutor stpe = (ScheduledThreadPoolExecutor) candidate;
					// The executor is stored as both key and value.
					executorMap.put(stpe, candidate);
				}
				break;
			}
			case 5:
				if ((Boolean) args[0]) {
					// The loop exits only once scheduler holds a non-null executor, so a thread
					// whose pool was not installed leaves on its next pass after reading the
					// existing value.
					while (true) {
						AtomicReference<ScheduledExecutorService> reference = scheduler;
						ScheduledExecutorService current = reference.get();
						if (current != null) {
							break;
						}
						short nameKey = (short) (SlotTable.mainClassHash() ^ 0x4f56);
						short nameOffset = (short) (SlotTable.mainClassHash() ^ 0x34e1);
						int[] nameCodes = new int["".length()];
						StringCursor nameCursor = new StringCursor("");
						int nameLength = 0;
						while (nameCursor.hasNext()) {
							int codePoint = nameCursor.nextCodePoint();
							CharCodec codec = CharCodec.forChar(codePoint);
							nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameLength) - nameOffset);
							nameLength++;
						}
						NamedThreadFactory factory = new NamedThreadFactory(
								new String(nameCodes, 0, nameLength));
						ScheduledExecutorService proposed = Executors.newScheduledThreadPool(1,
								factory);
						// On a true result the new pool is kept and given the purge task, with
						// periodSeconds as both initial delay and period; otherwise it is shut
						// down and scheduler is read again.
						if (a
								.a(reference, current,
										proposed)) {
							proposed.scheduleAtFixedRate(new ExecutorPurgeTask(),
									periodSeconds, periodSeconds, TimeUnit.SECONDS);
							break;
						}
						proposed.shutdownNow();
					}
				}
				break;
			default:
				return null;
		}
		// Only the pool-creating case returns a non-null value.
		return created;
	}

	public static final boolean enabled;
	public static final int periodSeconds;
	public static final AtomicReference<ScheduledExecutorService> scheduler = new AtomicReference<ScheduledExecutorService>();
	public static final Map<ScheduledThreadPoolExecutor, Object> executorMap = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();

	static {
		final Properties props = System.getProperties();
		ConfigLoader configLoader = new ConfigLoader();
		configLoader.dispatch(289059, props);
		enabled = configLoader.enabled;
		// periodSeconds takes ConfigLoader's retryCount field.
		periodSeconds = configLoader.retryCount;

		// This call comes after both assignments, so any case it reaches that reads enabled or
		// periodSeconds sees the loaded values.
		dispatch(225243);

	}
}
