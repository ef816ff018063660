/*
 * Carries one installed app's package data, label, icon, system flag, size and install time for
 * the app lists. Each setter returns this, so a row can be built in one chained expression, and
 * compareTo orders rows by label, ignoring case.
 */
package com.ixleria.clean.data.entity;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/**
 * An installed app as the app manager lists it: label, icon, APK size and install time. Lists sort
 * by label.
 */
public class ApplicationInfo implements Comparable<ApplicationInfo> {
    public PackageInfo packageInfo;
    public String packageName;
    public String name;
    public Drawable drawable;
    public boolean system;
    public long size;
    public long installTime;

    public ApplicationInfo setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
        return this;
    }

    public ApplicationInfo setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public ApplicationInfo setName(String name) {
        this.name = name;
        return this;
    }

    public ApplicationInfo setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    /**
     * Sets the system flag and returns this, like the other setters.
     */
    public ApplicationInfo isSystem(boolean system) {
        this.system = system;
        return this;
    }

    public ApplicationInfo setSize(long size) {
        this.size = size;
        return this;
    }

    public ApplicationInfo setInstallTime(long installTime) {
        this.installTime = installTime;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public long getSize() {
        return size;
    }

    public long getInstallTime() {
        return installTime;
    }

    @Override
    public int compareTo(ApplicationInfo other) {
        // String.valueOf turns a null label into the text "null", so the row sorts among the
        // labels instead of throwing. It comes after "Notes" because 'u' follows 'o', and before
        // "Nuts" because 'l' precedes 't'.
        return String.valueOf(name).compareToIgnoreCase(String.valueOf(other.name));
    }
}
