// Stand-in for Flurry's obfuscated report-type enum (com.flurry.sdk.ji): the Flurry SDK that the recovered
// internals were built against is not served; only the constants the project names.
package com.flurry.sdk;

public enum ji {
    SESSION_INFO, EVENTS_SUMMARY, LAUNCH_OPTIONS, LOCATION, NETWORK, REPORTED_ID,
    NOTIFICATION_KEY, CONSENT, SESSION_PROPERTIES, APP_STATE
}
