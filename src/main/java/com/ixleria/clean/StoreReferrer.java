/*
 * Picks and reports install-referrer data from four app stores (Google Play, Huawei AppGallery,
 * Samsung Galaxy Store and Xiaomi GetApps), each read from static fields of its own referrer
 * class. getPreferredStoreKey returns a store key, which can be passed to reportStore to report
 * that store's referrer, attempt time and fetch time.
 */
package com.ixleria.clean;

import android.content.Context;
import android.text.TextUtils;

import io.branch.referral.Defines;

public class StoreReferrer {
    /**
     * Reports the referrer data of the store whose key equals storeKey. An unknown key reports
     * nothing, and a null storeKey throws on equals.
     */
    public static void reportStore(Context context, String storeKey) {
        if (storeKey.equals(Defines.Jsonkey.GOOGLE_PLAY_STORE.getKey())) {
            ReferrerReporter.report(context, GooglePlayReferrer.referrer, GooglePlayReferrer.lastAttemptTime, GooglePlayReferrer.lastFetchTime, storeKey);
        }
        if (storeKey.equals(Defines.Jsonkey.HUAWEI_APP_GALLERY.getKey())) {
            ReferrerReporter.report(context, HuaweiReferrerHelper.referrer, HuaweiReferrerHelper.lastAttemptTime, HuaweiReferrerHelper.lastFetchTime, storeKey);
        }
        if (storeKey.equals(Defines.Jsonkey.SAMSUNG_GALAXY_STORE.getKey())) {
            ReferrerReporter.report(context, SamsungReferrer.referrer, SamsungReferrer.lastAttemptTime, SamsungReferrer.lastFetchTime, storeKey);
        }
        if (storeKey.equals(Defines.Jsonkey.XIAOMI_GET_APPS.getKey())) {
            ReferrerReporter.report(context, XiaomiReferrer.referrer, XiaomiReferrer.lastAttemptTime, XiaomiReferrer.lastFetchTime, storeKey);
        }
    }

    /**
     * Chooses the store with the latest positive fetch time, and the strict comparisons keep the
     * earlier store on ties: Google 100, Huawei 250, Samsung 250 and Xiaomi 0 picks Huawei.
     */
    public static String getPreferredStoreKey() {
        String baseStore = "";
        Long maxValue = 0L;

        if (GooglePlayReferrer.lastFetchTime > maxValue) {
            maxValue = GooglePlayReferrer.lastFetchTime;
            baseStore = Defines.Jsonkey.GOOGLE_PLAY_STORE.getKey();
        }
        if (HuaweiReferrerHelper.lastFetchTime > maxValue) {
            maxValue = HuaweiReferrerHelper.lastFetchTime;
            baseStore = Defines.Jsonkey.HUAWEI_APP_GALLERY.getKey();
        }
        if (SamsungReferrer.lastFetchTime > maxValue) {
            maxValue = SamsungReferrer.lastFetchTime;
            baseStore = Defines.Jsonkey.SAMSUNG_GALAXY_STORE.getKey();
        }
        // maxValue is not updated here because no later comparison reads it.
        if (XiaomiReferrer.lastFetchTime > maxValue) {
            baseStore = Defines.Jsonkey.XIAOMI_GET_APPS.getKey();
        }

        // When no fetch time is above zero, falls back to any store with a non-empty referrer.
        // Each match overwrites the last, so Xiaomi outranks Samsung, Huawei and Google; with no
        // match, an empty key is returned.
        if (baseStore.isEmpty()) {
            if (!TextUtils.isEmpty(GooglePlayReferrer.referrer)) {
                baseStore = Defines.Jsonkey.GOOGLE_PLAY_STORE.getKey();
            }
            if (!TextUtils.isEmpty(HuaweiReferrerHelper.referrer)) {
                baseStore = Defines.Jsonkey.HUAWEI_APP_GALLERY.getKey();
            }
            if (!TextUtils.isEmpty(SamsungReferrer.referrer)) {
                baseStore = Defines.Jsonkey.SAMSUNG_GALAXY_STORE.getKey();
            }
            if (!TextUtils.isEmpty(XiaomiReferrer.referrer)) {
                baseStore = Defines.Jsonkey.XIAOMI_GET_APPS.getKey();
            }
        }

        return baseStore;
    }
}
