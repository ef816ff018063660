// Stand-in for Google transport runtime (com.google.android.datatransport.runtime): see runtime/TransportContext.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
    }
}
