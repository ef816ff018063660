// Stand-in for Google Mobile Ads' AdRequest (ad network, not rebuilt): a request is built and never sent.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    public static class Builder {
        public Builder setAdInfo(AdInfo adInfo) {
            return this;
        }

        public Builder setAdString(String adString) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
