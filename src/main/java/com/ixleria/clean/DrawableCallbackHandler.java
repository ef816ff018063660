/*
 * Main-thread handler that relays messages to a weakly held GIF drawable, either redrawing it or
 * notifying its animation listeners.
 */
package com.ixleria.clean;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class DrawableCallbackHandler extends Handler {
   /**
    * Weak so pending messages do not keep the drawable alive; once it is collected, messages are
    * dropped.
    */
   public final WeakReference<GifDrawable> drawableRef;

   public DrawableCallbackHandler(GifDrawable drawable) {
      // The main looper makes invalidateSelf and listener calls run on the UI thread, whichever
      // thread posts the message.
      super(Looper.getMainLooper());
      this.drawableRef = new WeakReference<>(drawable);
   }

   @Override
   public void handleMessage(@NonNull Message msg) {
      GifDrawable drawable = this.drawableRef.get();
      if (drawable == null) {
         return;
      }

      // -1 requests a redraw; any other value is forwarded to the listeners
      if (msg.what == -1) {
         drawable.invalidateSelf();
      } else {
         Iterator<AnimationListener> iterator = drawable.listeners.iterator();

         while(iterator.hasNext()) {
            AnimationListener listener = iterator.next();
            // The message code itself is the argument, e.g. what 2 calls onAnimationCompleted(2)
            // on each listener.
            listener.onAnimationCompleted(msg.what);
         }
      }
   }
}
