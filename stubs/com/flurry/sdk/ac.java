// Stand-in for Flurry's obfuscated analytics component (com.flurry.sdk.ac): not served; nothing is sent.
package com.flurry.sdk;

public final class ac {
    public ac(Object sender, Object transport) {
    }

    public void init() {
    }
}
