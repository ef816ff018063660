/*
 * A callback that receives one String result through onResult.
 */
package com.ixleria.clean;

public interface StringCallback {
    void onResult(String resultString);
}
