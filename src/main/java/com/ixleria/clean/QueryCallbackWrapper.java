package com.ixleria.clean;

/**
 * Listens to the QueryInfo generation of one signal request, with the gate the request holds,
 * the holder its result goes to and the store of signals and errors.
 */
public class QueryCallbackWrapper<T> implements QueryInfoListener {
    public PendingTaskGate gate;
    public QueryProvider<T> holder;
    public ErrorCallback store;

    public QueryCallbackWrapper(PendingTaskGate gate, QueryProvider<T> holder, ErrorCallback store) {
        this.gate = gate;
        this.holder = holder;
        this.store = store;
    }
}
