/*
 * Adapts an activity-result contract whose input is an Intent and whose output is an
 * ActivityResult. createIntent, parseResult and dispatch all go through one switch keyed by a
 * remainder of the command. The create route returns the given Intent unchanged, and the parse
 * route wraps the result code and Intent in a new ActivityResult.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultIntentFactory extends ActivityResultContract {

    private Object dispatchIntent(int command, Object... args) {
        // The divisor comes from ConfigFlags.seed(), so which case a command reaches is settled at
        // run time; any remainder not matched here falls through to the superclass dispatch.
        int route = command % (0xcf39c92e ^ ConfigFlags.seed());

        switch (route) {
            case 2:
             
                int  resultCode = (int) args[0];
                Intent data = (Intent) args[1];

               Object res0 = new ActivityResult(resultCode, data);

                return res0;

            case 1:
                Context context = (Context) args[0];
                 Intent  input = (Intent) args[1];

                return input;

                     
            case 5:
                    int res = (int) args[0];
                  Intent i = (Intent) args[1];
               // Re-enters dispatch with another command and casts the answer to ActivityResult,
               // so that route must yield one or null.
               Object o = (ActivityResult) dispatch(244012, res, i);

                return o;

            case 3:

                Context cd = (Context) args[0];
                Intent ed = (Intent) args[1];

                // Same re-entry pattern for the Intent side: the result must be an Intent or null,
                // or the cast throws ClassCastException.
                Object r = (Intent) dispatch(135145, cd, ed);

                return r;
        }
        return super.dispatch(route, args);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return dispatchIntent(command, args);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return (Intent) dispatchIntent(127639, context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return dispatchIntent(221491, resultCode, intent);
    }
}
