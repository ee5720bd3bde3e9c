/*
 * Broadcast receiver that hands each received intent to a BaseReceiver through route, which picks
 * its action from the key reduced modulo a value derived from SeedProvider.getIntKey().
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards received non-null intents to a {@link BaseReceiver}.
 */
public class ForwardingReceiver extends BroadcastReceiver {
	public final BaseReceiver delegate;

	public ForwardingReceiver(BaseReceiver delegate) {
		super();
		this.delegate = delegate;
	}

	private Object route(int __programKey, Object... phaseOperationArguments) {
		switch (__programKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
		case 2: {
			Context context = (Context) phaseOperationArguments[0];
			Intent intent = (Intent) phaseOperationArguments[1];
			// Null intents are dropped; others go, with the context, to the delegate's dispatch
			// under a fixed key.
			if (intent != null) {
				delegate.dispatch(78836, context, intent);
			}
			return null;
		}
		default:
			return null;
		}
	}

	public Object dispatch(int __programKey, Object... phaseOperationArguments) {
		return route(__programKey, phaseOperationArguments);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// onReceive supplies a fixed key, while the public dispatch lets callers pass their own
		// key into the same route.
		route(168932, context, intent);
	}
}
