package com.ixleria.clean;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

/**
 * Gives the WebView of each process other than the main one its own data directory (Android 9+).
 */
public class WebViewProcessHelper {
    public static void setWebViewDataDirectorySuffix(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        String processName = Application.getProcessName();
        if (processName != null && !processName.equals(context.getPackageName())) {
            WebView.setDataDirectorySuffix(processName);
        }
    }
}
