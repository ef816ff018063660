/*
 * Produces lists of app processes for a cleaner screen and kills processes by name. Both listing
 * methods pick one of four sources by API level. On Android O and later they list installed
 * non-system packages and mark each one as background. On N they build entries from running
 * services, on Lollipop MR1 they read processes through ProcessUtils, and below that they ask
 * ActivityManager directly. getRunningProcesses also attaches icons, while getRunningProcessInfos
 * returns bare RunningAppProcessInfo objects that killProcesses can take.
 */
package com.ixleria.clean;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.ixleria.clean.data.entity.AppProcessInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ProcessManager {
    /**
     * Shared by both listing methods so their installed-package scans on Android O and later run
     * one at a time; it is released in finally even when a scan throws.
     */
    public final static ReentrantLock LOCK = new ReentrantLock();
    
    /**
     * Splits the process name and treats the first piece as the package name; returns null for a
     * null or empty name, or when the package manager cannot find that package.
     */
    public static ApplicationInfo getApplicationInfoForProcess(Context context, String processName) {
        if (TextUtils.isEmpty(processName)) {
            return null;
        }
        String[] words = processName.split(StringCrypto.decrypt(""));
        String packageName = words[0];
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    @SuppressLint("WrongConstant")
    public static List<AppProcessInfo> getRunningProcesses(Context context) {
        PackageManager pm = context.getPackageManager();
        ActivityManager am = (ActivityManager) context.getSystemService(StringCrypto.decrypt(""));
        List<AppProcessInfo> appProcessInfoList = new ArrayList<>();
        // On O and later no process list is read: each installed non-system package becomes one
        // entry whose processName is the package name and whose importance is background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LOCK.lock();
            try {
                List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES);
                for (PackageInfo packageInfo : packageInfoList) {
                    // Packages without ApplicationInfo are skipped before their flags or icon are
                    // read.
                    if (packageInfo.applicationInfo == null || (packageInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }
                    // The pid argument receives the app uid, since package data carries no pid.
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo(packageInfo.packageName, packageInfo.applicationInfo.uid, null);
                    runningAppProcessInfo.uid = packageInfo.applicationInfo.uid;
                    runningAppProcessInfo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
                    AppProcessInfo processInfo = new AppProcessInfo();
                    processInfo.processInfo = runningAppProcessInfo;
                    processInfo.icon = packageInfo.applicationInfo.loadIcon(pm);
                    appProcessInfoList.add(processInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                LOCK.unlock();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Holds the process name of the previous service and starts out empty.
            String packageName = "";
            // Reads at most 1000 running services; several services can share one process.
            List<ActivityManager.RunningServiceInfo> runningServiceInfoList = am.getRunningServices(1000);
            for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServiceInfoList) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo(runningServiceInfo.process, runningServiceInfo.pid, null);
                runningAppProcessInfo.uid = runningServiceInfo.uid;
                if (runningServiceInfo.foreground) {
                    // Importance follows the service's foreground flag; every other service is
                    // marked background.
                    runningAppProcessInfo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                } else {
                    runningAppProcessInfo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
                }
                // Only a service whose process equals the one just before it is skipped; example:
                // services in processes A, A, B, A give entries A, B, A.
                if (packageName.equals(runningServiceInfo.process)) {
                    continue;
                } else {
                    packageName = runningServiceInfo.process;
                }
                AppProcessInfo appProcessInfo = new AppProcessInfo();
                appProcessInfo.processInfo = runningAppProcessInfo;
                // The icon is set only when the process name resolves to an installed package;
                // otherwise the entry is added without one.
                ApplicationInfo applicationInfo = getApplicationInfoForProcess(context, appProcessInfo.processInfo.processName);
                if (applicationInfo != null) {
                    appProcessInfo.icon = getApplicationInfoForProcess(context, runningServiceInfo.process).loadIcon(pm);
                }
                appProcessInfoList.add(appProcessInfo);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Each process from ProcessUtils becomes an entry with its own pid and uid, foreground
            // or background by its own flag; a name that doesn't resolve leaves the icon null.
            List<AndroidAppProcess> androidAppProcesses = ProcessUtils.getRunningProcesses();
            for (AndroidAppProcess process : androidAppProcesses) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo(process.name, process.pid, null);
                runningAppProcessInfo.uid = process.uid;
                if (process.foreground) {
                    runningAppProcessInfo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                } else {
                    runningAppProcessInfo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
                }
                AppProcessInfo appProcessInfo = new AppProcessInfo();
                appProcessInfo.processInfo = runningAppProcessInfo;
                ApplicationInfo applicationInfo = getApplicationInfoForProcess(context, appProcessInfo.processInfo.processName);
                if (applicationInfo != null) {
                    appProcessInfo.icon = getApplicationInfoForProcess(context, runningAppProcessInfo.processName).loadIcon(pm);
                }
                appProcessInfoList.add(appProcessInfo);
            }
        } else {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfoList) {
                try {
                    // The first package in pkgList names the app; if that package is unknown, the
                    // NameNotFoundException is caught and the process is left out of the list.
                    ApplicationInfo applicationInfo = context.getApplicationContext().getPackageManager().getApplicationInfo(runningAppProcessInfo.pkgList[0], 0);
                    AppProcessInfo appProcessInfo = new AppProcessInfo();
                    appProcessInfo.processInfo = runningAppProcessInfo;
                    if (applicationInfo != null) {
                        appProcessInfo.icon = applicationInfo.loadIcon(pm);
                    }
                    appProcessInfoList.add(appProcessInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return appProcessInfoList;
    }

    /**
     * Kills each listed process in turn; a Throwable from one call is printed and the loop goes on
     * with the rest.
     */
    public static void killProcesses(Context context, List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList) {
        ActivityManager am =(ActivityManager) context.getSystemService(StringCrypto.decrypt(""));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfoList) {
            try {
                // killBackgroundProcesses takes a package name; entries from the O branch carry
                // package names, while the other branches carry process names.
                am.killBackgroundProcesses(runningAppProcessInfo.processName);
            } catch (Throwable r) {
                r.printStackTrace();
            }
        }
    }

    /**
     * Uses the same four branches as getRunningProcesses but loads no icons, so the result can be
     * passed straight to killProcesses.
     */
    @SuppressLint("WrongConstant")
    public static List<ActivityManager.RunningAppProcessInfo> getRunningProcessInfos(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringCrypto.decrypt(""));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LOCK.lock();
            try {
                PackageManager pm = context.getPackageManager();
                List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES);
                for (PackageInfo packageInfo : packageInfoList) {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo(packageInfo.packageName, packageInfo.applicationInfo.uid, null);
                    runningAppProcessInfo.uid = packageInfo.applicationInfo.uid;
                    runningAppProcessInfo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
                    // System packages are dropped after their entry is built, so only non-system
                    // packages reach the list; an exception ends the scan and returns the entries
                    // gathered so far.
                    if ((packageInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }
                    runningAppProcessInfoList.add(runningAppProcessInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                LOCK.unlock();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String packageName = "";
            List<ActivityManager.RunningServiceInfo> runningServiceInfoList = activityManager.getRunningServices(1000);
            for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServiceInfoList) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo(runningServiceInfo.process, runningServiceInfo.pid, null);
                runningAppProcessInfo.uid = runningServiceInfo.uid;
                if (runningServiceInfo.foreground) {
                    runningAppProcessInfo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                } else {
                    runningAppProcessInfo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
                }
                // As in getRunningProcesses, only back-to-back repeats of a process name are
                // dropped.
                if (packageName.equals(runningServiceInfo.process)) {
                    continue;
                } else {
                    packageName = runningServiceInfo.process;
                }
                runningAppProcessInfoList.add(runningAppProcessInfo);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            List<AndroidAppProcess> androidAppProcesses = ProcessUtils.getRunningProcesses();
            for (AndroidAppProcess process : androidAppProcesses) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo(process.name, process.pid, null);
                runningAppProcessInfo.uid = process.uid;
                if (process.foreground) {
                    runningAppProcessInfo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                } else {
                    runningAppProcessInfo.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
                }
                runningAppProcessInfoList.add(runningAppProcessInfo);
            }
        } else {
            // Below Lollipop MR1 the ActivityManager list replaces the empty one and is returned
            // as is.
            runningAppProcessInfoList = activityManager.getRunningAppProcesses();
        }
        return runningAppProcessInfoList;
    }
}
