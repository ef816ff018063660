// Stand-in for the AnyThink (TopOn) ad SDK, which is not served and not rebuilt: plain, every load reports no fill.
package com.anythink.nativead.api;

import android.view.View;

public interface NativeAd {
    void setNativeEventListener(ATNativeEventListener listener);

    void setDislikeCallbackListener(ATNativeDislikeListener listener);

    void setVideoMute(boolean mute);

    boolean isNativeExpress();

    void renderAdContainer(ATNativeAdView adView, View view);

    ATNativeMaterial getAdMaterial();

    void prepare(ATNativeAdView adView, ATNativePrepareInfo info);

    void destory();
}
