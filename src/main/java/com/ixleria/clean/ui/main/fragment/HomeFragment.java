/*
 * Home screen fragment: it spins a banner image, wires six tiles to open other screens, and
 * re-sets its labels when a LanguageEvent arrives on RxBus. On each resume it asks HomeViewModel
 * to recompute free space. Tiles that need permission go through requestPermissionThen, which runs
 * the given action only when every requested permission has been granted, and offers the system
 * permission page once the user has chosen never to be asked again.
 */
package com.ixleria.clean.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.inmobi.ads.R;
import com.ixleria.clean.AppViewModelFactory;
import com.ixleria.clean.HomeFragmentBinding;
import com.ixleria.clean.LanguageManager;
import com.ixleria.clean.PermissionRequester;
import com.ixleria.clean.StatusBarUtils;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.PermissionCallback;
import com.ixleria.clean.data.event.LanguageEvent;
import com.ixleria.clean.ui.appmanager.AppManagerActivity;
import com.ixleria.clean.ui.file.FileCleanActivity;
import com.ixleria.clean.ui.junk.JunkCleanActivity;
import com.ixleria.clean.ui.settings.SettingsActivity;
import com.ixleria.clean.ui.video.VideoCleanActivity;
import com.ixleria.common.base.view.BaseFragment;
import com.ixleria.common.bus.RxBus;
import com.ixleria.common.bus.RxBusSubscriber;

import java.util.List;

/**
 * 首页。
 */
public class HomeFragment extends BaseFragment<HomeFragmentBinding, HomeViewModel> {

    public Handler handler = new Handler();

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return com.clean.superclean.R.layout.layout_splash_top_scan_result;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One full turn around the view's own centre every 2500 ms, repeated without end; the
        // linear interpolator keeps the speed constant, so the joins between turns don't stutter.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        binding.ivBanner.startAnimation(rotateAnimation);
        // The battery and CPU tiles open their screens at once; the storage, cache, memory and
        // junk tiles open theirs only after a full permission grant.
        binding.layoutBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingsActivity.class);
            }
        });
        binding.layoutStorage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { requestPermissionThen(() -> startActivity(JunkCleanActivity.class)); }
        });
        binding.layoutCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { requestPermissionThen(() -> startActivity(JunkCleanActivity.class)); }
        });
        binding.layoutMemory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { requestPermissionThen(() -> startActivity(FileCleanActivity.class)); }
        });
        binding.layoutJunk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { requestPermissionThen(() -> startActivity(VideoCleanActivity.class)); }
        });
        binding.layoutCpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AppManagerActivity.class);
            }
        });

        // Refresh texts when the language changes
        rxBusList.add(RxBus.getInstance().toObservable(LanguageEvent.class)
                .subscribeWith(new RxBusSubscriber<LanguageEvent>() {
                    @Override
                    public void onEvent(LanguageEvent languageEvent) {
                        // The locale is refreshed first so that the getString calls below resolve
                        // against the newly selected language.
                        LanguageManager.getInstance().refreshLocale(getActivity());
                        binding.tvCleanTip.setText(getActivity().getResources().getString(R.string.app_name));
                        binding.tvStorageValue.setText(getActivity().getResources().getString(com.clean.superclean.R.string.f_));
                        binding.tvMemoryValue.setText(getActivity().getResources().getString(com.clean.superclean.R.string.f8));
                        binding.tvMemoryLabel.setText(getActivity().getResources().getString(com.clean.superclean.R.string.f7));
                        binding.tvCpuLabel.setText(getActivity().getResources().getString(com.clean.superclean.R.string.fb));
                        binding.tvScore.setText(getActivity().getResources().getString(com.clean.superclean.R.string.fc));
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing false asks for light status bar icons on this screen, and it is reapplied on
        // every resume.
        StatusBarUtils.setStatusBarDarkIcon(getActivity(), false);
        // Recomputed on every resume, so the value also reflects space freed while a cleaning
        // screen was open.
        viewModel.refreshFreeSpace();
    }

    /**
     * Single-method callback, so callers can pass a lambda for the work to run after the grant.
     */
    public interface OnGrantedAction { void onGranted(); }

    /**
     * Requests one permission on API 31 (S) and above, or two below it; both branches handle the
     * result the same way.
     */
    public final void requestPermissionThen(OnGrantedAction action) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionRequester.with(getActivity())
                    .permission(StringCrypto.decrypt(""))
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted, boolean all) {
                            // A partial grant does nothing, so the action never runs with only
                            // some of the permissions granted.
                            if (!all) return;
                            if (action != null) action.onGranted();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> denied, boolean neverAsk) {
                            // Without neverAsk a denial is simply dropped; with it, the denied
                            // list is passed on to open the permission page, since asking again
                            // would show no dialog.
                            if (neverAsk) {
                                PermissionRequester.startPermissionActivity(getActivity(), denied);
                            }
                        }
                    });
        } else {
            PermissionRequester.with(getActivity())
                    .permission(StringCrypto.decrypt(""))
                    .permission(StringCrypto.decrypt(""))
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted, boolean all) {
                            if (!all) return;
                            if (action != null) action.onGranted();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> denied, boolean neverAsk) {
                            if (neverAsk) {
                                PermissionRequester.startPermissionActivity(getActivity(), denied);
                            }
                        }
                    });
        }
    }

    @Override
    public HomeViewModel initViewModel() {
        // The factory receives the Application, and the provider scopes the view model to this
        // fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }
}
