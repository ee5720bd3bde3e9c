// Stand-in for androidx.appcompat.app.AppCompatActivity: the real-named activity base; the
// shrunk base d holds its members, this one the dispatch entry its screens fall back to.
package androidx.appcompat.app;

public class AppCompatActivity extends d {
    /** Fallback of the activities' dispatch methods: no code is handled here. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
