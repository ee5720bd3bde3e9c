/*
 * Abstract base for an action-mode bar: subclasses supply the title, subtitle, menu, custom view
 * and lifecycle calls (finish, invalidate, isRunning), while this class stores a tag and a
 * title-optional flag. The getters and setters for those two fields do not touch them directly.
 * Each passes a route number to dispatchState, and the remainder of that route against a
 * SeedProvider-derived divisor picks a read or a write.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeWrapper {

    public boolean titleOptional;

    public Object tag;

    public abstract void finish();


    public abstract View getCustomView();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public Object getTag() {
        return dispatchState(311588);
    }

    public abstract CharSequence getTitle();

    public boolean isTitleOptional() {
        return (Boolean) dispatchState(259034);
    }

    public abstract void invalidate();

    public abstract boolean isRunning();

    public abstract void setCustomView(View view);

    public abstract void setSubtitleResId(int resId);

    public abstract void setSubtitle(CharSequence title);


    public void setTag(Object tag) {
        dispatchState(52570, tag);
    }

    public abstract void setTitleResId(int resId);

    public abstract void setTitle(CharSequence title);


    public void setTitleOptional(boolean optional) {
        dispatchState(281567, optional);
    }

    /**
     * The route is reduced modulo 0xcf39c92e XOR SeedProvider's key. Remainders 6 and 8 read tag
     * and titleOptional, and 14 and 17 store params[0] into them; case 17 casts to boolean, so a
     * non-Boolean argument throws ClassCastException. Any other remainder leaves both fields
     * unchanged and returns null.
     */
    private Object dispatchState(int aiz, Object... params) {
        Object ret = null;
        switch (aiz % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6:
                ret = tag;
                break;
            case 8:
                ret = titleOptional;
                break;
            case 14:
                tag = params[0];
                break;
            case 17:
                titleOptional = (boolean) params[0];
                break;
        }
        return ret;
    }

    public Object dispatch(int aiz, Object... params) {
        return dispatchState(aiz, params);
    }

}
