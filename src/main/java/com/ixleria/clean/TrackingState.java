/*
 * Holds a tracking flag read from PrefHelper's "bnc_tracking_state" boolean. It is read at
 * construction and again on each refresh.
 */
package com.ixleria.clean;

import android.content.Context;

import io.branch.referral.PrefHelper;

public class TrackingState {
    public boolean trackingEnabled = true;

    public TrackingState(Context context) {
        // The field's default true is replaced by the stored value right away.
        this.refreshTrackingState(context);
    }

    public void refreshTrackingState(Context context) {
        this.trackingEnabled = PrefHelper.getInstance(context).getBool("bnc_tracking_state");
    }

    public boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }
}
