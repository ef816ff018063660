/*
 * Hosts the main screen: it reads a target extra from the launching intent, and from any later
 * intent, and starts one of four cleaning screens. It also forwards start, resume, pause and
 * new-intent callbacks to the AdLifecycleManager singleton. BaseActivity drives setup through the
 * init hooks below (view model, layout, data), and initData is where routing and the splash call
 * run. Leaving the app takes two back presses within 3.5 seconds, with a hint toast shown on the
 * first press.
 */
package com.ixleria.clean.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.clean.superclean.R;
import com.ixleria.clean.AdLifecycleManager;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.AnalyticsBootstrap;
import com.ixleria.clean.MainActivityBinding;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.ui.battery.BatteryCleanActivity;
import com.ixleria.clean.ui.cpu.CpuCleanActivity;
import com.ixleria.clean.ui.junk.JunkCleanActivity;
import com.ixleria.clean.ui.ram.RamCleanActivity;
import com.ixleria.common.base.view.BaseActivity;

public class MainActivity extends BaseActivity<MainActivityBinding, MainViewModel> {
    /**
     * Key of the intent extra; the TARGET_ values below are compared against that extra with
     * equals, so a sender must use exactly the same strings.
     */
    public static final String EXTRA_TARGET = StringCrypto.decrypt("");
    public static final String TARGET_FILE = StringCrypto.decrypt("");
    public static final String TARGET_VIDEO = StringCrypto.decrypt("");
    public static final String TARGET_JUNK = StringCrypto.decrypt("");
    public static final String TARGET_RAM = StringCrypto.decrypt("");
    public static final String TARGET_BATTERY = StringCrypto.decrypt("");
    public static final String TARGET_CPU = StringCrypto.decrypt("");

    /**
     * Starts the activity matching the target extra. A missing extra returns early, and a value
     * equal to none of the four checked constants starts nothing.
     */
    public void openFromIntent(Intent intent) {
        String target = intent.getStringExtra(EXTRA_TARGET);
        if (target == null) {
            return;
        }
        if (target.equals(TARGET_JUNK)) {
            startActivity(JunkCleanActivity.class);
        } else if (target.equals(TARGET_RAM)) {
            startActivity(RamCleanActivity.class);
        } else if (target.equals(TARGET_BATTERY)) {
            startActivity(BatteryCleanActivity.class);
        } else if (target.equals(TARGET_CPU)) {
            startActivity(CpuCleanActivity.class);
        }
    }

    /**
     * 设置变量ID
     *
     * @return 变量ID, 即BR中的id
     */
    @Override
    public int initVariableId() {
        return 8;
    }

    /**
     * 初始化根布局对象的ID
     *
     * @return 布局xml的id, 例如 R.layout.activity_main
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_scan_anim;
    }

    /**
     * 初始化ViewModel
     */
    @Override
    public MainViewModel initViewModel() {
        // Built through the shared factory and scoped to this activity, so the same view model is
        // handed back after a configuration change.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Routing runs after super.initData so base setup is finished first; getIntent here
        // returns the intent that created the activity.
        openFromIntent(getIntent());
        AnalyticsBootstrap.showSplash(mActivity);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Kept so that a second press inside the window can cancel the hint toast that is still
     * showing.
     */
    public Toast exitToast = null;
    /**
     * Starts at 0, so the first press is always far more than 3500 ms after it and only shows the
     * hint.
     */
    public long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // Example: a press at t=0 shows the toast and stores 0; a press at 2000 ms gives a gap of
        // 2000, which is not above 3500, so the activity closes; a press at 4000 ms would instead
        // show the toast again and restart the window.
        if (System.currentTimeMillis() - lastBackPressTime > 3500) {
            exitToast = Toast.makeText(getApplicationContext(), R.string.gp, Toast.LENGTH_SHORT);
            if (exitToast != null) {
                exitToast.show();
            }
            // Stored after the toast is shown, which opens a fresh 3.5 s window for the confirming
            // press.
            lastBackPressTime = System.currentTimeMillis();
        } else {
            if (exitToast != null) {
                exitToast.cancel();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the original intent unless setIntent is called, so the new
        // intent is routed directly.
        openFromIntent(intent);
        AdLifecycleManager.getInstance().onNewIntent(this, intent);
    }

    /**
     * Each lifecycle hook calls super first and then passes this activity to the
     * AdLifecycleManager singleton.
     */
    @Override
    public void onPause() {
        super.onPause();
        AdLifecycleManager.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdLifecycleManager.getInstance().onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        AdLifecycleManager.getInstance().onStart(this);
    }
}
