package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

/**
 * A loaded bitmap that fades in over the placeholder unless it came from memory or the fade is off; with the
 * loader's indicators on, a corner shows where it came from (green memory, blue disk, red network).
 * Code 5 shows a bitmap in an ImageView, code 6 a placeholder.
 */
public final class FadeDrawable extends BitmapDrawable {
    private static final float FADE_DURATION = 200f;

    private final boolean debugging;
    private final float density;
    private final AppContext.LoadedFrom loadedFrom;
    private Drawable placeholder;
    private long startTimeMillis;
    private boolean animating;
    private int alpha = 0xFF;

    FadeDrawable(Context context, Bitmap bitmap, Drawable placeholder, AppContext.LoadedFrom loadedFrom,
                 boolean noFade, boolean debugging) {
        super(context.getResources(), bitmap);
        this.debugging = debugging;
        this.density = context.getResources().getDisplayMetrics().density;
        this.loadedFrom = loadedFrom;
        if (loadedFrom != AppContext.LoadedFrom.MEMORY && !noFade) {
            this.placeholder = placeholder;
            animating = true;
            startTimeMillis = SystemClock.uptimeMillis();
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        ImageView target = (ImageView) args[0];
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5: {
                Drawable placeholder = target.getDrawable();
                if (placeholder instanceof AnimationDrawable) {
                    ((AnimationDrawable) placeholder).stop();
                }
                target.setImageDrawable(new FadeDrawable((Context) args[1], (Bitmap) args[2], placeholder,
                        (AppContext.LoadedFrom) args[3], (Boolean) args[4], (Boolean) args[5]));
                return null;
            }
            case 6: {
                Drawable placeholder = (Drawable) args[1];
                target.setImageDrawable(placeholder);
                if (placeholder instanceof AnimationDrawable) {
                    ((AnimationDrawable) placeholder).start();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!animating) {
            super.draw(canvas);
        } else {
            float normalized = (SystemClock.uptimeMillis() - startTimeMillis) / FADE_DURATION;
            if (normalized >= 1f) {
                animating = false;
                placeholder = null;
                super.draw(canvas);
            } else {
                if (placeholder != null) {
                    placeholder.draw(canvas);
                }
                super.setAlpha((int) (alpha * normalized));
                super.draw(canvas);
                super.setAlpha(alpha);
                invalidateSelf();
            }
        }
        if (debugging) {
            Paint paint = new Paint();
            paint.setColor(loadedFrom == AppContext.LoadedFrom.MEMORY ? Color.GREEN
                    : loadedFrom == AppContext.LoadedFrom.DISK ? Color.BLUE : Color.RED);
            Path path = new Path();
            float size = 16 * density;
            path.moveTo(0, 0);
            path.lineTo(size, 0);
            path.lineTo(0, size);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (placeholder != null) {
            placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (placeholder != null) {
            placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }
}
