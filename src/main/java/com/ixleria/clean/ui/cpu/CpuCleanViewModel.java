/*
 * Drives the CPU clean sequence for CpuCleanActivity through observable fields and a finish event.
 * startScan reads the running processes on a worker thread, waits 3 s, resets the countdown and
 * calls startCleanup. startCleanup kills those processes on another thread and then calls
 * markCleanFinished. Every delayed step goes through countdownHandler, so the state changes run on
 * its looper. When markCleanFinished's runnable fires, it clears all of the handler's pending
 * work.
 */
package com.ixleria.clean.ui.cpu;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixleria.clean.ProcessManager;
import com.ixleria.clean.StorageConfig;
import com.ixleria.clean.StringCrypto;
import com.ixleria.common.base.viewmodel.BaseViewModel;
import com.ixleria.common.bus.event.SingleLiveEvent;

import java.util.List;

public class CpuCleanViewModel extends BaseViewModel {
    public ObservableField<Boolean> scanning = new ObservableField<>(true);
    public ObservableField<Boolean> cleanFinished = new ObservableField<>(false);
    public ObservableField<String> countdownText = new ObservableField<>(StorageConfig.scanIntervalSeconds + StringCrypto.decrypt("gejm"));
    /**
     * Created with no explicit Looper, so it binds to the thread that constructs the view model.
     * Each message lowers remainingSeconds by one and reschedules itself a second later until the
     * value reaches zero. Example: starting at 3, the text shows 2, 1 and 0 over three seconds,
     * and the next tick returns without rescheduling.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (remainingSeconds <= 0) {
                return;
            }
            remainingSeconds--;
            countdownText.set(remainingSeconds + StringCrypto.decrypt("gejm"));
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        }
    };
    /**
     * Filled by startScan's worker thread and read by startCleanup's thread.
     */
    public List<ActivityManager.RunningAppProcessInfo> runningProcesses;
    public int remainingSeconds;

    public CpuCleanViewModel(@NonNull Application application) {
        super(application);
    }
    public void startCleanup() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // With nothing to kill, no countdown starts, but the finish still arrives 3 s
                // later through markCleanFinished.
                if (runningProcesses == null || runningProcesses.size() == 0) {
                    markCleanFinished();
                    return;
                }
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
                ProcessManager.killProcesses(getApplication(), runningProcesses);
                markCleanFinished();
            }
        }.start();
    }
    public void markCleanFinished() {
        countdownHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanFinished.set(true);
                events.finishEvent.setValue(true);
                // Clearing the handler here stops any countdown tick that is still pending.
                countdownHandler.removeCallbacksAndMessages(null);
            }

        }, 3000);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending ticks and delayed runnables so that none of them fires after the screen is
        // gone.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    public void startScan() {
        scanning.set(true);
        new Thread() {
            @Override
            public void run() {
                super.run();
                runningProcesses = ProcessManager.getRunningProcessInfos(getApplication());
                countdownHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scanning.set(false);
                        countdownText.set(StorageConfig.scanIntervalSeconds + StringCrypto.decrypt("gejm"));
                        remainingSeconds = StorageConfig.scanIntervalSeconds;
                        startCleanup();
                    }
                }, 3000);
            }
        }.start();
    }

    public class ClearEvents {
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    }

    public ClearEvents events = new ClearEvents();
}
