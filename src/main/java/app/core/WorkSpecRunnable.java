/*
 * Runnable that, when run, logs the work spec's id under the scheduler's tag and then hands that
 * spec to the scheduler's clock.
 */
package app.core;

public class WorkSpecRunnable implements Runnable {

	public final TaskScheduler scheduler;
	public final WorkSpec workSpec;

	public WorkSpecRunnable(TaskScheduler taskScheduler, WorkSpec spec) {
		this.scheduler = taskScheduler;
		workSpec = spec;
	}

	@Override
	public void run() {
		dispatch(92892);
	}

	public Object dispatch(int methodId, Object... argv) {
		switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 2796: {
				final LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
				final String tag = TaskScheduler.TAG;
				Object[] formatArgs = new Object[]{workSpec.id};
				String message = String.format(FileUtil.decodeString("", (short) (KeySource.getKey() ^ 26455), (short) (KeySource.getKey() ^ 4172)), formatArgs);
				logger.dispatch(289059, tag, message, new Throwable[0]);

				// The spec array is wrapped in an Object array, so it arrives as one element of
				// argv instead of being spread as the varargs.
				scheduler.clock.dispatch(375, new Object[]{new WorkSpec[]{workSpec}});
				return null;
			}
		}

		return null;
	}

}
