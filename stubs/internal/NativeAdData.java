package internal;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK: a loaded native ad. A blank ad has no content; its delegate is the
 * handle that releases it.
 */
public final class NativeAdData {
    public final Delegate delegate = new Delegate();

    public static final class Delegate {
        // A blank ad holds nothing to release.
        public void destroy() throws RemoteException {
        }
    }
}
