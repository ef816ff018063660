package com.ixleria.clean;

import android.content.Context;

public class TrackingState {
    /**
     * Starts true, but the constructor overwrites it from the stored "bnc_tracking_state" flag.
     */
    public boolean trackingEnabled = true;

    public TrackingState(Context context) {
        this.refreshTrackingState(context);
    }

    public void refreshTrackingState(Context context) {
        this.trackingEnabled = BranchManager.getInstance(context).getBoolean("bnc_tracking_state");
    }

    public boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }
}
