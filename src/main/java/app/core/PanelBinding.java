/*
 * Holds typed references to the views of one panel layout: a root FrameLayout, an icon, a rounded
 * header, a body, a styled footer text and a footer container. A static dispatcher either binds an
 * already inflated root by looking up each child by resource id, or inflates the layout itself and
 * then binds it. A missing child aborts binding with a NullPointerException that names the
 * resource. The instance dispatcher has one case, which returns the root layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class PanelBinding {
    public final FrameLayout rootLayout;
    /**
     * Bound to the same object as rootLayout, because the bind case passes the root twice.
     */
    public final FrameLayout contentLayout;
    public final FrameLayout footerLayout;
    public final RoundedFrameLayout headerView;
    public final AppCompatImageView iconView;
    public final FrameLayout bodyLayout;
    public final StyledTextView footerView;

    public PanelBinding(FrameLayout rootLayout, FrameLayout contentLayout,
                        AppCompatImageView iconView, RoundedFrameLayout headerView,
                        FrameLayout bodyLayout, StyledTextView footerView,
                        FrameLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.headerView = headerView;
        this.bodyLayout = bodyLayout;
        this.footerView = footerView;
        this.footerLayout = footerLayout;
    }

    private Object invoke(int task, Object... args) {
        switch (task % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return rootLayout;
            default:
                return null;
        }
    }

    // Case 3 binds an existing view, case 4 inflates the layout and binds it.
    public static Object dispatchStatic(int task, Object... args) {
        PanelBinding binding;
        switch (task % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: {
                View root = (View) args[0];
                // The cast assumes the root of the layout is a FrameLayout; any other root type
                // throws ClassCastException here.
                FrameLayout rootLayout = (FrameLayout) root;
                // id is reassigned before each lookup, so after a failed lookup it still holds the
                // id that was not found; for example, if bodyLayout is missing, the message names
                // the bodyLayout resource and the later lookups never run.
                int id = ResIds.iconView;
                AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findViewRecursive(root, id);
                if (iconView != null) {
                    id = ResIds.headerView;
                    RoundedFrameLayout headerView = (RoundedFrameLayout) ViewFinder.findViewRecursive(root, id);
                    if (headerView != null) {
                        id = ResIds.bodyLayout;
                        FrameLayout bodyLayout = (FrameLayout) ViewFinder.findViewRecursive(root, id);
                        if (bodyLayout != null) {
                            id = ResIds.footerView;
                            StyledTextView footerView = (StyledTextView) ViewFinder.findViewRecursive(root, id);
                            if (footerView != null) {
                                id = ResIds.footerLayout;
                                FrameLayout footerLayout = (FrameLayout) ViewFinder.findViewRecursive(root, id);
                                if (footerLayout != null) {
                                    binding = new PanelBinding(rootLayout, rootLayout, iconView, headerView,
                                            bodyLayout, footerView, footerLayout);
                                    break;
                                }
                            }
                        }
                    }
                }
                // A required child view is missing from the layout.
                String resourceName =
                        root.getResources().getResourceName(id);
                String baseMsg = "";
                short key = (short) (SlotTable.mainClassHash() ^ 0x3612);
                String msg = ReflectionHelper.decodeStringWithKey(baseMsg, key);
                msg = msg.concat(resourceName);
                throw new NullPointerException(msg);
            }
            case 4: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (Boolean) args[2];
                // Inflating with attachToRoot false and then adding the view by hand makes the
                // inflated root, not the parent, the view that is bound.
                View root = inflater.inflate(LayoutIds.primaryLayoutId, parent, false);
                if (attachToParent) {
                    parent.addView(root);
                }
                // Binding is delegated to the static dispatcher with the inflated root as its only
                // argument.
                binding = (PanelBinding) dispatchStatic(11265, root);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    public Object dispatch(int task, Object... args) {
        return invoke(task, args);
    }
}
