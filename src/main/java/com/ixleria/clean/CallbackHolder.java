package com.ixleria.clean;

public class CallbackHolder {
    public AdCallback2 callback;

    public void setCallback(AdCallback2 callback) {
        this.callback = callback;
    }
}
