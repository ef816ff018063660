// Stand-in for Huawei's install-referrer API (com.huawei.hms.ads.installreferrer.api): not served; see InstallReferrerClient.
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;

    public ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
