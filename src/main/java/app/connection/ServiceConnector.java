package app.connection;

import java.util.concurrent.Executor;

/**
 * Binds listeners to the services that connection configs name.
 */
public abstract class ServiceConnector {

    /**
     * Binds the listener to the service the config names; the tag names the caller, and the
     * executor (may be null) runs the connection callbacks. Returns whether the service is bound.
     */
    public abstract boolean bind(
            ConnectionConfig connectionConfig,
            ServiceConnectionListener connection,
            String tag,
            Executor executor);
}
