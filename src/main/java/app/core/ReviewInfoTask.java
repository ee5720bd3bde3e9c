/*
 * Completes an in-app review request. The constructor hands the review source, a log tag and the
 * completion source to StateAwareFactory. onResult first runs the base handling, then reads a
 * PendingIntent from the result bundle and sets a ReviewInfo built from it on the inherited
 * holder. Codes whose remainder is not 725 go to the superclass invoke.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoTask extends StateAwareFactory<ReviewInfo> {
    public ReviewInfoTask(InAppReview review, TaskCompletionSource2 taskCompletionSource) {
        // The log tag is decoded from obfuscated text.
        short firstKey = (short) (KeySource.current() ^ 0x6311);
        short secondKey = (short) (KeySource.current() ^ 0x5bae);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[length] = mapper.fromIndex(firstKey + length + mapper.toIndex(codePoint) + secondKey);
            length++;
        }
        String tag = new String(codes, 0, length);
        super(review, new LogTag(tag), taskCompletionSource);
    }

    @Override
    public final void onResult(Bundle bundle) {
        // The base handling runs first, before the holder is given this class's result.
        super.onResult(bundle);
        // The bundle key is decoded from obfuscated text.
        short key = (short) (SlotTable.mainClassHash() ^ 0x6dc5);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            short[] masks = MaskTable.VALUES;
            codes[length] = mapper.fromIndex((masks[length % masks.length] ^ key + key + length) + index);
            length++;
        }
        // Bundle.get returns null for an absent key, so a missing entry passes a null
        // PendingIntent to ReviewInfo.b.
        PendingIntent intent = (PendingIntent) bundle.get(new String(codes, 0, length));
        holder.setResult(ReviewInfo.b(intent));
    }

    private Object dispatch(int code, Object... args) {
        int index = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 725: {
                Bundle bundle = (Bundle) args[0];
                onResult(bundle);
                return null;
            }
            default:
                // The already-reduced index is forwarded, not the raw code. For a non-negative
                // index it is below the modulus, so the superclass's own reduction leaves it
                // unchanged.
                return super.invoke(index, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
