/*
 * A Callable that serializes a Crashlytics user-metadata keys map and returns null, so the work
 * can run on an executor.
 */
package com.ixleria.clean;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.concurrent.Callable;

public final class KeysMapCallable implements Callable {
    public final UserMetadata.SerializeableKeysMap keysMap;

    public KeysMapCallable(UserMetadata.SerializeableKeysMap serializeableKeysMap) {
        this.keysMap = serializeableKeysMap;
    }

    @Override
    public final Object call() {
        keysMap.serialize();
        return null;
    }
}
