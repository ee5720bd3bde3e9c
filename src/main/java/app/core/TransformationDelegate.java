/*
 * Applies a wrapped TransformationMethod and then emoji processing to displayed text, and forwards
 * focus changes to the wrapped method. Both overrides and invoke go through handleTransform, which
 * picks the behaviour from the call-id remainder; when the wrapped method is null, only emoji
 * processing applies.
 */
package app.core;

import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/** Wraps a TransformationMethod and runs its result through emoji processing. */
public class TransformationDelegate implements TransformationMethod {
    
    /**
     * May be null; each use is null-checked.
     */
    public final TransformationMethod delegate;
    
    public TransformationDelegate(TransformationMethod delegate) {
        this.delegate = delegate;
    }
    
    public Object invoke(int methodId, Object... args) {
        return handleTransform(methodId, args);
    }
    
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return (CharSequence) handleTransform(362049, source, view);
    }
    
    private Object handleTransform(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return delegate;
            case 2367:
                View v = (View) args[0];
                CharSequence sourceText = (CharSequence) args[1];
                boolean focused = (Boolean) args[2];
                int direction = (Integer) args[3];
                android.graphics.Rect previouslyFocusedRect = (android.graphics.Rect) args[4];
                // Focus changes are dropped when nothing is wrapped.
                if (delegate != null) {
                    delegate.onFocusChanged(v, sourceText, focused, direction, previouslyFocusedRect);
                }
                return null;
            case 1665:
                CharSequence text = (CharSequence) args[0];
                View view = (View) args[1];
                // In the layout editor the text is returned untouched, skipping both the delegate
                // and EmojiCompat.
                if (view.isInEditMode()) {
                    return text;
                }
                if (delegate != null) {
                    // The wrapped transformation runs first, so emoji processing sees its output
                    // rather than the raw source.
                    text = delegate.getTransformation(text, view);
                }
                // Processing waits for EmojiCompat to report a successful load; before that, or
                // for null text, the text passes through unchanged.
                if (text != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                    text = EmojiCompat.get().process(text);
                }
                return text;
        }
        return null;
    }
    
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        handleTransform(133757, view, sourceText, focused, direction, previouslyFocusedRect);
    }
}
