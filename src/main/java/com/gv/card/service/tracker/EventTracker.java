/*
 * Routes stateless events to observers by id. apply gives an observer a registration handler, and
 * each id registered through it appends the observer to that id's list. send calls every listed
 * observer in registration order.
 */
package com.gv.card.service.tracker;

import com.gv.card.service.tracker.api.event.client.StatelessEvent;
import com.gv.card.service.tracker.api.event.client.StatelessEventObserver;
import com.gv.card.service.tracker.api.event.client.StatelessEventRegistrationHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The card's stateless events: each is handed to the observers registered for its id.
 *
 */
public class EventTracker implements Function<StatelessEventObserver, StatelessEventRegistrationHandler> {

    private final Map<String, List<StatelessEventObserver>> observers = new HashMap<>();

    @Override
    public StatelessEventRegistrationHandler apply(StatelessEventObserver observer) {
        // Registering one observer twice for the same id adds it twice, so it receives each such
        // event twice.
        return id -> observers.computeIfAbsent(id, key -> new ArrayList<>()).add(observer);
    }

    public void send(StatelessEvent event) {
        // An id nobody registered for falls back to an empty list, so nothing happens.
        observers.getOrDefault(event.getId(), Collections.emptyList()).forEach(observer -> observer.eventReceived(event));
    }
}
