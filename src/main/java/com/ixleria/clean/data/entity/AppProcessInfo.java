package com.ixleria.clean.data.entity;

import android.app.ActivityManager;
import android.graphics.drawable.Drawable;

/**
 * A running process and its app's icon.
 */
public class AppProcessInfo {
    public ActivityManager.RunningAppProcessInfo processInfo;
    public Drawable icon;
}
