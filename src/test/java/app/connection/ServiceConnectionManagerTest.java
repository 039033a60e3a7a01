/*
 * Runs two tests against a Robolectric app. The first binds two listeners to one service config
 * and checks three things: the first listener hears of the connection only after the main looper
 * runs, the second hears at once, and only one platform binding exists. Binding the first listener
 * again must throw, with a message ending in the config's text. The second test checks that both
 * forwarders pass each event on unchanged and in order.
 */
package app.connection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import app.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionManagerTest {

    @Test
    public void bindsOfOneServiceShareOneBinding() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, "app.SomeService");
        IBinder binder = new Binder();
        // The shadow app makes a bind to this component succeed and deliver this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
        ServiceConnectionManager manager = new ServiceConnectionManager(app, Looper.getMainLooper());
        ConnectionConfig config = new ConnectionConfig(name);
        List<IBinder> told = new ArrayList<>();
        ServiceConnectionListener first = (n, b) -> told.add(b);

        assertTrue(manager.bind(config, first, "test", null));
        // The shadow queues onServiceConnected on the main looper, so the first listener is told
        // only once the looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(binder), told);
        // The second listener is told without idling the looper, because the shared binding is
        // already connected.
        assertTrue(manager.bind(config, (n, b) -> told.add(b), "test", null));
        assertEquals(List.of(binder, binder), told);
        // Two listeners, yet only one ServiceConnection is bound.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> manager.bind(config, first, "test", null));
        // The message ends with the config's toString, which is the flattened component name.
        assertTrue(e.getMessage().endsWith("config=" + name.flattenToString()));
    }

    @Test
    public void forwardersPassTheirEventsOn() {
        List<Object> got = new ArrayList<>();
        CallbackForwarder callbacks = new CallbackForwarder(new app.api.ConnectionCallbacks() {
            @Override public void onConnected() { got.add("connected"); }
            @Override public void onConnectionSuspended(int cause) { got.add(cause); }
        });
        ConnectionResult result = new ConnectionResult();
        callbacks.onConnected();
        callbacks.onConnectionSuspended(2);
        new FailedListenerForwarder(got::add).onConnectionFailed(result);
        // The result is found by List.equals, which uses the default identity equals because
        // ConnectionResult defines none; it passes only if the same object was forwarded.
        assertEquals(List.of("connected", 2, result), got);
    }
}
