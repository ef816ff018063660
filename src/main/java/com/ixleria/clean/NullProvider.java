/*
 * Singleton provider whose get calls a static OptionalProvider lambda and then always returns
 * null.
 */
package com.ixleria.clean;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;

/** No-op component provider. */
public final class NullProvider implements Provider {
  public static final NullProvider INSTANCE = new NullProvider();

  @Override
  public final Object get() {
    OptionalProvider._lambda$static$1();
    return null;
  }
}
