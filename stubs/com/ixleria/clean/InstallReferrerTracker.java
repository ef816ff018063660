package com.ixleria.clean;

import android.content.Context;

/**
 * Install-referrer status of this install. No install-referrer client is part of this build, so
 * nothing is fetched and no status is stored.
 */
public class InstallReferrerTracker {
    public static String matchedStatus = "";
    public static String organicStatus = "";

    public static void fetchInstallReferrer(Context context) {
    }
}
