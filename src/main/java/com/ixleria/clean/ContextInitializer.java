/*
 * Contract for setup work needing an Android Context, which may throw a checked exception.
 */
package com.ixleria.clean;

import android.content.Context;

public interface ContextInitializer {
   void initialize(Context context) throws com.flurry.sdk.cz;
}
