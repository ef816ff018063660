/*
 * Collects error events through the provider base and also acts as an uncaught-exception handler.
 * The constructor registers the instance in the shared handler hub. Explicit errors go through
 * reportError, while uncaught throwables are reported only once enabled is set to true, since it
 * starts false.
 */
package com.ixleria.clean;

import java.util.Collections;
import java.util.Map;

public final class CrashReporter extends ProviderBase<ErrorEvent> implements Thread.UncaughtExceptionHandler {
    public Buffer breadcrumbs;
    public boolean enabled;

    public CrashReporter() {
        super("FlurryErrorProvider");
        this.enabled = false;
        this.breadcrumbs = new Buffer();
        CrashHandlerHub hub = CrashHandlerHub.getInstance();
        synchronized (hub.handlers) {
            // The instance is registered with a null value while holding the map's lock, because
            // the hub's map is shared.
            hub.handlers.put(this, null);
        }
    }

    public final void reportError(String errorId, long timestamp, String message, String errorClass, Throwable throwable, Map<String, String> parameters, Map<String, String> extraParameters) {
        reportEvent(new ErrorEvent(errorId, timestamp, message, errorClass, throwable, parameters, extraParameters, Collections.emptyList()));
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        String message;
        // The stack trace is printed on every call, even while reporting is disabled.
        throwable.printStackTrace();
        long currentTimeMillis = System.currentTimeMillis();
        if (this.enabled) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            // With a non-empty stack trace the message becomes " (msg)\n", so message "boom" gives
            // " (boom)\n", and it is empty when the throwable has no message. Without a trace it
            // is the raw message or an empty string.
            if (stackTrace != null && stackTrace.length > 0) {
                StringBuilder sb = new StringBuilder();
                if (throwable.getMessage() != null) {
                    sb.append(" (");
                    sb.append(throwable.getMessage());
                    sb.append(")\n");
                }
                message = sb.toString();
            } else {
                message = throwable.getMessage() != null ? throwable.getMessage() : "";
            }
            Map<String, String> parameters = ErrorParameters.collect();
            String name = throwable.getClass().getName();
            // Unlike reportError, which attaches an empty list, this event carries the buffered
            // breadcrumb entries and no extra parameters.
            reportEvent(new ErrorEvent(com.flurry.sdk.y.UNCAUGHT_EXCEPTION_ID.id, currentTimeMillis, message, name, throwable, parameters, null, this.breadcrumbs.getEntries()));
        }
    }
}
