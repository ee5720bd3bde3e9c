// Stand-in for androidx.core.view.ContentInfoCompat over the platform ContentInfo.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    final ContentInfo info;

    ContentInfoCompat(ContentInfo info) {
        this.info = info;
    }

    public static final class Builder {
        private final ContentInfo.Builder builder;

        public Builder(ClipData clip, int source) {
            builder = new ContentInfo.Builder(clip, source);
        }

        public Builder setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
            return this;
        }

        public Builder setExtras(Bundle extras) {
            builder.setExtras(extras);
            return this;
        }

        public ContentInfoCompat build() {
            return new ContentInfoCompat(builder.build());
        }
    }
}
