package app.core;

import android.view.View;

import androidx.core.view.c2;
import androidx.core.view.d2;

public class AnimationEndListener4 extends d2 {
    // Fields
    public final AnimationBatch host;
    public boolean done = false;;
    public int pendingCount = 0;

    // Constructor
    public AnimationEndListener4(AnimationBatch host) {
        super();
        this.host = host;
    }

    // Methods
    private Object dispatch(int i_, Object... objects) {
        int reduced = i_ % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
            case 1: {
                pendingCount = 0;
                done = false;
                host.dispatch(311584);
                break;
            }
            case 660: {
                if (++pendingCount == host.listeners.size()) {
                    c2 listener = host.listener;
                    if (listener != null) listener.b(null);
                    MTC(168931);
                }
                break;
            }
            case 710: {
                if (done) {
                    break;
                }
                done = true;
                c2 listener = host.listener;
                if (listener != null) {
                    listener.c(null);
                }
                break;
            }
            default:
                return super.MTC(reduced, objects);
        }
        return null;
    }

    @Override
    public Object MTC(int ii, Object... objects) {
        return dispatch(ii, objects);
    }

    @Override
    public void b(View v) {
        dispatch(270948, v);
    }

    @Override
    public void c(View view) {
        dispatch(331062, view);
    }
}
