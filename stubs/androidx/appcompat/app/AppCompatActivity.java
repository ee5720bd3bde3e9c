// Stand-in for androidx.appcompat.app.AppCompatActivity: the activity base of the app's screens,
// with the dispatch entry its screens fall back to.
package androidx.appcompat.app;

import android.view.View;
import android.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /** Makes the toolbar view the window's action bar where it is a platform Toolbar. */
    public void setSupportActionBar(View toolbar) {
        if (toolbar instanceof Toolbar) setActionBar((Toolbar) toolbar);
    }

    /** Fallback of the activities' dispatch methods: no code is handled here. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
