/*
 * Hands committed content (a description, content URI and link URI read from a ContentInfoWrapper)
 * to a view through ViewCompat.performReceiveContent. onCommitContent and dispatch both route to
 * dispatchCommit, which reduces the code modulo a key-derived divisor. Remainder 510 reads the
 * content, flags and extras, may attach an InputContentInfo to a copied extras bundle, builds a
 * ContentInfoCompat and reports whether the view consumed it.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public class ContentReceiver implements CommitCallback {

    public final View view;

    public ContentReceiver(View view) {
        this.view = view;
    }

    @Override
    public boolean onCommitContent(ContentInfoWrapper contentInfo, int flags, Bundle opts) {
        // Unboxes the Boolean from dispatchCommit; the arguments are passed in the order case 510
        // reads them.
        return (Boolean) dispatchCommit(293322, contentInfo, flags, opts);
    }

    private Object dispatchCommit(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 510: {
                ContentInfoWrapper contentInfo = (ContentInfoWrapper) args[0];
                int flags = (Integer) args[1];
                Bundle extras = (Bundle) args[2];
                boolean consumed = false;
                // Only on API 25 or later with bit 1 of flags set is contentInfo asked to run code
                // 135148 and its InputContentInfo added to the extras; otherwise extras pass
                // through unchanged, possibly null.
                if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
                    try {
                        contentInfo.dispatch(135148);
                    } catch (Exception e) {
                        // On failure the log tag and message are built code point by code point
                        // through CharStream, CodeStrategy and ShortTable, a warning is logged
                        // with the exception, and false is returned without delivering the
                        // content.
                        short tagKey = (short) (PrimaryKeySource.getKey() ^ 0x1eef);
                        short tagStep = (short) (PrimaryKeySource.getKey() ^ 0x602);
                        int[] tagChars = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int codePoint = tagStream.next();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            int offset = strategy.offsetOf(codePoint);
                            short[] table = ShortTable.table;
                            tagChars[tagLength] = strategy.shift((table[tagLength % table.length] ^ tagKey + tagKey + tagLength * tagStep) + offset);
                            tagLength++;
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        short messageKey = (short) (SecondaryKeySource.getKey() ^ 0xffffffcc);
                        short messageStep = (short) (SecondaryKeySource.getKey() ^ 0xffffb8ae);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int codePoint = messageStream.next();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            messageChars[messageLength] = strategy.shift(messageKey + messageLength + strategy.offsetOf(codePoint) - messageStep);
                            messageLength++;
                        }
                        Log.w(tag, new String(messageChars, 0, messageLength), e);
                        return consumed;
                    }
                    InputContentInfo info = (InputContentInfo) contentInfo.dispatch(356635);
                    // A null extras gets a new Bundle; otherwise it is copied so the caller's
                    // bundle is left unmodified.
                    if (extras == null) {
                        extras = new Bundle();
                    } else {
                        extras = new Bundle(extras);
                    }
                    // The key under which the InputContentInfo is stored is produced by
                    // StringHelper.transformString.
                    extras.putParcelable(StringHelper.transformString("",
                            (short) (PrimaryKeySource.getKey() ^ 0x372f)), info);
                }
                // The clip carries the content description and a single item for the content URI.
                ClipData clip = new ClipData((ClipDescription) contentInfo.dispatch(277798),
                        new ClipData.Item((Uri) contentInfo.dispatch(86343)));
                // Source 2 is ContentInfoCompat's input-method source; the link URI and the
                // possibly extended extras are attached.
                ContentInfoCompat content = new ContentInfoCompat.Builder(clip, 2)
                        .setLinkUri((Uri) contentInfo.dispatch(364141)).setExtras(extras).build();
                // performReceiveContent returns the part left unconsumed; null means the view took
                // all of it, and only then is true returned.
                if (ViewCompat.performReceiveContent(this.view, content) == null) {
                    consumed = true;
                }
                return consumed;
            }
            default:
                // Any other remainder returns null.
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Routes through dispatchCommit so callers with a raw code reach the same handling.
        return dispatchCommit(i, args);
    }

}
