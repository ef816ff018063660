/*
 * Adds no members, so it behaves exactly like SplashActivity. @Keep preserves it through code
 * shrinking.
 */
package com.ixleria.clean.ui.splash;

import androidx.annotation.Keep;

@Keep
public class SplashActivity2 extends SplashActivity {
}
