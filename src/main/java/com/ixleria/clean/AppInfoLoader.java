/*
 * Builds a list of AppInfo entries for installed packages that are neither system apps nor this
 * app. Each entry holds the icon, the label, the package name, two directory paths built from the
 * StorageConfig roots, and a memory figure summed from the sizes of those two directories. A
 * package whose context cannot be created is left out after its stack trace is printed.
 */
package com.ixleria.clean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ixleria.clean.data.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

//应用信息加载器
public class AppInfoLoader {
    /**
     * Runs synchronously over every installed package and walks two directory trees per kept
     * package, so its cost grows with the number of apps and their file counts.
     */
    public static List<AppInfo> getInstalledApps(Context context) {
        PackageManager pManager = context.getPackageManager();
        //获取手机内所有的应用
        List<PackageInfo> packages = pManager.getInstalledPackages(0);
        List<AppInfo> data = new ArrayList<AppInfo>();
        AppInfo appInfo;
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo pInfo = packages.get(i);
            //判断是否为系统应用，若为系统级应用则不予添加
            if ((pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || pInfo.packageName.equals(context.getPackageName()))
                continue;   //FLAG_SYSTEM 为系统应用标签
                appInfo = new AppInfo();
                // System packages were skipped just above, so this is false for each entry that
                // reaches here.
                appInfo.isSystem = (pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                //通过getPackageManager()的loadIcon()方法 获取应用程序图标
                Drawable icon = pInfo.applicationInfo.loadIcon(pManager);
                //通过loadLabel()方法获取应用名称
                String appName = pInfo.applicationInfo.loadLabel(pManager).toString();
                //pInfo的包名
                String packName = pInfo.packageName;
                //将应用的图标，应用名及应用的包名存放在appInfo对象的Icon、appName、packName变量中
                appInfo.icon = icon;
                appInfo.appName = appName;
                appInfo.packName = packName;
                appInfo.externalPath = StorageConfig.externalStoragePath + StringCrypto.decrypt("") + pInfo.packageName
                        + StringCrypto.decrypt("");
                appInfo.internalPath = StorageConfig.dataPath + StringCrypto.decrypt("") + pInfo.packageName + StringCrypto.decrypt("");
                try {
                    // The created context is not kept; the call acts as a check, since a
                    // NameNotFoundException jumps past the add below and the package is omitted
                    // rather than listed with a partial size.
                    context.createPackageContext(pInfo.packageName, Context.CONTEXT_IGNORE_SECURITY);
                    //占用大小为外部与内部目录大小之和
                    appInfo.memory = FileSizeUtils.getDirectorySize(appInfo.externalPath);
                    appInfo.memory += FileSizeUtils.getDirectorySize(appInfo.internalPath);
                    StringCrypto.decrypt("");
                    String nameLine = StringCrypto.decrypt("") + appInfo.appName;
                    StringCrypto.decrypt("");
                    String memoryLine = StringCrypto.decrypt("") + appInfo.memory;
                    // Reached only when both directory sizes were computed without an exception.
                    data.add(appInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
        }
        return data;
    }
}
