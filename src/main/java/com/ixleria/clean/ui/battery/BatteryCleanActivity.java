/*
 * Runs a timed battery-clean screen. It starts the view model's scan, bounces one icon endlessly,
 * and cycles two other icons through frame arrays with Handler messages. When the view model fires
 * its result event, it shows an interstitial or a splash through AnalyticsBootstrap and loads a
 * GIF into the shield icon. Messages 1 and 2 each reschedule themselves, so both loops keep
 * running until onDestroy removes every pending message.
 */
package com.ixleria.clean.ui.battery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AnalyticsBootstrap;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.BatteryCleanBinding;
import com.ixleria.clean.StringCrypto;
import com.ixleria.common.base.view.BaseActivity;

public class BatteryCleanActivity extends BaseActivity<BatteryCleanBinding, BatteryCleanViewModel> {

    /**
     * Index of the next frame in firstFrames; it wraps back to 0 at the array length.
     */
    public int firstFrameIndex = 0;
    public int secondFrameIndex = 0;
    public TranslateAnimation moveAnimation;

    /**
     * Four frames shown on arrowIcon by message 1.
     */
    public int[] firstFrames = new int[]{
            R.mipmap.b,
            R.mipmap.c,
            R.mipmap.d,
            R.mipmap.e
    };

    /**
     * Five frames shown on temperatureIcon by message 2.
     */
    public int[] secondFrames = new int[]{
            R.mipmap.f,
            R.mipmap.g,
            R.mipmap.h,
            R.mipmap.i,
            R.mipmap.j
    };

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread, so handleMessage can update views.
     */
    public Handler frameHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Shows the current frame, then advances the index. Starting at index 3, the
                    // icon shows frame 3 and the index becomes 4, which is not below 4, so it
                    // resets to 0. A full four-frame cycle lasts 800 ms.
                    binding.arrowIcon.setBackgroundResource(firstFrames[firstFrameIndex]);
                    firstFrameIndex += 1;
                    if (firstFrameIndex >= firstFrames.length) {
                        firstFrameIndex = 0;
                    }
                    frameHandler.sendEmptyMessageDelayed(1, 200);
                    break;

                case 2:
                    binding.temperatureIcon.setBackgroundResource(secondFrames[secondFrameIndex]);
                    secondFrameIndex += 1;
                    if (secondFrameIndex >= secondFrames.length) {
                        secondFrameIndex = 0;
                    }
                    // With five frames at 200 ms each, this loop repeats every 1000 ms.
                    frameHandler.sendEmptyMessageDelayed(2, 200);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public BatteryCleanViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(BatteryCleanViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        ActivityTitleHelper.setTitle(this, R.string.f4);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cpu_clean_result;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.startScan(this);
        startMoveAnimation();

        if (frameHandler == null) {
            return;
        }

        // The two loops start after 300 ms and 500 ms, then each repeats every 200 ms.
        frameHandler.sendEmptyMessageDelayed(1, 500);
        frameHandler.sendEmptyMessageDelayed(2, 300);

        // SingleLiveEvent hands each value to the observer once. The event arrives at least 6 s
        // after startScan, because of the view model's two 3000 ms delays plus the time taken to
        // kill processes.
        viewModel.resultHolder.resultEvent.observeMessage(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // The ad choice depends on whether an ad is ready, but the GIF loads in both
                // cases.
                if (AnalyticsBootstrap.isAdReady()) {
                    AnalyticsBootstrap.showInterstitial(mActivity, null);
                } else {
                    AnalyticsBootstrap.showSplash(mActivity);
                }
                startLoadingGif();
            }
        });
    }

    public final void startMoveAnimation() {
        // The x position stays at 0 and y moves from 50 to 500 pixels. REVERSE with INFINITE
        // repeats makes the icon travel down and back, taking 1 s each way.
        moveAnimation = new TranslateAnimation(0, 0, 50, 500);
        moveAnimation.setDuration(1000);
        moveAnimation.setFillAfter(true);
        moveAnimation.setRepeatMode(Animation.REVERSE);
        moveAnimation.setRepeatCount(Animation.INFINITE);
        binding.cleanIcon.startAnimation(moveAnimation);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the animation and removing all messages stops the endless translation and the
        // self-rescheduling frame loops once the activity is gone.
        binding.cleanIcon.clearAnimation();
        moveAnimation.cancel();
        frameHandler.removeCallbacksAndMessages(null);
    }

    public final void startLoadingGif() {
        // Disk caching is off, so Glide loads the GIF from the decrypted path every time this
        // runs.
        String gifPath = StringCrypto.decrypt("");
        Glide.with(this)
                .asGif()
                .load(gifPath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.shieldIcon);
    }

}
