package com.ixleria.clean;

import java.util.Map;

/**
 * The user's consent: whether it applies, and its consent strings by name.
 */
public final class Consent {
    private final boolean state;
    private final Map<String, String> values;

    public Consent(boolean state, Map<String, String> values) {
        this.state = state;
        this.values = values;
    }

    public boolean getState() {
        return state;
    }

    public Map<String, String> getValues() {
        return values;
    }
}
