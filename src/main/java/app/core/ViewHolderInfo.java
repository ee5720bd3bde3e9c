/*
 * Holds a view with its tag, an owning Transition, a Placeholder listener and a ViewStateHolder
 * callback; the constructor only copies the five references into public mutable fields.
 */
package app.core;

import android.view.View;

public class ViewHolderInfo{
    public ViewHolderInfo(View view, String tag, Transition owner, Placeholder listener, ViewStateHolder callback){
        this.view = view;
        this.tag = tag;
        this.callback = callback;
        this.listener = listener;
        this.owner = owner;
    }

    public String tag;
    public View view;
    public Placeholder listener;
    public ViewStateHolder callback;
    public Transition owner;
}
