/*
 * Thin ThreadPoolBase subclass built from a name, with null and true passed as the other
 * constructor arguments; both overrides only forward to the base class.
 */
package com.ixleria.clean;

import java.util.concurrent.Future;

public class NamedThreadPool extends ThreadPoolBase {

    public NamedThreadPool(String name) {
        super(name, null, true);
    }

    @Override
    public Future<Void> submitTask(Runnable runnable) {
        return super.submitTask(runnable);
    }

    @Override
    public void runTask(Runnable runnable) {
        super.runTask(runnable);
    }
}
