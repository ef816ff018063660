// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (ad network, not rebuilt): the listener a rewarded ad is shown with.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
}
