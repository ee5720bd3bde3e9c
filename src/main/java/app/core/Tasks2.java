/*
 * Static helpers for Task2, all routed through runStatic. Its switch has cases that build an
 * already completed CompletableTask from a result or from an exception, a case that reads a
 * finished task and turns a failure into ExecutionException, and a case that blocks on an
 * unfinished task. Blocking registers a LatchCallback as both completion and failure listener on
 * Executors2.parallelExecutor, calls into the latch, and then reads the task.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

@SuppressWarnings({"unchecked", "CollectionIncompatibleType"})
public final class Tasks2 {

	public static <ResultT> Task2<ResultT> forException(Exception exception) {
		return (Task2<ResultT>) runStatic(322847,exception);
	}

	public static <ResultT> ResultT getResult(Task2<ResultT> task) { return (ResultT) runStatic(360386,task); }

	public static <ResultT> ResultT await(Task2<ResultT> task) {
		return (ResultT) runStatic(176442, task);
	}

	public static <ResultT> Task2<ResultT> forResult(ResultT result) {
		return (Task2<ResultT>) runStatic(270289, result);
	}

	public static Object runStatic(int opcode, Object... args) {
		try {
			switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
				case 2:{
					Task2 task=(Task2) args[0];
					// A null task is rejected before any listener is registered.
					Checks.notNull(task, MessageDecoder.decodeMessage("", (short)(PcgRandom.getInt()^0xffffd0c3)));
					// A task that is already complete is read at once, with no listeners attached.
					if ((boolean) task.invoke(37546)) {
						return await(task);
					}

					LatchCallback latch = new LatchCallback(null);
					addWaiter(task, latch);
					latch.dispatch(349123);
					return await(task);
				}
				case 1: {
					Object result=args[0];
					CompletableTask task=new CompletableTask<>();
					task.setResult(result);
					return task;
				}
				case 4: {
					Task2 task=(Task2) args[0];
					if ((boolean) task.invoke(337867)) {
						return task.getResult();
					} else {
						// When the success check fails, the task's stored exception is wrapped in
						// ExecutionException.
						throw new ExecutionException((Exception) task.invoke(322848));
					}
				}
				case 3: {
					Exception e=(Exception) args[0];
					CompletableTask task=new CompletableTask<>();
					task.invoke(341624, e);
					return task;
				}
				case 5: {
					Task2 task=(Task2) args[0];
					LatchCallback latch=(LatchCallback) args[1];
					Executor executor = Executors2.parallelExecutor;
					// Both listeners run on the same parallel executor, so either outcome reaches
					// the latch.
					task.addOnCompleteListener(executor, latch);
					task.addOnFailureListener(executor, latch);
					break;
				}
				default:
					return null;
			}
			return null;
		} catch (Throwable thrown) {
			// Checked exceptions raised while waiting or reading leave unchanged through rethrow.
			throw rethrow(thrown);
		}
	}

	public static void addWaiter(Task2<?> task, LatchCallback latch) {
		runStatic(123887, task, latch);
	}

	// throws a checked exception without declaring it
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
