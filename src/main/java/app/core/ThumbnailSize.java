package app.core;

import android.provider.MediaStore;

/** The media store's thumbnail kinds with their sizes, and the full image. */
public enum ThumbnailSize {
    MICRO(MediaStore.Images.Thumbnails.MICRO_KIND, 96, 96),
    MINI(MediaStore.Images.Thumbnails.MINI_KIND, 512, 384),
    FULL(MediaStore.Images.Thumbnails.FULL_SCREEN_KIND, -1, -1);

    public final int kind;
    public final int width;
    public final int height;

    ThumbnailSize(int kind, int width, int height) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }
}
