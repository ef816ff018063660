/*
 * Switches an Activity's status bar icons between dark and light. It has three mechanisms: a
 * reflected LayoutParams field, a reflected Window method, and the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
 * flag on API 23 and above. setStatusBarDarkIcon chooses among them by SDK level and RomUtils
 * checks, then dispatches through the integer mode of setStatusBarDarkMode. The reflective methods
 * catch any exception, print its stack trace and return false.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Reads the bit from the static field MEIZU_FLAG_DARK_STATUS_BAR_ICON and the current value
     * from the instance field meizuFlags. Where those fields do not exist, getDeclaredField throws
     * and the result stays false.
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        boolean success = false;
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The receiver is null because the field is static.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Sets or clears only this bit and keeps every other flag in meizuFlags. setAttributes
            // then applies the changed params to the window.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    public static boolean setDecorViewDarkIcon(Activity activity, boolean dark) {
        // Below API 23 it returns false and changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (dark) {
                    // The light-status-bar flag gives dark icons, so dark=true sets it.
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                // Writes only when the value actually changes, but returns true either way.
                if (decorView.getSystemUiVisibility() != vis) {
                    decorView.setSystemUiVisibility(vis);
                }
                return true;
            }
        }
        return false;
    }

    // OSMode: 0 = MIUI, 1 = Meizu, anything else = Android 6.0+ system flag
    public static boolean setStatusBarDarkMode(Activity activity, int OSMode, boolean dark) {
        boolean result = false;
        // setStatusBarDarkIcon passes 3 for the system path, which lands in the default branch.
        switch (OSMode) {
            case 0:
                result = setMiuiDarkIcon(activity, dark);
                break;
            case 1:
                result = setMeizuStatusBarDarkIcon(activity, dark);
                break;
            default:
                result = setDecorViewDarkIcon(activity, dark);
                break;
        }
        return result;
    }

    /**
     * From API 23 up the system flag is used whatever RomUtils reports. Between KitKat and M, a
     * MIUI check comes before a Meizu check. A true result means a mechanism was chosen, not that
     * it succeeded. Below KitKat, or on an unrecognised ROM before M, it returns false.
     */
    public static boolean setStatusBarDarkIcon(Activity activity, boolean dark) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setStatusBarDarkMode(activity, 3, dark);
                result = true;
            } else if (RomUtils.isMiui()) {
                setStatusBarDarkMode(activity, 0, dark);
                result = true;
            } else if (RomUtils.isMeizu()) {
                setStatusBarDarkMode(activity, 1, dark);
                result = true;
            }
        }
        return result;
    }

    /**
     * Looks up EXTRA_FLAG_STATUS_BAR_DARK_MODE on android.view.MiuiWindowManager$LayoutParams and
     * setExtraFlags(int, int) declared on the runtime Window class. If either is missing, it
     * throws into the catch and returns false.
     */
    public static boolean setMiuiDarkIcon(Activity activity, boolean dark) {
        boolean result = false;
        try {
            Class<? extends Window> clazz = activity.getWindow().getClass();
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // Passing the class object as receiver works because reads of a static field ignore
            // the receiver.
            int darkModeFlag = field.getInt(layoutParams);
            Class<?>[] paramsType = new Class[2];
            paramsType[0] = Integer.TYPE;
            paramsType[1] = Integer.TYPE;
            Method setExtraFlags = clazz.getDeclaredMethod("setExtraFlags", paramsType);
            setExtraFlags.setAccessible(true);
            // Both calls pass the flag as the second argument. The first argument is the flag to
            // turn dark icons on and 0 to turn them off.
            if (dark) {
                setExtraFlags.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
            } else {
                setExtraFlags.invoke(activity.getWindow(), 0, darkModeFlag);
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
