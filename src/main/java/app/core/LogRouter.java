/*
 * Static front for logging that forwards messages and throwables to the ROOT tree by fixed ids,
 * and sets a pending tag on each tree in the current snapshot.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class LogRouter {
	public static final LogTree[] EMPTY = new LogTree[0];
	public static final List<LogTree> PLANTED = new ArrayList<>();

	/**
	 * The loop reads this volatile array once, so it walks a single consistent snapshot.
	 */
	public static volatile LogTree[] treeArray = EMPTY;

	public static final LogTree ROOT = new RootLogTree();

	public static Object dispatchStatic(int methodId, Object... argv) {
		switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 2: {
				String message = (String) argv[0];
				Object[] formatArgs = (Object[]) argv[1];
				ROOT.dispatch(161423, message, formatArgs);
				return null;
			}

			case 3: {
				final Throwable error = (Throwable) argv[0];
				ROOT.dispatch(304076, error);
				return null;
			}

			case 4: {
				final Throwable error = (Throwable) argv[0];
				ROOT.dispatch(274045, error);
				return null;
			}

			case 5: {
				String tag = (String) argv[0];
				LogTree[] trees = treeArray;
				int count = trees.length;

				for (int i = 0; i < count; i++) {
					LogTree tree = trees[i];
					// Tags every tree in the snapshot, then returns ROOT so the next log call can
					// follow; with no trees, no tag is set.
					tree.pendingTag.set(tag);
				}

				return ROOT;
			}

			case 6: {
				String message = (String) argv[0];
				Object[] formatArgs = (Object[]) argv[1];
				ROOT.dispatch(112624, message, formatArgs);
				return null;
			}

		}

		return null;
	}

}
