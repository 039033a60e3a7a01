package app.connection;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the manager's messages. Message 0 releases the binding of the config in its obj once no
 * listener is left on it; binding the config again cancels the message first.
 */
public final class HandlerCallback implements Handler.Callback {
    public final ServiceConnectionManager manager;

    public HandlerCallback(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        synchronized (manager.connections) {
            ConnectionConfig config = (ConnectionConfig) message.obj;
            ConnectionState state = manager.connections.get(config);
            if (state != null && state.serviceConnections.isEmpty()) {
                if (state.bound) {
                    manager.tracker.unbindService(manager.appContext, state);
                    state.bound = false;
                }
                state.connectionState = 2;
                manager.connections.remove(config);
            }
        }
        return true;
    }
}
