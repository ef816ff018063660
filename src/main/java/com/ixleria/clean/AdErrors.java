package com.ixleria.clean;

/**
 * The errors a loader hands to its {@link AdErrorHandler}.
 */
public final class AdErrors {
    private AdErrors() {
    }

    /** No QueryInfo was generated for the ad unit, so no request can be built. */
    public static AdLoadError missingQueryInfo(AdUnitConfig adUnit) {
        return new AdLoadError("Missing query info for ad unit " + adUnit.getAdUnitId());
    }

    /** Show was asked for before an ad of the unit was loaded. */
    public static AdLoadError notLoadedError(AdUnitConfig adUnit) {
        return new AdLoadError("Ad not loaded for ad unit " + adUnit.getAdUnitId());
    }
}
