/*
 * Checks that ProcessFileLock objects made for one name in one directory share a single lock
 * object, that another name gets a different one, and that release through any of them unlocks it.
 */
package app.filelock;

import static org.junit.Assert.*;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessFileLockTest {

    @Test
    public void locksOnOnePathShareOneLockAndReleaseUnlocksIt() {
        File dir = new File(System.getProperty("java.io.tmpdir"));
        ProcessFileLock first = new ProcessFileLock("cache", dir, false);
        ProcessFileLock second = new ProcessFileLock("cache", dir, true);

        assertEquals(new File(dir, "cache.lck"), first.lockFile);
        assertSame(first.lock, second.lock);
        assertNotSame(first.lock, new ProcessFileLock("other", dir, false).lock);
        // Locking through first and releasing through second shows that release acts on the shared
        // lock and not on per-object state.
        first.lock.lock();
        second.release();
        assertFalse(((ReentrantLock) first.lock).isLocked());
    }
}
