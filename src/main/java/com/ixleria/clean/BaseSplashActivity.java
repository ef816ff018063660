package com.ixleria.clean;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the ad splash: sets the layout, looks up the views, starts the countdown; onAfterStart
 * follows each start.
 */
public abstract class BaseSplashActivity extends Activity {

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void startCountdown();

    public abstract void onAfterStart();

    public abstract String getPageName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        startCountdown();
    }

    @Override
    protected void onStart() {
        super.onStart();
        onAfterStart();
    }

    public void checkAndFinish() {
        if (!isFinishing()) {
            finish();
        }
    }
}
