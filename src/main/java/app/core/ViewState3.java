/*
 * Plain mutable holder for a container ViewGroup and a parent ViewGroup, a start and end index,
 * and enabled and visible flags.
 */
package app.core;

import android.view.ViewGroup;

public class ViewState3 {
    public ViewGroup containerGroup;
    public boolean enabled;
    public int endIndex;
    public ViewGroup parentGroup;
    public int startIndex;
    public boolean visible;
}
