/*
 * Lists app processes by scanning /proc. Each directory whose name parses as an integer is taken
 * as a pid and wrapped in an AndroidAppProcess. Entries that fail are skipped, so the result holds
 * only the processes that library accepts as apps.
 */
package com.ixleria.clean;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProcessUtils {

    public static boolean debugEnabled = false;

    public static void logDebug(String message, Object... args) {
        if (debugEnabled && args.length != 0) {
            message = String.format(message, args);
        }
    }

    public static void logError(Throwable t, String message, Object... args) {
        if (debugEnabled && args.length != 0) {
            message = String.format(message, args);
        }
    }

    public static List<AndroidAppProcess> getRunningProcesses() {
        List<AndroidAppProcess> processes = new ArrayList<>();
        for (File file : new File("/proc").listFiles()) {
            if (file.isDirectory()) {
                int pid;
                try {
                    // Non-numeric entries such as self are rejected here, while /proc/1234 yields
                    // pid 1234.
                    pid = Integer.parseInt(file.getName());
                } catch (NumberFormatException e) {
                    // not a process directory
                    continue;
                }
                try {
                    // The constructor throws for processes it does not treat as apps; read errors
                    // go to logError and the loop continues.
                    processes.add(new AndroidAppProcess(pid));
                } catch (AndroidAppProcess.NotAndroidAppProcessException e) {
                    // not an app process, ignored
                } catch (IOException e) {
                    logError(e, "Error reading from /proc/%d.", pid);
                }
            }
        }
        return processes;
    }

}
