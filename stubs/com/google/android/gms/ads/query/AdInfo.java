// Stand-in for Google Mobile Ads' query AdInfo (ad network, not rebuilt): pairs a QueryInfo with an ad string.
package com.google.android.gms.ads.query;

public class AdInfo {
    public final QueryInfo queryInfo;
    public final String adString;

    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
