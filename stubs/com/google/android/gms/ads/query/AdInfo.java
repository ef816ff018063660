// Stand-in for Google Mobile Ads' query AdInfo (ad network, not rebuilt): pairs a QueryInfo with an ad string; nothing reads it.
package com.google.android.gms.ads.query;

public class AdInfo {
    public AdInfo(QueryInfo queryInfo, String adString) {
    }
}
