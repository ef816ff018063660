package com.ixleria.clean;

import android.content.Context;

public interface AdProvider {

    void init(Context context, AdCallback2 callback2);

    void loadAd(Context context, String key, boolean batter, PendingTaskGate pendingTaskGate, AdLoadListener adLoadListener);

    void loadSplash(Context context, boolean block, PendingTaskGate task, AdLoadListener listener);

    void loadAll(Context context, String[] adKeys, String[] loadAdKeys, AdCallback2 callback2);
}
