// Stand-in for Google Mobile Ads' LoadAdError (ad network, not rebuilt): the reason a load failed.
package com.google.android.gms.ads;

public class LoadAdError {
    /** What every load of the plain stand-in reports: the network is not here, so nothing fills. */
    public static final LoadAdError NO_FILL = new LoadAdError("No fill");

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
