// Stand-in for Google transport runtime (com.google.android.datatransport.runtime): see runtime/TransportContext.
// Plain: nothing is uploaded.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;

public class Uploader {
    public void Oo〇〇o〇o(Map events) {
    }

    public void 〇OOOOo(Iterable events) {
    }
}
