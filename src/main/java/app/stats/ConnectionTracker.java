package app.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Binds and unbinds services through the context; one instance serves the process.
 */
public final class ConnectionTracker {
    private static final ConnectionTracker INSTANCE = new ConnectionTracker();

    private ConnectionTracker() {
    }

    public static ConnectionTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whether the service is being bound. The executor runs the callbacks where the
     * platform takes one (API 29 and up); otherwise they run on the main thread.
     */
    public final boolean bindService(
            Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        if (executor == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return context.bindService(intent, connection, flags);
        }
        return context.bindService(intent, flags, executor, connection);
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
