// Stand-in for the AnyThink (TopOn) ad SDK, which is not served and not rebuilt: plain, every load reports no fill.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
    }
}
