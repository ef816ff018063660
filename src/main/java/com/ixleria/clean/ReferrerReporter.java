package com.ixleria.clean;

import android.content.Context;

import io.branch.referral.AppStoreReferrer;
import io.branch.referral.PrefHelper;

/**
 * Hands a store's install referrer to Branch and records which store it came from.
 */
public abstract class ReferrerReporter extends AppStoreReferrer {
    public static void report(Context context, String referrer, long clickTimestamp, long installTimestamp, String store) {
        processReferrerInfo(context, referrer, clickTimestamp, installTimestamp);
        PrefHelper.getInstance(context).setAppStoreReferrer(store);
    }
}
