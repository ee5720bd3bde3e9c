/*
 * Wraps an InputConnection and intercepts performPrivateCommand. The action and bundle are first
 * offered to InputConnectionHelper along with the stored CommitCallback. A true result counts as
 * handled. Otherwise the command goes on to the wrapped connection.
 */
package app.core;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class PrivateCommandConnection
extends InputConnectionWrapper {
    public final CommitCallback listener ;

    private Object dispatch2(int n, Object ... arrobject) { switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            default: 
                return null;
            case 2567: 
        }
        String string2 = (String)arrobject[0];
        Bundle bundle = (Bundle)arrobject[1];
        // The helper's answer decides whether the wrapped connection ever sees the command.
        boolean bl = (Boolean)InputConnectionHelper.dispatch(364142, string2, bundle, this.listener);
        boolean bl2 = true;
        if (bl) return bl2;
        return super.performPrivateCommand(string2, bundle);
    }
    public PrivateCommandConnection(InputConnection inputConnection, boolean bl, CommitCallback commitCallback) {
        // The flag is InputConnectionWrapper's mutable setting, which controls whether setTarget
        // may replace the wrapped connection later.
        super(inputConnection, bl);
        this.listener = commitCallback;
    }

    @Override
    public boolean performPrivateCommand(String string2, Bundle bundle) {
        return (Boolean)this.dispatch2(96417, string2, bundle);
    }

    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatch2(n, arrobject);
    }
}
