package com.ixleria.clean;

import com.ixleria.common.bus.RxBus;

/**
 * The bus the ad layer posts its events to: the app's RxBus.
 */
public final class AdManager {
    public static RxBus getDefault() {
        return RxBus.getInstance();
    }
}
