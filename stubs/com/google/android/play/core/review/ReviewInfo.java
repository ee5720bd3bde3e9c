// Stand-in for Play Core's com.google.android.play.core.review.ReviewInfo: the pending intent of a
// review flow that the review service handed back. b(PendingIntent) creates it and a() gives the
// intent back (minified names the tree calls).
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent pendingIntent;

    private ReviewInfo(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public static ReviewInfo b(PendingIntent pendingIntent) {
        return new ReviewInfo(pendingIntent);
    }

    public PendingIntent a() {
        return pendingIntent;
    }
}
