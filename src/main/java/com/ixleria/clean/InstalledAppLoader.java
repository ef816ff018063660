/*
 * Builds a sorted list of installed apps for display, each entry carrying package info, label,
 * icon, APK size and a file timestamp. One process-wide instance is created by init and returned
 * by getInstance, so init must run first. loadApps drives the other helpers once per package. By
 * default it keeps only enabled non-system apps other than this app itself.
 */
package com.ixleria.clean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.AppUtils;
import com.ixleria.clean.data.entity.ApplicationInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstalledAppLoader {
    public Context context;
    /**
     * When true, loadApps drops system apps, this app and disabled apps; when false it keeps every
     * package and records its real system flag.
     */
    public boolean showUserAppsOnly = true;
    public static InstalledAppLoader instance;
    public List<ApplicationInfo> apps = new ArrayList<>();

    public InstalledAppLoader(Context context) {
        this.context = context;
    }
    
    /**
     * Throws IllegalStateException until init has been called.
     */
    public static InstalledAppLoader getInstance() {
        if (instance == null) {
            throw new IllegalStateException(StringCrypto.decrypt(""));
        }

        return instance;
    }

    /**
     * Only the first call creates the instance; later calls, even with a different Context, are
     * ignored.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new InstalledAppLoader(context);
        }
    }

    /**
     * Counts both preinstalled and updated system apps as system; a null ApplicationInfo gives
     * false.
     */
    public final boolean isSystemApp(android.content.pm.ApplicationInfo app) {
        return (app != null && ((app.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0 ||
                (app.flags & android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0));
    }

    public final String getAppLabel(Context context, android.content.pm.ApplicationInfo app) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        return app.loadLabel(pm).toString();
    }

    /**
     * Returns an empty list if the package manager throws, so loadApps then yields an empty
     * result.
     */
    public final List<PackageInfo> getInstalledPackages() {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        List<PackageInfo> packages = new ArrayList<>();
        try {
            packages = pm.getInstalledPackages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packages;
    }

    /**
     * Size is the byte length of the public APK file; File.length gives 0 for a missing file, and
     * any exception also gives 0.
     */
    public final long getAppSize(android.content.pm.ApplicationInfo app) {
        try {
            String apk = app.publicSourceDir;
            File file = new File(apk);
            return file.length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Uses the last-modified time of the APK at sourceDir, in milliseconds, as the install time;
     * gives 0 on failure.
     */
    public final long getInstallTime(android.content.pm.ApplicationInfo app) {
        try {
            String apk = app.sourceDir;
            File file = new File(apk);
            return file.lastModified();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns null for a null or unknown package name.
     */
    public final Drawable getAppIcon(Context context, String packageName) {
        if (packageName != null) {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            try {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                return packageInfo.applicationInfo.loadIcon(pm); // Return the app icon
            } catch (PackageManager.NameNotFoundException e) {
                // Handle exception if the package is not found
                e.printStackTrace();
            }
        }
        return null;
    }

    public final boolean isDisabled(Context context, String packageName) {
        // Starts as true so that a package whose info can't be read counts as disabled and is
        // filtered out in user-only mode.
        boolean disabled = true;
        try {
            PackageManager pm = context.getPackageManager();
            android.content.pm.ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            disabled = !appInfo.enabled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return disabled;
    }

    public List<ApplicationInfo> loadApps() {
        List<PackageInfo> appList = getInstalledPackages();
        List<ApplicationInfo> appInfoList = new ArrayList<>();
        for (PackageInfo pack : appList) {
            ApplicationInfo appInfo = new ApplicationInfo();
            android.content.pm.ApplicationInfo packInfo = pack.applicationInfo;
            boolean system = isSystemApp(packInfo);
            if (showUserAppsOnly) {
                // Example: an enabled third-party app passes this check; this app's own package, a
                // system app or a disabled app is skipped.
                if (!system && !pack.packageName.equals(AppUtils.getAppPackageName()) && !isDisabled(context, pack.packageName)) {
                    appInfo.setPackageInfo(pack)
                            .setPackageName(pack.packageName)
                            .setName(getAppLabel(context, packInfo))
                            .setDrawable(getAppIcon(context, pack.packageName))
                            .isSystem(false)
                            .setSize(getAppSize(packInfo))
                            .setInstallTime(getInstallTime(packInfo));
                    appInfoList.add(appInfo);
                }
            } else {
                appInfo.setPackageInfo(pack)
                        .setPackageName(pack.packageName)
                        .setName(getAppLabel(context, packInfo))
                        .setDrawable(getAppIcon(context, pack.packageName))
                        .isSystem(system)
                        .setSize(getAppSize(packInfo))
                        .setInstallTime(getInstallTime(packInfo));
                appInfoList.add(appInfo);
            }
        }
        // The order comes from ApplicationInfo's own compareTo.
        Collections.sort(appInfoList);
        return appInfoList;
    }
}
