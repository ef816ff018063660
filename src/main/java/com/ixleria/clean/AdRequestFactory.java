package com.ixleria.clean;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the ad requests of a loader.
 */
public class AdRequestFactory {
    public AdRequest buildRequestWithAdString(String adString) {
        return new AdRequest.Builder().setAdString(adString).build();
    }
}
