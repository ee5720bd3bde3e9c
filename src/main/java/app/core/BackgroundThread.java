/*
 * A HandlerThread whose name is decoded at construction and whose priority is 10.
 */
package app.core;

import android.os.HandlerThread;

public class BackgroundThread
extends HandlerThread {
    public BackgroundThread() {
        super(HashUtils.decodeName("", (short) (SecureRandomSource.nextInt2() ^ 0X199D)), 10);
    }
}
