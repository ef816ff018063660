/*
 * Shows a string resource as a short toast.
 */
package com.ixleria.clean;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of string resources.
 */
public class ToastUtils {

    /**
     * resId must name a string resource, or Toast.makeText throws.
     */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
