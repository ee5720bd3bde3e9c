/*
 * Creates Typeface objects from a stream or a resource by writing the font to a temporary file and
 * loading that file. It also picks the font entry closest to a requested weight and italic style.
 * The file-based branches of dispatchTypeface get the file from FileUtils, fill it through another
 * FileUtils call and delete it once the attempt ends. Selection goes through the static
 * pickClosest, which forwards to pickClosestImpl with a ValueChecker. That checker's rank is
 * compared with the target weight and its accepts result with the italic flag.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

/**
 * TypefaceLoader类用于加载字体资源。
 * 该类提供了从输入流和资源文件中加载字体的功能，并按样式选择最接近的字体条目。
 */
public class TypefaceLoader {
    @SuppressLint("BanConcurrentHashMap")
    public ConcurrentHashMap<Long, ArrayHolder> cache = new ConcurrentHashMap<>();

    /**
     * 核心调度方法，处理所有实际逻辑分支。
     *
     * @param code 操作码，标识具体操作
     * @param args 参数列表
     * @return 操作结果，具体类型取决于操作码
     */
    private Object dispatchTypeface(int code, Object... args) {
        return switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 9 -> { // createFromFontInfo(Context, ArrayHolder, Resources, int)
                Context context = (Context) args[0];
                ArrayHolder info = (ArrayHolder) args[1];
                Resources resources = (Resources) args[2];
                int size = (Integer) args[3];
                throw null;
            }
            case 10 -> { // createFromFontFamilyFilesResourceEntry(Context, CancellationSignal, ImageRequest2[], int)
                Context context = (Context) args[0];
                CancellationSignal cancellationSignal = (CancellationSignal) args[1];
                ImageRequest2[] entries = (ImageRequest2[]) args[2];
                int size = (Integer) args[3];
                throw null;
            }
            case 11 -> { // createFromInputStream(Context, InputStream)
                Context context = (Context) args[0];
                InputStream stream = (InputStream) args[1];
                File file = (File) FileUtils.invokeStatic(307833, context);
                // Without a temporary file nothing is attempted and nothing needs deleting, so
                // this returns before the try.
                if (file == null) {
                    yield null;
                }
                try {
                    Boolean result = (Boolean) FileUtils.invokeStatic(15020, file, stream);
                    // A null result unboxes here and throws NullPointerException, which the catch
                    // below turns into a null typeface.
                    if (result == false) {
                        yield null;
                    }
                    Typeface typeface = Typeface.createFromFile(file.getPath());
                    yield typeface;
                } catch (RuntimeException e) {
                    yield null;
                } finally {
                    // Runs on every exit from the try, including the yields, so the temporary file
                    // is removed whether the Typeface was created or the attempt failed. Errors
                    // other than RuntimeException still propagate after the delete.
                    file.delete();
                }
            }
            case 12 -> { // createFromResourcesFontFile(Context, Resources, int, String, int)
                Context context = (Context) args[0];
                Resources resources = (Resources) args[1];
                int id = (Integer) args[2];
                String path = (String) args[3];
                int flags = (Integer) args[4];
                File file = (File) FileUtils.invokeStatic(307833, context);
                if (file == null) {
                    yield null;
                }
                try {
                    // Fills the file through FileUtils from the resources and this id; the same
                    // null-result and cleanup rules as the stream branch apply.
                    Boolean result = (Boolean) FileUtils.invokeStatic(172687, file, resources, id);
                    if (result == false) {
                        yield null;
                    }
                    Typeface typeface = Typeface.createFromFile(file.getPath());
                    yield typeface;
                } catch (RuntimeException e) {
                    yield null;
                } finally {
                    file.delete();
                }
            }
            case 13 -> { // 选择最接近样式的条目
                ImageRequest2[] items = (ImageRequest2[]) args[0];
                int weight = (Integer) args[1];
                // The weight argument is passed on as the flags word that pickClosestImpl reads,
                // not as a numeric weight.
                ImageRequest2 result = pickClosest(items, weight, new ValueAdapter(this));
                yield result;
            }
            default -> null;
        };
    }

    /** 接口支持 */
    public Object dispatch(int code, Object... args) {
        return dispatchTypeface(code, args);
    }


    /**
     * 静态调度方法。
     */
    public static Object pickClosestImpl(int code, Object... args) {
        return switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 29 -> { // pickClosest(T[], int, ValueChecker<T>)
                Object[] valueAdapters = (Object[]) args[0];
                int paramValidator = (Integer) args[1];
                ValueChecker closeValidator = (ValueChecker) args[2];

                // 提取位标记
                boolean closeFlag = (paramValidator & 1) == 0;
                int targetWeight = closeFlag ? 400 : 700;
                boolean targetItalic = (paramValidator & 2) != 0;

                Object closest = null;
                int minDiff = Integer.MAX_VALUE;

                for (Object item : valueAdapters) {
                    int weightDiff = Math.abs((closeValidator.rank(item) - targetWeight));
                    int italicDiff = (closeValidator.accepts(item) == targetItalic) ? 0 : 1;
                    // Weight distance counts double while an italic mismatch adds 1. With flags 3,
                    // an italic entry ranked 600 scores 200 and a non-italic entry ranked 700
                    // scores 1, so the latter wins.
                    int diff = weightDiff * 2 + italicDiff;
                    // Only a strictly smaller score replaces the current pick, so among equal
                    // scores the earliest entry is kept, and an empty array yields null.
                    if (closest == null || minDiff > diff) {
                        closest = item;
                        minDiff = diff;
                    }
                }
                yield closest;
            }
            default -> null;
        };
    }

    /**
     * 根据字体信息创建Typeface对象。
     *
     * @param context 应用程序或服务的上下文
     * @param info 字体信息对象
     * @param resources 包含字体资源的Resources对象
     * @param style 字体样式标识符
     * @return 创建的Typeface对象
     */
    public Typeface createFromFontInfo(Context context, ArrayHolder info, Resources resources,
            int style) {
        return (Typeface) dispatchTypeface(187709, context, info, resources, style);
    }

    /**
     * 根据字体条目数组创建Typeface对象。
     */
    public Typeface createFromFontFamilyFilesResourceEntry(Context context,
            CancellationSignal signal,
            ImageRequest2[] entries, int style) {
        return (Typeface) dispatchTypeface(120138, context, signal, entries, style);
    }

    /**
     * 从资源文件创建Typeface对象。
     */
    public Typeface createFromResourcesFontFile(Context context, Resources resources,
            int resourceId, String path, int style) {
        return (Typeface) dispatchTypeface(244022, context, resources, resourceId, path, style);
    }

    /**
     * 静态方法，供外部调用。转发到 pickClosestImpl。
     *
     * @param <T> 可选项的类型
     * @param options 可选项集合
     * @param targetFlags 目标标志
     * @param adapter 取值适配器
     * @return 最接近的可选项
     */
    public static <T> T pickClosest(T[] options, int targetFlags, ValueChecker<T> adapter) {
        // Returns null when options is empty, and a null options array throws NullPointerException
        // in the loop.
        return (T) pickClosestImpl(240285, options, targetFlags, adapter);
    }
}
