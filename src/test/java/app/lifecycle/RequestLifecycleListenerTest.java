/*
 * Checks that a listener added to a RequestLifecycleListener gets onStart exactly once during
 * addListener.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.manager.LifecycleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestLifecycleListenerTest {

    @Test
    public void addedListenerIsStarted() {
        int[] started = {0};
        new RequestLifecycleListener().addListener(new LifecycleListener() {
            @Override public void onStart() { started[0]++; }
            // onStop and onDestroy set the counter to -1, so any call to either makes the count
            // check fail.
            @Override public void onStop() { started[0] = -1; }
            @Override public void onDestroy() { started[0] = -1; }
        });
        assertEquals(1, started[0]);
    }
}
