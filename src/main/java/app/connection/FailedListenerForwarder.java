/*
 * Adapts a ConnectionFailedListener to BaseClient's failure callback, passing each
 * ConnectionResult unchanged to the wrapped listener, which must be non-null because every event
 * is invoked on it directly.
 */
package app.connection;

import app.api.ConnectionFailedListener;
import app.common.ConnectionResult;

/**
 * Forward failed-connection callbacks to a delegate listener.
 */
public final class FailedListenerForwarder implements BaseClient.ConnectionFailedCallback {
    public final ConnectionFailedListener failedListener;

    public FailedListenerForwarder(ConnectionFailedListener failedListener) {
        this.failedListener = failedListener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        failedListener.onConnectionFailed(result);
    }
}
