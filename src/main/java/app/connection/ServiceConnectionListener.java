package app.connection;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Told when the service it was bound to is connected.
 */
public interface ServiceConnectionListener {

    void onServiceConnected(ComponentName name, IBinder binder);
}
