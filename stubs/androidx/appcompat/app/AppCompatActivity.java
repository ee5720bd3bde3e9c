// Stand-in for androidx.appcompat.app.AppCompatActivity: the real-named activity base; the
// shrunk base d holds its members.
package androidx.appcompat.app;

public class AppCompatActivity extends d {
}
