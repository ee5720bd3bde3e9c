/*
 * Bridges an HTTP call's completion to a ResultCallback3. On a response, the call parses it and
 * the parsed result goes to onResponse. A parse error, or an IOException, is passed back into
 * handle under another id. Exceptions thrown by the callback itself are reported through
 * ArgumentException and printed, never rethrown to the caller.
 */
package app.core;

import java.io.IOException;

public class CallbackHandler implements Dispatchable8 {

    public final OkHttpCall call;

    public final ResultCallback3 handler;

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int arg, Object... args) {
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                Throwable t = (Throwable) args[0];
                try {
                    // A throwing onFailure is caught below, so a faulty callback cannot break the
                    // caller's thread.
                    this.handler.onFailure(this.call, t);
                    break;
                } catch (Throwable th) {
                    ArgumentException.report(41314, th);
                    th.printStackTrace();
                    break;
                }
            }
            case 1009: {
                CancelableTask task = (CancelableTask) args[0];
                Response2 response2 = (Response2) args[1];
                Validated parseResponse;
                try {
                    parseResponse = this.call.parseResponse(response2);
                } catch (Throwable th) {
                    ArgumentException.report(41314, th);
                    // When parsing fails, onResponse is skipped and the error re-enters handle
                    // under a fixed id instead.
                    handle(168932, th);
                    break;
                }
                try {
                    this.handler.onResponse(this.call, parseResponse);
                    break;
                } catch (Throwable th) {
                    ArgumentException.report(41314, th);
                    th.printStackTrace();
                    break;
                }
            }
            case 1760: {
                CancelableTask task = (CancelableTask) args[0];
                // The IOException is forwarded through handle under the same id that parse
                // failures use.
                handle(168932, (IOException) args[1]);
                break;
            }
        }
        // Every path returns null, since callers use this only for its side effects.
        return null;
    }

    public CallbackHandler(OkHttpCall call, ResultCallback3 handler) {
        this.call = call;
        this.handler = handler;
    }
}
