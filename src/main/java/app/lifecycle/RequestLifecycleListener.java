/*
 * Glide lifecycle that starts each listener as soon as it is added and never stops or removes it.
 */
package app.lifecycle;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public class RequestLifecycleListener implements Lifecycle {
    @Override
    public void addListener(LifecycleListener tracker) {
        tracker.onStart();
    }

    @Override
    public void removeListener(LifecycleListener tracker) {
    }
}
