package com.ixleria.clean;

/**
 * The ROM checks StatusBarUtils makes, handed on to utilcode's RomUtils.
 */
public class RomUtils {

    public static boolean isMiui() {
        return com.blankj.utilcode.util.RomUtils.isXiaomi();
    }

    public static boolean isMeizu() {
        return com.blankj.utilcode.util.RomUtils.isMeizu();
    }
}
