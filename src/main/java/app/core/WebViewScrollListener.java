/*
 * Forwards each scroll change on a view to a static WebFragment dispatcher, together with the
 * captured WebView and fragment, so the fragment's code does the actual handling.
 */
package app.core;

import android.view.View;
import android.webkit.WebView;

public final class WebViewScrollListener implements View.OnScrollChangeListener {
    public final WebFragment handler;
    public final WebView webView;

    public WebViewScrollListener(WebView webView, WebFragment handler) {
        this.webView = webView;
        this.handler = handler;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        WebFragment.dispatchStatic(142841, webView, handler, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
