/*
 * Runs a background thread that never returns: each pass reads SeedProvider's long key and sleeps
 * via SystemClock.sleep for a duration mixed bitwise from that key.
 */
package app.core;

import android.os.SystemClock;

public class Heartbeat extends Thread {
    public final PollingThread ticker;

    public Heartbeat(PollingThread ticker) {
        super();
        this.ticker = ticker;
    }

    @Override
    public void run() {
        // Sleeps forever in intervals derived from the runtime key.
        while (true) {
            long key = SeedProvider.getLongKey();
            SystemClock.sleep(~9201039876839556204L & key | ~key & 0x7FB0A904CF39C46CL);
        }
    }
}
