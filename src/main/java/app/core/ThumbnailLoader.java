/*
 * Loads images for content URIs from Android's MediaStore, preferring stored thumbnails and
 * falling back to the full stream. dispatch handles two slots. One slot checks a request URI's
 * scheme and authority against names built at run time. The other resolves the content type, picks
 * a thumbnail size from the requested resize bounds and asks MediaStore for a video or image
 * thumbnail. The static queryMediaIdOrBucket either reads column 0 of the first row of a content
 * query, or maps a width and height to the smallest ThumbnailSize that holds both. Unmatched slots
 * go to ContextStreamLoader.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

public class ThumbnailLoader extends ContextStreamLoader {
    /**
     * A single-column projection. The query branch reads only column 0, so this array must keep
     * the wanted column first.
     */
    public static final String[] projection = new String[] {
            HashUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff8715), (short) (PcgRandom.getInt() ^ 0xffffe434))
    };

    public ThumbnailLoader(Context context) {
        super(context);
    }

    public static Object queryMediaIdOrBucket(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 9:
                ContentResolver cr = (ContentResolver) args[0];
                Uri uri = (Uri) args[1];
                Cursor cursor = null;
                // Stays 0 when the query returns null, finds no rows or throws a RuntimeException,
                // so callers receive 0 instead of an error.
                int mediaId = 0;
                try {
                    cursor = cr.query(uri, projection, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        mediaId = cursor.getInt(0);
                    }
                } catch (RuntimeException e) {
                    // Ignore
                } finally {
                    // The cursor is closed in finally, so it is released even when moveToFirst or
                    // getInt throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return mediaId;
            case 10:
                int width = (Integer) args[0];
                int height = (Integer) args[1];
                // Both dimensions must fit. A size that fits MICRO's width but not its height is
                // tested against MINI next. Anything larger than MINI in either dimension becomes
                // FULL.
                if (width <= ThumbnailSize.MICRO.width && height <= ThumbnailSize.MICRO.height) {
                    return ThumbnailSize.MICRO;
                } else if (width <= ThumbnailSize.MINI.width && height <= ThumbnailSize.MINI.height) {
                    return ThumbnailSize.MINI;
                } else {
                    return ThumbnailSize.FULL;
                }
        }
        // Selectors that match neither case return null. Callers that unbox this result, such as
        // the int assignment in the loading branch, need a matching selector.
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        int slot = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (slot) {
            case 2: {
                // Whether the request's URI has the expected scheme and authority
                final Uri imageUri = ((ImageRequest) args[0]).uri;
                // getScheme can return null. equals is called on the built string, so a null
                // scheme just fails the check and does not throw.
                String uriScheme = imageUri.getScheme();
                short schemeKey = (short) (SeedProvider.getIntKey() ^ 0xffff9681);
                int[] schemeChars = new int["".length()];
                CodePointReader schemeReader = new CodePointReader("");
                int schemeLength = 0;
                while (schemeReader.hasNext()) {
                    int codePoint = schemeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is shifted by three times schemeKey plus its index before
                    // the comparison string is assembled.
                    schemeChars[schemeLength] = codec.fromValue(schemeKey + schemeKey + schemeKey + schemeLength + codec.toValue(codePoint));
                    schemeLength++;
                }
                if (!new String(schemeChars, 0, schemeLength).equals(uriScheme)) {
                    return false;
                }
                // The authority is only read after the scheme matched, because a scheme mismatch
                // returns false first.
                String authority = imageUri.getAuthority();
                short authorityKey = (short) (HashSource.mainClassHash() ^ 0x57ea);
                short authorityStep = (short) (HashSource.mainClassHash() ^ 0x79a1);
                int[] authorityChars = new int["".length()];
                CodePointReader authorityReader = new CodePointReader("");
                int authorityLength = 0;
                while (authorityReader.hasNext()) {
                    int codePoint = authorityReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] shifts = ShiftTable.VALUES;
                    // Each character's shift combines a ShiftTable entry, chosen by the index
                    // modulo the table's length, with the key and an index-scaled step. The table
                    // is reused cyclically for names longer than the table.
                    authorityChars[authorityLength] = codec.fromValue((shifts[authorityLength % shifts.length] ^ authorityKey + authorityKey + authorityLength * authorityStep) + value);
                    authorityLength++;
                }
                // As with the scheme, a null authority yields false and does not throw.
                return new String(authorityChars, 0, authorityLength).equals(authority);
            }
            case 4: {
                ImageRequest request = (ImageRequest) args[0];
                int targetResolution = (Integer) args[1];
                // context is the field inherited from ContextStreamLoader.
                ContentResolver cr = context.getContentResolver();
                // The media id is looked up first and carried into every ImageSource this branch
                // returns, including the stream fallbacks.
                int mediaId = (Integer) queryMediaIdOrBucket(281559, cr, request.uri);
                boolean isVideo = false;
                // getType returns null when the type is unknown. Then isVideo stays false and the
                // content is handled as an image.
                String mimeType = cr.getType(request.uri);
                if (mimeType != null) {
                    short prefixKey = (short) (SecureRandomSource.nextInt2() ^ 0x4247);
                    short prefixOffset = (short) (SecureRandomSource.nextInt2() ^ 0x5327);
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        prefixChars[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint) - prefixOffset);
                        prefixLength++;
                    }
                    isVideo = mimeType.startsWith(new String(prefixChars, 0, prefixLength));
                }
                // Thumbnails are tried only when the request's dispatch answer is true. Otherwise
                // control goes straight to the stream fallback at the end.
                if ((Boolean) request.dispatch(210227)) {
                    ThumbnailSize targetSize = (ThumbnailSize) queryMediaIdOrBucket(289068, request.resizeWidth, request.resizeHeight);
                    // Full-size images are read from the stream instead of the thumbnail store
                    if (!isVideo && targetSize == ThumbnailSize.FULL) {
                        return new ImageSource(null, (InputStream) dispatch(120129, request), AppContext.LoadedFrom.DISK, mediaId);
                    }
                    // parseId reads the last path segment as a number: it throws
                    // NumberFormatException when that segment is not numeric and returns -1 when
                    // the path is empty.
                    long id = ContentUris.parseId(request.uri);
                    BitmapFactory.Options options = (BitmapFactory.Options) BitmapUtils2.dispatchStatic(296581, request);
                    // inJustDecodeBounds is set before the sizing helper gets the requested and
                    // target dimensions together with these options.
                    options.inJustDecodeBounds = true;
                    BitmapUtils2.dispatchStatic(18783, request.resizeWidth,
                            request.resizeHeight, targetSize.width, targetSize.height, options, request);
                    Bitmap bitmap;
                    if (isVideo) {
                        // A FULL target is replaced by MINI_KIND for videos. Images never reach
                        // here with FULL, because of the early return above.
                        bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, id,
                                targetSize == ThumbnailSize.FULL
                                        ? MediaStore.Video.Thumbnails.MINI_KIND
                                        : targetSize.kind, options);
                    } else {
                        bitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, id,
                                targetSize.kind, options);
                    }
                    // A null bitmap means MediaStore produced no thumbnail, and control falls
                    // through to reading the stream.
                    if (bitmap != null) {
                        return new ImageSource(bitmap, null, AppContext.LoadedFrom.DISK, mediaId);
                    }
                }
                // The fallback result carries the data as a stream with no bitmap, and is still
                // tagged as loaded from DISK.
                return new ImageSource(null, (InputStream) dispatch(371647, request), AppContext.LoadedFrom.DISK, mediaId);
            }
            default:
                return super.dispatch(slot, args);
        }
    }
}
