/*
 * Pairs an Intent with a list of receiver registrations; the two references are final, but the
 * list itself can still be modified.
 */
package app.core;

import android.content.Intent;

import java.util.ArrayList;

public final class IntentWithItems {
    public final Intent intent;
    public final ArrayList<ReceiverRegistration> items;

    public IntentWithItems(Intent intent, ArrayList<ReceiverRegistration> items) {
        this.intent = intent;
        this.items = items;
    }
}
