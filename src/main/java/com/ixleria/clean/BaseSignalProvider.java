package com.ixleria.clean;

/**
 * What every {@link SignalProvider} holds: the error handler its loaders report to and the
 * collector of its signals.
 */
public abstract class BaseSignalProvider implements SignalProvider {
    public AdErrorHandler errorHandler;
    public AdProvider signalCollector;

    public BaseSignalProvider(AdErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
