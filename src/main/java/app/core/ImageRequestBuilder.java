/*
 * Builds one image-load request against an AppContext loader, then either serves it from the
 * loader's memory cache or hands it off as an ImageTask. Settings such as the error resource,
 * placeholder, deferred sizing and resize live in fields and in the wrapped ImageRequest3, and all
 * of them are reached through dispatchImpl by selector. The setter cases return this, so calls can
 * be chained. The load case checks the target and stops early when the request data answers false.
 * It waits for layout when sizing is deferred and the view has no size yet. Otherwise it stamps
 * the final ImageRequest with an id and a start time, tries the cache, and on a miss shows the
 * placeholder and submits the task.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;

import java.util.concurrent.atomic.AtomicInteger;

public class ImageRequestBuilder {
  /**
   * Shared by all builders. Each build takes the next value as its request id, so ids stay
   * distinct within the process until the int wraps.
   */
  public static final AtomicInteger requestCounter;

  static {
    requestCounter = new AtomicInteger();
  }

  public final AppContext imageLoader;
  public final ImageRequest3 requestData;

  /**
   * Defaults to true, so a placeholder is applied unless this is turned off.
   */
  public boolean placeholderEnabled = true;

  public int memoryPolicy;
  public boolean noFade;
  public int targetWidth;
  public int resourceId;
  public int errorResId;

  public Drawable placeholderDrawable;
  public Drawable errorDrawable;

  /**
   * When set, the load waits for the target's measured size before it builds the request.
   */
  public boolean deferred;

  public Object tag;

  public ImageRequestBuilder(AppContext imageLoader, Uri uri, int resourceId) {
    // A loader that has been shut down is refused before any state is stored.
    if (imageLoader.shutdown) {
      throw new IllegalStateException(LetterShifter.decode("",
          (short) (CipherSeed.value() ^ 0xffffc631)));
    }
    this.imageLoader = imageLoader;
    this.requestData = new ImageRequest3(uri, resourceId, imageLoader.config);
  }

  private Object dispatchImpl(int i, Object... args) {
    Object result = null;
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      // Sets the error resource and returns this. Zero is rejected, and so is any call made after
      // an error drawable has already been set.
      case 1: {
        int errorRes = (Integer) args[0];
        result = this;
        if (errorRes == 0) {
          throw new IllegalArgumentException(GlyphShifter.decode("",
              (short) (SecureRandomSource.nextInt2() ^ 0x2df2)));
        }
        if (errorDrawable != null) {
          throw new IllegalStateException(KeyedShifter.decode("",
              (short) (CipherSeed.value() ^ 0xffffbe9c), (short) (CipherSeed.value() ^ 0xffff8484)));
        }
        errorResId = errorRes;
        break;
      }
      case 2: {
        dispatch(195211, (ImageView) args[0], null);
        break;
      }
      case 3: {
        ImageView target = (ImageView) args[0];
        EventSink callback = (EventSink) args[1];
        // The start time is read before validation and any layout wait, so the request's started
        // stamp covers them.
        long started = System.nanoTime();
        Dispatcher5.dispatch(311586);
        if (target == null) {
          throw new IllegalArgumentException(OffsetShifter.decodeWithKeys("",
              (short) (SecureRandomSource.nextInt2() ^ 0x51d0), (short) (SecureRandomSource.nextInt2() ^ 0x2a82)));
        }
        // When the request data answers false, the target is passed to the loader and at most the
        // placeholder is drawn. No request is built or submitted.
        if (!(Boolean) requestData.dispatch(228996)) {
          imageLoader.dispatch(71327, target);
          if (placeholderEnabled) {
            FadeDrawable.dispatchStatic(18776, target, (Drawable) dispatchImpl(232757));
          }
          break;
        }

        if (deferred) {
          // A true answer from the request data cannot be combined with deferred sizing, and that
          // combination throws.
          if ((Boolean) requestData.dispatch(3)) {
            throw new IllegalStateException(FoldShifter.decode("",
                (short) (XorKeySource.value() ^ 0x716a), (short) (XorKeySource.value() ^ 0x59ae)));
          }
          int width = target.getWidth();
          int height = target.getHeight();
          // A zero width or height means the view has not been laid out yet. The placeholder is
          // shown, a LayoutWaiter holding this builder, the target and the callback is registered
          // with the loader, and this pass ends.
          if (width == 0 || height == 0) {
            if (placeholderEnabled) {
              FadeDrawable.dispatchStatic(18776, target, (Drawable) dispatchImpl(232757));
            }
            imageLoader.dispatch(82591, target, new LayoutWaiter(this, target, callback));
            break;
          }
          // After layout, the view's measured size is written into the request data before the
          // request is built.
          requestData.dispatch(11266, width, height);
        }

        ImageRequest request = (ImageRequest) dispatchImpl(341622, started);
        String key = (String) Dispatcher5.dispatch(30041, request);

        // MemoryPolicy decides from the memoryPolicy bits whether the cache may be read. On a hit
        // the bitmap is drawn at once and marked as loaded from MEMORY, the callback fires, and no
        // task is created.
        if ((Boolean) MemoryPolicy.eCd(300323, memoryPolicy)) {
          Bitmap bitmap = (Bitmap) imageLoader.dispatch(217740, key);
          if (bitmap != null) {
            imageLoader.dispatch(251519, target);

            AppContext.LoadedFrom loadedFrom = AppContext.LoadedFrom.MEMORY;
            FadeDrawable.dispatchStatic(165181, target, imageLoader.context, bitmap, loadedFrom, noFade, imageLoader.indicatorsEnabled);

            if (imageLoader.loggingEnabled) {
              String requestName = (String) request.dispatch(168937);
              // Decode the log message parts
              StringBuilder builder = new StringBuilder();
              short firstKey = (short) (MaskSource.value() ^ 0x1e7c);
              short secondKey = (short) (MaskSource.value() ^ 0x7750);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int count = 0;
              while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[count] = codec.fromIndex(firstKey + count + codec.toIndex(codePoint) - secondKey);
                count++;
              }
              String detail = builder.append(new String(codes, 0, count)).append(loadedFrom).toString();
              short ownerKey = (short) (SeedProvider.getIntKey() ^ 0xffffcad3);
              int[] ownerCodes = new int["".length()];
              CodePointReader ownerReader = new CodePointReader("");
              int ownerCount = 0;
              while (ownerReader.hasNext()) {
                int codePoint = ownerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                ownerCodes[ownerCount] = codec.fromIndex(ownerKey + ownerCount + codec.toIndex(codePoint));
                ownerCount++;
              }
              String owner = new String(ownerCodes, 0, ownerCount);
              short verbKey = (short) (SeedProvider.getIntKey() ^ 0xffff8fb6);
              int[] verbCodes = new int["".length()];
              CodePointReader verbReader = new CodePointReader("");
              int verbCount = 0;
              while (verbReader.hasNext()) {
                int codePoint = verbReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                verbCodes[verbCount] = codec.fromIndex(codec.toIndex(codePoint) - (verbKey ^ verbCount));
                verbCount++;
              }
              Dispatcher5.dispatch(131413, owner, new String(verbCodes, 0, verbCount), requestName, detail);
            }
            if (callback != null) {
              callback.onAvailable();
            }
            break;
          }
        }

        // On a cache miss, or when cache reads are not allowed, the placeholder is set first so
        // the view has something to show while the task runs.
        if (placeholderEnabled) {
          FadeDrawable.dispatchStatic(18776, target, (Drawable) dispatchImpl(232757));
        }

        // The settings are passed by value at this point, so reassigning this builder's fields
        // afterwards does not change the task.
        ImageTask imageTask = new ImageTask(imageLoader, target, request, memoryPolicy, targetWidth, errorResId, errorDrawable, key, tag, callback, noFade);
        imageLoader.dispatch(142656, imageTask);
        break;
      }
      case 4: {
        // Stores the requested width and height in the request data and returns this for chaining.
        int width = (Integer) args[0];
        int height = (Integer) args[1];
        result = this;
        requestData.dispatch(292816, width, height);
        break;
      }
      // Turns deferred sizing off and returns this for chaining.
      case 5:
        result = this;
        deferred = false;
        break;
      case 8: {
        long startNanos = (Long) args[0];
        // The id is claimed before the request is built, so the original request and any
        // replacement share it.
        final int id = requestCounter.getAndIncrement();
        ImageRequest request = (ImageRequest) requestData.dispatch(311583);
        request.id = id;
        request.started = startNanos;

        boolean loggingEnabled = imageLoader.loggingEnabled;
        String owner = FoldShifter.decodeMixed("", (short) (MaskSource.value() ^ 0xa81), (short) (MaskSource.value() ^ 0x33f0));
        if (loggingEnabled) {
          String requestName = (String) request.dispatch(334113);
          String detail = request.toString();
          short firstKey = (short) (XorKeySource.value() ^ 0x125c);
          short secondKey = (short) (XorKeySource.value() ^ 0x4a0e);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            short[] table = KeyTable.values;
            codes[count] = codec.fromIndex(index - (table[count % table.length] ^ count * secondKey + firstKey));
            count++;
          }
          Dispatcher5.dispatch(131413, owner, new String(codes, 0, count), requestName, detail);
        }
        // The loader may return a different request object. When it does, the id and start time
        // are copied onto the replacement so that tracking continues.
        ImageRequest transformed = (ImageRequest) imageLoader.dispatch(180203, request);
        result = transformed;
        if (transformed != request) {
          transformed.id = id;
          transformed.started = startNanos;

          if (loggingEnabled) {
            String requestName = (String) transformed.dispatch(116378);
            String detail = OffsetShifter.decode("", (short) (CipherSeed.value() ^ 0xffffc57e)) + transformed;
            Dispatcher5.dispatch(131413, owner,
                NotchShifter.decode("", (short) (CipherSeed.value() ^ 0xffffe183), (short) (CipherSeed.value() ^ 0xffffa124)),
                requestName, detail);
          }
        }
        break;
      }
      case 9:
        // A placeholder resource id takes priority over a placeholder drawable. With neither set,
        // the result is null.
        if (resourceId != 0) {
          result = imageLoader.context.getResources().getDrawable(resourceId);
          break;
        }
        result = placeholderDrawable;
        break;
      default:
        return null;
    }
    return result;
  }

  public Object dispatch(int i, Object... args) {
    return dispatchImpl(i, args);
  }
}
