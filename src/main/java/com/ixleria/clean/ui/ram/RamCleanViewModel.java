/*
 * Loads the running process list on a worker thread, then kills each process's background work one
 * at a time on another worker thread. Along the way it updates progress text, posts each app icon
 * and finally posts a finish event. The Handler created in the constructor binds to the looper of
 * the thread that constructs the view model, and LiveData values are set through it because
 * setValue must run on the main thread. loadProcesses must run first, since it sets the
 * activityManager and processList that killProcesses reads.
 */
package com.ixleria.clean.ui.ram;

import android.app.ActivityManager;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixleria.clean.ProcessManager;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.data.entity.AppProcessInfo;
import com.ixleria.common.base.viewmodel.BaseViewModel;
import com.ixleria.common.bus.event.SingleLiveEvent;

import java.util.List;

public class RamCleanViewModel extends BaseViewModel {
    public Events events;
    public ObservableField<Boolean> isLoading;
    public ObservableField<Boolean> isFinished;
    public ObservableField<String> progressText;
    public ObservableField<Drawable> currentIcon;

    public List<AppProcessInfo> processList;
    public ActivityManager activityManager;
    public Handler mainHandler;

    public RamCleanViewModel(@NonNull Application application) {
        super(application);
        isLoading = new ObservableField<>(true);
        isFinished = new ObservableField<>(false);
        progressText = new ObservableField<>();
        currentIcon = new ObservableField<>();
        mainHandler = new Handler();
        events = new Events();
    }

    public void killProcesses() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // A null or empty list still ends with a finish event, so the screen receives
                // completion either way.
                if (processList == null || processList.size() == 0) {
                    notifyCleanFinished();
                } else {
                    for (int i = 0; i < processList.size(); i++) {
                        try {
                            // The 200 ms pause spaces out the steps; ten processes take about two
                            // seconds.
                            Thread.sleep(200);
                            final AppProcessInfo info = processList.get(i);
                            // Progress is the 1-based index, a decrypted separator and the total;
                            // for the third of seven processes that is 3, the separator, then 7.
                            progressText.set(i + 1 + StringCrypto.decrypt("") + processList.size());
                            activityManager.killBackgroundProcesses(info.processInfo.processName);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    events.iconEvent.setValue(info.icon);
                                }
                            });
                        } catch (Throwable e) {
                            // A failure on one process is only logged, and the loop moves on to
                            // the next.
                            e.printStackTrace();
                        }
                    }
                    notifyCleanFinished();
                }
            }
        }.start();
    }

    public void notifyCleanFinished() {
        // The 100 ms delay lets icon posts queued just before it run first. After the finish
        // event, all remaining callbacks on the handler are dropped.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                events.finishEvent.setValue(true);
                mainHandler.removeCallbacksAndMessages(null);
            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks keeps queued icon or finish events from being delivered after
        // the view model is cleared.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void loadProcesses() {
        isLoading.set(true);
        activityManager = (ActivityManager) getApplication().getSystemService(StringCrypto.decrypt(""));
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The list is fetched off the main thread, then handed back through the handler,
                // so isLoading and killProcesses start on the main thread.
                processList = ProcessManager.getRunningProcesses(getApplication());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        isLoading.set(false);
                        killProcesses();
                    }
                });
            }
        }.start();
    }

    public class Events {
        public SingleLiveEvent<Drawable> iconEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    }
}
