/*
 * Sends each uncaught exception to every registered handler, then to the default handler that was
 * in place before this one. The constructor saves the existing default and installs itself, and
 * getInstance creates that single instance lazily. Handlers are weak keys, so one no longer
 * referenced elsewhere can drop out of the map.
 */
package com.ixleria.clean;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Installed once as the default uncaught-exception handler; passes each uncaught exception to every
 * registered handler, then to the handler that was installed before it.
 */
public final class CrashHandlerHub implements Thread.UncaughtExceptionHandler {
    public static CrashHandlerHub instance;
    public final Map<Thread.UncaughtExceptionHandler, Object> handlers = new WeakHashMap<>();
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandlerHub() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static synchronized CrashHandlerHub getInstance() {
        if (instance == null) {
            instance = new CrashHandlerHub();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        ArrayList<Thread.UncaughtExceptionHandler> registered;
        synchronized (handlers) {
            // Copies the keys under the lock, then calls the handlers outside it. Registration or
            // collection during dispatch then cannot disturb the iteration.
            registered = new ArrayList<>(handlers.keySet());
        }
        for (Thread.UncaughtExceptionHandler handler : registered) {
            handler.uncaughtException(thread, throwable);
        }
        // Null when no default handler existed before; the chain then ends here.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
