/*
 * Packages an Uploader and a map of events as a SynchronizationGuard critical section whose
 * execute passes the stored map to uploader.uploadEventsByKey.
 */
package com.ixleria.clean;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Map;

/** Lambda implementation of {@link SynchronizationGuard.CriticalSection#execute()}. */
public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
  public final Uploader uploader;
  public final Map events;

  public UploadCriticalSection(Uploader uploader, Map events) {
    this.uploader = uploader;
    this.events = events;
  }

  @Override
  public Object execute() {
    uploader.uploadEventsByKey(events);
    // Returns null, and nothing from the upload call is passed back to the caller.
    return null;
  }
}
