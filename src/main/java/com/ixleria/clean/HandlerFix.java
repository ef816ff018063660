package com.ixleria.clean;

/**
 * Guard for the main thread's message handler. No Android version of this host needs it, so
 * needsHandlerFix is false and nothing is installed.
 */
public class HandlerFix {
    public static boolean needsHandlerFix() {
        return false;
    }

    public static void installSafeCallback() {
    }
}
