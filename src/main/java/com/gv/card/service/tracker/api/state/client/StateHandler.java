package com.gv.card.service.tracker.api.state.client;

import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.tracker.api.state.UnitOfWork;

import java.util.Collection;
import java.util.Collections;

/**
 * A client's access to the card's state: reads it, and writes and pushes the keys it owns.
 *
 */
public interface StateHandler {

    /** FORCE_SET pushes every value set; ON_CHANGE only one that differs from the stored value. */
    enum PushStrategyType { FORCE_SET, ON_CHANGE }

    /**
     * Any key can be read, owned or not; an unset key gives null.
     */
    Object get(String key);

    void set(RuntimeMessage message);

    /**
     * The strategy applies to every key of every unit given.
     */
    void requestOwnership(Collection<UnitOfWork> units, PushStrategyType strategy);

    /**
     * A single unit gets the ON_CHANGE strategy.
     */
    default void requestOwnership(UnitOfWork unit) {
        requestOwnership(Collections.singleton(unit), PushStrategyType.ON_CHANGE);
    }
}
