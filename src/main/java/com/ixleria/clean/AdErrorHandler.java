package com.ixleria.clean;

/**
 * Told by a loader when an ad request cannot be sent or an ad cannot be shown.
 */
public interface AdErrorHandler {
    void handleError(AdLoadError error);
}
