/*
 * Loads images as on-disk streams and attaches a rotation taken from the file's EXIF orientation
 * tag. The instance dispatch reduces its code and either tests whether the request URI's scheme
 * equals a string built at run time, or builds a DISK ImageSource from a stream and a rotation.
 * The stream comes from this object's own dispatch, and the rotation comes from readExifRotation
 * on the same URI. Other codes go to ContextStreamLoader. Checked exceptions from either method
 * pass through rethrow unwrapped.
 */
package app.core;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.InputStream;

public class FileImageLoader extends ContextStreamLoader {
    public FileImageLoader(Context context) {
        super(context);
    }

    /**
     * Reads the orientation from the file at the URI's path and maps it to degrees: 3 gives 180, 6
     * gives 90 and 8 gives 270. Any other value, including the default 1 used when the tag is
     * absent, gives 0.
     */
    public static Object readExifRotation(int id, Object... args) {
        try {
            switch (id % (0xcf39c92e ^ DispatchSeed.get())) {
                case 8: {
                    Uri uri = (Uri) args[0];
                    ExifInterface exifInterface = new ExifInterface(uri.getPath());
                    short seed = (short) (MaskSeed.get() ^ 0xfffff075);
                    short offset = (short) (MaskSeed.get() ^ 0xffff9056);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (seed + index) + offset);
                        index++;
                    }
                    int orientation = exifInterface.getAttributeInt(new String(codes, 0, index), 1);
                    switch (orientation) {
                        case 3:
                            return 180;
                        case 6:
                            return 90;
                        case 8:
                            return 270;
                        default:
                            return 0;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        int key = id % (0xcf39c92e ^ DispatchSeed.get());
        switch (key) {
            case 2: {
                String scheme = ((ImageRequest) args[0]).uri.getScheme();
                short seed = (short) (OffsetSeed.get() ^ 0xffffc3e2);
                short step = (short) (OffsetSeed.get() ^ 0xffffbda9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromCode((index * step ^ seed) + codec.toCode(codePoint));
                    index++;
                }
                return new String(codes, 0, index).equals(scheme);
            }
            case 4: {
                ImageRequest imageRequest = (ImageRequest) args[0];
                ((Integer) args[1]).intValue();
                // args[1] is unboxed but not used. The bitmap slot is null, so this source carries
                // only the stream, the DISK origin and the rotation.
                return new ImageSource(null, (InputStream) dispatch(127637, imageRequest), AppContext.LoadedFrom.DISK, ((Integer) readExifRotation(123890, imageRequest.uri)).intValue());
            }
            default:
                // Unknown codes reach the parent with the already reduced key, not the original
                // id.
                return super.dispatch(key, args);
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it, by casting to an inferred type
     * parameter. The RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
