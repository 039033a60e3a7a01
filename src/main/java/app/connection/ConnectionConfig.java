package app.connection;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Names one service to bind. Equal configs are one key in the manager's map, so they share one
 * binding; the text is the service's flattened component name.
 */
public final class ConnectionConfig {
    public final ComponentName componentName;

    public ConnectionConfig(ComponentName componentName) {
        this.componentName = componentName;
    }

    /**
     * The intent that binds the named service.
     */
    public final Intent getIntent() {
        return new Intent().setComponent(componentName);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ConnectionConfig
                && componentName.equals(((ConnectionConfig) other).componentName);
    }

    @Override
    public final int hashCode() {
        return componentName.hashCode();
    }

    @Override
    public final String toString() {
        return componentName.flattenToString();
    }
}
