package com.ixleria.clean;

import android.content.Context;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails;

import java.util.Timer;
import java.util.TimerTask;

public class HuaweiReferrerHelper extends BaseReferrerHelper {

    /**
     * Set only after a successful referrer read; a failed fetch leaves it unchanged.
     */
    public static String referrer = null;

    public static long lastFetchTime = Long.MIN_VALUE;
    public static long lastAttemptTime = Long.MIN_VALUE;
    public static ReferrerReleaseCallback listener;

    public static boolean fetchInProgress = false;
    public static boolean fetchLocked = false;

    public interface ReferrerReleaseCallback {
        void onReleased();
    }

    /**
     * Calls the stored callback at most once per stored listener. The field is cleared after the
     * call, so a later result, disconnect or timer path finds null and does nothing.
     */
    public static synchronized void releaseLock() {
        if (listener != null) {
            listener.onReleased();
            HuaweiReferrerHelper.listener = null;
        }
    }

    /**
     * Stores the callback and sets fetchInProgress. The callback fires on the first of: a non-OK
     * response, a read, a read error, a disconnect, the 1500 ms timer or a client that fails to
     * build or connect.
     */
    public static void fetchReferrer(Context context, ReferrerReleaseCallback listener) {

        HuaweiReferrerHelper.listener = listener;
        HuaweiReferrerHelper.fetchInProgress = true;
         try {
            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {

                    // A non-OK response releases at once and reads no referrer.
                    if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                        Logger.log("ReferrerResponse != OK, Response Code : " + responseCode);
                        releaseLock();
                    } else {
                        try {
                            Logger.log("ReferrerResponse OK, parsing data...");
                            // If the read throws, the catch still releases, so the callback does
                            // not wait for the timer.
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            Logger.log("referrerUrl: " + referrerUrl);
                            HuaweiReferrerHelper.referrer = referrerUrl;
                            releaseLock();
                        } catch (Exception e) {
                           releaseLock();
                        } finally {
                            // Close the connection
                            referrerClient.endConnection();
                        }
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    Logger.log("Huawei Store Referrer fetch lock released due to service disconnect");
                    releaseLock();
                }
            });

            // Release the lock after 1.5 s in case the connection never reports back
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, so the callback may run off the main thread.
                    Logger.log("Huawei Store Referrer fetch lock released by timer");
                    releaseLock();
                    timer.cancel();
                }
            }, 1500);
        } catch (Exception e) {
            // If building or connecting the client throws, the timer is never scheduled, so the
            // callback is released here.
            Logger.log(e.getMessage());
            e.printStackTrace();
            releaseLock();
        }

    }

}
