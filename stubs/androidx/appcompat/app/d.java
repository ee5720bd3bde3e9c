// Stand-in for androidx.appcompat.app.AppCompatActivity under the shrinker's name d: the activity
// base of the app's screens. AppCompatActivity extends it, so every screen is a d.
package androidx.appcompat.app;

import android.view.View;
import android.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class d extends FragmentActivity {
    /** Makes the toolbar view the window's action bar where it is a platform Toolbar. */
    public void setSupportActionBar(View toolbar) {
        if (toolbar instanceof Toolbar) setActionBar((Toolbar) toolbar);
    }
}
