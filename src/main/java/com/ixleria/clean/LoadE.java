package com.ixleria.clean;

/**
 * Why an ad failed to load or show.
 */
public class LoadE {
    public final String message;

    public LoadE(String message) {
        this.message = message;
    }
}
