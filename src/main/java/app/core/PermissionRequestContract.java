/*
 * Adapts a request for one permission to the activity-result contract. createIntent, getResult,
 * parseResult and checkPermission each pass their arguments to handle, which picks a case from the
 * selector. The cases build a request intent, answer at once when the permission is already
 * granted, and read the first grant result from the returned intent. Remainders with no case go to
 * the superclass dispatch.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionRequestContract extends ActivityResultContract {

	private Object handle(int selector, Object... args) {
		int index = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (index) {
			case 1: {
				Context context = (Context) args[0];
				String input = (String) args[1];

				// Wraps the single permission in a one-element array for the request intent.
				return (Intent) PermissionRequestContract2.dispatchPermissionIntent(60073, (Object)
						new String[]{input});

			}
			case 2: {
				Context context = (Context) args[0];
				String str = (String) args[1];

				// A null permission gives false at once, and a granted one gives true. Otherwise
				// null is returned, leaving no immediate answer.
				if (str == null) {
					return new ValueHolder6<>(false);
				} else if (ContextCompat.checkSelfPermission(context, str) == PackageManager.PERMISSION_GRANTED) {
					return new ValueHolder6<>(true);
				}

				return null;
			}
			case 3: {
				return (Intent) dispatch(244011, (Context) args[0], (String) args[1]);
			}
			case 4: {
				return checkPermission((Context) args[0], (String) args[1]);
			}
			case 5: {
				int resultCode = (int) (Integer) args[0];
				Intent intent = (Intent) args[1];

				return (Boolean) dispatch(195214, resultCode, (Object) intent);
			}
			case 6: {
				int resultCode = (int) (Integer) args[0];
				Intent intent = (Intent) args[1];

				// A missing intent or any result code other than RESULT_OK counts as denied.
				if (intent == null || resultCode != Activity.RESULT_OK) {
					return false;
				}

				int[] grantResults = intent.getIntArrayExtra(HashUtils
						.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffffe4b4),
								(short) (SeedProvider.getIntKey() ^ 0xffffa991)));
				// Only the first entry is checked, since one permission is requested. A missing or
				// empty array counts as denied.
				return (grantResults == null || grantResults.length == 0) ? false
						: grantResults[0] == PackageManager.PERMISSION_GRANTED;
			}
		}
		return super.dispatch(index, args);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return handle(selector, args);
	}

	@Override
	public Intent createIntent(Context context, Object input) {
		return (Intent) handle(221489, (Object) context, input);
	}

	@Override
	public ValueHolder6 getResult(Context context, Object input) {
		return (ValueHolder6) handle(7512, (Object) context, input);
	}

	@Override
	public Object parseResult(int resultCode, Intent intent) {
		return handle(112625, resultCode, (Object) intent);
	}

	public ValueHolder6<Boolean> checkPermission(Context context, String permission) {
		return (ValueHolder6<Boolean>) handle(251520, (Object) context, (Object) permission);
	}
}
