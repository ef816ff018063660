/*
 * Extends the Google Mobile Ads QueryInfoGenerationCallback and carries a query string and a
 * QueryInfoListener as public fields set at construction.
 */
package com.ixleria.clean;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoResultCallback extends QueryInfoGenerationCallback {

    public String query;
    public QueryInfoListener listener;

    public QueryInfoResultCallback(String query,QueryInfoListener listener){
        this.query = query;
        this.listener = listener;
    }

}
