/*
 * Shows the CPU cleaning screen. If the last recorded clean is at most one minute old, it goes
 * straight to the finished state with a GIF. Otherwise it asks the view model to scan and clean
 * while two looping animations run. When the view model fires finishEvent, the activity loads the
 * GIF, shows an interstitial or a splash, and stores the current time. The animations are
 * cancelled in onDestroy.
 */
package com.ixleria.clean.ui.cpu;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AnalyticsBootstrap;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.CpuCleanBinding;
import com.ixleria.clean.SpUtils;
import com.ixleria.clean.StorageConfig;
import com.ixleria.clean.StringCrypto;
import com.ixleria.common.base.view.BaseActivity;

public class CpuCleanActivity extends BaseActivity<CpuCleanBinding, CpuCleanViewModel> {

    public TranslateAnimation scanAnimation;
    public RotateAnimation rotateAnimation;
    /**
     * Preference key read to decide whether a recent clean can be reused; it is decoded once, when
     * the class loads.
     */
    public static final String lastCleanKey = StringCrypto.decrypt("");

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_progress_cpu_clean;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initParam() {
        super.initParam();
        ActivityTitleHelper.setTitle(this, R.string.f6);
    }

    public final void loadGif() {
        // The GIF source is decoded on each call, and with DiskCacheStrategy.NONE nothing from it
        // is written to Glide's disk cache.
        String key = StringCrypto.decrypt("");
        Glide.with(this).asGif().load(key).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivClean);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        long lastCleanTime = SpUtils.getDefault().getLong(lastCleanKey);
        // Example: a clean stored 45 s ago gives 45000 <= 60000, so the scan is skipped; one
        // stored 61 s ago gives 61000 and a new scan starts.
        if (System.currentTimeMillis() - lastCleanTime <= 60000L) {//1分钟内清理过
            loadGif();
            // cleanFinished is set directly and finishEvent is not fired, so no interstitial or
            // splash is shown on this path.
            viewModel.cleanFinished.set(true);
            return;
        }
        viewModel.startScan();
        // Moves ivCheck vertically from a 50 px offset to a 500 px offset in 1 s and back again,
        // forever; fillAfter keeps the last position if it stops.
        scanAnimation = new TranslateAnimation(0, 0, 50, 500);
        scanAnimation.setDuration(1000);
        scanAnimation.setFillAfter(true);

        scanAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        scanAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        binding.ivCheck.startAnimation(scanAnimation);
        startRotation();
        // The background is picked from the configured interval: 45 gives R.mipmap.y, while 30 or
        // less gives R.mipmap.x.
        binding.ivStatus.setBackgroundResource(StorageConfig.scanIntervalSeconds > 30 ? R.mipmap.y : R.mipmap.x);
        // Runs when the view model posts finishEvent after cleanup; the completion time is then
        // stored under a decoded key.
        viewModel.events.finishEvent.observeMessage(this, aBoolean -> {
            //清理完加载个gif
            loadGif();
            if (AnalyticsBootstrap.isAdReady()) {
                AnalyticsBootstrap.showInterstitial(mActivity, null);
            } else {
                AnalyticsBootstrap.showSplash(mActivity);
            }
            SpUtils.getDefault().putLong(StringCrypto.decrypt(""), System.currentTimeMillis());
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            binding.ivCheck.clearAnimation();
            scanAnimation.cancel();
            // rotateAnimation is checked for null because it exists only after startRotation has
            // run.
            if (rotateAnimation != null) {
                binding.ivIcon.clearAnimation();
                rotateAnimation.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startRotation() {
        // Spins ivIcon about its own centre (0.5 of width and height) at one turn per 500 ms; the
        // linear interpolator keeps the speed constant across repeats.
        rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        binding.ivIcon.startAnimation(rotateAnimation);
    }

    @Override
    public CpuCleanViewModel initViewModel() {
        // The factory is needed because CpuCleanViewModel has only a constructor that takes an
        // Application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(CpuCleanViewModel.class);
    }
}
