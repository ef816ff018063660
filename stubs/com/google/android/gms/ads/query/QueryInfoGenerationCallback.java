// Stand-in for Google Mobile Ads' QueryInfoGenerationCallback (ad network, not rebuilt): hears how QueryInfo.generate ended.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onFailure(String errorMessage) {
    }
}
