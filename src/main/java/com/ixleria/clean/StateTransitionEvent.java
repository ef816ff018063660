/*
 * Pairs the State before a transition with the State after it. Each State holds only an int code.
 */
package com.ixleria.clean;

/**
 * The app moved from one state to another.
 */
public final class StateTransitionEvent {
    public final State previousState;
    public final State nextState;

    public StateTransitionEvent(State previousState, State nextState) {
        this.previousState = previousState;
        this.nextState = nextState;
    }

    /**
     * Carries just the code. It defines no equals, so two States with the same code are still
     * different objects.
     */
    public static final class State {
        public final int code;

        public State(int code) {
            this.code = code;
        }
    }
}
