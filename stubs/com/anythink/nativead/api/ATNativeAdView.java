// Stand-in for the AnyThink (TopOn) ad SDK, which is not served and not rebuilt: plain, every load reports no fill.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
