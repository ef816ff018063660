/*
 * Holds a single mutable AdLoadListener that callers set and read directly.
 */
package com.ixleria.clean;

public class CallbackHolder {
    public AdLoadListener callback;

    public void setCallback(AdLoadListener callback) {
        this.callback = callback;
    }
}
