/*
 * Keeps one key/value map shared by all clients, while apply gives each observer a handler with
 * its own ownership table. set stores and pushes a value to the host only for keys that handler
 * has claimed, and only as that key's strategy allows. get reads any key, whoever wrote it.
 */
package com.gv.card.service.tracker;

import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.tracker.api.state.UnitOfWork;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateHandler.PushStrategyType;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * The card's state: each client stores the keys it owns and pushes them to the host by their strategy.
 *
 */
public class StateTracker implements Function<StateObserver, StateHandler> {

    private final Map<String, Object> state = new HashMap<>();
    private final BiConsumer<String, Object> host;

    public StateTracker(BiConsumer<String, Object> host) {
        this.host = host;
    }

    @Override
    public StateHandler apply(StateObserver observer) {
        // Ownership is per handler, so a key claimed through one handler cannot be written through
        // another.
        Map<String, PushStrategyType> owned = new HashMap<>();
        return new StateHandler() {

            public Object get(String key) {
                return state.get(key);
            }

            public void set(RuntimeMessage message) {
                message.getParameters().forEach((key, value) -> {
                    // An unclaimed key yields a null strategy, so neither branch matches and the
                    // value is silently dropped.
                    PushStrategyType strategy = owned.get(key);
                    // With ON_CHANGE and a stored 1, setting 1 does nothing and setting 2 stores
                    // and pushes 2. An absent key reads as null, so its first non-null value is
                    // always pushed.
                    if (strategy == PushStrategyType.FORCE_SET
                            || strategy == PushStrategyType.ON_CHANGE && !Objects.equals(value, state.get(key))) {
                        // Storing comes before the push, so a host that reads get during the
                        // callback sees the new value.
                        state.put(key, value);
                        host.accept(key, value);
                    }
                });
            }

            public void requestOwnership(Collection<UnitOfWork> units, PushStrategyType strategy) {
                // Claiming a key again replaces its earlier strategy.
                units.forEach(unit -> unit.getKeys().forEach(key -> owned.put(key, strategy)));
            }
        };
    }
}
