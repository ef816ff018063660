package com.ixleria.clean;

public final class StateTransitionListener implements EventCallback {
    @Override
    public final void onEvent(Object obj) {
        // Only a StateTransitionEvent is accepted; any other object throws ClassCastException
        // before a report is dispatched.
        StateTransitionEvent event = (StateTransitionEvent) obj;
        int preState = event.previousState.code;
        int toState = event.nextState.code;
        StateReport startReport = new StateReport(preState, toState);
        StateReportEvent reportEvent = new StateReportEvent(startReport);
        ReportDispatcher.getInstance().dispatch(reportEvent);
    }
}
