// Stand-in for Firebase components (com.google.firebase.components): the recovered internals call members the real
// artifact keeps private, so the real one cannot be used; only what the project calls.
package com.google.firebase.components;

public interface ComponentContainer {
}
