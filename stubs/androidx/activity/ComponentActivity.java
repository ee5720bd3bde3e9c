// Stand-in for androidx.activity.ComponentActivity (androidx.activity): the activity base under
// FragmentActivity, with the obfuscated dispatch entry points the app's activities fall back to,
// and registerForActivityResult over the app's copy of ActivityResultContract.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultCallback;

import app.core.ActivityResultContract;
import app.core.ValueHolder6;

public class ComponentActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 0x10000;
    private final SparseArray<Registration> mRegistrations = new SparseArray<>();

    /** Default view-model creation extras: none unless an activity overrides it. */
    public Object getDefaultViewModelCreationExtras() {
        return null;
    }

    /** Fallback of the activities' MTC dispatch methods: no code is handled here. */
    public Object MTC(int code, Object... args) {
        return null;
    }

    /**
     * A launcher that answers at once where the contract has the answer at hand, else starts the
     * contract's intent for a result and hands the parsed result to the callback.
     */
    @SuppressWarnings("unchecked")
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract contract,
            ActivityResultCallback<O> callback) {
        Registration registration = new Registration(contract, (ActivityResultCallback<Object>) callback);
        int requestCode = FIRST_REQUEST_CODE + mRegistrations.size();
        mRegistrations.put(requestCode, registration);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                ValueHolder6 answer = contract.getResult(ComponentActivity.this, input);
                if (answer != null) {
                    callback.onActivityResult((O) answer.value);
                    return;
                }
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration registration = mRegistrations.get(requestCode);
        if (registration != null) {
            registration.callback.onActivityResult(registration.contract.parseResult(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final class Registration {
        final ActivityResultContract contract;
        final ActivityResultCallback<Object> callback;

        Registration(ActivityResultContract contract, ActivityResultCallback<Object> callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }
}
