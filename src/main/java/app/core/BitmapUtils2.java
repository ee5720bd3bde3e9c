/*
 * Works out bitmap decode options for an ImageRequest. One branch creates BitmapFactory.Options
 * only when the request needs a bounds-only pass or carries a bitmap config, and another reports
 * whether given options are in bounds-only mode. A sample-size branch compares the source size
 * with a target width and height, then sets inSampleSize and clears inJustDecodeBounds so the next
 * decode reads pixels.
 */
package app.core;

import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

public abstract class BitmapUtils2 {
    /**
     * Instance branches return fixed values: 0 for remainder 3, false for remainders 5 and 6, and
     * null for anything else.
     */
    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                return 0;
            case 5:
                ((Boolean) objArr[0]).booleanValue();
                NetworkInfo networkInfo = (NetworkInfo) objArr[1];
                break;
            case 6:
                break;
            default:
                return null;
        }
        return false;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 13:
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                int intValue3 = ((Integer) objArr[2]).intValue();
                int intValue4 = ((Integer) objArr[3]).intValue();
                BitmapFactory.Options options = (BitmapFactory.Options) objArr[4];
                ImageRequest imageRequest = (ImageRequest) objArr[5];
                // The sample size stays 1, meaning no downscaling, when the source already fits
                // the target in both dimensions.
                int i2 = 1;
                if (intValue4 > intValue2 || intValue3 > intValue) {
                    // A zero target height scales by width alone and a zero target width by height
                    // alone, which keeps the other ratio from dividing by zero. Otherwise
                    // centerInside takes the larger ratio so the whole image fits, and other
                    // requests take the smaller one. Example: source 4000x3000 and target
                    // 1000x1000 give ratios 4 and 3, so 4 with centerInside and 3 without.
                    i2 = intValue2 == 0 ? (int) Math.floor((float) intValue3 / intValue) : intValue != 0 ? (imageRequest.centerInside ? Math.max((int) Math.floor((float) intValue4 / intValue2), (int) Math.floor((float) intValue3 / intValue)) : Math.min((int) Math.floor((float) intValue4 / intValue2), (int) Math.floor((float) intValue3 / intValue))) : (int) Math.floor((float) intValue4 / intValue2);
                }
                options.inSampleSize = i2;
                options.inJustDecodeBounds = false;
                return null;
            case 14:
                int intValue5 = ((Integer) objArr[0]).intValue();
                int intValue6 = ((Integer) objArr[1]).intValue();
                BitmapFactory.Options options2 = (BitmapFactory.Options) objArr[2];
                ImageRequest imageRequest2 = (ImageRequest) objArr[3];
                // Passes the target size along with the bounds from an earlier inJustDecodeBounds
                // decode, so options2 must already hold outWidth and outHeight.
                dispatchStatic(18783, Integer.valueOf(intValue5), Integer.valueOf(intValue6), Integer.valueOf(options2.outWidth), Integer.valueOf(options2.outHeight), options2, imageRequest2);
                return null;
            case 15:
                ImageRequest imageRequest3 = (ImageRequest) objArr[0];
                boolean booleanValue = ((Boolean) imageRequest3.dispatch(337863)).booleanValue();
                // With a null config the decoder keeps its default pixel format.
                boolean z = imageRequest3.config != null;
                if (booleanValue || z) {
                    BitmapFactory.Options options3 = new BitmapFactory.Options();
                    options3.inJustDecodeBounds = booleanValue;
                    if (z) {
                        options3.inPreferredConfig = imageRequest3.config;
                    }
                    return options3;
                }
                // Returning null lets the caller decode with no options when neither setting is
                // needed.
                return null;
            case 16:
                BitmapFactory.Options options4 = (BitmapFactory.Options) objArr[0];
                // Null options count as not bounds-only.
                return Boolean.valueOf(options4 != null && options4.inJustDecodeBounds);
            default:
                return null;
        }
    }
}
