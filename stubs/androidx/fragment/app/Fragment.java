// Stand-in for androidx.fragment.app.Fragment: a piece of UI that a FragmentManager attaches to
// its host activity, whose view goes into a container, and whose lifecycle follows the host.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    int state = INITIALIZING;
    FragmentActivity host;
    FragmentManager manager;
    int containerId;
    String tag;
    View view;
    ViewGroup container;
    private Bundle arguments;
    private Fragment targetFragment;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setTargetFragment(Fragment fragment, int requestCode) {
        targetFragment = fragment;
    }

    public final Fragment getTargetFragment() {
        return targetFragment;
    }

    public final String getTag() {
        return tag;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return host;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public final FragmentManager getFragmentManager() {
        return manager;
    }

    public final FragmentManager requireFragmentManager() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }

    public final boolean isAdded() {
        return host != null && state > INITIALIZING;
    }

    public View getView() {
        return view;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onAttach(Context context) {
        if (host != null) onAttach((Activity) host);
    }

    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    /** Default view-model creation extras: none unless a fragment overrides it. */
    public Object getDefaultViewModelCreationExtras() {
        return null;
    }

    /** Fallback of the fragments' MTC dispatch methods: no code is handled here. */
    public Object MTC(int code, Object... args) {
        return null;
    }

    /** Creates the view and puts it into the container (the manager found it by id, or null). */
    void performCreateView(ViewGroup parent) {
        container = parent;
        view = onCreateView(getLayoutInflater(), parent, null);
        if (view != null) {
            if (parent != null) parent.addView(view);
            onViewCreated(view, null);
        }
    }

    void performDestroyView() {
        onDestroyView();
        if (view != null && container != null) container.removeView(view);
        view = null;
        container = null;
    }
}
