// Stand-in for Google Mobile Ads' AdFormat (ad network, not rebuilt): the two formats the signal provider asks for.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
