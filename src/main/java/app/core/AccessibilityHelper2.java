/*
 * Adds or removes a touch-exploration listener on an AccessibilityManager, choosing the operation
 * from __programKey reduced modulo a value derived from SeedProvider.getIntKey(); keys matching
 * neither case return null.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHelper2 {

	public static Object updateTouchExplorationListener(int __programKey, Object... phaseOperationArguments) {
		Boolean result;
		switch (__programKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
		case 1: {
			AccessibilityManager manager = (AccessibilityManager) phaseOperationArguments[0];
			TouchExplorationListener2 listener = (TouchExplorationListener2) phaseOperationArguments[1];
			// A null listener gives false without calling the manager; otherwise the listener is
			// wrapped in a new TouchExplorationListener and the manager's boolean result is
			// returned.
			result = listener == null ? false
					: manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(listener));
			break;
		}
		case 2: {
			AccessibilityManager manager = (AccessibilityManager) phaseOperationArguments[0];
			TouchExplorationListener2 listener = (TouchExplorationListener2) phaseOperationArguments[1];
			// Same null rule as adding; removal also passes a newly created wrapper.
			result = listener == null ? false
					: manager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(listener));
			break;
		}
		default:
			return null;
		}
		return result;
	}
}
