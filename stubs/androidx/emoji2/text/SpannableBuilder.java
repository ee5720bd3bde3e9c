// Stand-in for androidx.emoji2.text.SpannableBuilder: the editable text emoji views use, made for
// the watcher class the caller names.
package androidx.emoji2.text;

import android.text.SpannableStringBuilder;

public final class SpannableBuilder extends SpannableStringBuilder {
    private final Class<?> watcherClass;

    SpannableBuilder(Class<?> watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }

    public static SpannableBuilder create(Class<?> watcherClass, CharSequence text) {
        return new SpannableBuilder(watcherClass, text);
    }
}
