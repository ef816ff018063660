/*
 * Static helpers that ask an InterstitialAdApi for its show-config and load-config builders,
 * adding no logic of their own.
 */
package com.ixleria.clean;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public final class InterstitialAdConfigs {

    public static FullScreenAd.ShowConfigBuilder buildShowConfig(InterstitialAdApi adApi) {
        return adApi.buildShowAdConfig();
    }

    public static Ad.LoadConfigBuilder buildLoadConfig(InterstitialAdApi adApi) {
        return adApi.buildLoadAdConfig();
    }
}
