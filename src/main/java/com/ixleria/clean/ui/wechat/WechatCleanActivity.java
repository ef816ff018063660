/*
 * Runs the WeChat-clean screen. During view setup it starts WechatCleanViewModel's scan, spins two
 * views with endless rotations, and waits for the model's result event. When the event arrives it
 * sets an image on mediaView and attaches a MediaController that drives it as a GifDrawable.
 * onDestroy clears and cancels both rotations, so it needs the animations that initViewObservable
 * creates.
 */
package com.ixleria.clean.ui.wechat;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.MediaController;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.clean.superclean.R;
import com.ixleria.clean.ActivityTitleHelper;
import com.ixleria.clean.AppViewModelFactory;
import pl.droidsonroids.gif.GifDrawable;
import com.ixleria.clean.WechatCleanBinding;
import com.ixleria.common.base.view.BaseActivity;

public class WechatCleanActivity extends BaseActivity<WechatCleanBinding,WechatCleanViewModel> {
     public Animation firstSpinAnimation;
     public Animation secondSpinAnimation;
     @Override
    public WechatCleanViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(WechatCleanViewModel.class);
    }
    @Override
    public void initParam() {
        super.initParam();
        ActivityTitleHelper.setTitle(this, R.string.fe);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The activity is the Context the scan's app loader uses; a scan already started by this
        // model is not repeated.
        viewModel.scanApps(this);
        // Pivots of 0.5 relative to self turn the view about its own centre. A 500 ms duration
        // with INFINITE repeat and a linear interpolator gives a steady two turns per second.
        firstSpinAnimation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        firstSpinAnimation.setDuration(500);
        firstSpinAnimation.setRepeatCount(Animation.INFINITE);
        firstSpinAnimation.setInterpolator(new LinearInterpolator());
        binding.firstSpinView.startAnimation(firstSpinAnimation);
        // A separate instance with the same settings, so each view runs and is cancelled on its
        // own Animation.
        secondSpinAnimation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        secondSpinAnimation.setDuration(500);
        secondSpinAnimation.setRepeatCount(Animation.INFINITE);
        secondSpinAnimation.setInterpolator(new LinearInterpolator());
        binding.secondSpinView.startAnimation(secondSpinAnimation);

        viewModel.events.resultEvent.observeMessage(this ,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs once the model posts its result, which is after the last size update.
                showMediaController();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are assigned only in initViewObservable, which must have run before this
        // point. clearAnimation detaches each animation from its view, and cancel stops the
        // Animation object itself.
        binding.firstSpinView.clearAnimation();
        binding.secondSpinView.clearAnimation();

        firstSpinAnimation.cancel();
        secondSpinAnimation.cancel();
    }
    public final void showMediaController(){
       binding.mediaView.setImageResource(R.mipmap.ai);
       MediaController mediaController = new MediaController(this);
       // The cast requires the image set above to load as a GifDrawable; its MediaPlayerControl
       // methods let the controller play and pause the GIF.
       mediaController.setMediaPlayer((GifDrawable) binding.mediaView.getDrawable());
       // The anchor positions the controller against mediaView; show() displays it with the
       // default timeout.
       mediaController.setAnchorView(binding.mediaView);
        mediaController.show();
    }
    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_scan_result_title;
    }
}
