package app.lifecycle;

import com.bumptech.glide.manager.i_2;
import com.bumptech.glide.manager.j_2;

public class RequestLifecycleListener implements i_2 {
    @Override
    public void c(j_2 tracker) {
        tracker.j();
    }

    @Override
    public void d(j_2 tracker) {
    }
}
