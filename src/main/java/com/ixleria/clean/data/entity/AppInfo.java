package com.ixleria.clean.data.entity;

import android.graphics.drawable.Drawable;

/**
 * An installed app and the bytes its data folders hold.
 */
public class AppInfo {
    public boolean isSystem;
    public Drawable icon;
    public String appName;
    public String packName;
    public String externalPath;
    public String internalPath;
    public long memory;
}
