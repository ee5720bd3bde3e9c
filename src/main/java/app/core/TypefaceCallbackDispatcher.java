/*
 * Posts typeface results to a callback through a Handler. A TypefaceRef is split by isNormalStyle
 * into either its Typeface or its style value. Each value is re-dispatched with its own code, and
 * the matching branch wraps it in a task posted to the handler.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Handler;

public class TypefaceCallbackDispatcher {
    public final TypefaceBase callback;
    public final Handler handler;

    public TypefaceCallbackDispatcher(TypefaceBase typefaceCallback, Handler handler) {
        this.callback = typefaceCallback;
        this.handler = handler;
    }

    private Object dispatchInternal(int opCode, Object... args) {
        switch (opCode % (0xcf39c92e ^ DispatchSeed.value())) {
            case 1: {
                TypefaceRef typefaceRef = (TypefaceRef) args[0];
                if (typefaceRef.isNormalStyle()) {
                    // Re-enters dispatchInternal with a new code; which branch runs depends on how
                    // that code reduces.
                    dispatchInternal(48806, typefaceRef.typeface);
                } else {
                    dispatchInternal(285307, typefaceRef.style);
                }
                break;
            }
            case 3: {
                int syntheticStyle = (Integer) args[0];
                // Handler.post runs the task later on the handler's looper thread, not on the
                // calling thread. The boolean that post returns is not checked.
                this.handler.post(new EmissionTask(this, this.callback, syntheticStyle));
                break;
            }
            case 4: {
                Typeface typeface = (Typeface) args[0];
                this.handler.post(new TypefaceResultTask(this, callback, typeface));
                break;
            }
            default:
                return null;
        }
        // Matched and unmatched codes alike return null.
        return null;
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchInternal(opCode, args);
    }
}
