/*
 * Wraps an observer so that onNext, onError and onComplete arriving from several threads reach it
 * one at a time. The first caller to find emitting false delivers directly. Callers that arrive
 * while another thread is delivering append their signal to a queue under the lock, and drainLoop,
 * run by the delivering thread, replays the queued batches until none remain. The done flag blocks
 * every signal after a terminal event.
 */
package com.ixleria.clean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

public final class SerializedObserver<T> implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;

    public final boolean delayError;

    public Disposable upstream;

    public boolean emitting;

    public AppendOnlyLinkedArrayList<Object> queue;

    /**
     * volatile so that the early checks made outside the lock see a terminal state set by another
     * thread.
     */
    public volatile boolean done;

    public SerializedObserver(Observer<? super T> actual) {
        this(actual, false);
    }

    public SerializedObserver(Observer<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A null item disposes upstream and becomes an error instead of reaching downstream.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        // After the item has been delivered, this delivers whatever other threads queued during
        // the call.
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination goes to the global RxJavaPlugins handler instead of being
        // silently dropped.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    done = true;
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    // With delayError the error waits behind items already queued. Otherwise it is
                    // placed in the first slot, so draining reaches it before any queued item and
                    // stops there.
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            // Both flags stay true after this, so no later signal is delivered or drained.
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    /**
     * Loops because new signals can be queued while a batch is being delivered; taking the queue
     * and nulling it under the lock means each batch is replayed exactly once.
     */
    public void drainLoop() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            //回调到最终订阅者
            if (q.accept(downstream)) {
                return;
            }
        }
    }
}
