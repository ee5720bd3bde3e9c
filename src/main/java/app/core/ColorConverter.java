/*
 * Colour helpers behind one static dispatch switch. sRGB channels become linear values on a 0..100
 * scale, ARGB colours map to CIE XYZ or to Y alone through RGB_TO_XYZ, and L* converts to and from
 * Y and back to ARGB through ColorMath. The case is picked by the code's remainder modulo a
 * SeedProvider-derived divisor, and unmatched codes return null.
 */
package app.core;

import android.graphics.Color;

public final class ColorConverter {
    public static final float[][] XYZ_FROM_LMS = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    /**
     * This is the reference white on the 0..100 scale; case 2 multiplies its normalised x, y and z
     * by it before calling ColorMath.
     */
    public static final float[] D65_WHITE = {95.047f, 100.0f, 108.883f};

    public static final float[][] LMS_FROM_XYZ = {{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};

    /**
     * The rows give X, Y and Z from linear channels on the 0..100 scale. The middle row sums to 1,
     * so channels all at 100 give Y = 100.
     */
    public static final float[][] RGB_TO_XYZ = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    public static Object dispatchConvert(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                // L* to ARGB color
                float l = (float) args[0];
                // An L* below 1 returns opaque black (0xFF000000) and one above 99 returns opaque
                // white (-1), skipping the conversion.
                if (l < 1.0f) {
                    return -16777216;
                }
                if (l > 99.0f) {
                    return -1;
                }
                // Example: L* = 50 gives t = 66/116 ≈ 0.569 and y = t³ ≈ 0.184, so yd ≈ 18.4.
                float t = (l + 16.0f) / 116.0f;
                float y = l > 8.0f ? t * t * t : l / 903.2963f;
                float cube = t * t * t;
                float x = cube > 0.008856452f ? cube : (t * 116.0f - 16.0f) / 903.2963f;
                float z = cube > 0.008856452f ? t * t * t : (t * 116.0f - 16.0f) / 903.2963f;
                double xd = x * D65_WHITE[0];
                double yd = y * D65_WHITE[1];
                double zd = z * D65_WHITE[2];
                return (Integer) ColorMath.compute(172686, xd, yd, zd);
            }
            case 3: {
                int color = (int) args[0];
                float r = (float) dispatchConvert(150168, color);
                return (float) dispatchConvert(176442, r);
            }
            case 4: {
                // Y to L*
                float o = (float) args[0] / 100.0f;
                // 0.008856452 and 903.2963 are the CIE ε and κ. For Y = 18.4, the cube-root branch
                // gives 116 × 0.569 − 16 ≈ 50.
                return o <= 0.008856452f ? o * 903.2963f : (float)Math.cbrt(o) * 116.0f - 16.0f;
            }
            case 5: {
                // linear interpolation
                float i = (float) args[0];
                float p = (float) args[1];
                float g = (float) args[2];
                // g = 0 yields i and g = 1 yields p; for example, i = 10, p = 20 and g = 0.25 give
                // 12.5.
                return i + (p - i) * g;
            }
            case 6: {
                // sRGB component to linear, scaled to 0..100
                int component = (int) args[0];
                float g = component / 255.0f;
                float linear = g <= 0.04045f
                        ? g / 12.92f
                        : (float)Math.pow((g + 0.055f) / 1.055f, 2.4f);
                // Example: 255 gives 100, 0 gives 0, and 128 gives about 21.6.
                return linear * 100.0f;
            }
            case 7: {
                int rgb = (int) args[0];
                float r = (float) dispatchConvert(349128, Color.red(rgb));
                float g = (float) dispatchConvert(349128, Color.green(rgb));
                float b = (float) dispatchConvert(349128, Color.blue(rgb));
                float x = RGB_TO_XYZ[0][0] * r + RGB_TO_XYZ[0][1] * g + RGB_TO_XYZ[0][2] * b;
                float y = RGB_TO_XYZ[1][0] * r + RGB_TO_XYZ[1][1] * g + RGB_TO_XYZ[1][2] * b;
                float z0 = r * RGB_TO_XYZ[2][0] + g * RGB_TO_XYZ[2][1] + b * RGB_TO_XYZ[2][2];
                return new float[]{x, y, z0};
            }
            case 8: {
                int color = (int) args[0];
                float r = (float) dispatchConvert(349128, Color.red(color));
                float g = (float) dispatchConvert(349128, Color.green(color));
                float b = (float) dispatchConvert(349128, Color.blue(color));
                // Only the Y row is applied, so this yields luminance without building the XYZ
                // array.
                return r * RGB_TO_XYZ[1][0] + g * RGB_TO_XYZ[1][1] + b * RGB_TO_XYZ[1][2];
            }
            case 9: {
                // L* to Y
                float l = (float) args[0];
                // This inverts the Y-to-L* step: L* = 50 gives (66/116)³ ≈ 0.184, scaled to about
                // 18.4.
                float y = l > 8.0f ? (float)Math.pow((l + 16.0) / 116.0, 3.0) : l / 903.2963f;
                y *= 100.0f;
                return y;
            }
            default:
                return null;
        }
    }
}
