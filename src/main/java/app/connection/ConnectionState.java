package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * One binding to the service a config names, shared by every listener bound to that config.
 * Fields are read and changed under the manager's connections lock.
 */
public final class ConnectionState implements ServiceConnection {
    public final ServiceConnectionManager manager;

    public final ConnectionConfig config;

    /**
     * The bound listeners, each stored under itself as key, so one listener is held once.
     */
    public final HashMap<ServiceConnectionListener, ServiceConnectionListener> serviceConnections =
            new HashMap<>();

    /**
     * 1 connected, 2 disconnected, 3 connecting.
     */
    public int connectionState = 2;

    public boolean bound;

    public ComponentName componentName;

    public IBinder service;

    public ConnectionState(ServiceConnectionManager manager, ConnectionConfig config) {
        this.manager = manager;
        this.config = config;
    }

    /**
     * Binds the service through the manager's tracker; the state stays disconnected when the
     * bind fails.
     */
    public final void connect(String tag, Executor executor) {
        connectionState = 3;
        bound = manager.tracker.bindService(
                manager.appContext, config.getIntent(), this, Context.BIND_AUTO_CREATE, executor);
        if (!bound) {
            connectionState = 2;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (manager.connections) {
            componentName = name;
            service = binder;
            connectionState = 1;
            for (ServiceConnectionListener listener : serviceConnections.values()) {
                listener.onServiceConnected(name, binder);
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (manager.connections) {
            componentName = name;
            service = null;
            connectionState = 2;
        }
    }
}
