/*
 * Sums the memory value of every installed app on a background thread and posts the formatted
 * running total to sizeText through a shared Handler. When the walk ends, or the list is empty,
 * notifyFinished sets completed and fires resultEvent for WechatCleanActivity. scanStarted makes
 * scanApps run once per model instance, and onDestroy removes posts still queued.
 */
package com.ixleria.clean.ui.wechat;

import android.app.Application;
import android.content.Context;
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

public class WechatCleanViewModel extends BaseViewModel {
    public long totalMemory=0;
    public boolean scanStarted = false;
    /**
     * Bound to the constructing thread's Looper, so sizeText and the event are updated on that
     * thread.
     */
    public Handler handler = new Handler();
    public ObservableField<String> sizeText = new ObservableField<>(StringCrypto.decrypt(""));
    public ObservableField<Boolean> completed = new ObservableField<>(false);

    public ObservableField<String> getSizeText() {
        return sizeText;
    }

    public WechatEvents events = new WechatEvents();
    public class WechatEvents {
        public SingleLiveEvent<Boolean> resultEvent = new SingleLiveEvent<>();
    }
    public WechatCleanViewModel(@NonNull Application application){
        super(application);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * The loop has no pause, so all posts are queued almost at once. Each reads totalMemory when
     * it runs, so apps of 1, 2 and 3 MB may show 6 MB on every update.
     */
    public void scanApps(Context context) {
        if (scanStarted) {
            return;
        }
        scanStarted = true;
        new Thread(){
            @Override
            public void run() {
                super.run();
                List<AppInfo> list = AppInfoLoader.getInstalledApps(context);
                // A null or empty list goes straight to notifyFinished, so the activity still gets
                // its event.
                if (list == null || list.size() ==0){
                    notifyFinished();
                    return;
                }
                for(int i = 0; i < list.size(); i++){
                    totalMemory+=list.get(i).memory;
                    StringCrypto.decrypt("");
                    String sizeStr = StringCrypto.decrypt("") + totalMemory;
                    // Each post formats the current total, not the value at the time of posting.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            sizeText.set(ByteFormatter.formatBytes(totalMemory));
                        }
                    });
                }
                notifyFinished();
            }
        }.start();
    }

    public void notifyFinished() {
        // Posted from the scan thread after all size updates on the same handler, so completed
        // flips only after the last sizeText update has run.
        handler.post(new Runnable() {
            @Override
            public void run() {
                completed.set(true);
                events.resultEvent.setValue(true);
            }
        });
    }
}
