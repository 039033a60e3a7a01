package app.api;

/**
 * Told when a client connects, and when its connection is suspended.
 */
public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
