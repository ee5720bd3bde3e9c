/*
 * A ThreadPoolExecutor whose worker threads block before each task while paused is true, waiting
 * on resumeCondition under pauseLock. Waiters wake only when that condition is signalled under the
 * lock and paused has become false. The factories build either a one-thread pool or a shared pool
 * sized by computePoolSize. That method counts the entries in a directory whose names match a
 * pattern, and falls back to the processor count. Both pools hold at most 100 queued tasks.
 */
package app.core;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public class PausableThreadPool extends ThreadPoolExecutor {

	/**
	 * Computed once when the class loads, so the directory scan runs a single time per process.
	 */
	public static final int poolSize = computePoolSize();
	public boolean paused;
	public ReentrantLock pauseLock = new ReentrantLock();
	public Condition resumeCondition = pauseLock.newCondition();

	public PausableThreadPool(final int corePoolSize, final int maximumPoolSize) {
		// Keep-alive is zero and the factories set the core size equal to the maximum. When all
		// threads are busy and 100 tasks are queued, further submissions are rejected by the
		// executor's default policy.
		super(corePoolSize, maximumPoolSize, 0, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(100));
	}

	public static PausableThreadPool createSingle() {
		return new PausableThreadPool(1, 1);
	}

	public static PausableThreadPool createShared() {
		return new PausableThreadPool(poolSize, poolSize);
	}

	public static Object dispatch(int id, Object... args) {
		switch (id % (0xcf39c92e ^ DispatchSeed.nextSecureInt())) {
		case 3:
			return computePoolSize();
		case 4:
			return countMatchingFiles((String) args[0], (String) args[1]);
		case 5:
			return createShared();
		case 6:
			return createSingle();
		default:
			return null;
		}
	}

	/*
	 * Pool size from the number of matching directory entries,
	 * falling back to the available processors
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static int computePoolSize() {
		// Each code point of the encoded path is mapped through CharMapper after adding key xor
		// its index, which rebuilds the directory name.
		short key = (short) (SeededRandom.nextSecureInt() ^ 0xc06);
		int[] chars = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharMapper mapper = CharMapper.forChar(codePoint);
			chars[length] = mapper.charOf((key ^ length) + mapper.valueOf(codePoint));
			length++;
		}
		String directory = new String(chars, 0, length);
		String fileNamePattern = StringDecoder.decode("", (short) (PatternSeed.nextSecureInt() ^ 0x3688));

		int entryCount = countMatchingFiles(directory, fileNamePattern);
		// A missing, unreadable or empty directory gives 0, so the processor count is used
		// instead.
		if (entryCount <= 0) {
			entryCount = Runtime.getRuntime().availableProcessors();
		}

		int result;

		if (entryCount > 0) {
			// For example, 4 entries give 2 * 4 + 1 = 9 threads; the else branch runs only if
			// availableProcessors returned no positive value.
			result = 2 * entryCount + 1;
		} else {
			result = 1;
		}

		return result;
	}

	private static int countMatchingFiles(String directory, String regex) {
		Pattern pattern = Pattern.compile(regex);
		int count = 0;
		try {
			// listFiles returns null when the path is not a listable directory, and that case
			// leaves count at 0.
			File[] files = new File(directory).listFiles(new PatternFileFilter(pattern));
			if (files != null) {
				count = files.length;
			}
		} catch (SecurityException e) {
			// an unreadable directory counts as empty
		}
		return count;
	}

	public Object invoke(int id, Object... args) {
		switch (id % (0xcf39c92e ^ DispatchSeed.nextSecureInt())) {
		case 7:
			beforeExecute((Thread) args[0], (Runnable) args[1]);
			return null;
		default:
			return null;
		}
	}

	@Override
	public void beforeExecute(Thread thread, Runnable runnable) {
		super.beforeExecute(thread, runnable);

		pauseLock.lock();
		try {
			// The loop rechecks paused after every wake, so a spurious wakeup cannot release a
			// worker early.
			while (paused) {
				resumeCondition.await();
			}
		} catch (InterruptedException ie) {
			// Restores the interrupt status on the worker; the method then returns normally and
			// the task still runs.
			thread.interrupt();
		} finally {
			pauseLock.unlock();
		}
	}

}
