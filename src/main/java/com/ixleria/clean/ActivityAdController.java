/*
 * Gates ad-related actions behind three checks: the subclass reports itself available, the numeric
 * state (initially 2) equals the subclass's required state, and the enabled flag is set.
 * Subclasses receive lifecycle and impression callbacks. runIfReady checks at once, while
 * runWhenReady first waits a one-time three-second delay on the UI thread.
 */
package com.ixleria.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ThreadUtils;

public abstract class ActivityAdController {
  public int state = 2;
  public boolean delayElapsed = false;
  public boolean enabled = true;

  public abstract void onFirstImpression(Context context);
  public abstract void onImpressionThreshold(Context context);
  public abstract void onActivityPaused(Activity activity);
  public abstract void onActivityResumed(Activity activity);
  public abstract void onActivityStarted(Activity activity);
  public abstract void onNewIntent(Activity activity, Intent intent);
  public abstract void onForeground(Context context);
  public abstract boolean isAvailable();

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public abstract int getRequiredState();

  public void setState(int newState) {
    state = newState;
  }

  public void runIfReady(Runnable cb) {
    if (canShow()) {
      if (cb != null) {
        cb.run();
      }
    }
  }

  /**
   * Until the first delayed task fires and sets delayElapsed, each call schedules its own check
   * 3000 ms later. Calls made after that run the check at once.
   */
  public void runWhenReady(final Runnable action) {
    if (delayElapsed) {
      if (canShow() && action != null) action.run();
      return;
    }
    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
      @Override
      public void run() {
        delayElapsed = true;
        if (canShow() && action != null) action.run();
      }
    }, 3000);
  }

  public boolean canShow() {
    return isAvailable() && state == getRequiredState() && enabled;
  }
}
