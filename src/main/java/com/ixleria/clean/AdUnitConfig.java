package com.ixleria.clean;

/**
 * The ad unit a loader works on: its id, and the ad string a request for it carries.
 */
public class AdUnitConfig {
    private final String adUnitId;
    private final String adString;

    public AdUnitConfig(String adUnitId, String adString) {
        this.adUnitId = adUnitId;
        this.adString = adString;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdString() {
        return adString;
    }
}
