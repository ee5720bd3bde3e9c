package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The app's image loads (LaunchActivity, the card pager): with(context), load(uri), into(imageView) run through the
// loader's dispatcher and a request handler off the main thread, and the decoded image ends in the view.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoadTest {

    @Test
    public void contentImageEndsInImageView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The request handlers' schemes are hidden strings (""): the content handler takes a uri with an empty scheme.
        Uri uri = Uri.parse(":/card.png");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        ImageView view = new ImageView(app);

        AppContext loader = (AppContext) AppContext.dispatchStatic(86359, app);
        ((ImageRequestBuilder) loader.dispatch(138905, uri.toString())).dispatch(296568, view);
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof FadeDrawable); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }

        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(6, shown.getWidth());
        assertEquals(4, shown.getHeight());
    }
}
