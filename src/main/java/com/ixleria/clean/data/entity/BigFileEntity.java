package com.ixleria.clean.data.entity;

import androidx.annotation.DrawableRes;

import com.clean.superclean.R;

/**
 * A row of the big-file list: the file it shows and whether the user has checked it.
 */
public class BigFileEntity {
    private final BigFileAppInfo appInfo;
    private boolean checked;

    private BigFileEntity(BigFileAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public static BigFileEntity fromAppInfo(BigFileAppInfo appInfo) {
        return new BigFileEntity(appInfo);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The big-files icon of the file clean screen.
     */
    @DrawableRes
    public int getIconRes() {
        return R.mipmap.ad;
    }

    public CharSequence getName() {
        return appInfo.name;
    }

    public CharSequence getDescription() {
        return appInfo.path;
    }

    public long getSize() {
        return appInfo.size;
    }

    public BigFileAppInfo getAppInfo() {
        return appInfo;
    }
}
