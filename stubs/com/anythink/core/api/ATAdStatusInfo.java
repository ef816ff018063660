// Stand-in for the AnyThink (TopOn) ad SDK, which is not served and not rebuilt: plain, every load reports no fill.
package com.anythink.core.api;

public class ATAdStatusInfo {
    public boolean isReady() {
        return false;
    }

    public ATAdInfo getATTopAdInfo() {
        return null;
    }
}
