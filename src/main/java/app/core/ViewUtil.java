/*
 * Applies either a background, or a click listener together with a clickable flag, to a View,
 * chosen by the selector's remainder; every path returns null.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 视图工具类 - 封装常用的视图操作，提供简洁的视图设置方法
 */
public class ViewUtil {

    /* 分派视图操作 - 设置背景或设置点击事件 */
    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // 设置视图背景
                ((View) args[0]).setBackground((Drawable) args[1]);
                break;
            case 2:
                {
                    // The listener is set before the clickable flag because setOnClickListener
                    // makes the view clickable, so the caller's flag applied afterwards wins; for
                    // example, false leaves the listener attached but the view not clickable.
                    View view = (View) args[0];
                    View.OnClickListener listener = (View.OnClickListener) args[1];
                    // Unboxing throws NullPointerException if the flag argument is null.
                    boolean clickable = (Boolean) args[2];
                    // 设置点击监听器
                    view.setOnClickListener(listener);
                    // 配置视图的可点击状态
                    view.setClickable(clickable);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

}
