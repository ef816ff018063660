/*
 * Turns each state transition notification into an AppStateReport of the previous and next state
 * codes and dispatches it inside a StateReportEvent.
 */
package com.ixleria.clean;

public final class StateTransitionListener implements ProviderObserver {
    @Override
    public final void onNotify(Object obj) {
        // Any other object type throws ClassCastException.
        StateTransitionEvent event = (StateTransitionEvent) obj;
        int preState = event.previousState.code;
        int toState = event.nextState.code;
        AppStateReport stateReport = new AppStateReport(preState, toState);
        StateReportEvent reportEvent = new StateReportEvent(stateReport);
        Dispatcher.getInstance().dispatch(reportEvent);
    }
}
