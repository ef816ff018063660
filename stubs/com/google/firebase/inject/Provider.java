// Stand-in for Firebase inject (com.google.firebase.inject): paired with the components stand-in.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
