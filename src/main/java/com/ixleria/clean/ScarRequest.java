/*
 * Holds a request key built from a shared static prefix plus the caller's suffix. toBundle maps
 * the query-info key to the requester-type value; the request key itself is not put into the
 * bundle.
 */
package com.ixleria.clean;

import android.os.Bundle;

public class ScarRequest {
    // Static fields
    public static String requesterTypeKey = "requester_type_5";
    public static String queryInfoKey = "query_info_type";
    public static String keyPrefix = "UnityScar";

    // Instance fields
    public String key;

    public ScarRequest(String keySuffix) {
        this.key = keyPrefix + keySuffix;
    }

    public String getKey() {
        return key;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(queryInfoKey, requesterTypeKey);
        return bundle;
    }
}
