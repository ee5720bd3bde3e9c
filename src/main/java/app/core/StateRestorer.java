/*
 * Declares one callback that receives a Bundle of saved state to restore.
 */
package app.core;

import android.os.Bundle;

public interface StateRestorer {
    void onRestoreState(Bundle state);
}
