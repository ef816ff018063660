package com.ixleria.clean;

/**
 * The errors a loader hands to its {@link AdErrorHandler}.
 */
public final class AdErrors {
    private AdErrors() {
    }

    /** No QueryInfo was generated for the ad unit, so no request can be built. */
    public static LoadE missingQueryInfo(AdUnitConfig adUnit) {
        return new LoadE("Missing query info for ad unit " + adUnit.getAdUnitId());
    }

    /** Show was asked for before an ad of the unit was loaded. */
    public static LoadE notLoadedError(AdUnitConfig adUnit) {
        return new LoadE("Ad not loaded for ad unit " + adUnit.getAdUnitId());
    }
}
