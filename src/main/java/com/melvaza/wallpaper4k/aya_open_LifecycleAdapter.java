/*
 * Forwards a lifecycle event to aya_open: only a specific ON_START reaches onMoveToForeground, and
 * the onAny pass and all other events are ignored.
 */
package com.melvaza.wallpaper4k;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public class aya_open_LifecycleAdapter implements GeneratedAdapter {
    public final aya_open owner;
    public aya_open_LifecycleAdapter(aya_open application) {
        owner = application;
    }
    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // alreadyCalled becomes false only when the logger approves, so with a logger the method
        // runs at most once per dispatch; without a logger it runs on every ON_START.
        boolean alreadyCalled = true;
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    if (logger.approveCall("onMoveToForeground", 1)) {
                        alreadyCalled = false;
                    }
                    if (alreadyCalled) {
                        return;
                    }
                }
                owner.onMoveToForeground();
            }
        }
    }
}
