package com.ixleria.clean;

/**
 * Why an ad failed to load or show.
 */
public class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
