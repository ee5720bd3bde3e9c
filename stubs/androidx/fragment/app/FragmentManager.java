// Stand-in for androidx.fragment.app.FragmentManager: keeps the fragments of one host activity,
// runs committed transactions (their views go into the container views found by id) and moves
// the fragments through their lifecycle as the host's state changes.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    int hostState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Transactions run when they are committed, so none is pending. */
    public boolean executePendingTransactions() {
        return false;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (tag != null && tag.equals(f.tag)) return f;
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (f.containerId == id && id != 0) return f;
        }
        return null;
    }

    /** No caller puts a transaction on a back stack, so it stays empty. */
    public int getBackStackEntryCount() {
        return 0;
    }

    /** There is nothing on the back stack to pop. */
    public void popBackStack() {
    }

    void execute(FragmentTransaction transaction) {
        for (FragmentTransaction.Op op : transaction.ops) {
            if (op.cmd == FragmentTransaction.REMOVE) {
                remove(op.fragment);
                continue;
            }
            if (op.cmd == FragmentTransaction.REPLACE) {
                for (Fragment old : new ArrayList<>(added)) {
                    if (old.containerId == op.containerId) remove(old);
                }
            }
            Fragment f = op.fragment;
            if (added.contains(f)) continue;
            f.containerId = op.containerId;
            if (op.tag != null) f.tag = op.tag;
            f.manager = this;
            added.add(f);
            moveToState(f, hostState);
        }
    }

    private void remove(Fragment f) {
        if (!added.remove(f)) return;
        moveToState(f, Fragment.INITIALIZING);
        f.manager = null;
    }

    void dispatchState(int state) {
        hostState = state;
        for (Fragment f : new ArrayList<>(added)) moveToState(f, state);
    }

    void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.host = host;
                    f.onAttach((android.content.Context) host);
                    f.onCreate(null);
                    break;
                case Fragment.CREATED:
                    View root = host.getWindow() == null ? null : host.findViewById(f.containerId);
                    f.performCreateView(f.containerId != 0 && root instanceof ViewGroup ? (ViewGroup) root : null);
                    break;
                case Fragment.VIEW_CREATED:
                    f.onStart();
                    break;
                case Fragment.STARTED:
                    f.onResume();
                    break;
            }
            f.state++;
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.onPause();
                    break;
                case Fragment.STARTED:
                    f.onStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.onDestroy();
                    f.onDetach();
                    f.host = null;
                    break;
            }
            f.state--;
        }
    }

    void dispatchActivityResult(Fragment f, int requestCode, int resultCode, android.content.Intent data) {
        if (added.contains(f)) f.onActivityResult(requestCode, resultCode, data);
    }
}
