/*
 * Holds one reported error in public final fields. The constructor stores each argument as given,
 * with no checks or copies.
 */
package com.ixleria.clean;

import java.util.List;
import java.util.Map;

/**
 * One reported error; errorName is the error's id.
 */
public final class ErrorEvent {
    public final String errorName;
    public final long timestamp;
    public final String message;
    public final String errorClass;
    public final Throwable throwable;
    public final Map<String, String> parameters;
    public final Map<String, String> extraParameters;
    public final List<?> breadcrumbs;

    /**
     * The maps and list are kept by reference, so later changes the caller makes to them show
     * through this event.
     */
    public ErrorEvent(String errorName, long timestamp, String message, String errorClass, Throwable throwable, Map<String, String> parameters, Map<String, String> extraParameters, List<?> breadcrumbs) {
        this.errorName = errorName;
        this.timestamp = timestamp;
        this.message = message;
        this.errorClass = errorClass;
        this.throwable = throwable;
        this.parameters = parameters;
        this.extraParameters = extraParameters;
        this.breadcrumbs = breadcrumbs;
    }
}
