/*
 * Shows the clean result screen. As soon as view observation is set up, it puts a GIF resource on
 * the result image and attaches a MediaController to control its playback.
 */
package com.ixleria.clean.ui.result;

import android.os.Bundle;
import android.widget.MediaController;

import androidx.lifecycle.ViewModelProviders;

import com.clean.superclean.R;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.CleanResultBinding;
import pl.droidsonroids.gif.GifDrawable;
import com.ixleria.common.base.view.BaseActivity;

public class CleanResultActivity extends BaseActivity<CleanResultBinding, CleanResultViewModel> {

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setupPlayer();
    }

    public final void setupPlayer() {
        binding.resultImage.setImageResource(R.mipmap.ai);
        MediaController controller = new MediaController(this);
        // The cast needs the mipmap set above to come back from the view as a GifDrawable.
        // GifDrawable implements MediaController.MediaPlayerControl, which lets the controller
        // pause and seek the animation.
        GifDrawable player = (GifDrawable) binding.resultImage.getDrawable();
        controller.setMediaPlayer(player);
        // Anchored to the image and shown immediately, so the playback controls appear over it
        // when the screen opens.
        controller.setAnchorView(binding.resultImage);
        controller.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_cpu_clean_result;
    }

    @Override
    public int initVariableId() {
        return 11;
    }

    @Override
    public CleanResultViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(CleanResultViewModel.class);
    }
}
