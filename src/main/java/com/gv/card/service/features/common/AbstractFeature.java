/*
 * Obtains each feature's state handler by passing the feature itself to the supplied factory
 * during construction, as StateTracker.apply does. After postTerminate, getStateHandler returns
 * null.
 */
package com.gv.card.service.features.common;

import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.function.Function;

/**
 * Base of the card's features: holds the feature's state handler.
 *
 */
public abstract class AbstractFeature implements StateObserver {

    private StateHandler stateHandler;

    public AbstractFeature(Function<StateObserver, StateHandler> manager) {
        stateHandler = manager.apply(this);
    }

    protected StateHandler getStateHandler() {
        return stateHandler;
    }

    public void postTerminate() {
        stateHandler = null;
    }
}
