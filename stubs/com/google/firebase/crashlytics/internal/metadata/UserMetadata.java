// Stand-in for Crashlytics internals (com.google.firebase.crashlytics.internal.metadata): the recovered internals call
// a member the real artifact keeps private. Plain: nothing is written or sent.
package com.google.firebase.crashlytics.internal.metadata;

public class UserMetadata {
    public static class SerializeableKeysMap {
        public void serialize() {
        }
    }
}
