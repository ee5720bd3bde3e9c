/*
 * Guards a lock file in two layers. The first is a ReentrantLock shared by every holder in the
 * process that names the same absolute path. The second, used only when exclusive is set, is an
 * OS-level FileChannel lock on that file. One toggleLock branch takes the thread lock and then the
 * file lock; another closes the channel and releases the thread lock, so release must run on the
 * acquiring thread.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FileLockHolder {

    // One in-process lock per lock file path.
    public static final Map<String, Lock> locksByPath = new HashMap();
    public final boolean exclusive;
    public final File lockFile;
    public FileChannel channel;

    public final Lock threadLock;

    public FileLockHolder(String fileName, File parentDirectory, boolean exclusive) {
        this.lockFile = new File(parentDirectory, fileName + ReflectionHelper.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ 0xfffff554)));
        // Keying by absolute path lets two holders built from the same directory and name share
        // one ReentrantLock, so they exclude each other within this process.
        this.threadLock = (Lock) lockFor(334111, this.lockFile.getAbsolutePath());
        this.exclusive = exclusive;
    }

    public static Object lockFor(int d, Object... args) {
        if (d % (0xcf39c92e ^ SeedProvider.getIntKey()) != 5) {
            return null;
        }
        String path = (String) args[0];
        Map<String, Lock> map = locksByPath;
        // The synchronized block keeps the HashMap consistent, and concurrent first requests for
        // one path all receive the same lock.
        synchronized (map) {
            Lock lock = map.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                map.put(path, lock);
            }
            return lock;
        }
    }

    private Object toggleLock(int d, Object... args) {
        switch (d % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                this.threadLock.lock();
                if (this.exclusive) {
                    try {
                        this.channel = new FileOutputStream(this.lockFile).getChannel();
                        this.channel.lock();
                    } catch (IOException e) {
                        // The thread lock is released before throwing, so a failed file lock does
                        // not leave other threads blocked.
                        this.threadLock.unlock();
                        throw new IllegalStateException(StringCipher.decodeWithKeys("", (short) (SeedGenerator.nextInt() ^ 0xfa6), (short) (SeedGenerator.nextInt() ^ 0x1b47)), e);
                    }
                }
                return null;
            case 2:
                if (this.channel != null) {
                    try {
                        // Closing the channel also releases the file lock taken on it. A close
                        // failure is ignored so that the thread lock is still released.
                        this.channel.close();
                    } catch (IOException e2) {
                    }
                }
                this.threadLock.unlock();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int d, Object... args) {
        return toggleLock(d, args);
    }
}
