// Stand-in for androidx.activity.result.ActivityResultCallback: onActivityResult(result) receives
// the result; invoke is the obfuscator's dispatch entry that implementations carry.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);

    default Object invoke(int code, Object... args) {
        return null;
    }
}
