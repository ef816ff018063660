/*
 * Runs two rounds of signal collection (once with the flag true and once with false, or once per
 * interstitial and per rewarded id) that all share one PendingTaskGate and one ErrorCallback
 * store. The gate gets a CollectionCallbackRunnable through setOnIdle, and that runnable reports
 * through the InitCallback using whatever the store then holds. Subclasses supply collectSignal.
 * They can call reportUnsupported to record an error for a collection and release its gate slot.
 */
package com.ixleria.clean;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseSignalCollector implements AdProvider {


    @Override
    public void collectSignals(Context context, InitCallback callback) {
        // Each collection is counted on the gate before it starts. The idle callback is set only
        // after every collection has been started.
        PendingTaskGate gate = new PendingTaskGate();
        ErrorCallback store = new ErrorCallback();
        gate.acquire();
        collectSignal(context, true, gate, store);
        gate.acquire();
        collectSignal(context, false, gate, store);
        gate.setOnIdle(new CollectionCallbackRunnable(callback, store));
    }

    @Override
    public void collectSignals(Context context, String[] interstitialIds, String[] rewardedIds, InitCallback callback) {
        PendingTaskGate gate = new PendingTaskGate();
        ErrorCallback store = new ErrorCallback();
        // Empty arrays start no collections and acquire nothing.
        for (String id : interstitialIds) {
            gate.acquire();
            collectSignal(context, id, true, gate, store);
        }
        for (String id : rewardedIds) {
            gate.acquire();
            collectSignal(context, id, false, gate, store);
        }
        gate.setOnIdle(new CollectionCallbackRunnable(callback, store));
    }

    /**
     * Chooses how to report. A non-empty signals map becomes one JSON object string. With no
     * signals, it reports an empty string if no error message was stored, or a failure with that
     * message if one was.
     */
    public class CollectionCallbackRunnable implements Runnable{
        public InitCallback callback;
        public ErrorCallback store;
        public CollectionCallbackRunnable(InitCallback callback,ErrorCallback store){
            this.callback = callback;
            this.store = store;
        }
        @Override
        public void run(){
            Map<String,String> results = store.getSignals();
            // Signals win over errors: even one collected entry reports success, and any stored
            // error message is dropped. For example, a map of two entries gives one JSON object
            // with two keys.
            if (results.size() > 0) {
                JSONObject parent = new JSONObject(results);
                this.callback.onSignalsCollected(parent.toString());
            } else {
                 if (store.getErrorMessage() == null) {
                     this.callback.onSignalsCollected("");
                 } else {
                     this.callback.onSignalsCollectionFailed(store.getErrorMessage());
                }
            }
        }
    }

    /**
     * Stores a formatted message, so task "banner" gives "Operation Not supported: banner.". It
     * then releases the gate, matching the acquire made before that collection started.
     */
    public void reportUnsupported(String task, PendingTaskGate gate, ErrorCallback store) {
        store.setErrorMessage(String.format("Operation Not supported: %s.", task));
        gate.release();
    }


}
