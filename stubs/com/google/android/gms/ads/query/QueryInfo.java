// Stand-in for Google Mobile Ads' QueryInfo (ad network, not rebuilt): plain, signal generation always fails, no QueryInfo is made.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private QueryInfo() {
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
                                QueryInfoGenerationCallback callback) {
        callback.onFailure("No ad network: " + format + " signals not generated");
    }
}
