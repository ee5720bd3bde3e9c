// Stand-in for androidx.core.content.ContextCompat: context helpers under their real names.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

public class ContextCompat extends a {
    public static int checkSelfPermission(Context context, String permission) {
        return a(context, permission);
    }

    public static int getColor(Context context, int id) {
        return e(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
