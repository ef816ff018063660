package com.ixleria.clean;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractDisposable implements DisposableHandle {
    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final void dispose() {
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                AndroidSchedulers.getMainThread().execute(new Runnable() {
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
