/*
 * Carries an ad unit id and a QueryInfoListener along with the query-info generation callback it
 * extends.
 */
package com.ixleria.clean;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class AdQueryCallback extends QueryInfoGenerationCallback {
    public String adUnitId;
    public QueryInfoListener infoListener;

    public AdQueryCallback(String adUnitId, QueryInfoListener listener) {
        this.adUnitId = adUnitId;
        infoListener = listener;
    }
}
