/*
 * Runs the RAM cleaning screen. If the stored timestamp is no more than a minute old, it shows the
 * finished state at once. Otherwise it slides the header in, which starts the view model loading
 * and killing background processes, and then shakes the header while each killed app's icon is
 * shown. When the view model signals completion, the header slides out, a GIF loads, an
 * interstitial or splash is shown, isFinished is set and the current time is saved. The three
 * animation fields get their durations and listeners in initViewObservable.
 */
package com.ixleria.clean.ui.ram;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AnalyticsBootstrap;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.RamCleanBinding;
import com.ixleria.clean.SpUtils;
import com.ixleria.clean.StringCrypto;
import com.ixleria.common.base.view.BaseActivity;

public class RamCleanActivity extends BaseActivity<RamCleanBinding, RamCleanViewModel> {
    public static final String LAST_CLEAN_KEY = StringCrypto.decrypt("");
    /**
     * Moves the view from 10 px left to 10 px right of its place. With the settings applied when
     * the slide-in ends, it becomes an endless 100 ms horizontal jitter.
     */
    public Animation shakeAnimation = new TranslateAnimation(-10, 10, 0, 0);
    /**
     * Starts 1000 px below the final position and ends in place.
     */
    public Animation slideInAnimation = new TranslateAnimation(0, 0, 1000, 0);
    /**
     * Moves from in place to 1000 px above. Starting it on the header replaces the running shake.
     */
    public Animation slideOutAnimation = new TranslateAnimation(0, 0, 0, -1000);

    @Override
    public void initParam() {
        super.initParam();
        ActivityTitleHelper.setTitle(this, R.string.f9);
    }

    /**
     * The GIF is neither read from nor written to the disk cache. This is called on both the quick
     * path and after the slide-out.
     */
    public final void loadGif() {
        Glide
                .with(this)
                .asGif()
                .load(StringCrypto.decrypt(""))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.closeImage);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        long lastCleanTime = SpUtils.getDefault().getLong(LAST_CLEAN_KEY);
        long now = System.currentTimeMillis();
        // Cleaned within the last minute: show the result right away without animating
        if (now - lastCleanTime <= 60000) {
            // Example: a clean saved 45,000 ms ago gives 45000 <= 60000, so the animations and the
            // process killing are skipped entirely.
            loadGif();
            viewModel.isFinished.set(true);
        } else {
            // Alpha is zeroed before the view is made visible, so it fades in over 500 ms instead
            // of appearing at once.
            binding.backImage.setAlpha(0f);
            binding.backImage.setVisibility(View.VISIBLE);
            binding.backImage.animate().alpha(1f).setDuration(500);
            slideInAnimation.setDuration(600);
            binding.headerLayout.startAnimation(slideInAnimation);
            // The listener is attached just after startAnimation. The animation begins on the next
            // drawn frame, so onAnimationStart still fires and starts process loading alongside
            // the slide.
            slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    viewModel.loadProcesses();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Once in place, the header shakes until slideOutAnimation replaces it. This
                    // covers the whole kill loop, which grows by about 200 ms per process.
                    shakeAnimation.setDuration(100);
                    shakeAnimation.setRepeatCount(Animation.INFINITE);
                    shakeAnimation.setInterpolator(new LinearInterpolator());
                    binding.headerLayout.startAnimation(shakeAnimation);

                    binding.batteryImage.animate().alpha(0).setDuration(500);
                    binding.backImage.animate().alpha(0).setDuration(500);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Registered only on the animated path, because the quick path never starts the view
            // model work that sends this event.
            viewModel.events.finishEvent.observeMessage(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean changed) {
                    slideOutAnimation.setDuration(600);
                    slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            loadGif();
                            // After the slide-out, either the interstitial or the splash is shown,
                            // depending on isAdReady.
                            if (AnalyticsBootstrap.isAdReady()) {
                                AnalyticsBootstrap.showInterstitial(mActivity, null);
                            } else {
                                AnalyticsBootstrap.showSplash(mActivity);
                            }

                            // isFinished is set only once the slide-out has ended and the header
                            // is off screen.
                            viewModel.isFinished.set(true);
                            SpUtils.getDefault().putLong(StringCrypto.decrypt(""), System.currentTimeMillis());
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    binding.headerLayout.startAnimation(slideOutAnimation);
                }
            });

            // Fires once per killed process. Each icon replaces the previous one, and the title
            // text is set again each time.
            viewModel.events.iconEvent.observeMessage(this, new Observer<Drawable>() {
                @Override
                public void onChanged(Drawable drawable) {
                    binding.boostImage.setImageDrawable(drawable);
                    binding.titleText.setText(RamCleanActivity.this.getString(R.string.bn));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_scan_group_linear;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public RamCleanViewModel initViewModel() {
        // The factory is built from the Application, which RamCleanViewModel's constructor takes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RamCleanViewModel.class);
    }
}
