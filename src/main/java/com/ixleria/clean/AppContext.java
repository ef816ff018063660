/*
 * Process-wide holder for the application context, set by init and read through getAppContext.
 */
package com.ixleria.clean;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class AppContext {


  @SuppressLint("StaticFieldLeak")
  public static Context appContext;

  public static void init(@NonNull Context context) {
    // The application context is stored instead of the one passed in, so a caller's Activity is
    // not kept alive.
    appContext = context.getApplicationContext();
  }

  public static Context getAppContext() {
    // Throws NullPointerException with this message if read before init has run.
    Objects.requireNonNull(appContext, "should be initialized in application");
    return appContext;
  }
}
