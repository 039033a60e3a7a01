package app.connection;

import app.common.ConnectionResult;

/**
 * Base of the clients that connect to a service, with the callbacks such a client reports to.
 */
public abstract class BaseClient {

    /**
     * Told when the client connects, and when its connection is suspended.
     */
    public interface ConnectionCallbacksListener {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    /**
     * Told when the client fails to connect.
     */
    public interface ConnectionFailedCallback {
        void onConnectionFailed(ConnectionResult result);
    }
}
