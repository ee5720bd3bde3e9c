/*
 * Forwards view clicks to PreferenceInfoViewHolder. onClick sends a fixed key and the view into
 * handleClick, which reduces the key by a SeedProvider-derived modulus and, for case 2311, calls
 * dispatchClick with the stored DispatchSource and the view.
 */
package app.core;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final DispatchSource delegate;

    public ForwardingClickListener(DispatchSource dispatchSource) {
        this.delegate = dispatchSource;
    }

    @Override
    public final void onClick(View view) {
        handleClick(0x244ed, view);
    }

    private Object handleClick(int clickKey, Object... paramsArray) {
        int key = clickKey % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 2311: { PreferenceInfoViewHolder.dispatchClick(0x34407, this.delegate, ((View) paramsArray[0])); return null; }

            // Keys with no case do nothing and return null.
            default: { return null; }
        }
    }

    public Object invokeListener(int n, Object ...varargs) {
        return handleClick(n, varargs);
    }
}
