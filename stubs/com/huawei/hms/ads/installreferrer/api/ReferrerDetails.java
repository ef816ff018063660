// Stand-in for Huawei's install-referrer API (com.huawei.hms.ads.installreferrer.api): not served; see InstallReferrerClient.
package com.huawei.hms.ads.installreferrer.api;

public abstract class ReferrerDetails {
    public abstract String getInstallReferrer();
}
