/*
 * Shows the junk scan screen and drives it from the view model's state. It starts the scan, then
 * spins the scan and clean icons with endless rotations. When the view model's done event fires,
 * it loads a GIF into the close icon and calls AnalyticsBootstrap to show either an interstitial
 * or a splash. Both animations are created in initViewObservable and cancelled in onDestroy, so
 * onDestroy relies on initViewObservable having run first.
 */
package com.ixleria.clean.ui.junk;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AnalyticsBootstrap;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.JunkCleanBinding;
import com.ixleria.clean.StringCrypto;
import com.ixleria.common.base.view.BaseActivity;

/**
 * 垃圾清理界面
 */
public class JunkCleanActivity extends BaseActivity<JunkCleanBinding, JunkCleanViewModel> {


    /**
     * Kept as fields so onDestroy can cancel the same instances that were started on the two
     * icons.
     */
    public Animation iconAnimation;
    public Animation loadingAnimation;

    @Override
    public void initParam() {
        super.initParam();
        ActivityTitleHelper.setTitle(this, R.string.es);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.item_scan_result_top;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public JunkCleanViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(JunkCleanViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Called before the animations start; the view model ignores repeat calls once scanStarted
        // is set, so running this again on a retained view model does not rescan.
        viewModel.startScan();

        // A pivot of 0.5f relative to self turns each icon around its own centre; 2000 ms per
        // turn, INFINITE repeats and a linear interpolator give a steady spin until onDestroy
        // clears it.
        iconAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        iconAnimation.setDuration(2000);
        iconAnimation.setRepeatCount(Animation.INFINITE);
        iconAnimation.setInterpolator(new LinearInterpolator());
        binding.scanIcon.startAnimation(iconAnimation);

        loadingAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(2000);
        loadingAnimation.setRepeatCount(Animation.INFINITE);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        binding.cleanIcon.startAnimation(loadingAnimation);

        // finishScan posts this event through the view model's main-thread handler, so loadGif and
        // the ad calls below run on the UI thread.
        viewModel.events.doneEvent.observeMessage(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loadGif();

                // Exactly one of the two calls runs per done event: showSplash whenever isAdReady
                // returns false.
                if (AnalyticsBootstrap.isAdReady()) {
                    AnalyticsBootstrap.showInterstitial(mActivity, null);
                } else {
                    AnalyticsBootstrap.showSplash(mActivity);
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the views' animations and cancelling both instances stops the infinite
        // rotations.
        binding.scanIcon.clearAnimation();
        binding.cleanIcon.clearAnimation();
        iconAnimation.cancel();
        loadingAnimation.cancel();
    }

    /**
     * Loads the decrypted URL as an animated GIF into closeIcon with DiskCacheStrategy.NONE, so
     * Glide neither writes nor reads a disk copy of it.
     */
    public final void loadGif() {
        String url = StringCrypto.decrypt("");

        Glide.with(JunkCleanActivity.this)
                .asGif()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.closeIcon);
    }

}
