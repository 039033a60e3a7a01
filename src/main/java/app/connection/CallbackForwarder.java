/*
 * Adapts the app-level connection callbacks to the BaseClient listener interface, passing each
 * connected and suspended event straight to the wrapped ConnectionCallbacks object.
 */
package app.connection;

import app.api.ConnectionCallbacks;

/**
 * Forward callbacks to a delegate listener.
 */
public final class CallbackForwarder implements BaseClient.ConnectionCallbacksListener {
    public final ConnectionCallbacks callbacks;

    public CallbackForwarder(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected() {
        callbacks.onConnected();
    }
}
