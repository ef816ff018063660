/*
 * Wraps an upload of a fixed set of events as a critical section. When execute runs, the held
 * events are passed unchanged to the uploader's uploadEvents, and null is returned.
 */
package com.ixleria.clean;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadEventsCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Iterable events;
    public final Uploader uploader;

    public UploadEventsCriticalSection(Uploader uploader, Iterable events) {
        this.uploader = uploader;
        this.events = events;
    }

    @Override
    public final Object execute() {
        this.uploader.uploadEvents(this.events);
        return null;
    }
}
