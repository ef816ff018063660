/*
 * Holds the scan state for the junk screen. startScan runs once on a background thread, loads the
 * installed apps, and adds each app's memory value to junkBytes, one app every 50 ms. After each
 * addition it posts the formatted total into sizeText through mainHandler. finishScan then sets
 * scanFinished and fires doneEvent through the same handler; the activity observes that event.
 * onDestroy removes pending posts so no UI update runs after teardown.
 */
package com.ixleria.clean.ui.junk;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixleria.clean.ByteFormatter;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.AppInfoLoader;
import com.ixleria.clean.data.entity.AppInfo;
import com.ixleria.common.base.viewmodel.BaseViewModel;
import com.ixleria.common.bus.event.SingleLiveEvent;

import java.util.List;

public class JunkCleanViewModel extends BaseViewModel {

    public ObservableField<Boolean> getScanFinished() {
        return scanFinished;
    }

    public ObservableField<String> getSizeText() {
        return sizeText;
    }

    public ObservableField<String> sizeText = new ObservableField<>(StringCrypto.decrypt(""));
    public ObservableField<Boolean> scanFinished = new ObservableField<>(false);

    // 扫描结束时在主线程发出
    public ScanEvents events = new ScanEvents();
    public class ScanEvents {
        public SingleLiveEvent<Boolean> doneEvent = new SingleLiveEvent<>();

    }

    /**
     * Running total in bytes, added to only by the scan thread; each posted runnable reads it when
     * it runs, so it may show a later total than the one that triggered it.
     */
    public long junkBytes = 0;
    /**
     * Guards startScan and is never reset, so one view model scans at most once.
     */
    public boolean scanStarted = false;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view model,
     * and every update to the observable fields is posted through it.
     */
    public Handler mainHandler = new Handler();

    public JunkCleanViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending size update and finish post; the scan thread itself is not stopped.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void startScan() {
        if (scanStarted) {
            return;
        }
        scanStarted = true;
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<AppInfo> installedApps = AppInfoLoader.getInstalledApps(getApplication());
                // With a null or empty list, the scan finishes at once and sizeText keeps its
                // initial value.
                if(installedApps == null || installedApps.size() == 0){
                    finishScan();
                    return;
                }
                // 每隔 50 毫秒累加一个已安装应用的内存大小
                for (int i = 0; i < installedApps.size(); i++) {
                    try {
                        // The sleep paces the count-up: with 40 apps the total grows over about
                        // two seconds before finishScan. An interrupt is only logged, and the loop
                        // continues.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    junkBytes += installedApps.get(i).memory;
                    StringCrypto.decrypt("");
                    String s = StringCrypto.decrypt("") + junkBytes;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sizeText.set(ByteFormatter.formatBytes(junkBytes));
                        }
                    });
                }
                // Posted after every size update on the same handler, so the done event is handled
                // after the last total has been set.
                finishScan();
            }
        }.start();

    }


    public void finishScan() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                scanFinished.set(true);
                events.doneEvent.setValue(true);
            }
        });
    }
}
