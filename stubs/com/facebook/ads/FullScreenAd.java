// Stand-in for Facebook Audience Network's FullScreenAd (ad network, not rebuilt): only the show-config builder type the project names.
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    interface ShowConfigBuilder {
    }
}
