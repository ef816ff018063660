/*
 * Drives the battery-clean flow in timed steps. startScan reads the running processes on a worker
 * thread, then, 3000 ms later on delayHandler, clears scanning, resets the status and calls
 * killProcesses. killProcesses kills those processes on another worker thread, and
 * markFinishedDelayed waits another 3000 ms before setting finished and firing resultEvent. The
 * scan thread writes runningProcesses before it posts the step that reads it.
 */
package com.ixleria.clean.ui.battery;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixleria.clean.ProcessManager;
import com.ixleria.clean.StorageConfig;
import com.ixleria.clean.StringCrypto;
import com.ixleria.common.base.viewmodel.BaseViewModel;
import com.ixleria.common.bus.event.SingleLiveEvent;

import java.util.List;

public class BatteryCleanViewModel extends BaseViewModel {

    public ObservableField<Boolean> scanning;
    public ObservableField<String> statusText;
    public ObservableField<Boolean> finished;
    public List<ActivityManager.RunningAppProcessInfo> runningProcesses;
    public ResultHolder resultHolder;
    public Handler delayHandler;

    public BatteryCleanViewModel(@NonNull Application application) {
        super(application);
        scanning = new ObservableField<>(true);
        finished = new ObservableField<>(false);
        // Status text is the scan interval seconds followed by the decrypted suffix; the same text
        // is set again once the scan ends.
        statusText = new ObservableField<>(StorageConfig.scanIntervalSeconds + StringCrypto.decrypt("gejm"));
        delayHandler = new Handler();
        resultHolder = new ResultHolder();
    }

    public void startScan(Context context) {
        scanning.set(true);

        new Thread() {
            @Override
            public void run() {
                super.run();
                runningProcesses = ProcessManager.getRunningProcessInfos(context);
                // The 3000 ms delay is fixed and counts from the end of the process query, however
                // long the query itself took.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scanning.set(false);
                        statusText.set(StorageConfig.scanIntervalSeconds + StringCrypto.decrypt("gejm"));
                        killProcesses(context);
                    }
                }, 3000);
            }
        }.start();
    }

    public void killProcesses(final Context context) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // A null or empty list skips killing, but both branches call markFinishedDelayed,
                // so the flow still ends with the result event.
                if (runningProcesses == null||runningProcesses.size()==0) {
                    markFinishedDelayed();
                    return;
                }
                ProcessManager.killProcesses(context, runningProcesses);
                markFinishedDelayed();
            }
        }.start();
    }

    public void markFinishedDelayed() {
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finished.set(true);
                resultHolder.resultEvent.setValue(true);
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any delayed step not yet run, so a scan or finish callback does not fire after the
        // view model is cleared.
        delayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Groups the one-shot result event that BatteryCleanActivity observes through observeMessage.
     */
    public class ResultHolder {

        public SingleLiveEvent<Boolean> resultEvent;

        public ResultHolder() {
            resultEvent = new SingleLiveEvent<>();

        }
    }

}
