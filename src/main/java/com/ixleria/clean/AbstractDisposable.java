/*
 * Base Disposable that runs its subclass's onDispose cleanup just once, and on the Android main
 * thread, whichever thread calls dispose. Calling isDisposed reports the flag, which can turn true
 * before that cleanup has run.
 */
package com.ixleria.clean;

import android.os.Looper;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first caller through, so repeated or concurrent dispose
        // calls do nothing.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                // Off the main thread, the cleanup is handed to the main-thread scheduler and may
                // run after dispose has already returned.
                AndroidSchedulers.getMainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        onDispose();
                    }
                });
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    /**
     * Called on disposal. Invoked on the main thread once.
     */
    public abstract void onDispose();
}
