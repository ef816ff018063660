/*
 * A callback that is handed one Activity; since it has a single method, a lambda can implement it.
 */
package com.ixleria.clean;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
