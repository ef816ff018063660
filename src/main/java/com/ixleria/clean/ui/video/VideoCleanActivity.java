/*
 * Runs the video-clean screen. During view setup it starts the bound animation view, asks
 * VideoViewModel to begin its background scan, and waits for the model's result event. When that
 * event arrives, it loads an animated GIF into gifView. It then shows either an interstitial or a
 * splash through AnalyticsBootstrap, depending on whether an ad is ready.
 */
package com.ixleria.clean.ui.video;

import android.animation.Animator;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AnalyticsBootstrap;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.VideoCleanBinding;
import com.ixleria.common.base.view.BaseActivity;

public class VideoCleanActivity extends BaseActivity<VideoCleanBinding,VideoViewModel> {
    @Override
    public void initParam() {
        super.initParam();
        ActivityTitleHelper.setTitle(this, R.string.fc);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //动画播放完成回调
        binding.animationView.playAnimation();
        // Every callback here is empty, so the end of the animation drives nothing; the screen
        // moves on only when the view model's event arrives.
        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // scanApps returns early once a scan has started, and the model outlives configuration
        // changes, so re-running this setup does not start a second scan thread.
        viewModel.scanApps();
        // Only the arrival of the event matters; the Boolean is ignored.
        viewModel.events.resultEvent.observeMessage(this ,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loadGif();
                // The ad type is chosen by readiness: an interstitial when isAdReady is true,
                // otherwise the splash.
                if (AnalyticsBootstrap.isAdReady()) {
                    AnalyticsBootstrap.showInterstitial(mActivity, null);
                } else {
                    AnalyticsBootstrap.showSplash(mActivity);
                }
            }
        });
    }
    public final void loadGif(){
        String gifUrl = StringCrypto.decrypt("");
        // DiskCacheStrategy.NONE keeps Glide from writing the GIF to disk, so each call to loadGif
        // fetches it again.
        Glide.with(this)
                .asGif()
                .load(gifUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.gifView);
    }
    @Override
    public VideoViewModel initViewModel() {
         // Using the activity's ViewModelStore with the app-wide factory keeps one model per
         // activity, and with it the scanStarted flag, across rotation.
         return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(VideoViewModel.class);
    }
    @Override
    public int initVariableId() {
        return 14;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_scan_group_tinle_layout_b;
    }
}
