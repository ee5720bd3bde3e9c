/*
 * Holds static color arithmetic behind one compute switch, chosen by the remainder of a call id.
 * The XYZ-to-sRGB and compositing cases call compute again for their helper steps (clamping,
 * composite alpha, per-channel blending), so every step goes through that same remainder-based
 * selection. A per-thread double buffer is also exposed as a static field.
 */
package app.core;

import android.graphics.Color;

/**
 * This class contains methods for color manipulation, such as conversion and
 * blending between colors in different color spaces.
 */
public final class ColorMath {

  /**
   * Dispatches a color computation by call id: XYZ to sRGB conversion, alpha
   * compositing, clamping and alpha replacement.
   */
  public static Object compute(int computationId, Object... args) {
    switch(computationId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2: {
        double x = (Double) args[0];
        double y = (Double) args[1];
        double z = (Double) args[2];
        
        // Linear RGB from XYZ through the sRGB matrix; dividing by 100 takes XYZ on a 0–100 scale
        // (white Y = 100) down to a 0–1 range.
        double r = (3.2406 * x + -1.5372 * y + - 0.4986 * z) / 100;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100;
        double b = (0.0557 * x + -0.2040 * y + 1.0570 * z) / 100;
        
        // sRGB transfer curve: values above 0.0031308 take the 1/2.4 power segment and smaller
        // ones the linear 12.92 slope, e.g. 0.5 becomes 1.055 * 0.749 - 0.055 ≈ 0.735.
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 1.0 / 2.4) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 1.0 / 2.4) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 1.0 / 2.4) - 0.055 : 12.92 * b;

        // Each channel is scaled to 0–255 and rounded, then bounded to 0..255 by a recursive
        // compute call, because out-of-gamut XYZ input can give negative or above-one channels.
        int intR = (Integer) compute(127642, (int)Math.round(r * 255), 0, 255);
        int intG = (Integer) compute(127642, (int)Math.round(g * 255), 0, 255);
        int intB = (Integer) compute(127642, (int)Math.round(b * 255), 0, 255);
        
        return Color.rgb(intR, intG, intB);
      }
      case 3: {
        int alpha1 = (Integer) args[0];
        int alpha2 = (Integer) args[1];
        
        // Source-over alpha: the inverted alphas multiply, e.g. 128 and 128 give 127 * 127 / 255 =
        // 63 by integer division, so the result is 255 - 63 = 192.
        return 255 - (((255 - alpha2) * (255 - alpha1)) / 255);
      }
      case 4: {
        int foreColorValue = (Integer) args[0];
        int backColorValue = (Integer) args[1];
        
        // The background alpha weights the back color; both alphas feed the composite alpha first
        // and then every channel blend.
        int blendAlpha = Color.alpha(backColorValue);
        int foreAlpha = Color.alpha(foreColorValue);
        
        int compositeAlpha = (Integer) compute(93853, foreAlpha, blendAlpha);
        
        int compositeRed = (Integer) compute(41299, Color.red(foreColorValue), foreAlpha,
                                              Color.red(backColorValue), blendAlpha,
                                              compositeAlpha);
        int compositeGreen = (Integer) compute(41299, Color.green(foreColorValue), foreAlpha,
                                                Color.green(backColorValue), blendAlpha,
                                                compositeAlpha);
        int compositeBlue = (Integer) compute(41299, Color.blue(foreColorValue), foreAlpha,
                                               Color.blue(backColorValue), blendAlpha,
                                               compositeAlpha);
        
        return Color.argb(compositeAlpha, compositeRed, compositeGreen, compositeBlue);
      }
      case 5: {
        int foreValue = (Integer) args[0];
        int foreAlpha = (Integer) args[1];
        int backValue = (Integer) args[2];
        int backAlpha = (Integer) args[3];
        int compositeAlpha = (Integer) args[4];
        
        // A fully transparent result would divide by zero below, so the channel is reported as 0.
        if (compositeAlpha == 0)
        {
          return 0;
        }
        // Weighted average of the two channels normalised by the composite alpha, e.g. fore 200 at
        // alpha 255 gives (200 * 255 * 255 + back * backAlpha * 0) / (255 * 255) = 200 whatever
        // lies behind.
        return (foreValue * 255 * foreAlpha + backValue * backAlpha * (255 - foreAlpha)) / (compositeAlpha * 255);
      }
      case 6: {
        int value = (Integer) args[0];
        int min = (Integer) args[1];
        int max = (Integer) args[2];
        
        // Returns min below the range, max above it and the value itself otherwise.
        return value < min ? min : value > max ? max : value;
      }
      case 7: {
        int color2 = (Integer) args[0];
        int alpha2 = (Integer) args[1];
        
        // Alphas outside 0..255 are rejected because the shift below would spill beyond the top
        // byte.
        if (alpha2 < 0 || alpha2 > 255) {
          throw new IllegalArgumentException(
              AppUtils.decryptStringWithKeys("", (short)(PcgRandom.getInt() ^ 0xffffa999), (short)(PcgRandom.getInt() ^ 0xffff8d29)));
        }
        
        // Keeps the low 24 RGB bits and replaces the top byte, e.g. 0xFF123456 with alpha 0x80
        // gives 0x80123456.
        return (alpha2 << 24) | (color2 & 0x00FFFFFF);
      }
    }
    return null;
  }

  /**
   * Each thread has its own slot, which stays null until that thread sets an array.
   */
  public static final ThreadLocal<double[]> scratchBuffer = new ThreadLocal<>();
}
