// Stand-in for Firebase components (com.google.firebase.components): see ComponentContainer. A component built
// from a fixed value hands that value back.
package com.google.firebase.components;

public final class Component {
    public static Object _lambda$of$0(Object value, ComponentContainer container) {
        return value;
    }

    public static Object _lambda$intoSet$4(Object value, ComponentContainer container) {
        return value;
    }
}
