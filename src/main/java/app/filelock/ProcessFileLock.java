/*
 * Pairs a lock file in the given directory with an in-process ReentrantLock that every instance
 * built for the same absolute path shares; release closes the channel, if one is set, and then
 * unlocks that shared lock.
 */
package app.filelock;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ProcessFileLock {

    /**
     * Maps each lock file's absolute path to its single ReentrantLock, and is only read or written
     * while synchronized on the map itself.
     */
    public static final HashMap LOCKS = new HashMap();

    public final File lockFile;

    public final Lock lock;

    public final boolean shared;

    public FileChannel channel;

    public ProcessFileLock(String name, File locksDir, boolean shared) {
        String fileName = NameUtil.withSuffix(name, ".lck");
        this.lockFile = new File(locksDir, fileName);
        String fileAbsolutePath = this.lockFile.getAbsolutePath();
        Lock l;

        HashMap locks = LOCKS;
        synchronized (locks) {
            l = (Lock) locks.get(fileAbsolutePath);
            if (l == null) {
                l = new ReentrantLock();
                locks.put(fileAbsolutePath, l);
            }
        }

        this.lock = l;
        this.shared = shared;
    }

    public final void release() {
        FileChannel fileChannel = this.channel;
        if (fileChannel != null) {
            try {
                fileChannel.close();
            } catch (IOException localIOException1) {
                // Ignored
            }
        }
        // A close error is swallowed so this unlock still runs; the calling thread must hold the
        // lock, or ReentrantLock throws IllegalMonitorStateException.
        lock.unlock();
    }
}
