/*
 * Turns a view's clicks into an RxJava stream. Each subscription made on the main thread installs
 * a listener that emits Notification.INSTANCE once per click until it is disposed. Disposal clears
 * the view's click listener. setOnClickListener replaces any earlier listener, so only the latest
 * subscriber on a view receives clicks.
 */
package com.ixleria.clean;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ClickObservable extends Observable<Object> {

    public final View view;

    public static final class ClickListenerDisposable extends AbstractDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Object> observer;

        public ClickListenerDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override public void onDispose() {
            view.setOnClickListener(null);
        }

        @Override public void onClick(View view) {
            if (!isDisposed()) observer.onNext(Notification.INSTANCE);
        }
    }

    public ClickObservable(View view) {
        this.view = view;
    }

    /**
     * If Preconditions.checkMainThread returns false, subscribing stops here and no listener is
     * attached to the view.
     */
    @Override public void subscribeActual(Observer<? super Object> observer) {
        if (!Preconditions.checkMainThread(observer)) return;
        ClickListenerDisposable listener = new ClickListenerDisposable(view, observer);
        // onSubscribe runs before the listener is attached, so the observer holds the disposable
        // before any click can reach it.
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }
}
