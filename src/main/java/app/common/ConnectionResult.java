package app.common;

/**
 * The outcome of a failed connection attempt, passed on unchanged to the listeners.
 */
public final class ConnectionResult {
}
