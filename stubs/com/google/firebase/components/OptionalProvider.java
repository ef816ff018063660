// Stand-in for Firebase components (com.google.firebase.components): see ComponentContainer. The empty provider
// provides nothing.
package com.google.firebase.components;

public final class OptionalProvider {
    public static Object _lambda$static$1() {
        return null;
    }
}
