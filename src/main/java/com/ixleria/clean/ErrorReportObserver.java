/*
 * Handles each notification by casting it to ErrorEvent, passing it to ge.reportError, then
 * logging the error name at INFO.
 */
package com.ixleria.clean;

import android.util.Log;

import com.flurry.sdk.ge;

public final class ErrorReportObserver implements ProviderObserver {

    @Override
    public final void onNotify(Object notificationObj) {
        // Notifications of any other type throw ClassCastException.
        ErrorEvent notification = (ErrorEvent) notificationObj;
        ge.reportError(notification);
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(notification.errorName);
        // The provider label is appended with no separator after the error name.
        logBuilder.append("FlurryErrorProvider");
        Logger.log(Log.INFO, "ErrorObserver", logBuilder.toString());
    }
}
