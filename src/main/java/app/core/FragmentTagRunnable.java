/*
 * A Runnable that captures a tag and a BaseFragment at construction and hands both to
 * FragmentStrictMode.b when run. run and dispatch share one switch keyed by the code's remainder
 * modulo a SeedProvider-derived divisor, and other codes do nothing.
 */
package app.core;

import androidx.fragment.app.strictmode.FragmentStrictMode;

public final class FragmentTagRunnable implements Runnable {
    private Object dispatchRun(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796: {
                FragmentStrictMode.b(this.tag, this.fragment);
                return null;
            }
            default:
                return null;
        }
    }

    public final String tag;

    public final BaseFragment fragment;

    public FragmentTagRunnable(String tag, BaseFragment fragment) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        dispatchRun(44090);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchRun(code, args);
    }
}
