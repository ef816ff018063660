// Stand-in for Google transport runtime (com.google.android.datatransport.runtime): see runtime/TransportContext.
// Plain: nothing is uploaded.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;

public class Uploader {
    public void uploadEventsByKey(Map events) {
    }

    public void uploadEvents(Iterable events) {
    }
}
