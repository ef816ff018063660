package com.ixleria.clean;

import android.content.Context;

public interface AdProvider {

    void init(Context context, InitCallback callback2);

    void loadAd(Context context, String key, boolean batter, PendingTaskGate pendingTaskGate, ErrorCallback adLoadListener);

    void loadSplash(Context context, boolean block, PendingTaskGate task, ErrorCallback listener);

    void loadAll(Context context, String[] adKeys, String[] loadAdKeys, InitCallback callback2);
}
