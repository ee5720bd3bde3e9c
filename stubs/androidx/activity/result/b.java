// Stand-in for androidx.activity.result.ActivityResultCallback (shrunk name b): a(result) receives
// the result; invoke is the obfuscator's dispatch entry that implementations carry.
package androidx.activity.result;

public interface b<O> {
    void a(O result);

    default Object invoke(int code, Object... args) {
        return null;
    }
}
