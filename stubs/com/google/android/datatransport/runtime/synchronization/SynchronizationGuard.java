// Stand-in for Google transport runtime (com.google.android.datatransport.runtime): see runtime/TransportContext.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
