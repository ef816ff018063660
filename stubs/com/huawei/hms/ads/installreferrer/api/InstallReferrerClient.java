// Stand-in for Huawei's install-referrer API (com.huawei.hms.ads.installreferrer.api): not served. There is no
// Huawei store service here, so a connection is never made and no referrer is read.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the install referrer service");
    }

    public void endConnection() {
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
    }
}
