/*
 * Base class for drag callbacks. Subclasses must implement the six abstract clamp, position,
 * capture, state and release methods. The seven other hooks reach handle through dispatch, and
 * handle picks a branch from the code's remainder modulo a SeedProvider-derived value. Those
 * branches return 0 for the drag ranges, false for the edge check, return the given child index
 * unchanged, and do nothing for the capture and edge notifications.
 */
package app.core;

import android.view.View;

public abstract class ViewDragCallback{

    public abstract int clampViewPositionHorizontal(View child, int left, int dx);
    public abstract int clampViewPositionVertical(View child, int top, int dy);
    public abstract void onViewPositionChanged(View capturedChild, int left, int top, int dx, int dy);
    public abstract boolean tryCaptureView(View child, int pointerId);
    public abstract void onViewDragStateChanged(int state);
    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public int getViewHorizontalDragRange(View child){
        return (int)dispatch(112624, child);
    }

    public int getViewVerticalDragRange(View child){
        return (int)dispatch(191459, child);
    }

    public void onViewCaptured(View capturedChild, int activePointerId){
        dispatch(195217, capturedChild, activePointerId);
    }

    public boolean isEdgeTouched(int edgeFlags){
        return (boolean)dispatch(360391, edgeFlags);
    }

    public void onEdgeTouched(int edgeFlags, int pointerId){
        dispatch(8, edgeFlags, pointerId);
    }

    public void onEdgeDragStarted(int edgeFlags, int pointerId){
        dispatch(251524, edgeFlags, pointerId);
    }

    public int getOrderedChildIndex(int index){
        return (int)dispatch(281553, index);
    }

    private Object handle(int code, Object... args){
    Object res  = null;
    // The wrappers that cast to int or boolean need a branch that sets res, because a null result
    // cannot be unboxed.
    switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())){
        case 4:
           View child = (View)args[0];
           res =  0;
            break;
        case 3:
            // Returning the index unchanged keeps children in their natural order.
            res =  ((int)(args[0]));
            break;
        case 7:
            int edge = (int)args[0];
            res = false;
            break;
        case 5:
            View draggedChild = (View)args[0];
            res = 0;
            break;
        case 9:
            View capturedChild = (View)args[0];
            int activePointerId = (int)args[1];
            break;
        case 6:
            int edgeFlags = (int)args[0];
            int pointerId = (int)args[1];
            break;
        case 8:
            int touchedEdgeFlags = (int)args[0];
            int touchedPointerId = (int)args[1];
            break;
    }
    return res;
}

    public Object dispatch(int code, Object... args){
       return handle(code, args);
    }
}
