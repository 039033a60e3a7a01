package app.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the given looper that passes its messages to a callback.
 */
public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
