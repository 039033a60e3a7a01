package com.melvaza.wallpaper4k;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.o_2;

import java.util.Map;

/**
 * Forwards lifecycle events to aya_open. Only ON_START is handled, and calls with onAny set are
 * ignored.
 */
public class aya_open_LifecycleAdapter implements d_2 {
    public final aya_open owner;
    public aya_open_LifecycleAdapter(aya_open application) {
        owner = application;
    }
    @Override
    public final void a(f_2.b_2 event, boolean onAny, o_2 logger) {
        boolean alreadyCalled = true;
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == f_2.b_2.ON_START) {
                if (hasLogger) {
                    // Bit 1 under "onMoveToForeground" marks the method as called. With a logger,
                    // a repeat call returns early; without one, the method always runs.
                    Map map = (Map) logger.h;
                    Integer num = (Integer) map.get("onMoveToForeground");
                    int intValue = num != null ? num.intValue() : 0;
                    if ((intValue & 1) == 0) {
                        alreadyCalled = false;
                    }
                    map.put("onMoveToForeground", Integer.valueOf(intValue | 1));
                    if (alreadyCalled) {
                        return;
                    }
                }
                owner.onMoveToForeground();
            }
        }
    }
}
