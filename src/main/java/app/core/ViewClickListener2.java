/*
 * Forwards each view click, together with the stored DispatchHandler and a fixed opcode, to
 * DropdownHolder.handleClick. Both onClick and dispatch go through dispatchClick, which picks its
 * branch by the opcode's remainder modulo a value derived from SeedProvider's key.
 */
package app.core;

import android.view.View;

public final class ViewClickListener2 implements View.OnClickListener {
    public final DispatchHandler callback;

    public ViewClickListener2(DispatchHandler callback) {
        this.callback = callback;
    }

    private Object dispatchClick(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2311:{
                View v = (View) args[0];
                DropdownHolder.handleClick(45101, callback, v);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchClick(opcode, args);
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(201273, v);
    }
}
