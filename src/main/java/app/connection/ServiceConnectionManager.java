/*
 * Shares service bindings among listeners by keeping one ConnectionState per ConnectionConfig in a
 * map guarded by its own monitor. bind either creates and connects a fresh state, or attaches the
 * listener to an existing one after cancelling a pending handler message for that config. The
 * constructor sets up a CallbackHandler on the given Looper, the shared ConnectionTracker and two
 * fixed durations.
 */
package app.connection;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import app.handler.CallbackHandler;
import app.stats.ConnectionTracker;

/**
 * Manages service connections, keeping one connection state per connection config.
 */
public final class ServiceConnectionManager extends ServiceConnector {

    /**
     * In bind, every read and write of this map, and of each state's listener set, happens while
     * holding this map's monitor.
     */
    @GuardedBy("connections")
    public final HashMap<ConnectionConfig, ConnectionState> connections = new HashMap<>();

    public final Context appContext;

    public volatile CallbackHandler handler;

    public final ConnectionTracker tracker;

    public final long timeoutMs;

    public final long keepAliveMs;

    @Override
    public final boolean bind(
            ConnectionConfig connectionConfig,
            ServiceConnectionListener connection,
            String param,
            Executor executor) {
        boolean output;
        synchronized (connections) {
            ConnectionState connectionState = connections.get(connectionConfig);

            if (connectionState == null) {
                connectionState = new ConnectionState(this, connectionConfig);
                connectionState.serviceConnections.put(connection, connection);
                connectionState.connect(param, executor);
                connections.put(connectionConfig, connectionState);
            } else {
                // Removes any message with what=0 queued with this config as its object, so that
                // pending work for the config does not run once a listener is attached again.
                handler.removeMessages(0, connectionConfig);
                if (connectionState.serviceConnections.containsKey(connection)) {
                    String configString = connectionConfig.toString();
                    // Binding the same listener object twice for one config is rejected; the
                    // builder capacity of 81 is exactly the length of the fixed message prefix.
                    throw new IllegalStateException(
                            new StringBuilder(81 + configString.length())
                                    .append("Trying to bind a GmsServiceConnection that was already connected before.  config=")
                                    .append(configString)
                                    .toString());
                }

                connectionState.serviceConnections.put(connection, connection);
                // State 1 hands over the existing binding, state 2 binds again.
                switch (connectionState.connectionState) {
                    case 1:
                        connection.onServiceConnected(
                                connectionState.componentName, connectionState.service);
                        break;
                    case 2:
                        connectionState.connect(param, executor);
                        break;
                    default:
                        break;
                }
            }

            // Read under the lock so the returned flag reflects the state right after this call's
            // connect or hand-over.
            output = connectionState.bound;
        }

        return output;
    }

    public ServiceConnectionManager(Context context, Looper looper) {
        appContext = context.getApplicationContext();

        handler = new CallbackHandler(looper, new HandlerCallback(this));

        tracker = ConnectionTracker.getInstance();

        // 5000 ms is five seconds.
        timeoutMs = 5000L;

        // 300000 ms is five minutes.
        keepAliveMs = 300000L;
    }

}
