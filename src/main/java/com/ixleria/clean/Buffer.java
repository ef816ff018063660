package com.ixleria.clean;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries kept to be attached to a crash report.
 */
public final class Buffer {
    public final List<Object> entries = new ArrayList<>();

    public synchronized List<?> getEntries() {
        return new ArrayList<>(entries);
    }
}
