/*
 * Creates the app's Android ViewModel objects, passing each one the Application it holds. The app
 * gets one shared factory from getInstance and hands it to ViewModelProvider, which calls create
 * with the class a screen asks for. create checks its known view model classes in a fixed order
 * and builds the first one that matches. A class that matches none of them makes create throw
 * IllegalArgumentException.
 */
package com.ixleria.clean;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixleria.clean.ui.appmanager.AppManagerViewModel;
import com.ixleria.clean.ui.battery.BatteryCleanViewModel;
import com.ixleria.clean.ui.cpu.CpuCleanViewModel;
import com.ixleria.clean.ui.file.FileCleanViewModel;
import com.ixleria.clean.ui.file.bigfile.BigFileCleanViewModel;
import com.ixleria.clean.ui.file.music.MusicCleanViewModel;
import com.ixleria.clean.ui.file.video.VideoFileCleanViewModel;
import com.ixleria.clean.ui.junk.JunkCleanViewModel;
import com.ixleria.clean.ui.language.LanguageSettingsViewModel;
import com.ixleria.clean.ui.main.MainViewModel;
import com.ixleria.clean.ui.main.fragment.HomeViewModel;
import com.ixleria.clean.ui.ram.RamCleanViewModel;
import com.ixleria.clean.ui.result.CleanResultViewModel;
import com.ixleria.clean.ui.settings.SettingsViewModel;
import com.ixleria.clean.ui.splash.SplashViewModel;
import com.ixleria.clean.ui.video.VideoViewModel;
import com.ixleria.clean.ui.web.WebViewModel;
import com.ixleria.clean.ui.wechat.WechatCleanViewModel;
import com.ixleria.common.base.viewmodel.BaseViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * This static field keeps the factory, and with it the Application, for the life of the
     * process; volatile makes the double-checked locking in getInstance work, so another thread
     * cannot see a half-built instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AppViewModelFactory INSTANCE;

    public final Application application;


    /**
     * Being public, this constructor can make factories apart from the shared one.
     */
    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Only the application passed on the first successful call is kept; later arguments are
     * ignored.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // The outer check skips locking once the instance exists, and the inner check under the
        // lock stops two racing threads from each building one.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Each call builds a new instance; ViewModelProvider decides whether one is reused.
     * isAssignableFrom passes when modelClass is the named class or one of its supertypes. So the
     * order of checks matters: a request for a shared supertype gets whichever class is checked
     * first.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // 创建BaseViewModel
        if (modelClass.isAssignableFrom(BaseViewModel.class)) {
            return (T) new BaseViewModel<>(application);
        }

        // 创建SplashViewModel
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            // SplashViewModel is the only one built with an AppModel, and every call creates a
            // fresh one.
            AppModel appModel = new AppModel();
            return (T) new SplashViewModel(application,appModel);
        }

        // 创建MainViewModel
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(application);
        }

        // 创建HomeViewModel
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(application);
        }

        // 创建CpuCleanViewModel
        if (modelClass.isAssignableFrom(CpuCleanViewModel.class)) {
            return (T) new CpuCleanViewModel(application);
        }

        // 创建RamCleanViewModel
        if (modelClass.isAssignableFrom(RamCleanViewModel.class)) {
            return (T) new RamCleanViewModel(application);
        }

        // 创建WechatCleanViewModel
        if (modelClass.isAssignableFrom(WechatCleanViewModel.class)) {
            return (T) new WechatCleanViewModel(application);
        }

        // 创建JunkCleanViewModel
        if (modelClass.isAssignableFrom(JunkCleanViewModel.class)) {
            return (T) new JunkCleanViewModel(application);
        }

        // 创建BatteryCleanViewModel
        if (modelClass.isAssignableFrom(BatteryCleanViewModel.class)) {
            return (T) new BatteryCleanViewModel(application);
        }

        // 创建CleanResultViewModel
        if (modelClass.isAssignableFrom(CleanResultViewModel.class)) {
            return (T) new CleanResultViewModel(application);
        }

        // 创建WebViewModel
        if (modelClass.isAssignableFrom(WebViewModel.class)) {
            return (T) new WebViewModel(application);
        }

        // 创建SettingsViewModel
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(application);
        }

        // 创建LanguageSettingsViewModel
        if (modelClass.isAssignableFrom(LanguageSettingsViewModel.class)) {
            return (T) new LanguageSettingsViewModel(application);
        }

        // 创建VideoViewModel
        if (modelClass.isAssignableFrom(VideoViewModel.class)) {
            return (T) new VideoViewModel(application);
        }

        // 创建AppManagerViewModel
        if (modelClass.isAssignableFrom(AppManagerViewModel.class)) {
            return (T) new AppManagerViewModel(application);
        }

        // 创建FileCleanViewModel
        if (modelClass.isAssignableFrom(FileCleanViewModel.class)) {
            return (T) new FileCleanViewModel(application);
        }

        // 创建BigFileCleanViewModel
        if (modelClass.isAssignableFrom(BigFileCleanViewModel.class)) {
            return (T) new BigFileCleanViewModel(application);
        }

        // 创建MusicCleanViewModel
        if (modelClass.isAssignableFrom(MusicCleanViewModel.class)) {
            return (T) new MusicCleanViewModel(application);
        }

        // 创建VideoFileCleanViewModel
        if (modelClass.isAssignableFrom(VideoFileCleanViewModel.class)) {
            return (T) new VideoFileCleanViewModel(application);
        }

        // Reached only when no check matched; the message ends with the requested class name.
        throw new IllegalArgumentException(StringCrypto.decrypt("") + modelClass.getName());
    }
}
