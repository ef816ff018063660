/*
 * Walks the installed-app list on a background thread, adding each app's memory value to a running
 * total with a 150 ms pause per app. After each app it pushes the formatted total to sizeText on
 * the handler's thread. When the walk ends, or the list is empty, notifyFinished sets completed
 * and fires resultEvent for VideoCleanActivity. scanStarted makes the scan run once per model
 * instance, and onDestroy drops posts still queued.
 */
package com.ixleria.clean.ui.video;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixleria.clean.AppInfoLoader;
import com.ixleria.clean.ByteFormatter;
import com.ixleria.clean.StringCrypto;
import com.ixleria.clean.data.entity.AppInfo;
import com.ixleria.common.base.viewmodel.BaseViewModel;
import com.ixleria.common.bus.event.SingleLiveEvent;

import java.util.List;

public class VideoViewModel extends BaseViewModel {
    /**
     * The scan thread writes this and the posted runnables read it; the shown code never resets
     * it.
     */
    public long totalMemory=0;
    public boolean scanStarted = false;
    /**
     * A Handler built without a Looper binds to the constructing thread, so every posted runnable
     * runs there.
     */
    public Handler handler = new Handler();
    public ObservableField<String> sizeText = new ObservableField<>(StringCrypto.decrypt("Uycn"));
    public ObservableField<Boolean> completed = new ObservableField<>(false);

    public ObservableField<Boolean> getCompleted() {
        return completed;
    }

    public ObservableField<String> getSizeText() {
        return sizeText;
    }

    public VideoEvents events = new VideoEvents();
    public class VideoEvents {
        public SingleLiveEvent<Boolean> resultEvent = new SingleLiveEvent<>();
    }

    public VideoViewModel(@NonNull Application application){
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Example: three apps with 1, 2 and 3 MB take about 450 ms and show totals of 1, 3 and 6 MB in
     * turn.
     */
    public void scanApps() {
        if (scanStarted) {
            return;
        }
        scanStarted = true;
        new Thread(){
            @Override
            public void run() {
                super.run();
                List<AppInfo> list = AppInfoLoader.getInstalledApps(getApplication());
                // A null or empty list still calls notifyFinished, so the observing activity is
                // not left waiting.
                if (list == null || list.size() ==0){
                    notifyFinished();
                    return;
                }
                for(int i = 0; i < list.size(); i++){
                    try {
                        // An interrupt is only printed, and the loop carries on with the next app.
                        Thread.sleep(150);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    totalMemory+=list.get(i).memory;
                    // The runnable reads totalMemory when it runs, not when it is posted, so it
                    // can show a total from a later iteration.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            sizeText.set(ByteFormatter.formatBytes(totalMemory));
                        }
                    });
                }
                // This runs on the same thread as the size posts, so the completion runnable is
                // queued after the last size update.
                notifyFinished();
            }
        }.start();
    }


    public void notifyFinished() {
        if (this.handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                completed.set(true);
                events.resultEvent.setValue(true);
            }
        });
    }
}
