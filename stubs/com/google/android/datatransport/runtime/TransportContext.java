// Stand-in for Google transport runtime (com.google.android.datatransport.runtime): the recovered internals call
// members the real artifact keeps private or package-private. Plain: events are accepted, nothing is stored or sent.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
