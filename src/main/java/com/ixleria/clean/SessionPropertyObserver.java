/*
 * Turns session property data received from a provider into a session frame and dispatches it
 * through the shared Dispatcher.
 */
package com.ixleria.clean;

import android.util.Log;

public final class SessionPropertyObserver implements ProviderObserver {
    @Override // com.ixleria.clean.ProviderObserver
    public final void onNotify(Object obj) {
        SessionPropertiesData sessionPropertiesData = (SessionPropertiesData) obj;
        Logger.log(Log.DEBUG, "SessionPropertyObserver", "Log session property frame");
        // Null data is logged at Log.VERBOSE and dropped, and nothing is dispatched.
        if (sessionPropertiesData == null) {
            Logger.log(Log.VERBOSE, "SessionPropertiesFrame", "Session property data is null, do not send the frame.");
            return;
        }
        // The data passes through SessionFrame.create and is then wrapped in SessionProperties and
        // a SessionFrame before dispatch.
        Dispatcher.getInstance().dispatch(new SessionFrame(new SessionProperties(SessionFrame.create(sessionPropertiesData))));
    }
}
