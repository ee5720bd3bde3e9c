/*
 * A daemon thread that waits on a ReferenceQueue. For each OwnedWeakReference it removes, it sends
 * the reference's owner to a Handler in a message whose what is 3. The constructor marks the
 * thread as a daemon and names it from a string decoded at run time. run lowers the thread's
 * priority and loops until interrupted. Any other exception is posted to the handler wrapped in an
 * ErrorThrower, and the thread then ends.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.ReferenceQueue;

public class ReferenceCleanerThread extends Thread {
    public final Handler handler;
    public final ReferenceQueue<Object> queue;

    public ReferenceCleanerThread(ReferenceQueue<Object> queue, Handler handler) {
        this.queue = queue;
        this.handler = handler;
        // Daemon status keeps this thread from holding the process open; it must be set before
        // start.
        this.setDaemon(true);
        short shift = (short) (MersenneRandom.nextInt() ^ 0xffffa2be);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The added offset is three times shift plus the position; for example, shift 2 at
            // position 1 adds 7.
            decoded[length] = codec.fromIndex(shift + shift + shift + length + codec.toIndex(codePoint));
            length++;
        }
        this.setName(new String(decoded, 0, length));
    }

    @Override
    public void run() {
        this.dispatch(81630);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                // 10 is Android's background thread priority.
                android.os.Process.setThreadPriority(10);

                try {
                    // Polls for cleared references and forwards their owners to the handler.
                    while (true) {
                        // Waits at most 1000 ms and gets null on timeout; the cast assumes every
                        // enqueued reference is an OwnedWeakReference, and any other type ends up
                        // in the Exception catch.
                        OwnedWeakReference reference = (OwnedWeakReference) this.queue.remove(1000L);
                        Message message = this.handler.obtainMessage();
                        if (reference != null) {
                            message.what = 3;
                            message.obj = reference.owner;
                            this.handler.sendMessage(message);
                        } else {
                            // A message that is obtained but not sent goes back to the pool.
                            message.recycle();
                        }
                    }
                } catch (InterruptedException e) {
                    // Interruption is the normal way to end the loop and the thread.
                    return null;
                } catch (Exception e) {
                    // After posting, control falls into default and run returns, so the thread
                    // stops.
                    this.handler.post(new ErrorThrower(this, e));
                }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
